package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used in every layout and built in code by a few views.
 */
public final class MyText extends AppCompatTextView {

    /**
     * For views built in code; the constructor that takes attrs serves layout inflation.
     */
    public MyText(Context context) {
        super(context);
    }

    public MyText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
