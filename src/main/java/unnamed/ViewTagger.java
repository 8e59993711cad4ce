package unnamed;

/**
 * Tags views with the time they were drawn under timestampTagId and clears clearTagId from them;
 * -1 turns either pass off.
 */
public final class ViewTagger {
    /**
     * Any id other than -1 must be a resource id, because View.setTag(int, Object) rejects other
     * keys.
     */
    public final int timestampTagId;
    public final int clearTagId;

    public ViewTagger(int timestampTagId, int clearTagId) {
        this.timestampTagId = timestampTagId;
        this.clearTagId = clearTagId;
    }
}
