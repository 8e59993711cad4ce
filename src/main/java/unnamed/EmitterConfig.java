package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;

import com.zalvabex.ilock.os.weather.WeatherModel;
import com.zalvabex.ilock.os.weather.model.Current;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * A particle layer of the animated weather background. With the animator it is the cloud layer:
 * sprite clouds from the sheet drifting left, tinted by effect (a colour filter). Without it, it is
 * the rain layer: drops falling as one shared streak path filled with effect (a gradient).
 */
public final class EmitterConfig {
    public final Animated owner;
    public final float width;
    public final float height;
    public final float gravity;
    public final boolean enabled;
    public final Object effect;
    public final ArrayList items = new ArrayList();
    public final Path path;
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    /** Clouds: their number follows the cloud cover, their speed the wind. */
    public EmitterConfig(Animated owner, float screenWidth, float screenScale, WeatherModel weather) {
        this.owner = owner;
        this.width = screenWidth;
        this.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        this.path = null;
        Current current = weather.getCurrent();
        int code = current.getCondition().getCode();
        int cloud = current.getCloudPercent();
        this.gravity = screenScale * (1.0f + (float) current.getWindSpeed() / 20.0f);
        this.enabled = code != 1000 || cloud >= 10;
        boolean dark = WeatherManager.isRain(code) || WeatherManager.isSnow(code) || WeatherManager.isThunder(code) || code == 1009;
        int tint;
        if (current.getIsDay() == 1) {
            tint = WeatherManager.isThunder(code) ? 0xFF8A929C : dark ? 0xFFB4BCC6 : Color.WHITE;
        } else {
            tint = dark ? 0xFF4A525E : 0xFF5E6878;
        }
        this.effect = new PorterDuffColorFilter(tint, PorterDuff.Mode.MULTIPLY);
        Random random = new Random();
        int count = 2 + cloud / 12;
        for (int i = 0; i < count; i++) {
            float seed = random.nextFloat();
            SpriteRect frame = owner.largeRects[random.nextInt(owner.largeRects.length)];
            float size = screenWidth / 2.8f + random.nextFloat() * screenWidth * 4.0f / 9.0f;
            float y = screenWidth / 100.0f + random.nextFloat() * screenWidth * 4.0f / 9.0f;
            this.items.add(new Particle(random.nextFloat() * screenWidth, y, size, (seed * 0.2f + 0.01f) * this.gravity + 0.01f, seed * 0.9f + 0.1f, frame));
        }
        // smaller clouds first, so the large ones are drawn in front
        Collections.sort(this.items, (a, b) -> Float.compare(((Particle) a).size, ((Particle) b).size));
    }

    /** Rain: more drops for heavier precipitation and thunder. */
    public EmitterConfig(float screenWidth, float screenScale, WeatherModel weather) {
        this.owner = null;
        this.width = screenWidth;
        this.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        this.gravity = screenScale;
        Current current = weather.getCurrent();
        int code = current.getCondition().getCode();
        this.enabled = WeatherManager.isRain(code);
        float streak = 36.0f * screenScale;
        float half = screenScale;
        Path streakPath = new Path();
        streakPath.addRoundRect(-half, -streak, half, 0.0f, half, half, Path.Direction.CW);
        this.path = streakPath;
        this.effect = new LinearGradient(0.0f, -streak, 0.0f, 0.0f, 0x00FFFFFF, 0xB3FFFFFF, Shader.TileMode.CLAMP);
        Random random = new Random();
        int count = WeatherManager.isThunder(code) ? 150 : 60 + (int) Math.min(current.getPrecipitation() * 40.0, 140.0);
        for (int i = 0; i < count; i++) {
            float scale = random.nextFloat() * 0.6f + 0.6f;
            this.items.add(new Drop(random.nextFloat() * screenWidth, random.nextFloat() * this.height, scale,
                    random.nextFloat() * 0.35f + 0.25f, (random.nextFloat() * 10.0f + 15.0f) * screenScale, streak * scale));
        }
    }
}
