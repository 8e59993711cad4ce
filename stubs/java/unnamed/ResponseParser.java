package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/** datatransport: the CCT server's answer: how long to wait before the next upload (LogResponse). */
public final class ResponseParser {
    public final long nextRequestMillis;

    public ResponseParser(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    /** Reads "nextRequestWaitMillis" (a number or a numeric string); 0 when absent. */
    public static ResponseParser parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    long wait = json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong();
                    return new ResponseParser(wait);
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            json.close();
        }
    }
}
