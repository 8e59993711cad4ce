package unnamed;

/** Google Mobile Ads: turns ad request parameters into the pending answer. */
public interface RequestTransformer {
    PendingResult transform(AdRequestParams params);
}
