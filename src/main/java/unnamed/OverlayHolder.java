/*
 * Serves two unrelated roles, chosen by the constructor, and reuses the same Object fields for
 * each. The Play services role keeps an ApiManager, a client and an ApiKey. There, binding reports
 * are posted to the manager's handler, and connection results go to the ApiConnection stored under
 * the key. The overlay role builds a full-screen, non-touchable accessibility overlay with a
 * NightShiftView. applySettings then loads night-shift settings from shared preferences into the
 * held item. It fades the overlay in when night shift is enabled or active and fades it out
 * otherwise. isShowing records whether the view has been added.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.zalvabex.ilock.os.item.ItemNightShift;
import com.zalvabex.ilock.os.service.ServiceAccessibility;

import java.util.Map;
import java.util.Objects;

public final class OverlayHolder implements BaseGmsClient.ConnectionProgressReportCallbacks {
    public final Object service;
    public final Object windowManager;
    public final Object layoutParams;
    public boolean isShowing;
    public Object nightShiftItem;
    public Object overlayView;

    public OverlayHolder(final ApiManager builder, final Api.Client context, final ApiKey apiKey) {

        Objects.requireNonNull(builder);
        // In this role layoutParams holds the ApiManager, service holds the client and
        // windowManager holds the ApiKey; the overlay fields stay null.
        this.layoutParams = builder;
        this.nightShiftItem = null;
        this.overlayView = null;
        this.isShowing = false;

        this.service = context;
        this.windowManager = apiKey;
    }

    public OverlayHolder(final ServiceAccessibility service, final WindowManager windowManager) {
        this.service = service;
        this.windowManager = windowManager;
        // Starts with a default night-shift item that applySettings later overwrites in place.
        this.nightShiftItem = new ItemNightShift(false, false, 0, 0L, 0L, 31, null);
        var appCompatImageView = new NightShiftView(service);
        this.overlayView = appCompatImageView;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        // The overlay never takes focus or touches, so input passes through to the screen beneath,
        // and it may extend over the whole screen, past the usual layout limits.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        // Width and height come from the screen size at construction time.
        layoutParams.width = ContextUtil.getScreenWidth(service);
        layoutParams.height = ContextUtil.getScreenHeight(service);
        this.layoutParams = layoutParams;
        appCompatImageView.setNightShiftResult(new UiActionTask(this, (byte) 5));
        // Settings are applied at once, so a saved enabled state shows the overlay as soon as the
        // holder exists.
        applySettings();
    }

    @Override
    public final void onReportServiceBinding(final ConnectionResult event) {
        // The result is handed to a task posted on the ApiManager's handler rather than handled on
        // the calling thread.
        var task2 = new Task2(this, event, (byte) 11, false);
        (((ApiManager) layoutParams).handler).post(task2);
    }

    public final void applySettings() {
        NightShiftView view = (NightShiftView) this.overlayView;
        ItemNightShift nightShiftItem = (ItemNightShift) this.nightShiftItem;
        // Settings are stored as JSON under the key night_shift in the private app_setting
        // preferences.
        SharedPreferences sharedPreferences = ((ServiceAccessibility) this.service).getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        ItemNightShift fromLocal;
        if (sharedPreferences.contains("night_shift")) {
            String str = sharedPreferences.getString("night_shift", "");
            try {
                // A value that fails to parse counts as absent, so defaults are used instead of
                // throwing.
                fromLocal = (ItemNightShift) new com.google.gson.Gson().fromJson(str, new NightShiftTypeToken().getType());
            } catch (Exception ignored) {
                fromLocal = null;
            }
        } else {
            fromLocal = null;
        }
        // The stored settings are copied into the existing item; defaults are used when none are saved.
        nightShiftItem.copyFrom(fromLocal == null
                ? new ItemNightShift(false, false, 0, 0L, 0L, 31, null)
                : fromLocal);
        // Shown if either enabled or active now; the color is applied every time, even when the
        // view is already visible.
        if (nightShiftItem.isEnaNightShift() || nightShiftItem.isActiveNow()) {
            int color = nightShiftItem.getColorNightShift();
            view.setBackgroundColor(color);
            if (!this.isShowing) {
                // The flag is set before addView, so repeated calls never add the view twice; an
                // exception from addView is swallowed.
                this.isShowing = true;
                try {
                    ((WindowManager) windowManager).addView(
                            view,
                            (WindowManager.LayoutParams) layoutParams
                    );
                } catch (Exception ignored) {
                }
                // Starts fully transparent and fades in over one second.
                view.setAlpha(0F);
                view.setVisibility(View.VISIBLE);
                view.animate().alpha(1F).setDuration(1000).withEndAction(null).start();
            }
        } else if (this.isShowing) {
            // Fades out over one second when night shift is off and the overlay was showing, then
            // runs the end action on the view.
            view.animate()
                    .alpha(0F)
                    .setDuration(1000)
                    .withEndAction(new TaskRunnable2(view, (byte) 24))
                    .start();
        }
    }

    public final void dispatchToListener(ConnectionResult connectionResult) {
        Map map = ((ApiManager) this.layoutParams).apiConnections;
        // Looks up the connection under this holder's ApiKey; if there is none, the result is
        // dropped.
        ApiConnection connection = (ApiConnection) map.get((ApiKey) windowManager);
        if (connection != null) {
            connection.handleConnectionResult(connectionResult);
        }
    }
}
