package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.withContext

suspend fun runWork(stateMachine: StateMachine) {
    (stateMachine.setup.target as SetupTarget).prepare()

    // Only the latest status update is delivered to the collector
    stateMachine.status().events.conflate().collect(StateCollector(stateMachine, 1))
}

suspend fun invokeSuspend(stateMachine: StateMachine): Any? {
    val state = stateMachine.state
    // A settled state is handed back without running the work again
    if (state.value is FinalState) {
        return state.value
    }

    // A failed refresh is reported as a Failure with code -1 instead of being thrown, and the
    // query is then skipped.
    try {
        stateMachine.refresh()
    } catch (throwable: Throwable) {
        return Failure(-1, throwable)
    }

    return stateMachine.query(false)
}


internal suspend fun launchVariant2(context: LauncherHost) {
    // withContext waits for each block to finish, so the Main step starts only after the IO step
    // has completed.
    withContext(Dispatchers.IO, LauncherHostTask(context, null, 0))
    withContext(Dispatchers.Main, LauncherHostTask(context, null, 1))
}
