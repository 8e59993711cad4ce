package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * firebase: the heart-beat controller built by a component factory: the context, the owner's
 * persistence key, the heart-beat consumers, the user-agent publisher and the background executor.
 */
public final class DataTransport {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final LazyProvider agentPublisher;
    public final Executor executor;

    public DataTransport(Context context, String persistenceKey, Set consumers, LazyProvider agentPublisher, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.agentPublisher = agentPublisher;
        this.executor = executor;
    }
}
