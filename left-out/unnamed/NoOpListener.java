/*
 * Implements both zt1 callbacks as empty, so subclasses override only those they need.
 */
package unnamed;

public abstract class NoOpListener implements zt1 {

   @Override
   public void a() {

   }

   @Override
   public void b() {

   }
}
