package unnamed;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The splash screen's remote-config task: SuspendTaskLambda kind 7 reads activity and fetches the
 * ad config and the cross-promo list through fetch.
 */
public final class ReportingTask {
    /**
     * The remote config's scheme and host. The system property ilock.config.url replaces it, so
     * runs and tests can point the fetches at a local server.
     */
    public static final String CONFIG_HOST = "https://config.example";
    public static final String URL_PROPERTY = "ilock.config.url";

    public final Activity activity;

    public ReportingTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the body of a GET of url, with its config host replaced as set by ilock.config.url,
     * or "" when the request fails or answers other than 200.
     */
    public static String fetch(String url) {
        // Only URLs that begin with CONFIG_HOST are redirected; any other URL is fetched as given.
        // With the property set to base B, CONFIG_HOST + "/ads" becomes B + "/ads".
        String base = System.getProperty(URL_PROPERTY);
        if (base != null && url.startsWith(CONFIG_HOST)) {
            url = base + url.substring(CONFIG_HOST.length());
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each to connect and to read, so a stalled server ends in "" instead of
            // blocking the caller.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any final status other than 200 gives "", the same as a failure.
            if (connection.getResponseCode() != 200) {
                return "";
            }
            try (InputStream input = connection.getInputStream()) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                // The body is decoded as UTF-8, whatever charset the server declares.
                return output.toString(StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            // Every error, including a malformed URL, gives "". Callers cannot tell a failure from
            // an empty body.
            return "";
        } finally {
            // Runs on every path, including the early return on a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
