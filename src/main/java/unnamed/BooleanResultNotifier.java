/*
 * Reports a notice's outcome to its listener as a Boolean, either from a button click, which first
 * dismisses the notice, or when run directly.
 */
package unnamed;

import android.view.View;

public final class BooleanResultNotifier implements Runnable, View.OnClickListener {
   public final byte kind;
   public final NotificationDialog dialog;

   public BooleanResultNotifier(NotificationDialog dialog, byte kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   /**
    * The notice's buttons: kind 0 is its action, kind 1 its cancel; the notice closes and its
    * listener hears which.
    */
   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
      run();
   }

   @Override
   public final void run() {
      NotificationDialog dialog = this.dialog;
      // Any kind other than 0 reports false, and a null listener means nothing is reported.
      switch(this.kind) {
      case 0: {
         OnDelClickListener listener = dialog.actionListener;
         if (listener != null) {
            listener.onResult(Boolean.TRUE);
         }
         return;
      }
      default: {
         OnDelClickListener listener = dialog.actionListener;
         if (listener != null) {
            listener.onResult(Boolean.FALSE);
         }
         return;
      }
      }
   }
}
