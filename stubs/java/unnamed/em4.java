package unnamed;

/** Google Mobile Ads: a function applied to a value, such as a database or a response. */
public interface em4 {
    Object applyJsonUpdates(Object value);
}
