package unnamed;

/** media3: an extractor of samples from a container format (Extractor). */
public interface m92 {
}
