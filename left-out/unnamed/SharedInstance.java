package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SharedInstance {

    public static volatile SharedInstance cachedInstance;
    public static final SharedInstance singleton;

    static {
        // The eager singleton is created here, independent of the lazily built instance held in
        // cachedInstance.
        SharedInstance instance;
        instance = new SharedInstance();
        Map map =  Collections.EMPTY_MAP;

        singleton = instance;
    }


    /**
     * Double-checked lazy init. The volatile field makes a published instance visible to other
     * threads without taking the lock.
     */
    public static SharedInstance getInstance() {
        SharedInstance instance = cachedInstance;
        if (instance != null) {
            return instance;
        }

        synchronized (SharedInstance.class) {
            // Re-read under the lock, so two threads that both saw null create only one instance.
            SharedInstance existing = cachedInstance;
            if (existing != null) {
                return existing;
            }

            int configValue = ConfigStore.value;
            return (cachedInstance = InstanceFactory.createInstance());
        }
    }
}
