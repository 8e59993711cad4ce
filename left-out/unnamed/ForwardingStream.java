/*
 * A builder that adds nothing to LiteMessageBuilder; it is made from a default message instance.
 */
package unnamed;

public final class ForwardingStream extends LiteMessageBuilder {
    public ForwardingStream(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
