/*
 * Holds either a CancelableOperation (kind 0) or any other payload (kind 1). deliver completes the
 * callback with that held object. cancel first aborts a held operation, then cancels the way the
 * superclass does.
 */
package unnamed;

public final class CancellableTask extends RemoteCallback {
   public final byte kind;
   public final Object payload;

   public CancellableTask(CancelableOperation operation) {
      super();
      this.kind = 0;
      this.payload = operation;
   }

   public CancellableTask(Object payload) {
      super();
      this.kind = 1;
      this.payload = payload;
   }

   public final void deliver() {
      this.setResult(this.payload);
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      switch(this.kind) {
      case 0:
         ((CancelableOperation)this.payload).abort();
         return super.cancel(mayInterruptIfRunning);
      default:
         return super.cancel(mayInterruptIfRunning);
      }
   }
}
