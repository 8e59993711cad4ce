/*
 * Builds a ConstraintLayout that inflates test_13 into itself, looks up its nine required
 * TextViews and passes them, with the layout root, to Oe, which is kept as binding. Its click and
 * long-click listeners are wired during construction. refreshLabels then rewrites three labels
 * from LabelStrings and passes false to the optional callback.
 */
package com.zalvabex.ilock.os.custom

import listeners.ClickHandler
import listeners.IndexedClickListener
import listeners.LayoutLongClickListener

import callbacks.BooleanCallback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.google.android.gms.internal.ads.Oe
import com.zalvabex.ilock.os.R

import helpers.LabelStrings

class LayoutTest(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Exposed to Java as a plain field and assigned once in init, which refreshLabels relies on.
     */
    @JvmField
    val binding: Oe
    companion object {
        const val defaultValue = 0
    }

    init {

        val binding =
            LayoutInflater.from(context).inflate(R.layout.test_13, this, false).apply { addView(this) }

        this.binding = bindViews(binding)
    }


    /**
     * Any missing ID throws from findById before a listener is set, and the root of test_13 must
     * be a ConstraintLayout or the cast throws ClassCastException.
     */
    private fun bindViews(view: View): Oe {
        return view.run {
            val indexOne = findById(R.id.indexOne)
            val indexOneKey = findById(R.id.indexOneKey)
            val indexTwo = findById(R.id.indexTwo)
            val indexTwoKey = findById(R.id.indexTwoKey)
            val indexThree = findById(R.id.indexThree)
            val indexThreeKeys = findById(R.id.indexThreeKeys)
            val indexFour = findById(R.id.indexFour)
            val indexFourKey = findById(R.id.indexFourKey)
            val indexFive = findById(R.id.indexFive)
            Oe(
                view as ConstraintLayout,
                indexOne,
                indexOneKey,
                indexTwo,
                indexTwoKey,
                indexThree,
                indexThreeKeys,
                indexFour,
                indexFourKey,
                indexFive
            ).apply {
                this@LayoutTest.setOnLongClickListener(LayoutLongClickListener(this@LayoutTest))
                this@LayoutTest.setOnClickListener(ClickHandler(0))
                // The indices do not follow the view order: indexOne gets 0, indexFour 1,
                // indexOneKey 2, indexFourKey 3, indexTwo 4 and indexFive 5.
                indexOne.setOnClickListener(IndexedClickListener(this@LayoutTest, 0))
                indexFour.setOnClickListener(IndexedClickListener(this@LayoutTest, 1))
                indexOneKey.setOnClickListener(IndexedClickListener(this@LayoutTest, 2))
                indexFourKey.setOnClickListener(IndexedClickListener(this@LayoutTest, 3))
                indexTwo.setOnClickListener(IndexedClickListener(this@LayoutTest, 4))
                indexFive.setOnClickListener(IndexedClickListener(this@LayoutTest, 5))
            }
        }
    }

    // Looks up a required child view; a missing one is reported by its resource name.
    private fun View.findById(id: Int): TextView =
        ViewBindings.findChildViewById<TextView>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    @JvmField
    var callback: BooleanCallback? = null

    fun refreshLabels() {
        (binding.c as TextView).text = "TEST\n${LabelStrings.firstValue}"
        (binding.d as TextView).text = "TEST1\n${LabelStrings.secondValue}"
        (binding.e as TextView).text = "TEST2\n${LabelStrings.thirdValue}"
        // Runs only after all three labels are written. If no callback is set, nothing is
        // notified.
        callback?.invoke(false)
    }

    fun setCallback(callback: BooleanCallback) {
        this.callback = callback
    }
}
