/*
 * A ConstraintLayout that inflates its own layout and binds its icon and text view into an
 * ItemContentBinding, failing during construction if either view is missing.
 */
package com.sdk.myads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;

import unnamed.AcknowledgeParams;
import unnamed.ItemContentBinding;

public final class ViewItem extends ConstraintLayout {
    public final ItemContentBinding binding;

    public ViewItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View view = View.inflate(context, R.layout.view_item, this);
        // i tracks the ID being checked so the error names the missing view, and the throw null
        // below keeps the final binding from ever staying unassigned.
        int i = R.id.im;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.im);
        if (imageView != null) {
            i = R.id.tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv);
            if (textView != null) {
                this.binding = new ItemContentBinding((ConstraintLayout) view, imageView, textView, (byte) 22);
                return;
            }
        }
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }
}
