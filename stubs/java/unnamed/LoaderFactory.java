package unnamed;

/** Glide: builds a model loader, given the registry of all loaders (ModelLoaderFactory). */
public interface LoaderFactory {
    Loader createLoader(MultiLoaderFactory registry);
}
