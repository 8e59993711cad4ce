package unnamed;

/** Emoji group 4 of the emoji background editor (EmojiEditView): activities, U+1F3A0 to U+1F3CA. */
public final class FourthTabEmojis {
    /**
     * Both ends are included: 0x1F3CA - 0x1F3A0 + 1 = 43 entries.
     */
    public static final CharacterText[] emojis = new CharacterText[0x1F3CA - 0x1F3A0 + 1];

    static {
        for (int i = 0; i < emojis.length; i++) {
            emojis[i] = CharacterText.ofCodePoint(0x1F3A0 + i);
        }
    }
}
