package unnamed;

/** Google Mobile Ads: a released engine reference, handed the owner it returns to. */
public interface pt3 {
    void G(vp3 owner);
}
