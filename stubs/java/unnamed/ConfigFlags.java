package unnamed;

/** Google Mobile Ads: the SDK flags of its install-referrer reporting, with their defaults. */
public final class ConfigFlags {
    /** Whether the install referrer details are reported. */
    public static final AdFlag REPORT_INSTALL_REFERRER = new AdFlag("gads:report_install_referrer", Boolean.FALSE);
    /** Whether failures of that reporting go to the unsampled reporter. */
    public static final AdFlag UNSAMPLED_REFERRER_ERRORS = new AdFlag("gads:unsampled_referrer_errors", Boolean.FALSE);
}
