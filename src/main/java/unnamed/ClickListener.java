package unnamed;

import android.view.View;

import com.zalvabex.ilock.os.service.lockscreen.custom.MusicLock;
import com.zalvabex.ilock.os.service.lockscreen.item.BackgroundItem;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * Click handlers of three screens; the owner's type and kind tell what a click does.
 *
 * Theme editor (EditThemeActivity): 0 cancel (closes the open editor panel, else leaves without
 * saving), 1 done (saves), 2 date, 3 clock and 4 widget row (edit that part), 5 and 6 the two
 * background buttons (by background type: emoji picker and colours, or photo picker and the
 * photo's cut-out layer over the clock), 7 and 8 remove the left or right shortcut, 9 and 10 pick the left or right shortcut.
 *
 * Lock-screen music card (MusicLock): 0 play/pause, 1 previous, 2 next, handed to the card's owner
 * as the media action.
 *
 * Unlock-style chooser (ScreenDialog): 0 a tap outside the panel and 1 its close button give up
 * (-1); 2 number pad (1), 3 gesture (2), 4 pattern (0), the style numbers the lock screen reads.
 */
public final class ClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object owner;

    public ClickListener(EditThemeActivity owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public ClickListener(MusicLock owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public ClickListener(ScreenDialog owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner instanceof MusicLock) {
            MusicCallback callback = ((MusicLock) this.owner).callback;
            if (callback != null) {
                callback.onMusicAction(this.kind);
            }
            return;
        }
        if (this.owner instanceof ScreenDialog) {
            ((ScreenDialog) this.owner).choose(this.kind <= 1 ? -1 : this.kind == 4 ? 0 : this.kind - 1);
            return;
        }
        EditThemeActivity activity = (EditThemeActivity) this.owner;
        ActivityEditThemeBinding binding = activity.binding;
        int backgroundType = activity.itemLock.getBackgroundItem().getType();
        switch (this.kind) {
            case 0:
                if (binding.vEdit.shown) {
                    binding.vEdit.hide();
                    activity.setEditMode(DisplayMode.MODE_DEFAULT);
                } else {
                    activity.finish();
                }
                return;
            case 1:
                activity.saveTheme();
                return;
            case 2:
                activity.setEditMode(DisplayMode.DATE);
                return;
            case 3:
                activity.setEditMode(DisplayMode.TIME);
                return;
            case 4:
                activity.setEditMode(DisplayMode.WIDGET);
                return;
            case 5:
                if (backgroundType == 2) {
                    activity.pickImageLauncher.launch("image/*");
                } else {
                    binding.vEdit.show((EmojiEditView) activity.textEditLazy.getValue());
                }
                return;
            case 6:
                if (backgroundType == 2) {
                    // The photo's cut-out layer over the clock is turned on or off.
                    BackgroundItem background = activity.itemLock.getBackgroundItem();
                    background.setShowObject(!background.isShowObject());
                    binding.vBgObj.setShow(background.isShowObject());
                    activity.refreshViews();
                } else {
                    binding.vEdit.show((PreferencesHolder) activity.calendarLazy.getValue());
                }
                return;
            case 7:
                activity.itemLock.setItemLeft(null);
                activity.updateModeIcons();
                return;
            case 8:
                activity.itemLock.setItemRight(null);
                activity.updateModeIcons();
                return;
            default: {
                // The picker fills the left slot when locked is set, the right one otherwise.
                ModePickerPage picker = (ModePickerPage) activity.weatherLazy.getValue();
                picker.locked = this.kind == 9;
                picker.refresh();
                binding.vEdit.show(picker);
            }
        }
    }
}
