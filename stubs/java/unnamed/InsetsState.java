package unnamed;

/** androidx.core: window insets as handed through an animation. */
public interface InsetsState {
}
