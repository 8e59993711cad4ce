/*
 * Opens raw resources as AssetFileDescriptor objects and closes them again, starts a one-thread
 * background initialization, and creates a data fetcher whose type depends on the kind byte. The
 * one-argument constructor fixes kind at 1 and keeps the application context. The two-argument
 * constructor stores both the kind and the context exactly as given.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AssetDescriptorLoader implements LoaderFactory, ResourceDecoder, ResourceEncoder {
    public final byte kind;
    public final Context context;

    public AssetDescriptorLoader(Context context) {
        kind = 1;
        this.context = context.getApplicationContext();
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void initialize(InitCallback initCallback) {
        // Zero core threads and a maximum of one, so the task runs on a single named worker; with
        // core time-out allowed, that worker exits after 15 idle seconds instead of lingering.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), new ThreadNameFactory("EmojiCompatInitializer"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitializeTask(this, initCallback, threadPoolExecutor, (byte) 2));
    }

    @Override
    public final void release(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final Object load(int i, Resources.Theme theme, Resources resources) {
        // The id is opened as a file descriptor over the raw resource; release is the matching
        // step that closes it once the caller is done.
        return resources.openRawResourceFd(i);
    }

    @Override
    public final DataFetcher createFetcher(LoadOptions loadOptions) {
        // Kind 0 yields a ContextBasedLoader that wraps this object; every other value, including
        // the 1 set by the one-argument constructor, yields a ResourceLoader.
        switch (kind) {
            case 0:
                return new ContextBasedLoader(context, this);
            default:
                return new ResourceLoader(context, (byte) 0);
        }
    }

    /**
     * Unlike the other constructor, the context is kept as passed rather than swapped for the
     * application context.
     */
    public AssetDescriptorLoader(Context context, byte b) {
        kind = b;
        this.context = context;
    }
}
