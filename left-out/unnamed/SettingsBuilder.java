/*
 * Builder whose setLevel calls copyOnWrite first and then sets the level on the held instance,
 * cast to SettingsMessage.
 */
package unnamed;

public final class SettingsBuilder extends ReportMessageBuilder {
    public SettingsBuilder(final GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setLevel(final int value) {
        copyOnWrite();
        ((SettingsMessage) instance).setLevel(value);
    }
}
