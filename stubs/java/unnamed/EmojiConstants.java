package unnamed;

/** emoji2: the version of its metadata format. */
public final class EmojiConstants {
    public static final int version = 1;
}
