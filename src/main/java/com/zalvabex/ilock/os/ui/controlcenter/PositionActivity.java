package com.zalvabex.ilock.os.ui.controlcenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.ViewDrawPosition;
import com.zalvabex.ilock.os.item.ItemStart;

import unnamed.ContextUtil;
import unnamed.DispatchFunction;

/**
 * Where the control centre's start handle sits (ItemStart, saved as "item_start"): the side of
 * the screen (positionStart: 0 left, 1 top, 2 right, 3 bottom) and the place along it (locStart,
 * 0..100), dragged on ViewDrawPosition. Each change goes through DispatchFunction kind 23, which
 * saves the item and closes the screen after its delay; every save of item_start is sent to the
 * service (500), so the handle follows at once.
 */
public final class PositionActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** The side options, by positionStart. */
    private static final int[] SIDES = {R.id.tv_left, R.id.tv_top, R.id.tv_right, R.id.tv_bottom};

    public ItemStart itemStart;
    public DispatchFunction positionCallback;
    public ViewDrawPosition drawPosition;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_position);
        itemStart = ColorSizeActivity.loadItemStart(this);
        positionCallback = new DispatchFunction(this, (byte) 23);
        drawPosition = findViewById(R.id.v_position);
        drawPosition.setCallback(positionCallback);
        for (int side = 0; side < SIDES.length; side++) {
            int position = side;
            findViewById(SIDES[side]).setOnClickListener(v -> pickSide(position));
        }
        showSide();
        findViewById(R.id.im_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getSharedPreferences("app_setting", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);
    }

    /** Marks the current side and turns the arrow along it: sideways for the top and bottom. */
    public final void showSide() {
        int current = itemStart.getPositionStart();
        for (int side = 0; side < SIDES.length; side++) {
            findViewById(SIDES[side]).setBackgroundResource(side == current ? R.drawable.sel_btn : R.drawable.sel_while);
        }
        drawPosition.setHor(current == 1 || current == 3);
    }

    public final void pickSide(int side) {
        itemStart.setPositionStart(side);
        showSide();
        positionCallback.invoke(itemStart.getLocStart());
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("item_start".equals(key)) {
            ContextUtil.notifyChanged(this, 500);
        }
    }

    @Override
    public final void onDestroy() {
        getSharedPreferences("app_setting", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
}
