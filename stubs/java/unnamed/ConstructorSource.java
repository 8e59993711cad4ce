package unnamed;

import java.lang.reflect.Constructor;

/** media3: the extractors a default factory makes, and the constructor of the optional MIDI one. */
public interface ConstructorSource {
    Constructor loadMidiExtractor() throws ClassNotFoundException, NoSuchMethodException;

    m92[] createExtractors();
}
