package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** media3: the next id given to a playback session. */
public final class SessionIds {
    public static final AtomicInteger NEXT_ID = new AtomicInteger();
}
