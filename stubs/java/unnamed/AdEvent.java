package unnamed;

/** Google Mobile Ads: an ad event by type, with its extras. */
public final class AdEvent {
    public final String type;
    public final android.os.Bundle extras;

    public AdEvent(String type, android.os.Bundle extras) {
        this.type = type;
        this.extras = extras;
    }
}
