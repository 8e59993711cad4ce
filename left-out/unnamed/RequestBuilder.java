/*
 * Builder that passes its message straight to ReportMessageBuilder.
 */
package unnamed;

public final class RequestBuilder
        extends ReportMessageBuilder {
    public RequestBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
