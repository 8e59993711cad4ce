package unnamed;

public final class BooleanResultNotifier implements Runnable {
   public final byte kind;
   public final NotificationDialog dialog;

   public BooleanResultNotifier(NotificationDialog dialog, byte kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      NotificationDialog dialog = this.dialog;
      switch(kind) {
      case 0: {
         OnDelClickListener listener = dialog.setIsViewed;
         if (listener != null) {
            listener.onResult(Boolean.TRUE);
         }
         return;
      }
      default: {
         OnDelClickListener listener = dialog.setIsViewed;
         if (listener != null) {
            listener.onResult(Boolean.FALSE);
         }
         return;
      }
      }
   }
}
