package unnamed;

import android.content.res.Resources;

/** Glide: loads resource ids as asset file descriptors through the Uri loader (ResourceLoader). */
public final class ResourceDataLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceDataLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
