package unnamed;

import com.zalvabex.ilock.os.item.ItemMode;

/** Told which control-center mode was picked (ClickDispatcher kinds 0, 7 and 9). */
public interface ModeHandler {
    /**
     * Called with the tapped row's item. Kinds 0, 7 and 9 all share this one entry.
     */
    void onModeSelected(ItemMode item);
}
