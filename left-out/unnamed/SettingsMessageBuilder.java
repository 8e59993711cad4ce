/*
 * Message builder that adds nothing to ReportMessageBuilder beyond passing the message up.
 */
package unnamed;

public final class SettingsMessageBuilder extends ReportMessageBuilder {
    public SettingsMessageBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
