/*
 * Gives access to five shared app objects, including the Android context and a data repository.
 */
package unnamed;

import android.content.Context;

public interface AppComponents {
    ConsentRequest getExecutor();

    Context getContext();

    KeyRecord getLogger();

    LoggerHolder getConfig();

    DataRepository getRepository();
}
