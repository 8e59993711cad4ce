package unnamed;

import android.view.View;

/**
 * A card of the lock-screen list around its content view; once laid out, TaskRunner kind 10
 * keeps the content's height as BackgroundPresenter.viewHeight.
 */
public final class ViewContainer {
    public final View contentView;

    public ViewContainer(View contentView) {
        // The content view stays the same for the card's life.
        this.contentView = contentView;
    }
}
