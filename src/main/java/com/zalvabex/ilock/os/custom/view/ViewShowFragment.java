/*
 * A RelativeLayout that is built fully transparent and GONE, with a FragmentClickListener set on
 * itself, and that carries a public visible flag and a raw pendingViews list for other code to
 * read and change.
 */
package com.zalvabex.ilock.os.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import unnamed.FragmentClickListener;

public final class ViewShowFragment extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;
    public final ArrayList pendingViews = new ArrayList();

    public boolean visible = false;

    public ViewShowFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0f);
        setVisibility(View.GONE);
        setOnClickListener(new FragmentClickListener((byte) 4));
    }

}
