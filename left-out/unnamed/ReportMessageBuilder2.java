/*
 * Concrete builder that passes a ReportMessage to its base.
 */
package unnamed;

public final class ReportMessageBuilder2 extends ReportMessageBuilder {
    public ReportMessageBuilder2(ReportMessage generatedMessageLite) {
        super(generatedMessageLite);
    }
}
