/*
 * Takes a new number from an AtomicInteger reached through store.c(), stores it in counter.s, and
 * sends value through scope.b. When publish is true, it then passes an nr built from the value's
 * hash, that number and the value to store.h.t. m moves stage from 0 through 1 to 2. Stage 2 means
 * scope.b suspended, so a resume goes straight to publishing. j must run before m, because m reads
 * the scope from writer.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterEmitter(val counter: y61, val store: at, val value: Any?, val publish: Boolean, completion: ep?) : zi1(2, completion), Function2<Any?, Any?, Any?> {
    var pendingCounter: y61? = null
    var stage: Byte = 0
    var writer: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as k50?
        return (j(o1 as ep?, scope) as CounterEmitter).m(Unit)
    }

    /**
     * Makes a new instance with the same arguments and keeps y in writer as the scope that m casts
     * to k50.
     */
    override fun j(ep1: ep?, y: Any?): ep =
        CounterEmitter(counter, store, value, publish, ep1).apply {
            writer = y
        }

    override fun m(o: Any?): Any? {
        var result = o
        val stage = this.stage
        val value = this.value
        val store = this.store
        val counter = this.counter
        val suspended = jq.COROUTINE_SUSPENDED

        if (stage == 2.toByte()) {
            rk6.a(result)
        } else {
            val holder: y61
            val scope: k50
            if (stage == 1.toByte()) {
                // A resume at stage 1 brings the incremented number in result, so only the saved
                // counter and scope are restored.
                holder = pendingCounter!!
                scope = this.writer as k50
                rk6.a(result)
            } else if (stage == 0.toByte()) {
                rk6.a(result)
                scope = this.writer as k50
                val versionSource = store.c()
                this.writer = scope
                pendingCounter = counter
                this.stage = 1
                // Each emission takes a new number; for example, a counter at 4 gives 5.
                result = (versionSource.b.t as AtomicInteger).incrementAndGet()
                holder = counter
            } else {
                d3.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // Stored before the value is sent, so the counter already holds the new number while
            // scope.b runs.
            holder.s = (result as Number).toInt()
            // Clearing the fields and setting stage 2 before the send means a resume after
            // suspension skips the increment.
            this.writer = null
            pendingCounter = null
            this.stage = 2

            if (scope.b(value, this) === suspended) {
                return suspended
            }
        }

        if (publish) {
            // Runs only after the send completes; a null value uses hash 0.
            store.h.t(nr(value?.hashCode() ?: 0, counter.s, value))
        }
        return Unit
    }
}
