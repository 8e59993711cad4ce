package unnamed;

import android.content.Context;

/** media3: builder of the default audio sink (DefaultAudioSink.Builder). */
public final class AudioSinkBuilder {
    public final Context context;
    public boolean built;
    public Object processorChain;
    public Object capabilitiesSource;
    public Object offloadProvider;
    public Object trackProvider;
    public Object capabilities;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }
}
