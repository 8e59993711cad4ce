/*
 * A concrete ServiceProxy that hands its binder and interface descriptor straight to the base
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends ServiceProxy {
   public BinderServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
