package unnamed;

/** Google Mobile Ads: the owner of JavaScript engine references. */
public interface vp3 {
}
