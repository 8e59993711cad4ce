package unnamed;

/** installreferrer: builder of the referrer details message. */
public final class ReferrerDetailsBuilder extends MessageBuilder {
    public ReferrerDetailsBuilder(ReferrerDetails instance) {
        super(instance);
    }
}
