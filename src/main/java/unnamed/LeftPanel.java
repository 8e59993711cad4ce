package unnamed;

import android.content.Context;

import com.zalvabex.ilock.os.item.ItemMode;

/**
 * The music panel: the full-page now-playing tile (music style 6) over the pages, kept in step
 * with the playing media (TaskContinuation kind 11, LockStateUpdater kind 1).
 */
public final class LeftPanel extends DetailHost {
    public final MusicControlView musicView;

    public LeftPanel(Context context, PageResult details) {
        super(context, details);
        this.musicView = new MusicControlView(context);
        // The tile's ItemMode is built here, not read from saved settings.
        addTile(this.musicView, new ItemMode(12, 4, 8, 0, 0, 6, null, null, "", 0L, false));
    }

    public final void updateMusic(MusicItem musicItem) {
        this.musicView.updateItem(musicItem);
    }

    public final void setState(boolean playing) {
        this.musicView.setState(playing);
    }
}
