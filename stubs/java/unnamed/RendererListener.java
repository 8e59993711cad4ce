package unnamed;

/** media3: told of a renderer's events. */
public interface RendererListener {
}
