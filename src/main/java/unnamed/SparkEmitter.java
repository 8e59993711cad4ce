package unnamed;

import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.SystemClock;

import com.zalvabex.ilock.os.weather.WeatherModel;
import com.zalvabex.ilock.os.weather.model.Current;

import java.util.ArrayList;
import java.util.Random;

/**
 * The night-sky layer: twinkling stars, and now and then a shooting star (the trail) that crosses
 * while the state is FLASHING. Shown at night when the sky is mostly clear.
 */
public final class SparkEmitter {
    public final Animated owner;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final ArrayList sparks = new ArrayList();
    public SparkTrail trail;
    public SparkState state = SparkState.IDLE;
    public Shader shader;
    public long lastTime;
    public long elapsed;
    public long nextDelay;

    public SparkEmitter(Animated owner, float screenWidth, float screenScale, WeatherModel weather) {
        this.owner = owner;
        this.width = screenWidth;
        // The height comes from the whole display, not from a parameter as the width does.
        this.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        Current current = weather.getCurrent();
        int code = current.getCondition().getCode();
        // Stars only at night (isDay 0), under 60% cloud, and with no rain, snow or thunder.
        this.enabled = current.getIsDay() == 0 && current.getCloudPercent() < 60
                && !WeatherManager.isRain(code) && !WeatherManager.isSnow(code) && !WeatherManager.isThunder(code);
        Random random = new Random();
        // All 70 stars are made whatever the value of enabled.
        for (int i = 0; i < 70; i++) {
            Spark star = new Spark();
            star.x = random.nextFloat() * screenWidth;
            // most stars sit in the upper part of the sky
            star.y = random.nextFloat() < 0.7f ? random.nextFloat() * this.height * 0.6f : random.nextFloat() * this.height;
            // The radius is 0.6 to 1.8 times screenScale, and the drift speed is 0.01 to 0.06
            // times screenScale.
            star.radius = (random.nextFloat() * 1.2f + 0.6f) * screenScale;
            star.progress = random.nextFloat();
            star.speed = (random.nextFloat() * 0.05f + 0.01f) * screenScale;
            star.alpha = random.nextFloat();
            // The step size is 0.005 to 0.025, with a random sign, so some stars start by fading
            // in and others by fading out.
            star.alphaStep = (random.nextFloat() * 0.02f + 0.005f) * (random.nextBoolean() ? 1.0f : -1.0f);
            star.minAlpha = random.nextFloat() * 0.3f;
            // About 80% of stars are pure white. The rest take 0xFFDCE6FF.
            star.color = random.nextFloat() < 0.8f ? 0xFFFFFFFF : 0xFFDCE6FF;
            // The halo is the star's colour at alpha 0x66 in the middle, fading to fully
            // transparent at twice the radius.
            star.shader = new RadialGradient(0.0f, 0.0f, star.radius * 2.0f, (star.color & 0x00FFFFFF) | 0x66000000,
                    star.color & 0x00FFFFFF, Shader.TileMode.CLAMP);
            this.sparks.add(star);
        }
        this.lastTime = SystemClock.uptimeMillis();
        // The first shooting star waits 0 to 5 seconds, measured from lastTime on the uptime
        // clock.
        this.nextDelay = (long) (random.nextFloat() * 5000.0f);
    }

    /**
     * Rebuilds the trail fill: transparent at the tail, the trail's alpha at its head (the origin
     * of its path).
     */
    public final void updateTrail() {
        SparkTrail trail = this.trail;
        // With no trail, the shader is cleared so that no earlier fill is used.
        if (trail == null) {
            this.shader = null;
            return;
        }
        // The tail lies length back along the angle from the origin. For example, angle 0 and
        // length 100 put the tail at (-100, 0).
        float tailX = -trail.length * (float) Math.cos(trail.angle);
        float tailY = -trail.length * (float) Math.sin(trail.angle);
        // Alpha is clamped to 0..1, scaled to 0..255 and placed in the top byte. The starting 0.5
        // gives 127, so the head is 0x7FFFFFFF.
        int head = ((int) (MathUtil.clamp(trail.alpha, 0.0f, 1.0f) * 255.0f) << 24) | 0x00FFFFFF;
        this.shader = new LinearGradient(tailX, tailY, 0.0f, 0.0f, 0x00FFFFFF, head, Shader.TileMode.CLAMP);
    }
}
