package unnamed;

import android.view.View;

import com.zalvabex.ilock.os.item.ItemMode;

/**
 * A tap on a lock-screen shortcut button (kind 0 left, 1 right) runs its item as the service
 * does for a lock-screen item: in place, or after the passcode when one is set.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final LockScreenController controller;
    public final byte kind;

    public ItemClickHandler(LockScreenController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 takes the left item; any other kind takes the right one.
        ItemMode item = this.kind == 0 ? this.controller.lockContext.item.getItemLeft() : this.controller.lockContext.item.getItemRight();
        // An empty slot makes the tap do nothing.
        if (item != null) {
            this.controller.service.applyMode(item, false);
        }
    }
}
