/*
 * Copies the event array on the Default dispatcher and then applies each ItemMode on Main.
 * drainMessages consumes the actor queue that submitUpdate counts.
 */
package unnamed

import com.zalvabex.ilock.os.item.ItemMode
import com.zalvabex.ilock.os.service.ServiceAccessibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class ChannelWorker(
    private val service: ServiceAccessibility?,
    private val events: Array<Any?>?
) {
    suspend fun run() {
        val processed = withContext(Dispatchers.Default) {
            // A null array gives an empty list.
            events.orEmpty().toList()
        }
        withContext(Dispatchers.Main) {
            processed.filterIsInstance<ItemMode>().forEach { service?.applyMode(it, true) }
        }
    }
}

// Consumes queued messages until no pending message is left
suspend fun drainMessages(actor: MessageActor) {
    // A sender must count its message before it launches this drain.
    check(actor.remainingMessages.counter.get() > 0)
    do {
        actor.scope.ensureActive()
        // The loop stops when the count reaches zero. A send made meanwhile keeps this loop
        // running instead of starting a second drain.
        actor.consumeMessage(actor.messageQueue.receive())
    } while (actor.remainingMessages.counter.decrementAndGet() != 0)
}
