/*
 * A selectable plan card that inflates its own layout, binds the child views and fills them from a
 * billing product. The constructor has to finish binding before anything else runs, because both
 * public methods read `binding`. `updateSelection` switches the card between a selected look and
 * an unselected look. `setKey` stores the product, writes the period suffix and price, and then
 * hides the progress bar. The only state is the binding and the last product passed to `setKey`.
 */
package com.zalvabex.ilock.os.ui.premium

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zalvabex.ilock.os.R
import pricebinding.LayoutPriceBinding
import store.ProductInfo
import viewutils.ViewVisibility

class LayoutPrice : ConstraintLayout {

    /**
     * Assigned once in the constructor and never replaced, so view references taken from it stay
     * valid for the card's lifetime.
     */
    val binding: LayoutPriceBinding
    /**
     * Stays null until `setKey` is called, and afterwards holds the most recent product passed in.
     */
    var productDetails: ProductInfo? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With `this` as the root, the inflated children are attached to this card and the call
        // returns the card itself, which is why the binding below can cast `view` to
        // ConstraintLayout.
        val view = View.inflate(context, R.layout.layout_price, this)
        // Every child view is required; a missing one fails with its resource name
        binding = run bind@{
            // `id` is reassigned before each lookup, so when the throw below runs it holds the ID
            // of the first lookup that came back null.
            var id = R.id.imCheck
            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (icon != null) {
                id = R.id.pr
                val progress = ViewBindings.findChildViewById<ProgressBar>(view, id)
                if (progress != null) {
                    id = R.id.space
                    // The space is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById<Space>(view, id) != null) {
                        id = R.id.tvDes
                        val description = ViewBindings.findChildViewById<TextView>(view, id)
                        if (description != null) {
                            id = R.id.tvPrice
                            val price = ViewBindings.findChildViewById<TextView>(view, id)
                            if (price != null) {
                                id = R.id.tvTime
                                val period = ViewBindings.findChildViewById<TextView>(view, id)
                                if (period != null) {
                                    id = R.id.tvTitle
                                    val title = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (title != null) {
                                        return@bind LayoutPriceBinding(
                                            view as ConstraintLayout, icon, progress, description, price, period, title
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }

    /**
     * Both branches set the same six properties, so `false` fully reverses `true`. The card does
     * not know about its siblings, so the caller must deselect the other cards.
     */
    fun updateSelection(selection: Boolean) {
        if (selection) {
            binding.icon.setImageResource(R.drawable.ic_selected)
            setBackgroundResource(R.drawable.background_gradient_text)
            binding.price.setTextColor(Color.BLACK)
            binding.period.setTextColor(Color.parseColor("#444444"))
            binding.title.setTextColor(Color.BLACK)
            binding.description.setTextColor(Color.BLACK)
        } else {
            binding.icon.setImageResource(R.drawable.ic_unselect)
            setBackgroundResource(R.drawable.background_unselected)
            binding.price.setTextColor(Color.WHITE)
            binding.period.setTextColor(Color.parseColor("#DBDBDB"))
            binding.title.setTextColor(Color.WHITE)
            binding.description.setTextColor(Color.WHITE)
        }
    }

    /**
     * The period label comes from an exact match on the product ID, and any unmatched ID falls
     * back to the weekly string. For example, "com.zalvabex.ilock_month" gives "/" followed by the
     * month string.
     */
    fun setKey(productDetails: ProductInfo) {
        this.productDetails = productDetails

        val productId = productDetails.productId
        binding.period.text = "/" + context.getString(
            when (productId) {
                "com.zalvabex.ilock_year" -> R.string.yearly
                "com.zalvabex.ilock_month" -> R.string.month
                "com.zalvabex.ilock_three_month" -> R.string.three_months
                else -> R.string.weekly
            }
        )
        // When there are subscription offers, the price is the first pricing phase of the first
        // offer. If that offer has no phases, the price text is left untouched. Without offers,
        // the one-time offer's price is used when present, and otherwise the old price text stays.
        val offers = productDetails.offerDetails
        if (!offers.isNullOrEmpty()) {
            val offer = offers[0]
            if (offer.pricingPhases.pricingPhaseList.isNotEmpty()) {
                binding.price.text = offer.pricingPhases.pricingPhaseList[0].formattedPrice
            }
        } else if (productDetails.oneTimeOffer() != null) {
            binding.price.text = productDetails.oneTimeOffer()!!.formattedPrice
        }

        // Runs whichever price branch was taken, including the case where no price was found.
        ViewVisibility.hide(binding.progress)
    }
}
