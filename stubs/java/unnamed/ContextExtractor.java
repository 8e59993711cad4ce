package unnamed;

import android.content.Context;

/** firebase: reads a library version from the app's context. */
public interface ContextExtractor {
    String extract(Context context);
}
