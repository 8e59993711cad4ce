/*
 * A custom ConstraintLayout that shows one purchasable product as a selectable price card. It
 * inflates its layout and binds an icon and four text views into a PriceTextBinding. It then fills
 * them from Play Billing ProductDetails through setPrice, or from raw strings through
 * bindPriceInfo, with the product ID choosing the period label. updateChooseState switches the
 * icon, background and text colors between selected and unselected. The productDetails field is
 * shared by setPrice, setProductDetails and getProductDetails.
 */
package com.sdk.myads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import unnamed.AcknowledgeParams;
import unnamed.PriceTextBinding;
import unnamed.ErrorFactory;

public final class LayoutPrice extends ConstraintLayout {
    public final PriceTextBinding binding;
    // String resource shown in the content text view
    public int fallbackTextRes;
    /**
     * Holds the last product passed to setPrice or setProductDetails and may be null;
     * setProductDetails changes it without touching the views.
     */
    public ProductDetails productDetails;

    public LayoutPrice(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View view = View.inflate(context, R.layout.layout_price, this);
        // i always holds the ID currently being looked up, so when a lookup returns null the error
        // below names exactly that view; for example a layout lacking tv_price fails with the
        // resource name of R.id.tv_price.
        int i = R.id.im_choose;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.im_choose);
        if (imageView != null) {
            i = R.id.space;
            // The Space is only checked for presence and is not kept in the binding.
            if ((Space) ViewBindings.findChildViewById(view, R.id.space) != null) {
                i = R.id.tv_content;
                final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                if (textView != null) {
                    i = R.id.tv_price;
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                    if (textView2 != null) {
                        i = R.id.tv_time;
                        final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                        if (textView3 != null) {
                            i = R.id.tv_title;
                            final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView4 != null) {
                                this.binding = new PriceTextBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4, (byte) 6);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child is missing; the throw null that follows makes sure
        // the constructor can never finish with the final binding unassigned.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    public final ProductDetails getProductDetails() {
        return productDetails;
    }

    public final void updateChooseState(boolean z) {
        PriceTextBinding priceTextBinding = this.binding;
        // true gives the chosen icon and background with black text (-16777216 is opaque black as
        // an ARGB int), and false gives the unchosen ones with white text (-1); both branches set
        // the same four text views, so toggling fully restores either state.
        if (z) {
            ((ImageView) priceTextBinding.first).setImageResource(R.drawable.ic_choose);
            setBackgroundResource(R.drawable.img_bg_choose);
            ((TextView) priceTextBinding.fifth).setTextColor(-16777216);
            ((TextView) priceTextBinding.second).setTextColor(-16777216);
            ((TextView) priceTextBinding.third).setTextColor(-16777216);
            ((TextView) priceTextBinding.fourth).setTextColor(-16777216);
            return;
        }
        ((ImageView) priceTextBinding.first).setImageResource(R.drawable.ic_not_choose);
        setBackgroundResource(R.drawable.img_bg_not_choose);
        ((TextView) priceTextBinding.fifth).setTextColor(-1);
        ((TextView) priceTextBinding.second).setTextColor(-1);
        ((TextView) priceTextBinding.third).setTextColor(-1);
        ((TextView) priceTextBinding.fourth).setTextColor(-1);
    }

    public final void bindPriceInfo(String value, String s2) {
        PriceTextBinding priceTextBinding = binding;
        // A non-null price s2 requires a non-null value, since value.equals is called on it, and
        // any ID other than the three listed gets the lifetime label; with s2 null only the error
        // text is set, and the other views keep whatever they showed before.
        if (s2 != null) {
            ((TextView) priceTextBinding.fourth).setText(value.equals("com.zalvabex.ilock_three_month") ? ErrorFactory.concat("/", getContext().getString(R.string.three_monthly)) : value.equals("com.zalvabex.ilock_month") ? ErrorFactory.concat("/", getContext().getString(R.string.monthly)) : value.equals("com.zalvabex.ilock_year") ? ErrorFactory.concat("/", getContext().getString(R.string.yearly)) : ErrorFactory.concat("/", getContext().getString(R.string.lifetime)));
            ((TextView) priceTextBinding.third).setText(s2);
            ((TextView) priceTextBinding.second).setText(fallbackTextRes);
            return;
        }
        ((TextView) priceTextBinding.second).setText(R.string.error_price);
    }

    public final void setPrice(ProductDetails productDetails2) {
        productDetails = productDetails2;
        PriceTextBinding priceTextBinding = binding;
        // The field is stored before this check, so a null product both clears it and shows the
        // error text.
        if (productDetails2 != null) {
            List<ProductDetails.SubscriptionOfferDetails> h = productDetails2.getSubscriptionOfferDetails();
            String str = productDetails2.getProductId();
            String str2 = "/";
            TextView textView = (TextView) priceTextBinding.fourth;
            // Uses the same ID-to-period mapping as bindPriceInfo: for com.zalvabex.ilock_year the
            // label joins "/" with the yearly string, and unknown IDs fall through to the lifetime
            // label.
            switch (str) {
                case "com.zalvabex.ilock_three_month":
                    str2 = ErrorFactory.concat(str2, getContext().getString(R.string.three_monthly));
                    break;
                case "com.zalvabex.ilock_month":
                    str2 = ErrorFactory.concat(str2, getContext().getString(R.string.monthly));
                    break;
                case "com.zalvabex.ilock_year":
                    str2 = ErrorFactory.concat(str2, getContext().getString(R.string.yearly));
                    break;
                default:
                    str2 = ErrorFactory.concat(str2, getContext().getString(R.string.lifetime));
                    break;
            }
            textView.setText(str2);
            TextView textView2 = (TextView) priceTextBinding.third;
            // No subscription offers means a one-time product, whose formatted price is shown if
            // present; otherwise the price view keeps its earlier text.
            if (h == null || h.isEmpty()) {
                if (productDetails2.getOneTimePurchaseOfferDetails() != null) {
                    ProductDetails.OneTimePurchaseOfferDetails a = productDetails2.getOneTimePurchaseOfferDetails();
                    textView2.setText(a.getFormattedPrice());
                }
            } else {
                // Only the first offer and its first pricing phase are used, so if that phase is
                // an introductory price, that is what the card shows; an empty phase list leaves
                // the price view unchanged.
                ProductDetails.SubscriptionOfferDetails offerDetails = h.get(0);
                if (!offerDetails.getPricingPhases().getPricingPhaseList().isEmpty()) {
                    textView2.setText(offerDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                }
            }
            ((TextView) priceTextBinding.second).setText(fallbackTextRes);
            return;
        }
        ((TextView) priceTextBinding.second).setText(R.string.error_price);
    }

    /**
     * Stores the product without refreshing any view, unlike setPrice.
     */
    public final void setProductDetails(ProductDetails productDetails2) {
        productDetails = productDetails2;
    }
}
