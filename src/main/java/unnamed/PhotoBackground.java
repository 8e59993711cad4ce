package unnamed;

/** A lock-screen background taken from one of the theme's photos. */
public final class PhotoBackground implements BackgroundSource {
}
