package unnamed;

/** Glide: opens the data behind a model. */
public interface DataOpener {
}
