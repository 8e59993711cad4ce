/*
 * Holds text built from a single char or from a Unicode code point and can be written to a Parcel.
 * Equality and hashing use only the text, while writeToParcel also writes the char field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CharacterText implements Parcelable {
    public char character;
    public String text;

    /**
     * Only text is set here, and character keeps its default value of zero.
     */
    public static CharacterText ofChar(char input) {
        CharacterText str = new CharacterText();
        str.text = Character.toString(input);
        return str;
    }

    public static CharacterText ofCodePoint(int codePoint) {
        CharacterText str = new CharacterText();
        // A code point up to 0xFFFF fits in one char, so 0x41 becomes a one-char string; 0x1F600
        // needs two chars and takes the toChars path.
        int count = Character.charCount(codePoint);
        if (count == 1) {
            str.text = String.valueOf((char) codePoint);
            return str;
        } else {
            char[] chars = Character.toChars(codePoint);
            str.text = new String(chars);
            return str;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Both factories set text, so a direct call of the no-argument constructor is the only way
        // to leave it null here.
        return (o instanceof CharacterText) && text.equals(((CharacterText)o).text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The char goes out as an int, followed by the string, and the reading side has to keep
        // this order.
        out.writeInt(character);
        out.writeString(text);
    }

    public static final Parcelable.Creator<CharacterText> CREATOR = new ParcelCreator((byte)5);
}
