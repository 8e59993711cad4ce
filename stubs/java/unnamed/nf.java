package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** Glide: a bitmap resource shown as a BitmapDrawable, made when first asked for (LazyBitmapDrawableResource). */
public final class nf implements HeldResource {
    private final Resources resources;
    private final HeldResource bitmap;

    public nf(Resources resources, HeldResource bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        return new BitmapDrawable(resources, (Bitmap) bitmap.get());
    }

    @Override
    public void release() {
        bitmap.release();
    }
}
