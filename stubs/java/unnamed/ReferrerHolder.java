package unnamed;

import android.content.Context;

/** Google Mobile Ads: its install-referrer reporting: the client, reporter, settings and error reporters. */
public final class ReferrerHolder {
    public final Context context;
    public final ReferrerClientHolder clientHolder;
    public final ReportBuilderFactory reporter;
    public final ReferrerSettings settings;
    public ErrorReporter errorReporter;
    public ErrorReporter unsampledErrorReporter;

    public ReferrerHolder(Context context, ReferrerClientHolder clientHolder, ReportBuilderFactory reporter, ReferrerSettings settings) {
        this.context = context;
        this.clientHolder = clientHolder;
        this.reporter = reporter;
        this.settings = settings;
    }
}
