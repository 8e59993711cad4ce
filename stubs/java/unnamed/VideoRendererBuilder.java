package unnamed;

/** media3: builder of the video renderer (MediaCodecVideoRenderer.Builder). */
public final class VideoRendererBuilder {
    public final int kind;
    public Object context;
    public CodecSelector selector;
    public Object handler;
    public Object listener;
    public boolean built;

    public VideoRendererBuilder(int kind) {
        this.kind = kind;
    }
}
