package unnamed;

/** Google Mobile Ads (GASS): loads the encoder signals are made with. */
public interface SignalSource {
    SignalFuture load();
}
