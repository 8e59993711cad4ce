package unnamed;

/** fragment: an IntentSender started for a fragment: the fragment's who and the request code. */
public final class PendingIntentSender {
    public final String who;
    public final int requestCode;

    public PendingIntentSender(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
