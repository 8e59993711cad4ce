/*
 * Wraps a downstream flow in one of two behaviours chosen by the constructor. Mode 0 is a
 * drop-while filter: a shared FlowState records when the predicate first fails. Any other mode
 * passes each value to FlowsKt.collectWith with the stored context, delegate and step. The untyped
 * fields are cast back inside collect according to mode.
 */
package unnamed

class CoroutineStepCollector private constructor(
    appState: Byte,
    appContext: Any?,
    state: Any?,
    action: StepFunction
) : SuspendFlow {

    @JvmField
    val mode: Byte = appState
    @JvmField
    val context: Any? = appContext
    @JvmField
    val delegate: Any? = state
    @JvmField
    val step: StepFunction = action

    constructor(downstream: SuspendFlow, flowContext: FlowContext) : this(
        1,
        flowContext,
        FlowUtil.wrap(flowContext),
        FlowCollector(downstream, null, 12)
    )

    constructor(state: FlowState, downstream: SuspendFlow, predicate: KeyPredicate) : this(0, state, downstream, predicate)

    override suspend fun collect(value: Any?) {
        when (mode) {
            // Drops values while the predicate holds, then forwards everything.
            0.toByte() -> {
                val context = context as FlowState
                val delegate = delegate as SuspendFlow
                // This code never clears matched, so once it is set the predicate is skipped and
                // every later value goes straight downstream.
                if (context.matched) {
                    delegate.collect(value)
                    return
                }
                val step = step as KeyPredicate
                if (step.invoke(value)) {
                    return
                } else {
                    // The flag is set before forwarding, so the first value that fails the
                    // predicate is itself emitted.
                    context.matched = true
                    delegate.collect(value)
                }
            }

            else -> {
                val context = context as FlowContext
                val step = step as FlowCollector
                FlowsKt.collectWith(context, value, delegate, step)
            }
        }
    }
}
