package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionInputStream extends FilterInputStream {

    public final HttpURLConnection connection;

    public ConnectionInputStream(HttpURLConnection connection) throws IOException {
        super(getStream(connection));
        this.connection = connection;
    }

    // Falls back to the error stream when the response has no readable body; with no error body
    // either, the connection is let go and the request's error is thrown
    private static InputStream getStream(HttpURLConnection connection) throws IOException {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            InputStream errorStream = connection.getErrorStream();
            if (errorStream == null) {
                connection.disconnect();
                throw e;
            }
            return errorStream;
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        connection.disconnect();
    }
}
