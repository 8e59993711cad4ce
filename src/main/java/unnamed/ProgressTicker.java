package unnamed;

import android.graphics.Rect;

import com.zalvabex.ilock.os.weather.WeatherModel;
import com.zalvabex.ilock.os.weather.model.Current;

/**
 * The sun of a clear or partly clouded day: the sun frame of the sheet at the top right, turning
 * slowly about its centre. With no clouds shown it also draws the glare frame, turning the other
 * way (mirrored).
 */
public final class ProgressTicker {
    public final Animated animated;
    public final boolean enabled;
    public final boolean mirrored;
    public final float size;
    public final float offsetX;
    public final float offsetY;
    public final float alpha;
    public float angle;
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    public ProgressTicker(Animated animated, boolean cloudsShown, float screenWidth, float screenScale, WeatherModel weather) {
        this.animated = animated;
        Current current = weather.getCurrent();
        int code = current.getCondition().getCode();
        // The sun shows only by day, with under 70% cloud and no rain, snow or thunder.
        this.enabled = current.getIsDay() == 1 && current.getCloudPercent() < 70
                && !WeatherManager.isRain(code) && !WeatherManager.isSnow(code) && !WeatherManager.isThunder(code);
        this.mirrored = !cloudsShown;
        // On a 1080 px wide screen: size 669.6, offsetX 577.8, offsetY -200.9. The sun so
        // overhangs the top and right edges.
        this.size = screenWidth * 0.62f;
        this.offsetX = screenWidth - this.size * 0.75f;
        this.offsetY = -this.size * 0.3f;
        // Condition code 1000 draws at full opacity; every other code draws at 80%.
        this.alpha = code == 1000 ? 1.0f : 0.8f;
    }
}
