package unnamed;

import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;

/**
 * The theme editor as seen by its panels (ViewEditLockScreen.callback, handed to each panel as
 * its delegate): DispatchWrapper kind 5 on EditThemeActivity.
 */
public interface EditListener {
    /** The background changed: its bitmaps are drawn again. */
    void onAction();

    /** The panel was closed: no area is being edited. */
    void onSetDefaultMode();

    /** The date or clock style changed. */
    void enableEditing();

    /** The clock colour changed; the widgets take it too. */
    void applyLockColor(boolean animate);

    /** A shortcut button (left or right) changed. */
    void refreshSelection();

    /** The clock or date took the selection. */
    void updateItemBackground();

    /** A widget was picked to be added. */
    void showWidgetDialog(WidgetItem widgetItem);
}
