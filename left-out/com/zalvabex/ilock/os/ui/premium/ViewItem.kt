/*
 * A feature row that inflates its layout into itself and binds an icon and a title.
 * PremiumActivity fills both through `binding` once the row is inflated.
 */
package com.zalvabex.ilock.os.ui.premium

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zalvabex.ilock.os.R
import com.zalvabex.ilock.os.custom.MyText
import premiumbinding.ViewItemBinding

class ViewItem : ConstraintLayout {

    /**
     * Assigned once in the constructor, after which PremiumActivity sets the icon and title
     * through it.
     */
    val binding: ViewItemBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = View.inflate(context, R.layout.view_item, this)
        // Both child views are required; a missing one fails with its resource name
        binding = run bind@{
            // `id` tracks the lookup in progress, so the throw below names whichever view was
            // missing.
            var id = R.id.imItem
            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (icon != null) {
                id = R.id.tvItem
                val title = ViewBindings.findChildViewById<MyText>(view, id)
                if (title != null) {
                    // The cast holds because inflating with `this` as the root returns this row.
                    return@bind ViewItemBinding(view as ConstraintLayout, icon, title, 1)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
