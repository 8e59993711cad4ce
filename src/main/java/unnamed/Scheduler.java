/*
 * Declares clear and postDelayed, which takes a Runnable and a delay.
 */
package unnamed;

public interface Scheduler {
   void clear();

   void postDelayed(Runnable runnable, long delayMillis);
}
