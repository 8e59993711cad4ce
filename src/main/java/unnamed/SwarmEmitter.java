package unnamed;

import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.Shader;

import com.zalvabex.ilock.os.weather.WeatherModel;
import com.zalvabex.ilock.os.weather.model.Current;

import java.util.ArrayList;
import java.util.Random;

/**
 * The snow layer: flakes (one of three shapes each) falling, swaying and turning, filled with a
 * white-to-ice gradient.
 */
public final class SwarmEmitter {
    public final float width;
    public final float height;
    public final boolean enabled;
    public final Shader shader;
    public final Path[] paths;
    public final ArrayList particles = new ArrayList();

    public SwarmEmitter(float screenWidth, float screenScale, WeatherModel weather) {
        this.width = screenWidth;
        // The height is the full display height rather than a passed value, so flakes fill the
        // whole screen vertically.
        this.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        Current current = weather.getCurrent();
        int code = current.getCondition().getCode();
        // When the condition is not snow, enabled is false, but the paths and flakes are still
        // built.
        this.enabled = WeatherManager.isSnow(code);
        // r is the base radius, 3 px per unit of screen scale. With scale 2, dots are 6 px, big
        // circles 9 px and star bars 19.2 px long.
        float r = 3.0f * screenScale;
        Path dot = new Path();
        dot.addCircle(0.0f, 0.0f, r, Path.Direction.CW);
        // a six-armed flake: three thin bars crossing at the centre
        Path star = new Path();
        for (int i = 0; i < 3; i++) {
            Path bar = new Path();
            bar.addRect(-r * 1.6f, -r * 0.25f, r * 1.6f, r * 0.25f, Path.Direction.CW);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // Rotations of 0, 60 and 120 degrees give six arms; 180 would repeat the first bar.
            matrix.setRotate(i * 60.0f);
            bar.transform(matrix);
            star.addPath(bar);
        }
        Path big = new Path();
        big.addCircle(0.0f, 0.0f, r * 1.5f, Path.Direction.CW);
        this.paths = new Path[]{dot, star, big};
        // The gradient spans the star's height, from -1.6r to 1.6r, and is clamped beyond those
        // ends.
        this.shader = new LinearGradient(0.0f, -r * 1.6f, 0.0f, r * 1.6f, 0xFFFFFFFF, 0xFFDDE8F5, Shader.TileMode.CLAMP);
        Random random = new Random();
        // These three condition codes double the flake count from 60 to 120.
        int count = (code == 1117 || code == 1225 || code == 1258) ? 120 : 60;
        for (int i = 0; i < count; i++) {
            SwarmParticle flake = new SwarmParticle();
            // x spreads over 1.5 screen widths, so some flakes start past the right edge.
            flake.x = random.nextFloat() * screenWidth * 1.5f;
            flake.y = random.nextFloat() * this.height;
            flake.scale = random.nextFloat() * 0.8f + 0.6f;
            flake.rotation = random.nextFloat() * 360.0f;
            flake.alpha = random.nextFloat() * 0.5f + 0.5f;
            // Each of the three shapes is equally likely.
            flake.pathIndex = random.nextInt(this.paths.length);
            flake.speed = (random.nextFloat() * 1.5f + 1.0f) * screenScale;
            flake.speedFactor = random.nextFloat();
            // 6.2831855 is 2π, so phase and phaseOffset start anywhere in one full cycle.
            flake.phase = random.nextFloat() * 6.2831855f;
            flake.phaseOffset = random.nextFloat() * 6.2831855f;
            flake.frequency = random.nextFloat() * 0.5f + 0.5f;
            // amplitude ranges from 0.25 to 1 times the screen scale, and speed from 1 to 2.5
            // times.
            flake.amplitude = (random.nextFloat() * 1.5f + 0.5f) * screenScale / 2.0f;
            this.particles.add(flake);
        }
    }
}
