/*
 * Queues submitted tasks and passes them to the delegate in submission order. execute wraps each
 * task in a TaskRunner and starts it only when nothing is active. runNext, synchronized like
 * execute, hands the next queued task to the delegate and leaves active null once the queue is
 * empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
   public final Executor delegate;
   public final ArrayDeque tasks = new ArrayDeque<>();
   public Runnable active;

   public SerialExecutor(Executor delegate) {
      this.delegate = delegate;
   }

   public final synchronized void runNext() {
      Runnable next = (Runnable)this.tasks.poll();
      this.active = next;
      if(next != null) {
         this.delegate.execute(next);
      }

   }

   @Override
   public final synchronized void execute(Runnable runnable) {
      this.tasks.offer(new TaskRunner(this, runnable, (byte)0));
      if(this.active == null) {
         this.runNext();
      }

   }
}
