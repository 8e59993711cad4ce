package unnamed;

/** media3: the feature set with nothing turned on. */
public final class FeatureDefaults {
    public static final Features EMPTY = new Features(0);
}
