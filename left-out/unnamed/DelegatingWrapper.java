/*
 * Hands a GeneratedMessage straight to ReportMessageBuilder, adding no behaviour.
 */
package unnamed;

public final class DelegatingWrapper extends ReportMessageBuilder {
    public DelegatingWrapper(GeneratedMessage instance) {
        super(instance);
    }
}
