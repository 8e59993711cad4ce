package unnamed;

import android.content.Context;

/** media3: picks the codec a renderer decodes with (MediaCodecSelector). */
public final class CodecSelector {
    public final Context context;

    public CodecSelector(Context context) {
        this.context = context;
    }
}
