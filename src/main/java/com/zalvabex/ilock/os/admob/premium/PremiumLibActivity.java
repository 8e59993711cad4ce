/*
 * Builds and runs a purchase screen with three price cards (yearly, monthly, all-time), three
 * feature rows, a back button, a policy link and a Go Premium button. onCreate inflates the
 * layout, checks that every required view exists, wraps the views in a PremiumBinding and then
 * sets up their text, icons and click listeners. It then chooses a price source: a live billing
 * connection when a network is present, prices cached in the "app_setting" preferences when
 * offline, or empty prices when neither is available. selectPrice and onCreate share the binding
 * and selectedPrice fields, so the card the field names and the card drawn as chosen stay in step.
 * The binding must exist before selectPrice runs, because every binding access throws if onCreate
 * has not yet assigned it.
 */
package com.zalvabex.ilock.os.admob.premium;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.sdk.myads.LayoutPrice;
import com.sdk.myads.ViewItem;

import java.util.WeakHashMap;

import unnamed.AcknowledgeParams;
import unnamed.BillingConnector;
import unnamed.BillingManager;
import unnamed.CameraCallback;
import unnamed.ItemContentBinding;
import unnamed.PremiumBinding;
import unnamed.PremiumPurchaseClickListener;
import unnamed.PriceTextBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TypedHolder;
import unnamed.UiActionTask;
import unnamed.ViewAndCmacUtils;

/**
 * Activity whose state is held in public fields that other code can reach directly. binding is
 * null until onCreate assigns it, and billingManager is null until the end of onCreate's setup.
 * selectedPrice is set to the yearly card during creation and changed only by selectPrice in the
 * shown code.
 */
public final class PremiumLibActivity extends AppCompatActivity {
    /**
     * Holds the inflated root and the views read after creation. It is null before onCreate
     * assigns it, and every read in this class checks for that and throws
     * UninitializedPropertyAccessException naming "binding" rather than dereferencing null.
     */
    public PremiumBinding binding;

    /**
     * Created in onCreate on every path, but connected only when a network is active. The offline
     * branches never call into it.
     */
    public BillingManager billingManager;

    public static final int DEFAULT_STATE = 0;

    /**
     * The price card the user currently has chosen. onCreate sets it to the yearly card, and
     * selectPrice replaces it with whichever view it is given.
     */
    public LayoutPrice selectedPrice;

    /**
     * Marks one price card as chosen and the other two as not chosen, then records it in
     * selectedPrice. Each card compares itself to the argument by reference. For example, passing
     * the monthly card produces updateChooseState(false) for yearly, true for monthly and false
     * for all-time. If the view is none of the three, all three get false but selectedPrice still
     * points at it.
     */
    public final void selectPrice(View view) {
        // The cast runs before any check, so a view that is not a LayoutPrice throws
        // ClassCastException, and selectedPrice keeps its old value.
        this.selectedPrice = (LayoutPrice) view;
        // The binding is read again from the field before each card rather than once. Each read
        // therefore gets its own null check and its own throw.
        PremiumBinding premiumBinding = this.binding;
        if (premiumBinding != null) {
            LayoutPrice layoutPrice = (LayoutPrice) premiumBinding.vYearly;
            // The == is an identity test between views, not equality of content. Only the exact
            // card instance that was passed gets true.
            layoutPrice.updateChooseState(layoutPrice == view);
            PremiumBinding premiumBinding2 = this.binding;
            if (premiumBinding2 != null) {
                LayoutPrice layoutPrice2 = (LayoutPrice) premiumBinding2.vMonthly;
                layoutPrice2.updateChooseState(layoutPrice2 == view);
                PremiumBinding premiumBinding3 = this.binding;
                if (premiumBinding3 != null) {
                    LayoutPrice layoutPrice3 = (LayoutPrice) premiumBinding3.vAllTime;
                    layoutPrice3.updateChooseState(layoutPrice3 == view);
                    // Returns only after all three cards have been updated, so the choose states
                    // are never left half applied on a normal exit.
                    return;
                }
                // Kotlin's Intrinsics helper always throws UninitializedPropertyAccessException.
                // The throw null after it is never reached; it only gives the branch an ending
                // that Java accepts as abrupt.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when selectPrice is called before onCreate has built the binding, or after
        // binding has been set back to null from outside. The exception then names "binding".
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Creates the screen in a fixed order: view lookup, then setContentView, then insets, card and
     * row setup, then listeners, then billing. Each step reads this.binding, so the binding must
     * be assigned before anything after it runs. On success the method returns from inside one of
     * the three price-source branches. If a required view is missing, control falls out of the
     * lookup chain to the error report at the end.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge lets the content draw under the system bars. The insets listener installed
        // on the root further down is what receives the window insets for it.
        EdgeToEdge.enable(this);
        // The layout is inflated with no parent and attachToRoot false. The returned root is then
        // both checked for children and passed to setContentView itself.
        View inflate = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // i always holds the id of the lookup currently being tried. When a lookup returns null,
        // control drops out of the nesting and the final error message names exactly that id.
        int i = R.id.im_back;
        // ViewBindings.findChildViewById searches the inflated tree for the id and returns null if
        // it is absent. Each null sends control to the missing-view error instead of going deeper
        // into the chain.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.im_back);
        if (imageView != null) {
            i = R.id.im_header;
            // The header image, space, scroll view, best-label, unlock-label and main layout are
            // only checked for presence and are not kept. A layout lacking any of them still fails
            // with the missing-view error, even though the class never touches them afterwards.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.im_header)) != null) {
                i = R.id.space;
                if (((Space) ViewBindings.findChildViewById(inflate, R.id.space)) != null) {
                    i = R.id.sv;
                    if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.sv)) != null) {
                        i = R.id.tv_best;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_best)) != null) {
                            i = R.id.tv_go_premium;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_go_premium);
                            if (textView != null) {
                                i = R.id.tv_policy;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_policy);
                                if (textView2 != null) {
                                    i = R.id.tv_un_lock;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_un_lock)) != null) {
                                        i = R.id.v_all_time;
                                        // The three LayoutPrice lookups cast straight to that
                                        // type. If the layout declares a different view class
                                        // under one of these ids, the cast throws
                                        // ClassCastException rather than reaching the missing-view
                                        // report.
                                        LayoutPrice layoutPrice = (LayoutPrice) ViewBindings.findChildViewById(inflate, R.id.v_all_time);
                                        if (layoutPrice != null) {
                                            i = R.id.v_main;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.v_main)) != null) {
                                                i = R.id.v_monthly;
                                                LayoutPrice layoutPrice2 = (LayoutPrice) ViewBindings.findChildViewById(inflate, R.id.v_monthly);
                                                if (layoutPrice2 != null) {
                                                    i = R.id.v_pro;
                                                    // The three ViewItem lookups return the feature rows
                                                    // that get an icon and a label below. Like the price
                                                    // cards, each must be present and of the cast type.
                                                    ViewItem viewItem = (ViewItem) ViewBindings.findChildViewById(inflate, R.id.v_pro);
                                                    if (viewItem != null) {
                                                        i = R.id.v_remove_ads;
                                                        ViewItem viewItem2 = (ViewItem) ViewBindings.findChildViewById(inflate, R.id.v_remove_ads);
                                                        if (viewItem2 != null) {
                                                            i = R.id.v_unlock;
                                                            ViewItem viewItem3 = (ViewItem) ViewBindings.findChildViewById(inflate, R.id.v_unlock);
                                                            if (viewItem3 != null) {
                                                                i = R.id.v_yearly;
                                                                LayoutPrice layoutPrice3 = (LayoutPrice) ViewBindings.findChildViewById(inflate, R.id.v_yearly);
                                                                if (layoutPrice3 != null) {
                                                                    // Only the root and the nine views used later are
                                                                    // passed in. Later code reaches them through fields
                                                                    // such as vYearly, vMonthly, vAllTime, vPro,
                                                                    // vRemoveAds, vUnlock, imBack, tvGoPremium and
                                                                    // tvPolicy, so the constructor's argument order has
                                                                    // to match how those fields are filled.
                                                                    this.binding = new PremiumBinding((ConstraintLayout) inflate, imageView, textView, textView2, layoutPrice, layoutPrice2, viewItem, viewItem2, viewItem3, layoutPrice3);
                                                                    // The content view is set before any view is
                                                                    // configured. The text, listener and enabled-state
                                                                    // changes below therefore apply to views that are
                                                                    // already attached to the window.
                                                                    setContentView((ConstraintLayout) inflate);
                                                                    PremiumBinding premiumBinding = this.binding;
                                                                    if (premiumBinding != null) {
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) premiumBinding.root;
                                                                        // CameraCallback is built with this activity and
                                                                        // code 15 and is installed as the root's
                                                                        // window-insets listener. Whatever it does with the
                                                                        // insets happens inside that class.
                                                                        CameraCallback cameraCallback = new CameraCallback(this, (byte) 15);
                                                                        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout2, cameraCallback);
                                                                        PremiumBinding premiumBinding2 = this.binding;
                                                                        if (premiumBinding2 != null) {
                                                                            LayoutPrice yearlyPrice = (LayoutPrice) premiumBinding2.vYearly;
                                                                            // Starting with yearly matches the single
                                                                            // updateChooseState(true) call further down. The
                                                                            // field and the visual state therefore agree until
                                                                            // selectPrice changes both together.
                                                                            this.selectedPrice = yearlyPrice;
                                                                            if (premiumBinding2 != null) {
                                                                                // Each card gets the same string resource three
                                                                                // ways: stored as fallbackTextRes, set on the
                                                                                // TextView in field second, and paired with a title
                                                                                // on the TextView in field fifth. For yearly that is
                                                                                // yearly_content with the yearly title.
                                                                                yearlyPrice.fallbackTextRes = R.string.yearly_content;
                                                                                PriceTextBinding priceTextBinding = yearlyPrice.binding;
                                                                                ((TextView) priceTextBinding.fifth).setText(R.string.yearly);
                                                                                ((TextView) priceTextBinding.second).setText(R.string.yearly_content);
                                                                                PremiumBinding premiumBinding4 = this.binding;
                                                                                if (premiumBinding4 != null) {
                                                                                    LayoutPrice monthlyPrice = (LayoutPrice) premiumBinding4.vMonthly;
                                                                                    // The monthly card follows the yearly pattern, with
                                                                                    // monthly_content as both fallback and content text
                                                                                    // and monthly as the title.
                                                                                    monthlyPrice.fallbackTextRes = R.string.monthly_content;
                                                                                    PriceTextBinding priceTextBinding2 = monthlyPrice.binding;
                                                                                    ((TextView) priceTextBinding2.fifth).setText(R.string.monthly);
                                                                                    ((TextView) priceTextBinding2.second).setText(R.string.monthly_content);
                                                                                    PremiumBinding premiumBinding6 = this.binding;
                                                                                    if (premiumBinding6 != null) {
                                                                                        LayoutPrice allTimePrice = (LayoutPrice) premiumBinding6.vAllTime;
                                                                                        // The all-time card uses the all_time string for
                                                                                        // both fallback and content, but a separate lifetime
                                                                                        // string for its title.
                                                                                        allTimePrice.fallbackTextRes = R.string.all_time;
                                                                                        PriceTextBinding priceTextBinding3 = allTimePrice.binding;
                                                                                        ((TextView) priceTextBinding3.fifth).setText(R.string.lifetime);
                                                                                        ((TextView) priceTextBinding3.second).setText(R.string.all_time);
                                                                                        PremiumBinding premiumBinding8 = this.binding;
                                                                                        if (premiumBinding8 != null) {
                                                                                            ((LayoutPrice) premiumBinding8.vYearly).updateChooseState(true);
                                                                                            PremiumBinding premiumBinding9 = this.binding;
                                                                                            if (premiumBinding9 != null) {
                                                                                                // The three feature rows each get an icon on the
                                                                                                // ImageView in field first and a label on the
                                                                                                // TextView in field second. This row pairs
                                                                                                // ic_star_ads with unlock_all.
                                                                                                ItemContentBinding itemContentBinding = ((ViewItem) premiumBinding9.vPro).binding;
                                                                                                ((ImageView) itemContentBinding.first).setImageResource(R.drawable.ic_star_ads);
                                                                                                ((TextView) itemContentBinding.second).setText(R.string.unlock_all);
                                                                                                PremiumBinding premiumBinding10 = this.binding;
                                                                                                if (premiumBinding10 != null) {
                                                                                                    // The second row pairs ic_remove_ads with
                                                                                                    // remove_ads, and the third row below pairs
                                                                                                    // ic_lifetime with lifetime_support.
                                                                                                    ItemContentBinding itemContentBinding2 = ((ViewItem) premiumBinding10.vRemoveAds).binding;
                                                                                                    ((ImageView) itemContentBinding2.first).setImageResource(R.drawable.ic_remove_ads);
                                                                                                    ((TextView) itemContentBinding2.second).setText(R.string.remove_ads);
                                                                                                    PremiumBinding premiumBinding11 = this.binding;
                                                                                                    if (premiumBinding11 != null) {
                                                                                                        ItemContentBinding itemContentBinding3 = ((ViewItem) premiumBinding11.vUnlock).binding;
                                                                                                        ((ImageView) itemContentBinding3.first).setImageResource(R.drawable.ic_lifetime);
                                                                                                        ((TextView) itemContentBinding3.second).setText(R.string.lifetime_support);
                                                                                                        PremiumBinding premiumBinding12 = this.binding;
                                                                                                        if (premiumBinding12 != null) {
                                                                                                            ((LayoutPrice) premiumBinding12.vYearly).setOnClickListener(new PremiumPurchaseClickListener(this, (byte) 0));
                                                                                                            PremiumBinding premiumBinding13 = this.binding;
                                                                                                            if (premiumBinding13 != null) {
                                                                                                                ((LayoutPrice) premiumBinding13.vMonthly).setOnClickListener(new PremiumPurchaseClickListener(this, (byte) 1));
                                                                                                                PremiumBinding premiumBinding14 = this.binding;
                                                                                                                if (premiumBinding14 != null) {
                                                                                                                    ((LayoutPrice) premiumBinding14.vAllTime).setOnClickListener(new PremiumPurchaseClickListener(this, (byte) 2));
                                                                                                                    PremiumBinding premiumBinding15 = this.binding;
                                                                                                                    if (premiumBinding15 != null) {
                                                                                                                        ((ImageView) premiumBinding15.imBack).setOnClickListener(new PremiumPurchaseClickListener(this, (byte) 3));
                                                                                                                        PremiumBinding premiumBinding16 = this.binding;
                                                                                                                        if (premiumBinding16 != null) {
                                                                                                                            // Go Premium starts disabled, via a helper that also
                                                                                                                            // changes its alpha. In this method it becomes
                                                                                                                            // enabled again only on the offline path that has
                                                                                                                            // cached prices; on the online path it stays
                                                                                                                            // disabled when onCreate returns.
                                                                                                                            ViewAndCmacUtils.setEnabledWithAlpha((TextView) premiumBinding16.tvGoPremium, false);
                                                                                                                            PremiumBinding premiumBinding17 = this.binding;
                                                                                                                            if (premiumBinding17 != null) {
                                                                                                                                ((TextView) premiumBinding17.tvPolicy).setOnClickListener(new PremiumPurchaseClickListener(this, (byte) 4));
                                                                                                                                PremiumBinding premiumBinding18 = this.binding;
                                                                                                                                if (premiumBinding18 != null) {
                                                                                                                                    ((TextView) premiumBinding18.tvGoPremium).setOnClickListener(new PremiumPurchaseClickListener(this, (byte) 5));
                                                                                                                                    // The manager is created before the network check,
                                                                                                                                    // so billingManager is non-null on all three paths.
                                                                                                                                    // Its callback is a UiActionTask with this activity
                                                                                                                                    // and code 8.
                                                                                                                                    this.billingManager = new BillingManager(this, false, new UiActionTask(this, (byte) 8));
                                                                                                                                    // Preferences file "app_setting" opened in private
                                                                                                                                    // mode (0). Only the yearly key is read at this
                                                                                                                                    // point, and its presence alone decides whether the
                                                                                                                                    // offline path uses cached prices.
                                                                                                                                    SharedPreferences sharedPreferences = getSharedPreferences("app_setting", 0);
                                                                                                                                    String string = sharedPreferences.getString("com.zalvabex.ilock_year", null);
                                                                                                                                    // The "connectivity" string is the standard
                                                                                                                                    // connectivity service name, so the cast to
                                                                                                                                    // ConnectivityManager holds. getActiveNetworkInfo
                                                                                                                                    // returns null when there is no active network, and
                                                                                                                                    // that case falls to the offline branches.
                                                                                                                                    Object systemService = getSystemService("connectivity");
                                                                                                                                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                                                                                                                                    // Online: load prices from the store; offline: show cached prices if any were saved.
                                                                                                                                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                                                                                                                                        BillingManager billingManager = this.billingManager;
                                                                                                                                        if (billingManager != null) {
                                                                                                                                            ((BillingConnector) billingManager.connector).connect((TypedHolder) billingManager.stateListener);
                                                                                                                                            return;
                                                                                                                                        } else {
                                                                                                                                            // Unreachable in practice, because billingManager
                                                                                                                                            // was assigned a new instance just above. The check
                                                                                                                                            // still throws UninitializedPropertyAccessException
                                                                                                                                            // naming "billingManager" if it is ever null.
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else if (string != null) {
                                                                                                                                        // Offline with a cached yearly entry: all three
                                                                                                                                        // cards are filled from the cache under their own
                                                                                                                                        // keys, ilock_year, ilock_month and ilock_pro. The
                                                                                                                                        // preferences are fetched again for each card.
                                                                                                                                        PremiumBinding premiumBinding19 = this.binding;
                                                                                                                                        if (premiumBinding19 != null) {
                                                                                                                                            LayoutPrice layoutPrice4 = (LayoutPrice) premiumBinding19.vYearly;
                                                                                                                                            SharedPreferences sharedPreferences2 = getSharedPreferences("app_setting", 0);
                                                                                                                                            // The yearly value is read again here rather than
                                                                                                                                            // reusing the earlier string. It comes from the same
                                                                                                                                            // file and key, so it matches what the branch test
                                                                                                                                            // saw.
                                                                                                                                            layoutPrice4.bindPriceInfo("com.zalvabex.ilock_year", sharedPreferences2.getString("com.zalvabex.ilock_year", null));
                                                                                                                                            PremiumBinding premiumBinding20 = this.binding;
                                                                                                                                            if (premiumBinding20 != null) {
                                                                                                                                                LayoutPrice layoutPrice5 = (LayoutPrice) premiumBinding20.vMonthly;
                                                                                                                                                SharedPreferences sharedPreferences3 = getSharedPreferences("app_setting", 0);
                                                                                                                                                // The monthly and lifetime entries are not checked
                                                                                                                                                // before use. If only the yearly key was cached,
                                                                                                                                                // bindPriceInfo receives null for these cards along
                                                                                                                                                // with their key.
                                                                                                                                                layoutPrice5.bindPriceInfo("com.zalvabex.ilock_month", sharedPreferences3.getString("com.zalvabex.ilock_month", null));
                                                                                                                                                PremiumBinding premiumBinding21 = this.binding;
                                                                                                                                                if (premiumBinding21 != null) {
                                                                                                                                                    LayoutPrice layoutPrice6 = (LayoutPrice) premiumBinding21.vAllTime;
                                                                                                                                                    SharedPreferences sharedPreferences4 = getSharedPreferences("app_setting", 0);
                                                                                                                                                    layoutPrice6.bindPriceInfo("com.zalvabex.ilock_pro", sharedPreferences4.getString("com.zalvabex.ilock_pro", null));
                                                                                                                                                    PremiumBinding premiumBinding22 = this.binding;
                                                                                                                                                    if (premiumBinding22 != null) {
                                                                                                                                                        // Enabling Go Premium here is the one place in this
                                                                                                                                                        // method that turns the button back on. It rests
                                                                                                                                                        // only on the yearly cache entry existing, not on
                                                                                                                                                        // all three.
                                                                                                                                                        ViewAndCmacUtils.setEnabledWithAlpha((TextView) premiumBinding22.tvGoPremium, true);
                                                                                                                                                        return;
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // With no network and no cached yearly price, every
                                                                                                                                        // card gets a null price and the button is set
                                                                                                                                        // disabled again. The screen therefore offers no
                                                                                                                                        // price that could be bought.
                                                                                                                                        PremiumBinding premiumBinding23 = this.binding;
                                                                                                                                        if (premiumBinding23 != null) {
                                                                                                                                            ((LayoutPrice) premiumBinding23.vYearly).setPrice(null);
                                                                                                                                            PremiumBinding premiumBinding24 = this.binding;
                                                                                                                                            if (premiumBinding24 != null) {
                                                                                                                                                ((LayoutPrice) premiumBinding24.vMonthly).setPrice(null);
                                                                                                                                                PremiumBinding premiumBinding25 = this.binding;
                                                                                                                                                if (premiumBinding25 != null) {
                                                                                                                                                    ((LayoutPrice) premiumBinding25.vAllTime).setPrice(null);
                                                                                                                                                    PremiumBinding premiumBinding26 = this.binding;
                                                                                                                                                    if (premiumBinding26 != null) {
                                                                                                                                                        // This repeats the earlier disabled state on
                                                                                                                                                        // purpose, so that this branch ends with the button
                                                                                                                                                        // disabled no matter what happened since.
                                                                                                                                                        ViewAndCmacUtils.setEnabledWithAlpha((TextView) premiumBinding26.tvGoPremium, false);
                                                                                                                                                        return;
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findChildViewById returned null. getResourceName turns the
        // failing id held in i into its full resource name; for example, a missing tv_policy gives
        // a message ending in the full name of R.id.tv_policy.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
