package unnamed;

/** Glide: a model loader, as the loader factories hand it out (ModelLoader). */
public interface Loader {
}
