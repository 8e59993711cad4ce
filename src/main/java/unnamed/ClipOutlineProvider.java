package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of the lock-screen music player's album art (ImageAlbum clips to it): the view's bounds
 * with corners rounded by a fifth of its width.
 */
public final class ClipOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        // The radius is a fifth of the width, so a 200 px wide view gets 40 px corners whatever
        // its height.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 5f);
    }
}
