/*
 * Runs the premium purchase screen. `onCreate` binds the layout, fills the three feature rows and
 * the three plan cards, and marks the yearly card as selected. It gives the back, restore, terms
 * and plan-card views their own `PlanClickListener`, each with a distinct number. Last, it creates
 * a `BillingManager` and starts its client connection. `selectPlan` records the chosen card in
 * `selectedPrice` and refreshes the look of all three cards so only that one appears selected.
 */
package com.zalvabex.ilock.os.ui.premium

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import billing.BillingManager
import callbacks.ActionCallback
import com.zalvabex.ilock.os.BaseActivity
import com.zalvabex.ilock.os.R
import planlisteners.PlanClickListener
import premiumbinding.PremiumBinding

class PremiumActivity : BaseActivity() {

    /**
     * Assigned in `onCreate`, and reading it before then throws because it is `lateinit`.
     */
    lateinit var binding: PremiumBinding
    /**
     * Starts as the yearly card in `onCreate` and is replaced only by `selectPlan`.
     */
    var selectedPrice: LayoutPrice? = null
    /**
     * Stays null until the end of `onCreate`.
     */
    var billing: BillingManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.BLACK)
        )
        // Inflated with no parent and without attaching, so the view stays detached until
        // `setContentView`.
        val view = layoutInflater.inflate(R.layout.activity_premium, null, false)
        // Every child view is required; a missing one fails with its resource name
        binding = run bind@{
            // The logo, space, scroll, content and unlock views are only checked for presence and
            // are not kept in the binding.
            var id = R.id.imBack
            val back = ViewBindings.findChildViewById<ImageView>(view, id)
            if (back != null) {
                id = R.id.imLogo
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.space
                    if (ViewBindings.findChildViewById<Space>(view, id) != null) {
                        id = R.id.scroll
                        if (ViewBindings.findChildViewById<NestedScrollView>(view, id) != null) {
                            id = R.id.tvContent
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.tvPolicy
                                val terms = ViewBindings.findChildViewById<TextView>(view, id)
                                if (terms != null) {
                                    id = R.id.tvRestore
                                    val restore = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (restore != null) {
                                        id = R.id.tvUnlock
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = R.id.v3Month
                                            val threeMonth = ViewBindings.findChildViewById<LayoutPrice>(view, id)
                                            if (threeMonth != null) {
                                                id = R.id.vMain
                                                val main = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                                if (main != null) {
                                                    id = R.id.vMonth
                                                    val month = ViewBindings.findChildViewById<LayoutPrice>(view, id)
                                                    if (month != null) {
                                                        id = R.id.vItem1
                                                        val item1 = ViewBindings.findChildViewById<ViewItem>(view, id)
                                                        if (item1 != null) {
                                                            id = R.id.vItem2
                                                            val item2 = ViewBindings.findChildViewById<ViewItem>(view, id)
                                                            if (item2 != null) {
                                                                id = R.id.vItem3
                                                                val item3 = ViewBindings.findChildViewById<ViewItem>(view, id)
                                                                if (item3 != null) {
                                                                    id = R.id.vYearly
                                                                    val yearly = ViewBindings.findChildViewById<LayoutPrice>(view, id)
                                                                    if (yearly != null) {
                                                                        return@bind PremiumBinding(
                                                                            view as ConstraintLayout, back, terms, restore,
                                                                            threeMonth, main, month, item1, item2, item3,
                                                                            yearly
                                                                        )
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
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // `view` is the same object as `binding.root`, so either could be passed here.
        setContentView(view)

        paddingView(binding.main)

        // Inside `run`, the receiver's own member wins, so `binding` here is the ViewItem's
        // binding and not the activity's.
        binding.item1.run {
            binding.icon.setImageResource(R.drawable.ic_1)
            binding.title.setText(R.string.item_1)
        }

        binding.item2.run {
            binding.icon.setImageResource(R.drawable.ic_2)
            binding.title.setText(R.string.item_2)
        }

        binding.item3.run {
            binding.icon.setImageResource(R.drawable.ic_3)
            binding.title.setText(R.string.item_3)
        }

        // Each view gets its own number, as follows: back 0, restore 1, yearly 2, month 3,
        // three-month 4, terms 5.
        binding.back.setOnClickListener(PlanClickListener(this, 0))

        binding.restore.setOnClickListener(PlanClickListener(this, 1))

        // This default must agree with the `updateSelection(true)` call below. The month and
        // three-month cards are not passed to `updateSelection` here.
        selectedPrice = binding.yearly
        // Here `binding` again resolves to the card's own binding. Only the title and description
        // are set, because the period and price labels are written by `LayoutPrice.setKey`.
        binding.yearly.run {
            binding.title.setText(R.string.yearly)
            binding.description.setText(R.string.yearly_des)
        }
        binding.threeMonth.run {
            binding.title.setText(R.string.three_month)
            binding.description.setText(R.string.three_months_des)
        }
        binding.month.run {
            binding.title.setText(R.string.month)
            binding.description.setText(R.string.month_des)
        }

        binding.yearly.updateSelection(true)

        binding.yearly.setOnClickListener(PlanClickListener(this, 2))
        binding.month.setOnClickListener(PlanClickListener(this, 3))
        binding.threeMonth.setOnClickListener(PlanClickListener(this, 4))

        binding.terms.setOnClickListener(PlanClickListener(this, 5))

        // The manager is stored before its connection starts, so `billing` is non-null once
        // `onCreate` returns.
        val manager = BillingManager(this, false, ActionCallback(9, this))
        billing = manager
        manager.client.startConnection(manager.connectionListener)
    }

    /**
     * `view` must be a LayoutPrice, and any other view or null makes the cast throw. The cards are
     * compared by identity, so clicking the month card gives yearly `false`, month `true` and
     * three-month `false`.
     */
    fun selectPlan(view: View?) {
        selectedPrice = view as LayoutPrice
        binding.yearly.updateSelection(binding.yearly == view)
        binding.month.updateSelection(binding.month == view)
        binding.threeMonth.updateSelection(binding.threeMonth == view)
    }
}
