package unnamed;

/** Emoji group 1 of the emoji background editor (EmojiEditView): smileys, U+1F600 to U+1F64F. */
public final class FirstTabEmojis {
    public static final CharacterText[] emojis = new CharacterText[0x1F64F - 0x1F600 + 1];

    static {
        for (int i = 0; i < emojis.length; i++) {
            emojis[i] = CharacterText.ofCodePoint(0x1F600 + i);
        }
    }
}
