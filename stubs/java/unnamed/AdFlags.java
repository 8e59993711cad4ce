package unnamed;

/** Google Mobile Ads: the SDK flags the merged classes read, with their defaults. */
public final class AdFlags {
    /** Milliseconds to wait after the JavaScript engine loaded before its next load task. */
    public static final AdFlag engineLoadDelay = new AdFlag("gads:js_engine_load_delay_ms", 0);
    /** Whether OMID native display errors are reported. */
    public static final AdFlag OMID_NATIVE_DISPLAY_LOGGING = new AdFlag("gads:omid_native_display_logging", Boolean.FALSE);
}
