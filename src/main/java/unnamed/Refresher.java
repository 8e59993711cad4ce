package unnamed;

/** Something that redraws or reloads its content on request. */
public interface Refresher {
    /**
     * Any number of calls; each one redraws or reloads the whole content.
     */
    void refresh();
}
