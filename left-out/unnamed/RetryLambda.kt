package unnamed

internal suspend fun retryLambda(stateMachine: StateMachine, code: Int, flag: Boolean): Pair<Result2, Boolean> {
    val result: Result2 = try {
        stateMachine.execute(flag)
    } catch (th: Throwable) {
        // The current error code replaces the given one only when the flag is set
        Failure(if (flag) stateMachine.status().errorCode() else code, th)
    }
    // The flag is returned unchanged beside the result.
    return Pair(result, flag)
}
internal suspend fun retryLambdaDefault(stateMachine: StateMachine, code: Int, flag: Boolean): KeyedValue {
    // The held object must be a KeyValueStore, or the cast throws.
    val value = (stateMachine.storeHolder.get() as KeyValueStore).read(ReadTransform(3, null))
    val resultCode = if (flag) stateMachine.status().errorCode() else code

    // A missing value gives key 0; the code is chosen the same way as in retryLambda.
    return KeyedValue(value?.hashCode() ?: 0, resultCode, value)
}
