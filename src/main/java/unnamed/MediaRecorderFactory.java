package unnamed;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.media.MediaRecorder;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

/**
 * Helpers for platform classes whose API-31 forms take arguments the older ones lack.
 */
public final class MediaRecorderFactory {

    /** A recorder tied to the given context (the constructor without one is deprecated on 31+). */
    @RequiresApi(31)
    public static MediaRecorder createRecorder(Context context) {
        return new MediaRecorder(context);
    }

    /** The control-center background blur: a render effect of the given radii (API 31). */
    @RequiresApi(31)
    public static RenderEffect createBlurEffect(float radiusX, float radiusY) {
        // CLAMP repeats the edge pixels, so the blur does not fade to transparent at the view's
        // edges.
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
    }

    /** Takes the blur off the control-center background when the setting no longer asks for it. */
    @RequiresApi(31)
    public static void clearEffect(ImageView view) {
        // Null removes any render effect on the view, not only the blur.
        view.setRenderEffect(null);
    }
}
