package unnamed;

/** media3: a renderer of one track type (Renderer). */
public interface PlaybackRenderer {
}
