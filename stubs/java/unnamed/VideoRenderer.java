package unnamed;

/** media3: renders video (MediaCodecVideoRenderer), built from its builder's parts. */
public final class VideoRenderer implements PlaybackRenderer {
    public final Object context;
    public final CodecSelector selector;
    public final Object handler;
    public final Object listener;

    public VideoRenderer(VideoRendererBuilder builder) {
        this.context = builder.context;
        this.selector = builder.selector;
        this.handler = builder.handler;
        this.listener = builder.listener;
    }
}
