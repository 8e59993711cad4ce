package unnamed;

/** Google Mobile Ads: told when the offline signal database is ready, or failed to open. */
public interface fr2 {
    void onDatabaseReady(Object database);

    void onError(Throwable error);
}
