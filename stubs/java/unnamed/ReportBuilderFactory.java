package unnamed;

/** Google Mobile Ads: makes report events. */
public interface ReportBuilderFactory {
    ReportEvent create();
}
