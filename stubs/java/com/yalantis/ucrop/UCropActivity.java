// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop; no registry here serves it). The app never opens the crop
// screen: it only calls the static window-insets helper h, which pads a view by the system bars.
package com.yalantis.ucrop;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class UCropActivity extends AppCompatActivity {
    /** Pads view by the system-bar insets and passes the insets on unchanged. */
    public static WindowInsetsCompat h(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
