package unnamed;

import android.graphics.Bitmap;

/**
 * What is playing now, as MediaSessionHolder publishes it in GlobalState.nowPlayingInfo: the
 * track's title, artist, length and rating style from the session metadata, the album art scaled
 * to at most 300 px, and the selected audio route (its MediaRouter device type - 1 TV, 2 speaker,
 * 3 Bluetooth, anything else the phone - and its name).
 */
public final class MusicItem {
    public final String title;
    public final String artist;
    public final int outputType;
    public final long duration;
    public final int ratingStyle;
    public final String routeName;
    public final Bitmap albumArt;

    public MusicItem(String title, String artist, int outputType, long duration, int ratingStyle, String routeName, Bitmap albumArt) {
        this.title = title;
        this.artist = artist;
        this.outputType = outputType;
        this.duration = duration;
        this.ratingStyle = ratingStyle;
        this.routeName = routeName;
        this.albumArt = albumArt;
    }
}
