package unnamed;

import android.content.res.AssetManager;

/** Glide: fetches an asset as an InputStream (StreamAssetPathFetcher). */
public final class AssetStreamFetcher implements AssetFetcher {
    public final byte kind;
    public final AssetManager assetManager;
    public final String path;

    public AssetStreamFetcher(AssetManager assetManager, String path, byte kind) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.path = path;
    }
}
