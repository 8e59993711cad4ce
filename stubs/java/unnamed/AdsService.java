package unnamed;

/** Google Mobile Ads: the SDK's ad-loading service as its component provides it; it has no members the app uses. */
public final class AdsService {
}
