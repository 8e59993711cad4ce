package unnamed;

/** Told when a panel is transformed, dismissed, or ready. */
public interface s01 {
    void onTransform(boolean transformed);

    void onDismiss();

    void onReady();
}
