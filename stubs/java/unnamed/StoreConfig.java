package unnamed;

/** datatransport: the event store's limits (EventStoreConfig); batchSize caps one load. */
public final class StoreConfig {
    public final long maxStorageSizeInBytes;
    public final int batchSize;
    public final long eventCleanUpAgeMillis;

    public StoreConfig(long maxStorageSizeInBytes, int batchSize, long eventCleanUpAgeMillis) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.batchSize = batchSize;
        this.eventCleanUpAgeMillis = eventCleanUpAgeMillis;
    }
}
