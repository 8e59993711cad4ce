package unnamed;

/** firebase-sessions: stamps an outgoing client event with the current session. */
public interface SignalTransformer {
    void onResult(ClientEventBuilder builder);
}
