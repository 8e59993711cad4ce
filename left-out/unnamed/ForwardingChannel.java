/*
 * A builder that adds nothing to LiteMessageBuilder; it is made from a default message instance.
 */
package unnamed;

public final class ForwardingChannel extends LiteMessageBuilder {
    public ForwardingChannel(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
