/*
 * Collects a result from a StateMachine by seeding a ResultHolder with its current value, running
 * each queued action of the ReportingTask against a KeyList that shares the lock, state and
 * holder, then closing that state under the lock and packaging the final value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

object MutexCollector {
    // Runs the pending actions, then marks the state closed under the lock
    public suspend fun collect(job: StateMachine, sub: ReportingTask): StoreValue {
        val mutex = Mutex()
        val collectorImpl = FlowState()
        val resultHolder = ResultHolder()
        resultHolder.value = job.read(true).value
        val keyList = KeyList(mutex, collectorImpl, resultHolder, job)
        val queue = sub.pending
        if (queue != null) {
            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                iterator.next().invoke(keyList)
            }
        }
        // The queue is cleared after the run, so a second call finds nothing to run.
        sub.pending = null
        mutex.lock(null)
        try {
            collectorImpl.closed = true
        } finally {
            mutex.unlock(null)
        }
        val obj = resultHolder.value
        // A null result gets hash 0.
        val hashCode = if (obj == null) 0 else obj.hashCode()
        val counter = job.counter()
        return StoreValue(hashCode, counter.current(), obj)
    }
}
