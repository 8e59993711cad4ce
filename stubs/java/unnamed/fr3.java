package unnamed;

/** Google Mobile Ads: the owner of the registry JSON updates are handed to. */
public final class fr3 {
    public final kz1 d;

    public fr3(kz1 d) {
        this.d = d;
    }
}
