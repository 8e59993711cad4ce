package unnamed;

/** media3: the order the default extractor factory tries file types in (by file-type code). */
public final class ExtractorOrder {
    public static final int[] DEFAULT_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};
}
