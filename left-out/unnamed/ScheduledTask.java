/*
 * Schedules a command on the delegating executor's service, wrapping it with the given
 * ProductParams in a ScheduledCommand.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements TaskScheduler {
   public final byte mode;
   public final DelegatingScheduler executor;
   public final Runnable command;
   public final long initialDelay;
   public final long period;
   public final TimeUnit unit;

   public ScheduledTask(DelegatingScheduler executor, Runnable command, long initialDelay, long period, TimeUnit unit, byte mode) {
      this.mode = mode;
      this.executor = executor;
      this.command = command;
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = unit;
   }

   @Override
   public final ScheduledFuture schedule(ProductParams tasks) {
      // Mode 0 uses fixed rate, timed from each run's start; other modes use fixed delay, timed
      // from each run's end. With delay 1, period 5 seconds and 2-second runs, rate starts runs at
      // 1, 6, 11 and delay at 1, 8, 15.
      switch (this.mode) {
         case 0:
            return this.executor.service.scheduleAtFixedRate(new ScheduledCommand(this.executor, this.command, tasks, (byte)0), this.initialDelay, this.period, this.unit);
         default:
            return this.executor.service.scheduleWithFixedDelay(new ScheduledCommand(this.executor, this.command, tasks, (byte)2), this.initialDelay, this.period, this.unit);
      }
   }
}
