/*
 * Draws a vertical column of seven status switches: airplane mode, Bluetooth, Wi-Fi, mobile data,
 * sync, hotspot and location. Each switch has a coloured circle, a label and an on/off line; the
 * Wi-Fi line shows the network name. The constructor fills three parallel lists, iconBounds,
 * stateColors and labels, in that index order and lays out the circles. refreshStatus reads system
 * state into ssid and stateColors and triggers a redraw. It is called when the view is attached.
 * drawContent walks iconBounds and uses the same index for colour and label, so all three lists
 * must keep the same length and order.
 */
package unnamed;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.zalvabex.ilock.os.R;

import java.util.ArrayList;

public final class StatusIconsView extends BaseItemView {

    public final BluetoothAdapter bluetoothAdapter;

    public final Drawable icon;

    public final ArrayList iconBounds;

    public final WifiManager wifiManager;
    public float touchX;
    public float touchY;
    public final ArrayList stateColors;
    public final ArrayList labels;
    public final float textSize;

    public String ssid;

    /**
     * Resolves ssid first and then each switch colour. Indexes 0 to 6 follow the label order set
     * in the constructor.
     */
    public final void refreshStatus() {
        boolean isAirplaneModeOn;
        String resolvedSsid;
        NetworkCapabilities capabilities;
        label:
        {
            Context ctx = getContext();
            boolean flag;
            // Without a context the literal "On" is used, not the localized string.
            if (ctx == null) {
                resolvedSsid = "On";
            } else {
                try {
                    WifiManager manager = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    ConnectivityManager cm = null;
                    if (manager != null && manager.isWifiEnabled()) {
                        String ssidValue;
                        flag = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                        // From API 27 on, the SSID is not read without fine location permission,
                        // and only the "on" text is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && !flag) {
                            resolvedSsid = ctx.getString(R.string.on);
                        } else {
                            Network network2;
                            WifiInfo wifiInfo;
                            // On API 29 and above the Wi-Fi info is taken from the active
                            // network's transport info.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                Object service = ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                                if (service != null) {
                                    cm = (ConnectivityManager) service;
                                }
                                if (cm != null && (network2 = cm.getActiveNetwork()) != null && (capabilities = cm.getNetworkCapabilities(network2)) != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                    Object transportInfo = capabilities.getTransportInfo();
                                    if (transportInfo != null) {
                                        wifiInfo = (WifiInfo) transportInfo;
                                    } else {
                                        wifiInfo = null;
                                    }

                                    ssidValue = wifiInfo != null ? wifiInfo.getSSID() : null;
                                } else {
                                    ssidValue = null;
                                }
                            } else {
                                ssidValue = null;
                            }
                            // "<unknown ssid>" is the placeholder Android returns when the name is
                            // withheld; it and empty or null values fall back to the older
                            // getConnectionInfo call.
                            if (ssidValue == null || ssidValue.isEmpty() || "<unknown ssid>".equals(ssidValue)) {
                                WifiInfo connectionInfo = manager.getConnectionInfo();
                                ssidValue = connectionInfo != null ? connectionInfo.getSSID() : null;
                            }
                            if (ssidValue == null || ssidValue.isEmpty() || "<unknown ssid>".equals(ssidValue)) {
                                resolvedSsid = ctx.getString(R.string.on);
                            } else {
                                // Android wraps readable SSIDs in quotes; e.g. "\"Home\"" becomes
                                // Home.
                                if (ssidValue.startsWith("\"") && ssidValue.endsWith("\"")) {
                                    ssidValue = ssidValue.substring(1, ssidValue.length() - 1);

                                }
                                resolvedSsid = ssidValue;
                            }
                        }
                        // Leaving the block here skips the fallback below, which is reached only
                        // when the manager is null or Wi-Fi is off.
                        break label;
                    }
                    resolvedSsid = ctx.getString(R.string.on);
                } catch (Exception e) {
                    // Any failure while reading Wi-Fi details still shows the "on" text rather
                    // than leaving ssid stale.
                    resolvedSsid = ctx.getString(R.string.on);
                }
            }
        }
        ssid = resolvedSsid;
        Context ctx = getContext();
        boolean flag2;

        try {
            int v = Settings.System.getInt(ctx.getContentResolver(), Settings.System.AIRPLANE_MODE_ON);
            flag2 = v == 1;
        } catch (Settings.SettingNotFoundException ignored) {
            // A missing airplane-mode setting is treated as off.
            flag2 = false;
        }
        if (flag2) isAirplaneModeOn = true;
        else isAirplaneModeOn = false;
        Integer airplaneColor = isAirplaneModeOn ? -27392 : 822083583;
        stateColors.set(0, airplaneColor);

        BluetoothAdapter adapter = bluetoothAdapter;
        // A device with no Bluetooth adapter is shown as off.
        boolean btEnabled = adapter != null && adapter.isEnabled();
        stateColors.set(1, btEnabled ? -16745729 : 822083583);

        Boolean wifiEnabled = wifiManager.isWifiEnabled();
        // The Wi-Fi colour comes from isWifiEnabled alone, independent of whether a name was found
        // above.
        stateColors.set(2, wifiEnabled ? -16745729 : 822083583);

        boolean mobileEnabled = SystemToggles.isMobileDataEnabled(getContext());
        stateColors.set(3, mobileEnabled ? -13318311 : 822083583);

        Boolean syncEnabled = ContentResolver.getMasterSyncAutomatically();
        stateColors.set(4, syncEnabled ? -10987818 : 822083583);

        boolean tetherEnabled = SystemToggles.isHotspotEnabled(getContext());
        stateColors.set(5, tetherEnabled ? -13318054 : 822083583);

        boolean locationEnabled = SystemToggles.isLocationEnabled(getContext());
        stateColors.set(6, locationEnabled ? -16745729 : 822083583);

        // invalidate asks for a redraw so drawContent picks up the new colours and ssid.
        invalidate();
    }

    public StatusIconsView(Context context) {
        super(context, null);
        icon = context.getDrawable(R.drawable.im_icon_connect_big);
        iconBounds = new ArrayList();
        stateColors = new ArrayList();
        labels = new ArrayList();
        // Text height is 18% of widthA.
        textSize = GradientPaths.widthA * 0.18F;
        BluetoothAdapter adapter;
        // From API 31 the adapter comes from BluetoothManager; older versions use the static
        // default adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Object systemService = context.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = ((BluetoothManager) systemService).getAdapter();
        } else {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        bluetoothAdapter = adapter;
        Context applicationContext = context.getApplicationContext();
        Object systemService = applicationContext.getSystemService(Context.WIFI_SERVICE);
        wifiManager = (WifiManager) systemService;
        setEnableAnim(false);
        // translucent white, the colour of a switch that is off
        Integer color = 822083583;
        // One entry per label, and all seven start off until refreshStatus runs.
        stateColors.add(color);
        stateColors.add(color);
        stateColors.add(color);
        stateColors.add(color);
        stateColors.add(color);
        stateColors.add(color);
        stateColors.add(color);
        labels.add(context.getString(R.string.air));
        labels.add(context.getString(R.string.blu));
        labels.add(context.getString(R.string.wifi));
        labels.add(context.getString(R.string.data));
        labels.add(context.getString(R.string.syn));
        labels.add(context.getString(R.string.hot));
        labels.add(context.getString(R.string.location));
        int numItems = 7;
        float itemWidth = GradientPaths.widthB * 3.0F + GradientPaths.widthA * 4.0F;
        // The content width is the item width less a sizeK margin on each side. Sizes below are
        // scaled from a 506-unit design width.
        float contentWidth = itemWidth - 2.0F * GradientPaths.sizeK;
        float startX = MathUtil.mulDivAdd(contentWidth, 22.0F, 506.0F, GradientPaths.sizeK);
        // With contentWidth 506, each icon is 64 units and each gap 68, so consecutive circles
        // start 132 apart.
        float iconSize = 64.0F * contentWidth / 506.0F;
        float spacing = 68.0F * contentWidth / 506.0F;
        for (int i = 0; i < numItems; ++i) {
            // Circles stack vertically at a fixed x; startX also serves as the top offset of the
            // first circle.
            float yPos = startX + (spacing + iconSize) * i;
            float xPos = startX;
            iconBounds.add(new RectF(xPos, yPos, xPos + iconSize, yPos + iconSize));
        }
        Drawable drawable = icon;
        if (drawable != null) {
            int l = (int) GradientPaths.sizeK;
            int r = (int) (GradientPaths.sizeK + contentWidth);
            // The drawable spans the content width horizontally from sizeK, and its bottom comes
            // from the 903-over-506 scaling.
            int b = (int) MathUtil.mulDivAdd(contentWidth, 903.0F, 506.0F, GradientPaths.sizeK);
            drawable.setBounds(l, l, r, b);
        }
        // The click handler gets this view and code 18.
        setOnClickListener(new ClickListener2(this, (byte) 18));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing on attach makes the switches current each time the view is shown.
        refreshStatus();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The down position is stored before base handling, so it is already set when a later
            // click is dispatched.
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = GradientPaths.strokePaint;
        // The paint is shared through GradientPaths, so its shader, size and style are set on
        // every draw rather than assumed.
        paint.setShader(null);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        // The text column starts past a side width of 200/216 of widthA less both margins.
        float sideWidth = (GradientPaths.widthA - 2.0F * GradientPaths.sizeK) * 200.0F / 216.0F;
        float textStartX = GradientPaths.sizeK + sideWidth;
        float labelOffset = GradientPaths.sizeK;
        float statusOffset = GradientPaths.sizeK / 4.0F;
        int i = 0;
        for (Object obj : iconBounds) {
            int currentIdx = i + 1;
            RectF rect = (RectF) obj;
            // Setting a full colour also resets the alpha lowered to 130 in the previous
            // iteration.
            paint.setColor(((Number) stateColors.get(i)).intValue());
            canvas.drawOval(rect, paint);
            paint.setColor(-1);
            paint.setTextAlign(Paint.Align.LEFT);
            // The label sits half a sizeK above the circle's centre; the status line is drawn at
            // the centre plus a quarter sizeK plus one text height.
            canvas.drawText((String) labels.get(i), textStartX, (rect.centerY() - labelOffset / 2.0F), paint);
            paint.setAlpha(130);
            String statusText;
            Integer currentColor = (Integer) stateColors.get(i);
            // On or off is read back from the colour, so only the exact off value shows the "off"
            // text.
            if (currentColor != null && currentColor == 822083583) {
                statusText = getContext().getString(R.string.off);
            } else if (i == 2) {
                String strAtI = ssid;
                if (strAtI != null) {
                    statusText = strAtI;
                } else {
                    statusText = getContext().getString(R.string.on);

                }
            } else {
                statusText = getContext().getString(R.string.on);

            }
            canvas.drawText(statusText, textStartX, rect.centerY() + statusOffset + paint.getTextSize(), paint);
            i = currentIdx;
        }
        Drawable d = icon;
        if (d != null) {
            // The icon is drawn last, over the circles and text.
            d.draw(canvas);
        }
    }
}
