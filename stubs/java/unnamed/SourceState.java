package unnamed;

/** Google Mobile Ads: the state of an OMID display source; status 1 is ready. */
public final class SourceState {
    public int status;
}
