/*
 * Toggles the owner's shared activity state when a message arrives: kind 0 marks it active and
 * refreshes it, while any other kind only marks it inactive.
 */
package unnamed;

import java.util.Map;

public final class StateListener implements MessageHandler {
    public final byte kind;
    public final StateOwner owner;

    public StateListener(StateOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object webView, Map captured) {
        StateOwner host = this.owner;
        WebViewLike view = (WebViewLike) webView;
        switch (kind) {
            case 0:
                // The flag is set before refresh is called.
                ActivityState holder1 = host.state;
                holder1.active = true;
                holder1.refresh();
                return;

            // Every non-zero kind ends here, and deactivation triggers no refresh.
            default:
                ActivityState holder0 = host.state;
                holder0.active = false;
                return;
        }
    }
}
