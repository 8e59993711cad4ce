package unnamed;

import com.zalvabex.ilock.os.service.ServiceAccessibility;

/**
 * What a pull on the start-trigger strip does: while the finger moves, the control center shows
 * with an alpha that follows the pull; on release, a pull of at least an eighth of the screen
 * width opens it (the start trigger's ActivityRef, kind 13) and a shorter one fades it away.
 */
public final class TouchResultHandler {
    public final ActivityRef result;

    /** The service the strip belongs to; the control center is reached through result. */
    public TouchResultHandler(ServiceAccessibility service, ActivityRef result) {
        this.result = result;
    }

    private MultiRoleHolder holder() {
        return (MultiRoleHolder) ((FloatingTextPanel) this.result.target).lineStarts;
    }

    public final void onDrag(float distance) {
        // Only a positive pull shows the control center. Zero or negative leaves it as it is.
        if (distance > 0.0f) {
            holder().onProgress(distance);
        }
    }

    public final void onRelease(float distance) {
        ControlCenter controlCenter = (ControlCenter) ((ProductDetailsParams) holder().delegate).controlCenter;
        // Example: on a 1080 px wide screen a release at 135 px or more opens it, and at 134 px it
        // fades.
        if (distance * 8.0f >= controlCenter.screenWidth) {
            this.result.run();
        } else {
            controlCenter.fadeOut();
        }
    }
}
