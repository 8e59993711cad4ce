package unnamed;

import com.zalvabex.ilock.os.item.ItemStatusLock;

/**
 * The passcode check's answer for LockSettingsFragment (kind 1: turning the lock off). Entered
 * right, the lock goes off; otherwise the switch goes back on.
 */
public final class LockFragmentAction implements OnDelClickListener {
    public final LockSettingsFragment fragment;
    public final byte kind;

    public LockFragmentAction(LockSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object confirmed) {
        LockSettingsFragment fragment = this.fragment;
        ItemStatusLock lock = fragment.statusLock;
        // Anything but Boolean.TRUE, null included, leaves the lock on.
        boolean off = Boolean.TRUE.equals(confirmed);
        if (off) {
            lock.setEnable(false);
        }
        // Only a confirmed turn-off is saved. Otherwise the rows are just redrawn, which puts the
        // switch back on.
        fragment.updateState(off);
        return kotlin.Unit.INSTANCE;
    }
}
