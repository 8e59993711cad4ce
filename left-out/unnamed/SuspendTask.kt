/*
 * Provides coroutine helpers. SuspendTask works on the IO dispatcher and then notifies its host.
 * forwardToCollector runs a producer coroutine into a new channel and emits what it yields.
 * submitUpdate queues an update for a store's write actor and starts a drain when the actor was
 * idle, then suspends for the reply.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

import java.util.ArrayList

class SuspendTask(
    private val host: TaskHost,
    private val context: Context,
    private val list: ArrayList<Any?>,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            list.forEach { item ->
                when (item) {
                    is InputEvent -> {}
                    is Uri -> {}
                }
            }
        }
        // This runs only after the IO block returns, so the host is told once that work ends.
        host.onTaskDone()
    }
}

suspend fun CoroutineScope.forwardToCollector(collector: FlowCollector<Any?>, source: ChannelSource) {
    val sourceContext = source.context
    // A capacity of -3 is replaced by -2 for the produced channel
    val capacity = if (source.capacity == -3) -2 else source.capacity
    val overflow = source.onBufferOverflow
    val block = source.collectBlock
    val channel = Channel<Any?>(capacity, overflow)
    // The producer's context is the caller's scope context merged with the source's context, and
    // it writes into channel.
    val producer = ProducerJob(newCoroutineContext(sourceContext), channel)
    // ATOMIC start means the block starts running even if the job is cancelled before it is
    // dispatched.
    producer.start(CoroutineStart.ATOMIC, producer, block)
    collector.emitAll(producer)
}

suspend fun CoroutineScope.submitUpdate(store: UpdatableStore, transform: suspend (Any?) -> Any?): Any? {
    val ack = CompletableDeferred<Any?>()
    val state = store.stateCache.currentState()
    val message = UpdateMessage(transform, ack, state, this.coroutineContext)
    val actor = store.writeActor
    val sendResult = actor.messageQueue.trySend(message)
    // A closed queue rethrows its close cause, or throws a ClosedSendChannelException when it was
    // closed without one.
    sendResult.onClosed { throw it ?: ClosedSendChannelException("Channel was closed normally") }
    // Any other failed send, such as a full queue, fails this check with an IllegalStateException.
    check(sendResult.isSuccess)
    // A counter moving from 0 to 1 means no drain is running, so this sender launches one. Later
    // senders only add to the count.
    if (actor.remainingMessages.counter.getAndIncrement() == 0) {
        actor.scope.launch { drainMessages(actor) }
    }
    // Returns whatever value completes ack.
    return ack.await()
}

suspend fun registerInputSource(client: EventSourceClient, uri: Uri, event: InputEvent?) {
    client.delegate.registerEvent(uri, event)
}
