package unnamed;

/** Glide: the loader used where a model has no data to load (UnitModelLoader). */
public final class LoaderDefaults implements Loader {
    public static final LoaderDefaults instance = new LoaderDefaults();
}
