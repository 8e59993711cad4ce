package unnamed;

import android.content.Context;

/** Google Mobile Ads (GASS): the component whose generator is made on first use. */
public final class SignalComponent {
    public final LazyValue generator;

    public SignalComponent(Context context, SignalConfig config, SignalOptions options) {
        SignalGenerator[] made = new SignalGenerator[1];
        this.generator = () -> {
            synchronized (made) {
                if (made[0] == null) {
                    made[0] = new SignalGenerator(context, config, options);
                }
                return made[0];
            }
        };
    }
}
