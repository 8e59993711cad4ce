package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Applies one photo filter to an image (ThemeLoader.applyEffect): the image is handed to the
 * renderer, the filter set, and getResultBitmap makes the filtered copy. Without a filter the
 * result is a plain copy.
 */
public final class EffectProcessor {
    public final Context context;
    public final EffectRenderer renderer = new EffectRenderer();
    public Bitmap image;
    private EffectFilter filter;

    public EffectProcessor(Context context) {
        this.context = context;
    }

    public final void setFilter(EffectFilter filter) {
        this.filter = filter;
    }

    public final Bitmap getResultBitmap() {
        renderer.runPending();
        Bitmap source = renderer.image != null ? renderer.image : image;
        if (source == null) {
            return null;
        }
        return filter != null ? filter.apply(source) : source.copy(Bitmap.Config.ARGB_8888, true);
    }
}
