/*
 * Gathers status-bar state from system services (active SIM subscriptions with carrier, network
 * generation and signal level, battery level with charging and power-save flags, Wi-Fi and
 * cellular transports, and whether an alarm clock is set) and draws a battery icon from it.
 * refreshState writes every state field and drawBattery only reads batteryInfo, so refreshState
 * must run first; before that the icon shows only its outline and cap. Sizes are fractions of the
 * screen width, mostly expressed against a 1284-unit reference width, and all drawing shares one
 * Paint and one Path.
 */
package unnamed;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.ServiceAccessibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class StatusBarView {
    /**
     * Null until the first refreshState; drawBattery then skips the fill and the charging glyph.
     */
    public BatteryState batteryInfo;
    public boolean hasAlarmClock;
    public boolean hasCellular;
    public boolean hasWifi;
    public final float iconHeight;
    /**
     * Shared by every drawBattery call, which changes its alpha, color and text size and does not
     * put them back.
     */
    public final Paint paint;
    /**
     * Reused by each drawBattery call: reset, then rebuilt as the optional bolt plus the body.
     */
    public final Path path;
    public final Rect rect;
    public final RectF rectF;
    public final float rightMargin;
    /**
     * Emptied and refilled with SimInfoModel entries by each refreshState.
     */
    public final ArrayList simInfos;
    public final ServiceAccessibility service;
    public final float topMargin;
    public final int width;

    public StatusBarView(ServiceAccessibility service) {
        this.service = service;
        this.simInfos = new ArrayList();
        this.path = new Path();
        this.rect = new Rect();
        this.rectF = new RectF();
        int screenWidth = ContextUtil.getScreenWidth(service);
        this.width = screenWidth;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-1);
        paint.setTypeface(FontLoader.getTypeface(service));
        paint.setStrokeWidth(0.0023f * ((float) screenWidth));
        paint.setTextSize(0.0355f * ((float) screenWidth));
        this.paint = paint;
        // For a 1080-pixel-wide screen, iconHeight is 1080*37/1284 ≈ 31.1 and rightMargin is
        // 1080*90/1284 ≈ 75.7.
        this.iconHeight = (((float) screenWidth) * 37.0f) / 1284.0f;
        this.rightMargin = (((float) screenWidth) * 90.0f) / 1284.0f;
        this.topMargin = service.getResources().getDimension(R.dimen.mar_top_control);
        float f = (float) screenWidth;
        // The box is right-aligned: right edge at width minus rightMargin, 72/1284 of the width
        // wide, bottom at 7.5% of the width and iconHeight tall; on a 1080 screen that gives left
        // ≈ 943.7, top ≈ 49.9, right ≈ 1004.3, bottom 81.
        this.rectF.set((f - this.rightMargin) - ((f * 72.0f) / 1284.0f), (f * 0.075f) - this.iconHeight, f - this.rightMargin, f * 0.075f);
    }

    /**
     * Draws the icon in a box of the given size at left, top, laid out on a 287-unit design width
     * scaled by width: a half-disc cap at the right, a rounded body 261 units wide, and, when
     * charging, a bolt outline added to the same path.
     */
    public final void drawBattery(Canvas canvas, float left, float top, float width, float height) {
        Paint paint = this.paint;
        Path path = this.path;
        // Both saves are undone in finally blocks, so the translation and clip are removed from
        // the caller's canvas even when drawing throws.
        int saveCount = canvas.save();
        canvas.translate(left, top);
        try {
            // Alpha 60 applies to the cap and the outline path; setColor later replaces alpha as
            // well, so the fill uses its color's own alpha.
            paint.setAlpha(60);
            float cornerRadius = (44.0f * width) / 287.0f;
            float bodyWidth = (261.0f * width) / 287.0f;
            // With useCenter true and a 180-degree sweep from -90, the arc fills the right half of
            // an oval whose height is cornerRadius, centered on the box's middle.
            canvas.drawArc(width - ((18.0f * width) / 287.0f), (height - cornerRadius) / 2.0f, width, (height + cornerRadius) / 2.0f, -90.0f, 180.0f, true, paint);
            path.reset();
            BatteryState batteryState = this.batteryInfo;
            if (batteryState != null && batteryState.charging) {
                path.moveTo((128.0f * width) / 287.0f, 0.0f);
                path.lineTo((73.0f * width) / 287.0f, (73.0f * width) / 287.0f);
                path.lineTo((73.0f * width) / 287.0f, (79.0f * width) / 287.0f);
                path.lineTo((81.0f * width) / 287.0f, (90.0f * width) / 287.0f);
                path.lineTo((108.0f * width) / 287.0f, (90.0f * width) / 287.0f);
                path.lineTo((108.0f * width) / 287.0f, (96.0f * width) / 287.0f);
                path.lineTo((93.0f * width) / 287.0f, height);
                path.lineTo((131.0f * width) / 287.0f, height);
                path.lineTo((188.0f * width) / 287.0f, (65.0f * width) / 287.0f);
                path.lineTo((188.0f * width) / 287.0f, (55.0f * width) / 287.0f);
                path.lineTo((177.0f * width) / 287.0f, cornerRadius);
                path.lineTo((152.0f * width) / 287.0f, cornerRadius);
                path.lineTo((170.0f * width) / 287.0f, 0.0f);
                path.lineTo((128.0f * width) / 287.0f, 0.0f);
                path.close();
            }
            // The body is added after the bolt so one drawPath fills both and together they form
            // the clip for the fill.
            path.addRoundRect(0.0f, 0.0f, bodyWidth, height, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.drawPath(path, paint);
            int clipSaveCount = canvas.save();
            canvas.clipPath(path);
            try {
                BatteryState fillState = this.batteryInfo;
                if (fillState != null) {
                    boolean charging = fillState.charging;
                    int level = fillState.level;
                    // A level of 0 or less draws no fill. The color is chosen in priority order:
                    // power-save mode, then charging, then a level of 20 or less, then the
                    // default.
                    if (level > 0) {
                        int color;
                        if (fillState.powerSave) {
                            color = -10997;
                        } else if (charging) {
                            color = -13318311;
                        } else if (level <= 20) {
                            color = -1949118;
                        } else {
                            color = -1;
                        }
                        paint.setColor(color);
                        // Fill width is proportional to level: with width 28.7 the body is 26.1
                        // wide, so level 50 fills 13.05.
                        canvas.drawRect(0.0f, 0.0f, (bodyWidth * level) / 100.0f, height, paint);
                        paint.setColor(-1);
                    }
                    // The glyph is drawn twice: once inside the clip at 84 units with text 0.9 of
                    // the height, and again after the clip is dropped at 74 units with 0.86 of the
                    // height.
                    if (charging) {
                        paint.setTextSize(0.9f * height);
                        canvas.drawText("\udbc0\udee6", (84.0f * width) / 287.0f, (paint.getTextSize() * 0.35f) + (height / 2.0f), paint);
                    }
                }
            } finally {
                canvas.restoreToCount(clipSaveCount);
            }
            BatteryState iconState = this.batteryInfo;
            if (iconState != null && iconState.charging) {
                paint.setTextSize(0.86f * height);
                canvas.drawText("\udbc0\udee6", (74.0f * width) / 287.0f, (paint.getTextSize() * 0.36f) + (height / 2.0f), paint);
            }
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Rebuilds simInfos and every status field from current system state, replacing the previous
     * values on each call.
     */
    public final void refreshState() {
        List list;
        ArrayList arrayList = this.simInfos;
        // Cleared first, so the list ends up empty whenever location permission is missing or no
        // subscription is active.
        arrayList.clear();
        ArrayList arrayList2 = new ArrayList();
        Object sims = arrayList2;
        ServiceAccessibility service = this.service;
        int locationPermission = ContextCompat.checkSelfPermission(service, Manifest.permission.ACCESS_FINE_LOCATION);
        List emptyList = EmptyList.INSTANCE;
        // Without ACCESS_FINE_LOCATION no SIM data is read at all.
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            sims = emptyList;
        } else {
            Object systemService = service.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            SubscriptionManager subscriptionManager = systemService instanceof SubscriptionManager ? (SubscriptionManager) systemService : null;
            Object systemService2 = service.getSystemService(Context.TELEPHONY_SERVICE);
            TelephonyManager telephonyManager = systemService2 instanceof TelephonyManager ? (TelephonyManager) systemService2 : null;
            // Subscriptions also need READ_PHONE_STATE; a missing manager, missing permission or
            // null list all leave the list empty and skip the loop.
            if (subscriptionManager != null && ContextCompat.checkSelfPermission(service, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                list = subscriptionManager.getActiveSubscriptionInfoList();
            } else {
                list = null;
            }
            if (list == null) {
                list = emptyList;
            }
            if (!list.isEmpty()) {
                int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
                List allCellInfo = telephonyManager != null ? telephonyManager.getAllCellInfo() : null;
                if (allCellInfo == null) {
                    allCellInfo = emptyList;
                }
                for (SubscriptionInfo subscriptionInfo : (List<SubscriptionInfo>) list) {
                    int subscriptionId = subscriptionInfo.getSubscriptionId();
                    boolean isDefaultData = subscriptionId == defaultDataSubscriptionId;
                    TelephonyManager subscriptionTelephony = telephonyManager != null ? telephonyManager.createForSubscriptionId(subscriptionId) : null;
                    // Stays empty when the subscription's telephony view or permission is missing,
                    // no cell is registered, or the first registered cell is of a type not matched
                    // below.
                    String networkType = "";
                    if (subscriptionTelephony != null && ContextCompat.checkSelfPermission(service, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        List allCellInfo2 = subscriptionTelephony.getAllCellInfo();
                        if (allCellInfo2 == null) {
                            allCellInfo2 = emptyList;
                        }
                        // the first registered cell decides the network generation
                        Iterator it = allCellInfo2.iterator();
                        while (it.hasNext()) {
                            CellInfo cellInfo = (CellInfo) it.next();
                            if (cellInfo.isRegistered()) {
                                if (cellInfo instanceof CellInfoGsm || cellInfo instanceof CellInfoCdma) {
                                    networkType = "2G";
                                } else if (cellInfo instanceof CellInfoWcdma) {
                                    networkType = "3G";
                                } else if (cellInfo instanceof CellInfoLte) {
                                    networkType = "4G";
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (cellInfo instanceof CellInfoTdscdma) {
                                        networkType = "3G";
                                    } else if (cellInfo instanceof CellInfoNr) {
                                        networkType = "5G";
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Signal level comes from the device-wide list fetched before the loop, not
                    // the per-subscription one, so every SIM gets the level of the same first
                    // registered cell, or 0 when none is registered.
                    Iterator it2 = allCellInfo.iterator();
                    int level;
                    while (true) {
                        if (!it2.hasNext()) {
                            level = 0;
                            break;
                        }
                        CellInfo cellInfo2 = (CellInfo) it2.next();
                        if (cellInfo2.isRegistered()) {
                            if (cellInfo2 instanceof CellInfoGsm) {
                                level = ((CellInfoGsm) cellInfo2).getCellSignalStrength().getLevel();
                                break;
                            } else if (cellInfo2 instanceof CellInfoCdma) {
                                level = ((CellInfoCdma) cellInfo2).getCellSignalStrength().getLevel();
                                break;
                            } else if (cellInfo2 instanceof CellInfoLte) {
                                level = ((CellInfoLte) cellInfo2).getCellSignalStrength().getLevel();
                                break;
                            } else if (cellInfo2 instanceof CellInfoWcdma) {
                                level = ((CellInfoWcdma) cellInfo2).getCellSignalStrength().getLevel();
                                break;
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (cellInfo2 instanceof CellInfoTdscdma) {
                                    level = ((CellInfoTdscdma) cellInfo2).getCellSignalStrength().getLevel();
                                    break;
                                } else if (cellInfo2 instanceof CellInfoNr) {
                                    level = ((CellInfoNr) cellInfo2).getCellSignalStrength().getLevel();
                                    break;
                                }
                            }
                            // a registered cell of another type counts as no signal
                            level = 0;
                            break;
                        }
                    }
                    int simSlotIndex = subscriptionInfo.getSimSlotIndex();
                    CharSequence carrierName = subscriptionInfo.getCarrierName();
                    String carrier = carrierName != null ? carrierName.toString() : null;
                    if (carrier == null) {
                        carrier = "Unknown";
                    }
                    arrayList2.add(new SimInfoModel(simSlotIndex, subscriptionId, level, carrier, networkType, isDefaultData));
                }
                // Sorting with ParticleComparator kind 13 returns a new list, which replaces the
                // unsorted one before it is copied into simInfos.
                sims = CollectionsKt.sortedWith(arrayList2, new ParticleComparator((byte) 13));
            }
        }
        arrayList.addAll((Collection) sims);
        // A null receiver registers nothing and returns the last sticky battery broadcast, or null
        // if there is none.
        Intent intentRegisterReceiver = service.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int intExtra = intentRegisterReceiver != null ? intentRegisterReceiver.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int intExtra2 = intentRegisterReceiver != null ? intentRegisterReceiver.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        // The level is a percentage of the scale: level 45 of scale 50 gives 90, and the int cast
        // below truncates, so 2 of 3 gives 66. A missing extra gives 0.
        float batteryLevel = (intExtra == -1 || intExtra2 == -1) ? 0.0f : (((float) intExtra) / intExtra2) * 100.0f;
        int status = intentRegisterReceiver != null ? intentRegisterReceiver.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1;
        // A full battery still on power shows as charging.
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        Object systemService3 = service.getSystemService(Context.POWER_SERVICE);
        // getClass() throws NullPointerException when the service is unavailable, stopping the
        // refresh there and leaving the fields after that point with their old values.
        systemService3.getClass();
        this.batteryInfo = new BatteryState((int) batteryLevel, charging, ((PowerManager) systemService3).isPowerSaveMode());
        Object systemService4 = service.getSystemService(Context.CONNECTIVITY_SERVICE);
        systemService4.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService4;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // No active network leaves both false.
        this.hasWifi = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        this.hasCellular = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        Object systemService5 = service.getSystemService(Context.ALARM_SERVICE);
        systemService5.getClass();
        // Only alarms set as alarm clocks count; other scheduled alarms do not.
        this.hasAlarmClock = ((AlarmManager) systemService5).getNextAlarmClock() != null;
    }
}
