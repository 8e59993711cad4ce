package unnamed;

/** Glide: fetches the data of one asset (DataFetcher). */
public interface AssetFetcher {
}
