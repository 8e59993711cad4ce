package unnamed;

/** fragment: takes the result of an IntentSender started for a fragment. */
public interface IntentSenderListener {
    void onIntentSenderResult(Object result);
}
