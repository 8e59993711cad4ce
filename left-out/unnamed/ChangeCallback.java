package unnamed;

/**
 * Told by ButtonClickListener that its host's style or colour changed.
 */
public interface ChangeCallback {
    /**
     * Runs after the new colour is already stored, so reading it here sees the change.
     */
    void onChanged();
}
