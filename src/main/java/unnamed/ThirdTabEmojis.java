package unnamed;

/** Emoji group 3 of the emoji background editor (EmojiEditView): food and drink, U+1F345 to U+1F37B. */
public final class ThirdTabEmojis {
    /**
     * The range is inclusive: 0x1F37B - 0x1F345 + 1 gives 55 code points.
     */
    public static final CharacterText[] emojis = new CharacterText[0x1F37B - 0x1F345 + 1];

    static {
        for (int i = 0; i < emojis.length; i++) {
            emojis[i] = CharacterText.ofCodePoint(0x1F345 + i);
        }
    }
}
