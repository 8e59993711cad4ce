package unnamed;

/** Emoji group 6 of the emoji background editor (EmojiEditView): objects, U+1F4A0 to U+1F4FC. */
public final class SixthTabEmojis {
    /**
     * The range is inclusive: 0x1F4FC - 0x1F4A0 + 1 = 93 entries, with index i holding 0x1F4A0 +
     * i.
     */
    public static final CharacterText[] emojis = new CharacterText[0x1F4FC - 0x1F4A0 + 1];

    static {
        for (int i = 0; i < emojis.length; i++) {
            emojis[i] = CharacterText.ofCodePoint(0x1F4A0 + i);
        }
    }
}
