package unnamed;

/** media3: one step of audio processing (AudioProcessor). */
public interface SoundProcessor {
}
