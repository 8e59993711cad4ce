/*
 * Below API 33 the shader is left untouched and keeps the platform's default filtering.
 */
package unnamed;

import android.graphics.BitmapShader;
import android.os.Build;

/**
 * Shader set-up for the glass glyphs.
 */
public final class ShaderUtil {

    /** Distance fields are sampled between pixels, so they are read with linear filtering (API 33+). */
    public static void prepare(BitmapShader shader) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            shader.setFilterMode(BitmapShader.FILTER_MODE_LINEAR);
        }
    }
}
