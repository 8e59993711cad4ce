package unnamed;

/** Emoji group 5 of the emoji background editor (EmojiEditView): travel and places, U+1F680 to U+1F6C5. */
public final class FifthTabEmojis {
    public static final CharacterText[] emojis = new CharacterText[0x1F6C5 - 0x1F680 + 1];

    static {
        for (int i = 0; i < emojis.length; i++) {
            emojis[i] = CharacterText.ofCodePoint(0x1F680 + i);
        }
    }
}
