/*
 * Builder subclass that only passes its message on to ReportMessageBuilder.
 */
package unnamed;

public final class ProtoWrapper extends ReportMessageBuilder {

    public ProtoWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
