package unnamed;

/** Emoji group 2 of the emoji background editor (EmojiEditView): animals, U+1F400 to U+1F43E. */
public final class SecondTabEmojis {
    /**
     * 0x1F43E - 0x1F400 + 1 gives 63 entries, with both ends included.
     */
    public static final CharacterText[] emojis = new CharacterText[0x1F43E - 0x1F400 + 1];

    static {
        for (int i = 0; i < emojis.length; i++) {
            // These are supplementary code points; each one needs a surrogate pair in a Java
            // string.
            emojis[i] = CharacterText.ofCodePoint(0x1F400 + i);
        }
    }
}
