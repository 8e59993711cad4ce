package unnamed;

/** Takes the result of an activity launched for one. */
public interface ActivityResultListener {
    /**
     * The result comes untyped, and the implementer casts it.
     */
    void onActivityResult(Object result);
}
