/*
 * Executes the state machine, reporting any throwable as a Failure carrying its current error
 * code.
 */
package unnamed

internal suspend fun safeCallLambda(stateMachine: StateMachine): Pair<Result2, Boolean> {
    val result: Result2 = try {
        stateMachine.execute(true)
    } catch (th: Throwable) {
        Failure(stateMachine.status().errorCode(), th)
    }
    return Pair(result, true)
}
