package unnamed;

import android.content.Context;
import android.os.Handler;

/** media3: renders audio through a sink (MediaCodecAudioRenderer). */
public final class AudioRenderer implements PlaybackRenderer {
    public final Context context;
    public final CodecSelector selector;
    public final Handler handler;
    public final RendererListener listener;
    public final AudioSinkImpl sink;

    public AudioRenderer(Context context, CodecSelector selector, Handler handler, RendererListener listener, AudioSinkImpl sink) {
        this.context = context;
        this.selector = selector;
        this.handler = handler;
        this.listener = listener;
        this.sink = sink;
    }
}
