/*
 * Collects a flow only until its first value, stopping collection with an exception tagged by this
 * collector, and returns that value, or null if the flow emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun awaitCall(fn: Flow<Any?>): Any? {
    var result: Any? = null
    val collector = object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            result = value
            throw CollectAbortedException(this)
        }
    }
    try {
        fn.collect(collector)
    } catch (e: CollectAbortedException) {
        // Only the abort raised by this collector ends collection quietly
        if (e.owner !== collector) {
            throw e
        }
    }
    return result
}
