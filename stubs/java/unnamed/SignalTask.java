package unnamed;

import android.content.Context;

/** Google Mobile Ads (GASS): makes the request signals from the loaded encoder and notes the fetch time. */
public final class SignalTask implements SignalFunction {
    public final byte kind;
    public final SignalGenerator generator;
    public final Context context;

    public SignalTask(SignalGenerator generator, Context context, byte kind) {
        this.kind = kind;
        this.generator = generator;
        this.context = context;
    }

    @Override
    public Object apply(Object encoder) {
        String signals = ((SignalEncoder) encoder).encode(context, null, null);
        generator.lastFetchTime = System.currentTimeMillis();
        return signals;
    }
}
