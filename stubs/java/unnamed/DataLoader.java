package unnamed;

/** Glide: loads a model's data with an opener (DataUrlLoader / ByteArrayLoader). */
public final class DataLoader implements Loader {
    public final byte kind;
    public final DataOpener opener;

    public DataLoader(DataOpener opener, byte kind) {
        this.kind = kind;
        this.opener = opener;
    }
}
