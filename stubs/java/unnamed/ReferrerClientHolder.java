package unnamed;

/** installreferrer: holds the referrer client once it is made. */
public final class ReferrerClientHolder {
    public ReferrerClient client;
}
