/*
 * The paired helpers are inverses: hideIf(v, h) equals setVisible(v, !h), and setHidden(v, h)
 * equals visibleIf(v, !h). The private constructor leaves only the static methods.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zalvabex.ilock.os.custom.SwitchView;

/**
 * View state helpers. Shown or gone: setVisible, show, hide and hideIf. Shown or invisible,
 * keeping the space: visibleIf and setHidden.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    public static void setVisible(View view, boolean visible) {
        // GONE removes the view from layout, so its siblings move into the freed space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideIf(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    public static void visibleIf(View view, boolean visible) {
        // INVISIBLE keeps the view's space in layout, so nothing around it shifts.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setHidden(View view, boolean hidden) {
        visibleIf(view, !hidden);
    }

    /** A disabled control is dimmed. */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        // The alpha is always overwritten, so an alpha set elsewhere is lost the next time this
        // runs: 1.0 when enabled, 0.5 when disabled.
        view.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * Whether the children of a container take their own clicks; when they do not, a click on
     * them falls through to the container.
     */
    public static void setInteractive(ViewGroup group, boolean interactive) {
        // Only direct children are changed; deeper descendants keep their own clickable state.
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setClickable(interactive);
        }
    }

    /** Sets the switch's state without animating or telling its listener. */
    public static void setSwitchEnabled(SwitchView switchView, boolean on) {
        switchView.setEnable(on);
    }
}
