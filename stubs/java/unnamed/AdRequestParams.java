package unnamed;

/** Google Mobile Ads: the parameters of one ad request. */
public final class AdRequestParams {
    public final Object request;

    public AdRequestParams(Object request) {
        this.request = request;
    }
}
