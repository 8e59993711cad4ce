package unnamed;

/** Glide: the registry that builds a loader for a model class and data class (MultiModelLoaderFactory). */
public interface MultiLoaderFactory {
    Loader build(Class modelClass, Class dataClass);
}
