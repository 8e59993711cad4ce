package unnamed

class FilteringFlowCollector(
    @JvmField val predicate: SuspendTaskLambda,
    @JvmField val next: SuspendFlow
) : SuspendFlow {

    override suspend fun emit(value: Any?) {
        // The predicate must return a Boolean; any other result fails the cast.
        val passes: Boolean = predicate(value) as Boolean
        if (passes) {
            next.emit(value)
        } else {
            // Stops the upstream once a value is rejected
            throw FilterContinuation(this)
        }
    }
}
