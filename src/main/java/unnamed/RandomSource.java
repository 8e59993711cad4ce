package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source backed by the calling thread's {@link ThreadLocalRandom}.
 */
public abstract class RandomSource extends kotlin.random.Random {

    public RandomSource() {
        super();
    }

    public Random getRandom() {
        // Fetched per call, so each thread gets its own generator.
        Random r = ThreadLocalRandom.current();
        return r;
    }

    public final int nextBounded(int bound) {
        int result = getRandom().nextInt(bound);
        return result;
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    // Top "bits" bits of a random int; 0 when bits is 0.
    @Override
    public final int nextBits(int bits) {
        // For bits 1..32 the shift keeps the top bits; (-bits)>>31 is all ones then, and zero when
        // bits is 0.
        return (getRandom().nextInt() >>> (32 - bits)) & ((-bits) >> 31);
    }
}
