package unnamed;

/** Glide: turns a resource of one type into another (ResourceTranscoder). */
public interface ResourceConverter {
    HeldResource transform(HeldResource resource, ConversionOptions options);
}
