package unnamed;

/** Told of a list's index, its clearing, a timer's tick and an empty event. */
public interface r3 {
    void onIndex(int index);

    void onClear();

    void onTick(long millis);

    void onEmptyEvent();
}
