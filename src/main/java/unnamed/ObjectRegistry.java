package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A registry of objects by key. */
public final class ObjectRegistry {
    public final ConcurrentHashMap objects = new ConcurrentHashMap();
}
