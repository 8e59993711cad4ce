/*
 * Holds one process-wide random UUID and a 48-bit seeded generator that produces longs the way
 * java.util.Random does, using lock-free atomic updates.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RandomIdGenerator {
   public static final RandomIdGenerator INSTANCE;
   public final UUID id;
   public final AtomicLong seed;

   static {
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
      try {
         INSTANCE = new RandomIdGenerator(UUID.randomUUID(), new SecureRandom().nextLong());
      } finally {
         StrictMode.setThreadPolicy(policy);
      }
   }

   public RandomIdGenerator(UUID id, long seed) {
      this.id = id;
      // The seed is scrambled and masked to 48 bits exactly as java.util.Random initializes its
      // seed.
      this.seed = new AtomicLong((seed ^ 0x5deece66dL) & 0xffffffffffffL);
   }

   // Advances the 48-bit linear congruential seed twice and joins both outputs
   public final long nextValue() {
      AtomicLong seed;
      long current;
      long first;
      long second;
      // Both steps come from one snapshot and are published by one compareAndSet, which retries
      // when another thread has moved the seed, so concurrent callers never share a step.
      do {
         seed = this.seed;
         current = seed.get();
         first = current * 25214903917L + 11L & 0xffffffffffffL;
         second = 25214903917L * first + 11L & 0xffffffffffffL;
      } while(!seed.compareAndSet(current, second));

      // The first step gives the high 32 bits and the second, added as a signed int, the low ones,
      // so halves 1 and -1 give 0xFFFFFFFF.
      return ((long)(int)(first >>> 16) << 32) + (int)(second >>> 16);
   }
}
