package unnamed;

/** media3: the audio encodings a device can play (AudioCapabilities); DEFAULT is plain 2-channel PCM. */
public final class AudioCapabilitySet {
    public static final AudioCapabilitySet DEFAULT = new AudioCapabilitySet(new int[]{2}, 8);
    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public AudioCapabilitySet(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings;
        this.maxChannelCount = maxChannelCount;
    }
}
