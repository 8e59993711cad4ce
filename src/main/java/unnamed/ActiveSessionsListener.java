/*
 * Relays every change in the active media session list to
 * MediaSessionHolder.updateActiveController, passing the controller list as received.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import java.util.List;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
   public final MediaSessionHolder holder;

   public ActiveSessionsListener(MediaSessionHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onActiveSessionsChanged(List controllers) {
      this.holder.updateActiveController(controllers);
   }
}
