package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * androidx DataStore's SimpleActor (not served here) as the drain loop in ChannelWorker.kt uses
 * it: the scope it runs in, its unlimited message queue, the count of messages still to handle,
 * and the consumer each message goes to.
 */
public final class MessageActor {
    public final CoroutineScope scope;
    public final Channel<Object> messageQueue = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    public final Counter remainingMessages = new Counter();
    public final Consumer<Object> consumer;

    public MessageActor(CoroutineScope scope, Consumer<Object> consumer) {
        this.scope = scope;
        this.consumer = consumer;
    }

    public final void consumeMessage(Object message) {
        this.consumer.accept(message);
    }

    public static final class Counter {
        public final AtomicInteger counter = new AtomicInteger();
    }
}
