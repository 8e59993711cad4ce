package unnamed;

/** Google Mobile Ads: the answer to an ad request, arriving later. */
public interface PendingResult {
}
