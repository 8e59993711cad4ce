package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.SystemClock;

import com.zalvabex.ilock.os.weather.WeatherModel;

import java.util.Random;

/**
 * Lightning of a thunderstorm: after a random wait a bolt frame of the sheet flashes in and out
 * at a random place near the top (state FLASHING, phase 0 to 3), and while its alpha is above
 * one half a white wash of strength glow covers the screen. width and height are the screen's;
 * the bolt's rectangle is left, top, imageWidth and imageHeight.
 */
public final class CircleAnimator {
    public final Animated config;
    public final float width;
    public final float height;
    public final boolean enabled;
    public SparkState state = SparkState.IDLE;
    public int phase;
    public float alpha;
    public float glow = 0.35f;
    public long lastTime;
    public long elapsed;
    public long nextDelay;
    public final SpriteRect color;
    public int left;
    public int top;
    public int imageWidth;
    public int imageHeight;
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    public CircleAnimator(Animated config, float screenWidth, float screenScale, WeatherModel weather) {
        this.config = config;
        this.width = screenWidth;
        // The height comes from the system display metrics, not from the arguments.
        this.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Lightning runs only when the current condition code is a thunder code; otherwise enabled
        // is false.
        this.enabled = WeatherManager.isThunder(weather.getCurrent().getCondition().getCode());
        SpriteRect bolt = config.smallRects[0];
        // A copy of the first small sprite rectangle, so changes to color leave the sheet's entry
        // untouched.
        this.color = new SpriteRect(bolt.x, bolt.y, bolt.width, bolt.height);
        this.lastTime = SystemClock.uptimeMillis();
        // The first flash comes 2 to 8 seconds after creation: 2000 ms plus 0 to 5999 ms.
        this.nextDelay = 2000L + new Random().nextInt(6000);
    }
}
