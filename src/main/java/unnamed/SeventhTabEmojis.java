package unnamed;

/** Emoji group 7 of the emoji background editor (EmojiEditView): symbols, U+1F500 to U+1F53D. */
public final class SeventhTabEmojis {
    /**
     * The range is inclusive, hence the + 1: 0x1F53D - 0x1F500 + 1 = 62 entries.
     */
    public static final CharacterText[] emojis = new CharacterText[0x1F53D - 0x1F500 + 1];

    static {
        for (int i = 0; i < emojis.length; i++) {
            // Index i holds code point 0x1F500 + i, so index 0 is U+1F500 and index 61 is U+1F53D.
            emojis[i] = CharacterText.ofCodePoint(0x1F500 + i);
        }
    }
}
