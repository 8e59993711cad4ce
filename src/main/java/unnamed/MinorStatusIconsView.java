/*
 * Splits the view into four equal quadrants whenever its size changes, and draws a filled circle
 * with an icon centred in each. The circle colour comes from colors at the same index. refresh
 * reads the three radio states into colors and invalidates; it runs on attach and whenever the
 * owner refreshes the view. onTouchEvent only records the down point before normal click handling,
 * so the click listener can tell the quadrant from touchX and touchY.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;

import com.zalvabex.ilock.os.R;

/**
 * The connectivity block (type 9, style 50, 2x2): Wi-Fi, airplane mode and Bluetooth buttons in
 * three quarters, coloured while on, and a fourth that opens the full connectivity panel. Taps are
 * told apart by the down point (ClickListener2 kind 19).
 */
public final class MinorStatusIconsView extends BaseItemView implements RefreshableView {
    /**
     * regions, icons and colors share one index order: 0 Wi-Fi at top left, 1 airplane mode at top
     * right, 2 Bluetooth at bottom left, 3 more at bottom right.
     */
    public final RectF firstRegion = new RectF();
    public final RectF secondRegion = new RectF();
    public final RectF thirdRegion = new RectF();
    public final RectF fourthRegion = new RectF();
    public float touchX;
    public float touchY;
    public final Drawable[] icons;
    /**
     * All four start at the same off colour. refresh never changes the fourth, so the more button
     * always keeps it.
     */
    public final int[] colors = {822083583, 822083583, 822083583, 822083583};
    public final WifiManager wifiManager;
    /**
     * Null on a device without Bluetooth; refresh checks for that.
     */
    public final BluetoothAdapter bluetoothAdapter;

    public MinorStatusIconsView(Context context) {
        super(context, null);
        this.icons = new Drawable[]{context.getDrawable(R.drawable.type_wifi), context.getDrawable(R.drawable.type_airplane), context.getDrawable(R.drawable.type_bluetooth), context.getDrawable(R.drawable.ic_more)};
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // From API 31 the adapter comes from BluetoothManager, since getDefaultAdapter is
        // deprecated there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        } else {
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        setOnClickListener(new ClickListener2(this, (byte) 19));
    }

    /** Reads Wi-Fi, airplane mode and Bluetooth again. */
    @Override
    public final void refresh() {
        // Wi-Fi and Bluetooth use the same on colour, airplane mode uses its own, and anything off
        // goes back to the starting colour.
        this.colors[0] = this.wifiManager != null && this.wifiManager.isWifiEnabled() ? -16745729 : 822083583;
        // A missing setting reads as 0, which counts as off.
        this.colors[1] = Settings.Global.getInt(getContext().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1 ? -27392 : 822083583;
        this.colors[2] = this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled() ? -16745729 : 822083583;
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // States are read again each time the view is attached; nothing here listens for later
        // changes.
        refresh();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only the down point is kept, and super still runs, so the click fires on the up as
        // usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchX = event.getX();
            this.touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Example: a 300 by 200 view gives quadrants 150 by 100, centred at (75,50), (225,50),
        // (75,150) and (225,150).
        float half = width / 2.0f;
        float halfHeight = height / 2.0f;
        this.firstRegion.set(0, 0, half, halfHeight);
        this.secondRegion.set(half, 0, width, halfHeight);
        this.thirdRegion.set(0, halfHeight, half, height);
        this.fourthRegion.set(half, halfHeight, width, height);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The paint is a shared static, so its shader and style are reset on every draw in case
        // other code changed them.
        Paint paint = GradientPaths.strokePaint;
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        RectF[] regions = {this.firstRegion, this.secondRegion, this.thirdRegion, this.fourthRegion};
        // The radius comes from GradientPaths.widthA, not from this view's own size.
        float radius = GradientPaths.widthA * 0.3f;
        for (int i = 0; i < regions.length; i++) {
            float cx = regions[i].centerX();
            float cy = regions[i].centerY();
            paint.setColor(this.colors[i]);
            canvas.drawCircle(cx, cy, radius, paint);
            Drawable icon = this.icons[i];
            if (icon != null) {
                // The icon's half-size is 60% of the radius, so radius 50 gives a 60 by 60 icon
                // centred in the circle.
                int inset = (int) (radius * 0.6f);
                icon.setBounds((int) cx - inset, (int) cy - inset, (int) cx + inset, (int) cy + inset);
                icon.draw(canvas);
            }
        }
    }
}
