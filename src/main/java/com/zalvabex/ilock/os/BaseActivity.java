package com.zalvabex.ilock.os;

import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import unnamed.CameraCallback;
import unnamed.ConsentCallback;
import unnamed.DispatchFunction;
import viewsetup.ScreenOptions;

/**
 * Base of the app's screens, which draw under the system bars: the helpers keep their views out
 * of the bars' way.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public static final int initMarker = 0;

    /** Draws the window under the status and navigation bars, with the bar icons options asks for. */
    public final void initView(ScreenOptions options) {
        EdgeToEdge.enable(this);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(options.lightStatusBar);
        controller.setAppearanceLightNavigationBars(options.lightNavigationBar);
    }

    /** Pads view by the system bars on every side (CameraCallback kind 0). */
    public final void paddingView(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new CameraCallback(view, (byte) 0));
    }

    /** Pads view left, right and bottom by the system bars and hands the top inset to onTop. */
    public final void paddingTop(View view, DispatchFunction onTop) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new ConsentCallback(view, onTop, (byte) 0));
    }

    /**
     * Keeps a screen's bars clear of the system bars: root is padded at the bottom, top below the
     * status bar, and the views at the right and left ends are moved in by the bars on their side.
     */
    public final void setPadding(View root, View top, View right, View left) {
        // Read once, before any insets arrive. Each inset pass adds bars.top to this base, so the
        // padding does not grow when insets are applied again.
        int topPadding = top.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the bottom padding is replaced; the other sides are kept, so repeated passes
            // leave the same result.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
            top.setPadding(top.getPaddingLeft(), topPadding + bars.top, top.getPaddingRight(), top.getPaddingBottom());
            // A negative shift moves the right view left by the right bar's width, e.g. a 48 px
            // bar gives -48; the left view moves right by the left bar's width.
            right.setTranslationX(-bars.right);
            left.setTranslationX(bars.left);
            // The insets are returned unconsumed, so views below root still receive them.
            return insets;
        });
    }
}
