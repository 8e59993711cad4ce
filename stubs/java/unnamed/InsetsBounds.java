package unnamed;

/** androidx.core: the lower and upper insets of an animation. */
public interface InsetsBounds {
}
