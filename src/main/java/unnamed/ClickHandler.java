package unnamed;

import android.view.View;

/**
 * Clicks on the control center itself. Kind 0, the background: leaves edit mode, or else closes
 * the control center. Kind 1, the add button: enters edit mode. Kind 2, the "add widget" button of
 * edit mode: opens the list of controls to add.
 */
public final class ClickHandler implements View.OnClickListener {
    public final byte kind;
    public final ControlCenter owner;

    public ClickHandler(ControlCenter owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ControlCenter controlCenter = this.owner;
        switch (this.kind) {
            case 0:
                // Edit mode is read from the static GradientPaths.editMode, not from owner.
                if (GradientPaths.editMode) {
                    controlCenter.setEditMode(0);
                } else {
                    controlCenter.fadeOut();
                }
                return;
            case 1:
                controlCenter.setEditMode(1);
                return;
            // Any kind other than 0 and 1 opens the add list; mainHandler's page is fetched
            // through getValue on each click.
            default:
                ((BasePage) controlCenter.mainHandler.getValue()).show();
                return;
        }
    }
}
