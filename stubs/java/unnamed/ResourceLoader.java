package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Glide: loads android resources, either from an app's Resources through the Uri loader, or from
 * its assets through an asset fetcher factory (ResourceLoader / AssetUriLoader).
 */
public final class ResourceLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;
    public final AssetManager assetManager;
    public final AssetFetcherFactory fetcherFactory;

    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
        this.assetManager = null;
        this.fetcherFactory = null;
    }

    public ResourceLoader(AssetManager assetManager, AssetFetcherFactory fetcherFactory, byte kind) {
        this.resources = null;
        this.uriLoader = null;
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }
}
