/*
 * Adapts ListCallbackBase to ListSink: each list result is passed unchanged to the listener given
 * at construction.
 */
package unnamed;

import java.util.List;

public final class ListForwarder extends ListCallbackBase {
   public final ListSink listener;

   public ListForwarder(ListSink listener) {
      super();
      this.listener = listener;
   }

   @Override
   public final void onListResult(List list) {
      this.listener.accept(list);
   }
}
