package unnamed;

/** Glide: a loading task bound to its context and loader registry. */
public final class LoaderTask {
    public final LoaderContext context;
    public final MultiLoaderFactory factory;

    public LoaderTask(LoaderContext context, MultiLoaderFactory factory) {
        this.context = context;
        this.factory = factory;
    }
}
