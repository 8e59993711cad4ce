package unnamed;

import android.content.Context;

/** media3: tells whether audio can be offloaded to the device's hardware (AudioOffloadSupportProvider). */
public final class OffloadProvider {
    public final byte kind;
    public final Context context;

    public OffloadProvider(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }
}
