package unnamed;

/** Something that produces bitmaps. */
public interface BitmapSource {
}
