package unnamed;

/** Glide: the options a resource is transcoded with (Options). */
public interface ConversionOptions {
}
