package unnamed;

import android.content.Context;

/** measurement: the parts a measurement service is built from. */
public interface ServiceComponents {
    LoggerHolder getConfig();

    KeyRecord getLogger();

    ConsentRequest getExecutor();

    ServiceRepository getRepository();

    Context getContext();
}
