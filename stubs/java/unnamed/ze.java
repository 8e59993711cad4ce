package unnamed;

/** Volley: a parsed response to a request. */
public final class ze {
    public final Object result;

    public ze(Object result) {
        this.result = result;
    }
}
