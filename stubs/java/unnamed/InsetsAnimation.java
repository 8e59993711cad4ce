package unnamed;

/** androidx.core: a running window-insets animation. */
public interface InsetsAnimation {
}
