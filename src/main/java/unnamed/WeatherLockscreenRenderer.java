/*
 * Prepares paints for a weather-themed lock screen layer: three white anti-aliased paints whose
 * shaders come either from loaded bitmaps or from a weather palette gradient. loadBitmaps clears
 * the bitmap set, measures the screen and hands itself to a coroutine task on the given scope;
 * applyBitmapShaders turns whatever bitmaps are present into tile shaders and positions them
 * through updateShaderMatrix. updateColors stores the weather, rebuilds the animator's emitters,
 * picks a three-color palette from time of day and cloud cover, and reports it to a listener. Both
 * applyBitmapShaders and updateColors set the mask paint's shader, so whichever runs last decides
 * it.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.zalvabex.ilock.os.item.ItemMonitor;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;
import com.zalvabex.ilock.os.weather.WeatherModel;
import com.zalvabex.ilock.os.weather.model.Current;
import com.zalvabex.ilock.os.weather.model.Forecast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class WeatherLockscreenRenderer {
    public final Paint maskPaint;
    public final ArrayList events = new ArrayList();
    public int width;
    public int height;
    public ItemLock item;
    public ItemMonitor monitor;
    public ItemSettingWeather settings;
    public final PaintShaders bitmaps;
    public final Paint secondaryPaint;
    public final Paint primaryPaint;
    public final StatusBarView dispatcher;
    public WeatherModel weather;
    public final CoroutineScope scope;
    /**
     * Optional animation holder; while it is null, startAnimation does nothing and updateColors
     * neither sets the gradient nor calls the listener.
     */
    public Animated animator;

    public WeatherLockscreenRenderer(CoroutineScope scope, StatusBarView dispatcher, ItemLock item) {
        PaintShaders shaders = new PaintShaders();
        shaders.mask = null;
        shaders.primary = null;
        shaders.secondary = null;
        this.bitmaps = shaders;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-1);
        this.primaryPaint = paint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-1);
        this.secondaryPaint = paint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-1);
        // SRC_IN makes the mask paint draw only where something is already drawn, taking that
        // content's alpha as its shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.maskPaint = paint;
        this.monitor = new ItemMonitor(0, false, false, 0L, 0L, 0.0F, 0.0F, null, 255, null);
        this.settings = new ItemSettingWeather(false, 0, 0, 0, 0, 31, null);
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.item = item;
        // Fallback size used until loadBitmaps measures the screen.
        this.width = 200;
        this.height = '\u01f4';
    }

    public final void loadBitmaps(ContextWrapper context, boolean isLight, Factory onComplete) {

        // Clearing first means an applyBitmapShaders call made now leaves all three paints without
        // a bitmap shader.
        this.bitmaps.mask = null;
        this.bitmaps.primary = null;
        this.bitmaps.secondary = null;

        // Width is the shorter display side, so it is the portrait width in either orientation;
        // e.g. 2400 by 1080 gives 1080.
        this.width = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        this.height = ContextUtil.getScreenHeight(context);

        PhotoFilterCoroutine task = new PhotoFilterCoroutine(this, context, isLight, onComplete, null);
        // launch returns without waiting, so the bitmaps may still be null when loadBitmaps
        // returns; onComplete goes to the task.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    public final void startAnimation() {
        Animated animator = this.animator;
        // Starting only a stopped animator keeps repeated calls from restarting it midway.
        if (animator != null && !animator.obtainAnimator().isRunning()) {
            animator.obtainAnimator().start();
        }

    }

    public final void updateShaderMatrix() {
        // Only background types 2 and 0 get a new matrix; for other types the shaders keep their
        // current local matrix.
        if (this.item.getBackgroundItem().getType() == 2 || this.item.getBackgroundItem().getType() == 0) {
            Matrix matrix = new Matrix();
            // Scale is applied before translation: with scale 2 and location (5, 5), point (10,
            // 10) maps to (25, 25).
            matrix.postScale(this.item.getBackgroundItem().getScale(), this.item.getBackgroundItem().getScale());
            matrix.postTranslate(this.item.getBackgroundItem().getLocX(), this.item.getBackgroundItem().getLocY());
            Shader shader = this.primaryPaint.getShader();
            if (shader != null) {
                shader.setLocalMatrix(matrix);
            }

            shader = this.secondaryPaint.getShader();
            if (shader != null) {
                shader.setLocalMatrix(matrix);
            }

            shader = this.maskPaint.getShader();
            if (shader != null) {
                shader.setLocalMatrix(matrix);
            }
        }

    }

    /**
     * A missing bitmap clears that paint's shader instead of keeping the old one.
     */
    public final void applyBitmapShaders() {
        PaintShaders bitmaps = this.bitmaps;
        Bitmap primary = bitmaps.primary;
        BitmapShader primaryShader = primary != null
                ? ThemeLoader.createTileShader(primary, this.item.getBackgroundItem().getModeShader()) : null;
        this.primaryPaint.setShader(primaryShader);
        Bitmap secondary = bitmaps.secondary;
        BitmapShader secondaryShader = secondary != null
                ? ThemeLoader.createTileShader(secondary, this.item.getBackgroundItem().getModeShader()) : null;
        this.secondaryPaint.setShader(secondaryShader);
        Bitmap mask = bitmaps.mask;
        BitmapShader maskShader = mask != null
                ? ThemeLoader.createTileShader(mask, this.item.getBackgroundItem().getModeShader()) : null;
        this.maskPaint.setShader(maskShader);
        // The shaders are new objects, so the position matrix must be set again.
        this.updateShaderMatrix();
    }

    public final void updateColors(WeatherModel weather, OnDelClickListener listener) {
        this.weather = weather;
        Animated animator = this.animator;
        if (animator != null) {
            // The animator's current screen width and scale are reused for every new emitter.
            float screenScale = animator.screenScale;
            float screenWidth = animator.screenWidth;
            // With null weather the old emitters stay in place.
            if (weather != null) {
                animator.dotConfig = new EmitterConfig(animator, screenWidth, screenScale, weather);
                animator.sparkEmitter = new SparkEmitter(animator, screenWidth, screenScale, weather);
                animator.dropConfig = new EmitterConfig(screenWidth, screenScale, weather);
                animator.swarm = new SwarmEmitter(screenWidth, screenScale, weather);
                // The ticker reads the new dotConfig's enabled flag, so dotConfig must be built
                // first.
                boolean enabled = animator.dotConfig.enabled;
                animator.ticker = new ProgressTicker(animator, enabled, animator.screenWidth, animator.screenScale, weather);
                animator.circle = new CircleAnimator(animator, screenWidth, screenScale, weather);
            }
        }

        List list;
        if (weather != null) {
            Current current = weather.getCurrent();
            Forecast forecast = weather.getForecast();
            long now = DateFormatter.parseDateTime(weather.getLocation().getLocalTime());
            long sunrise = forecast.getSunrise(0, weather.getLocation().getZoneOffset());
            long sunset = forecast.getSunset(weather.getLocation().getZoneOffset());
            // Cloud cover becomes a fraction: 50 gives 0.5, which falls in the middle band, at
            // least 0.31 and under 0.71.
            float cloudPercent = current.getCloudPercent() / 100.0F;
            int conditionId = current.getCondition().getCode();
            int variant = current.getIsDay();
            // 45-minute margins around sunrise and sunset
            long dawnEnd = sunrise + 2700000L;
            long duskStart = sunset - 2700000L;
            long duskEnd = sunset + 2700000L;
            String period;
            // Branches are tried in order, so a time exactly at dawnEnd counts as dawn; a time
            // before the dawn window or after the dusk window is night.
            if (sunrise - 2700000L <= now && now <= dawnEnd) {
                period = "dawn";
            } else if (dawnEnd <= now && now < duskStart) {
                period = "noon";
            } else if (duskStart <= now && now <= duskEnd) {
                period = "dusk";
            } else {
                period = "night";
            }

            // Dawn and dusk use fixed palettes by cloud band and differ only in the clearest band;
            // noon and night take the palette from WeatherManager by condition code and day flag.
            switch (period) {
                case "dawn":
                    if (cloudPercent < 0.31F) {
                        list = ArraysKt.toList(new Integer[]{-4490365, -9671015, -14006665});
                    } else if (cloudPercent < 0.71) {
                        list = ArraysKt.toList(new Integer[]{-9273457, -9075561, -9799541});
                    } else {
                        list = ArraysKt.toList(new Integer[]{-11642524, -10787470, -11313813});
                    }
                    break;
                case "dusk":
                    if (cloudPercent < 0.31F) {
                        list = ArraysKt.toList(new Integer[]{-5798276, -11052159, -14928805});
                    } else if (cloudPercent < 0.71) {
                        list = ArraysKt.toList(new Integer[]{-9273457, -9075561, -9799541});
                    } else {
                        list = ArraysKt.toList(new Integer[]{-11642524, -10787470, -11313813});
                    }
                    break;
                default:
                    list = WeatherManager.getPalette(conditionId, variant);
                    break;
            }
        } else {
            // Fixed fallback palette when there is no weather.
            list = ArraysKt.toList(new Integer[]{-10971677, -10444041, -8998145});
        }

        // Without an animator the palette is computed but neither applied nor reported.
        if (this.animator != null) {
            // The gradient spans the measured width and height and replaces any bitmap mask
            // shader.
            LinearGradient gradient = ThemeLoader.createGradient(CollectionsKt.toIntArray((Collection) list), this.width, this.height, 4);
            this.maskPaint.setShader(gradient);
            listener.onColorsUpdated(list);
        }

    }
}
