package unnamed;

import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * The second step of the theme editor's shortcut picker (ModePickerPage.picker): a shortcut to a
 * system settings screen (type 11, style 0) is completed on SearchSettingPage, one that opens an
 * app on AppPickerPage. The page takes the place of the action list in the editor panel and fills
 * the slot ModePickerPage is editing with its own copy of the shortcut.
 */
public final class ShortcutPicker {
    public final ModePickerPage page;
    public SearchSettingPage settingsPage;
    public AppPickerPage appPage;

    public ShortcutPicker(ModePickerPage page) {
        this.page = page;
    }

    public final void onItemSelected(ItemMode itemMode) {
        EditThemeActivity activity = this.page.activity;
        // Style 0 is the settings-screen shortcut. Every other style goes to the app picker.
        if (itemMode.getStyle() == 0) {
            // Each page is built once and then reused. Later picks only replace its mode and its
            // flag.
            if (this.settingsPage == null) {
                this.settingsPage = new SearchSettingPage(activity, this.page.itemLock);
            }
            // The page gets its own ItemMode built from the pick, as the class comment describes,
            // rather than the one passed in.
            this.settingsPage.mode = new ItemMode(itemMode);
            this.settingsPage.left = this.page.locked;
            activity.binding.vEdit.show(this.settingsPage);
        } else {
            if (this.appPage == null) {
                this.appPage = new AppPickerPage(activity, this.page.scope, this.page.itemLock);
            }
            this.appPage.mode = new ItemMode(itemMode);
            this.appPage.loaded = this.page.locked;
            activity.binding.vEdit.show(this.appPage);
        }
    }
}
