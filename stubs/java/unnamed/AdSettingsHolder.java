package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Google Mobile Ads: the SDK's shared background executor. */
public final class AdSettingsHolder {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
