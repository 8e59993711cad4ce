package unnamed;

import android.content.res.AssetManager;

/** Glide: makes the fetcher that opens one asset path. */
public interface AssetFetcherFactory {
    AssetFetcher createAssetLoader(AssetManager assetManager, String path);
}
