package unnamed;

import com.zalvabex.ilock.os.service.lockscreen.item.TimeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback that closes over a target and an item; the kind picks what it does. Kind 0: a click
 * on a notification group hands the group to its callback. Kind 5: once the glass glyphs of the
 * clock are built (on the main thread), the renderer puts them on its digit views.
 */
public final class RenderHost implements Function0<Unit> {
    public final byte kind;
    public final Object target;
    public final Object item;

    public RenderHost(Object target, Object item, byte kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        // Any kind but 0 takes the clock branch. target must then be a LockTimeRenderer and item a
        // TimeItem.
        switch (this.kind) {
            case 0:
                ((OnDelClickListener) this.target).invoke(this.item);
                break;
            default:
                ((LockTimeRenderer) this.target).refreshDigits((TimeItem) this.item);
                break;
        }
        // Always Unit, since Function0<Unit> must return a value.
        return Unit.INSTANCE;
    }
}
