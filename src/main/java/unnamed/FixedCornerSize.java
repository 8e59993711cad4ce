/*
 * Gives a Material shape a fixed corner radius that is clamped to the bounds it is drawn in, with
 * equality and hashing based on that radius alone.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        return this.size == ((FixedCornerSize) obj).size;
    }

    /**
     * Example: size 30 on a 40 by 100 rectangle is capped at 20, half the shorter side; a negative
     * size gives 0.
     */
    @Override
    public final float getCornerSize(RectF rectF) {
        // keep the radius between zero and half of the shorter side
        float max = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        float size = this.size;
        if (size < 0.0f) {
            return 0.0f;
        }
        if (size > max) {
            return max;
        }
        return size;
    }

    /**
     * Hashes the same single float that equals compares, so equal instances hash alike.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
