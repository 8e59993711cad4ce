/*
 * Message builder that adds nothing to ReportMessageBuilder beyond passing the message up.
 */
package unnamed;

public final class CacheMessageBuilder extends ReportMessageBuilder {
    public CacheMessageBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
