/*
 * Defines a one-method contract turning an Android IBinder into an object.
 */
package unnamed;

import android.os.IBinder;

public interface BinderResolver {
   Object resolve(IBinder binder);
}
