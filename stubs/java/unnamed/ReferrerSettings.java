package unnamed;

/** Google Mobile Ads: the SDK settings; zzQ records that the install referrer was reported. */
public interface ReferrerSettings {
    void zzQ(boolean reported);
}
