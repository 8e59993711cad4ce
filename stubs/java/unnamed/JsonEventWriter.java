package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * firebase-encoders-json: writes values as JSON to a writer (JsonValueObjectEncoderContext). Values
 * are written by their fields; nulls are left out when ignoreNullValues is set.
 */
public final class JsonEventWriter {
    public final JsonWriter jsonWriter;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Object fallbackEncoder;
    private final Gson gson;

    /**
     * The encoder maps and fallback are only stored: Gson writes values by reflection, not through
     * registered encoders as the library does.
     */
    public JsonEventWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        this.gson = builder.create();
    }

    public JsonEventWriter add(Object value) throws IOException {
        try {
            gson.toJson(value, value == null ? Object.class : value.getClass(), jsonWriter);
        } catch (JsonIOException e) {
            throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName(), e);
        }
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
