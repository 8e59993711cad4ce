package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

/**
 * The image side of EffectProcessor: the image to filter and the tasks queued for it, run in
 * order before the next result is made.
 */
public final class EffectRenderer {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    public Bitmap image;

    public final void enqueue(Runnable task) {
        synchronized (pending) {
            pending.add(task);
        }
    }

    /** Takes the bitmap as the image; with recycle a copy is kept and the given bitmap recycled. */
    public final void setImageBitmap(Bitmap bitmap, boolean recycle) {
        if (recycle) {
            image = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            bitmap.recycle();
        } else {
            image = bitmap;
        }
    }

    public final void runPending() {
        while (true) {
            Runnable task;
            synchronized (pending) {
                task = pending.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
