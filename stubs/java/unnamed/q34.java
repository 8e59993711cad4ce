package unnamed;

/** Google Mobile Ads: the source of a function run on the offline signal database. */
public interface q34 {
}
