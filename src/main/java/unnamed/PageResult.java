package unnamed;

import com.zalvabex.ilock.os.item.ItemMode;

/**
 * What a control-center tile reports to its page (the tile views read it as getPageResult()).
 * ProductDetailsParams kind 10 implements it for the pages of the control center.
 */
public interface PageResult {

    /** A tap on a tile outside edit mode runs the tile. */
    void onItemClick(ItemMode itemMode, BaseItemView view);

    /** A tap on the remove badge of a tile in edit mode takes the tile off its page. */
    void onItemLongClick(ItemMode itemMode, BaseItemView view);

    /** A long press on a slider tile opens its large panel (volume, brightness). */
    void notifySelected(ItemMode itemMode, BaseItemView view);

    /** A long press on a tile starts edit mode and picks the tile up to drag it. */
    void startDrag(ItemMode itemMode, BaseItemView view);

    /** A tap on a music tile outside its buttons opens the music panel. */
    void onItemClick();

    /** Music buttons: 0 play/pause, 1 previous, 2 next, 7 output picker (key_music_action). */
    void onMusicAction(int action);

    /** Seeks the playing media to the given position in ms. */
    void seekTo(long position);

    /** False while a slider of a tile is dragged, so the pages do not scroll under the finger. */
    void setUpdatesEnabled(boolean enabled);

    /** A slider moved: the stream volume in its own steps for type 1, percent of full brightness for type 2 style 3. */
    void onProgressChanged(int value, int type, int style);

    /** A row of a connectivity tile was tapped; code is the type 9 style it stands for. */
    void onRegionSelected(BaseItemView view, int code);

    /** The connectivity block asks for the full connectivity panel. */
    void onRelease();

    /** A tap below the rows of the connectivity panel closes it. */
    void onSwipe();

    /** A tap on a page outside its tiles: leaves edit mode, or closes the control center. */
    void apply();
}
