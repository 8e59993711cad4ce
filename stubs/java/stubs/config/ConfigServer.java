// Stand-in for the app's remote config server (https://config.example/), which ReportingTask.fetch asks for
// iLock.json (the ad config) and ads_iLock.json (the cross-promo list).
package stubs.config;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

/**
 * A local HTTP server on 127.0.0.1 and a free port serving the two files of its data directory (by default
 * stubs/config of the project, or the system property ilock.config.data): GET /iLock.json in the shape of the app's
 * ItemAds (intervalInterstitialAd, admob, splash, banner[], interstitial[], native[], each {name, enable, number}),
 * and GET /ads_iLock.json, the cross-promo list in the shape of ItemAppAds ([{name, pkg, icon, cover}]), whose
 * {base} placeholders become this server's URL. The icons and covers it names are drawn on request:
 * GET /img/NAME.png?w=W&h=H answers a W x H PNG in a colour taken from NAME.
 *
 * Point the app at it with the system property ilock.config.url set to url(); run main() to start it alone.
 */
public final class ConfigServer {
    private final HttpServer server;
    private final Path dataDir;

    private ConfigServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts a server on 127.0.0.1 and a free port over the data directory. */
    public static ConfigServer start() throws IOException {
        return start(Paths.get(System.getProperty("ilock.config.data", "stubs/config")));
    }

    public static ConfigServer start(Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ConfigServer config = new ConfigServer(server, dataDir);
        server.createContext("/", config::handle);
        server.start();
        return config;
    }

    /** The base URL, standing for https://config.example. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = start();
        System.out.println("-Dilock.config.url=" + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/iLock.json") || path.equals("/ads_iLock.json")) {
                String body = new String(Files.readAllBytes(dataDir.resolve(path.substring(1))), StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", body.replace("{base}", url()).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                String name = path.substring(5, path.length() - 4);
                send(exchange, 200, "image/png", image(name, queryInt(exchange, "w", 96), queryInt(exchange, "h", 96)));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A picture in the colour of name's hash, with a lighter band across its middle. */
    private static byte[] image(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.8f);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(color.brighter());
        graphics.fillRect(0, height / 3, width, height / 3);
        graphics.dispose();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ImageIO.write(image, "png", output);
        return output.toByteArray();
    }

    private static int queryInt(HttpExchange exchange, String key, int fallback) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && parts[0].equals(key)) {
                    try {
                        return Math.max(1, Math.min(2048, Integer.parseInt(parts[1])));
                    } catch (NumberFormatException e) {
                        return fallback;
                    }
                }
            }
        }
        return fallback;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }
}
