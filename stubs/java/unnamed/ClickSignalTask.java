package unnamed;

import android.content.Context;
import android.view.View;

/** Google Mobile Ads (GASS): makes the click signals from the loaded encoder. */
public final class ClickSignalTask implements SignalFunction {
    public final byte kind;
    public final SignalGenerator generator;
    public final Context context;
    public final View view;
    public final String query;

    public ClickSignalTask(byte kind, SignalGenerator generator, Context context, View view, String query) {
        this.kind = kind;
        this.generator = generator;
        this.context = context;
        this.view = view;
        this.query = query;
    }

    @Override
    public Object apply(Object encoder) {
        return ((SignalEncoder) encoder).encode(context, view, query);
    }
}
