package unnamed;

/** Checks a picked item view's record. */
public interface yd {
    /**
     * Gets the picked view together with the index it was picked at.
     */
    void checkRecord(ItemView itemView, int index);
}
