package unnamed;

import android.graphics.Bitmap;

/** A task queued on an EffectRenderer; kind 6 hands it its image (with or without recycling). */
public final class RendererTask implements Runnable {
    public final EffectRenderer renderer;
    public final Bitmap bitmap;
    public final int kind;
    public final boolean recycle;

    public RendererTask(EffectRenderer renderer, Bitmap bitmap, int kind, boolean recycle) {
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.kind = kind;
        this.recycle = recycle;
    }

    @Override
    public final void run() {
        // Only kind 6 is handled. Any other kind fails when the task runs, not when it is built.
        switch (kind) {
            case 6:
                // recycle is passed on as given; this task does not touch the bitmap itself.
                renderer.setImageBitmap(bitmap, recycle);
                return;
            default:
                throw new IllegalStateException("No renderer task of kind " + kind);
        }
    }
}
