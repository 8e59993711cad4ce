package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of the parcelables, selected by kind: 5 CharacterText (character, text).
 * The other kinds belong to library parcelables that are not part of the build.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 5:
                CharacterText characterText = new CharacterText();
                // The char comes as an int; reads must follow the writer's order, the char first
                // and then the string.
                characterText.character = (char) parcel.readInt();
                characterText.text = parcel.readString();
                return characterText;
            default:
                // Only kind 5 is built here; any other kind throws on reading and on array
                // creation alike.
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new CharacterText[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }
}
