// Stands in for the wallpaper server (not reachable here): on this machine, at the app's
// wallpaper_server_url, it serves the config (/connect), the wallpaper list (/wallpapers) and a
// solid-colour PNG for every image path.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

public final class WallpaperServer {
    /** How many wallpapers the list holds. */
    public static final int COUNT = 12;

    static final String CONFIG = "{\"success\":true,\"message\":\"connected\","
            + "\"admob\":{\"banner_id\":\"admob-banner\",\"interstitial_id\":\"admob-interstitial\","
            + "\"rewarded_interstitial_id\":\"admob-rewarded-interstitial\",\"native_ad_id\":\"admob-native\","
            + "\"app_open_id\":\"admob-app-open\"},"
            + "\"iron_source\":{\"app_key\":\"ironsource-app-key\"},\"ad_network\":\"Admob\"}";

    /** Answers wait until this is counted down (tests hold it to see the app while it loads). */
    public static volatile CountDownLatch gate = new CountDownLatch(0);

    private static HttpServer server;

    /**
     * Serves on the address's port of this machine; when the port is taken, the server already
     * there is left to answer.
     */
    public static synchronized void start(String address) throws IOException {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", URI.create(address).getPort()), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", exchange -> answer(exchange, address));
        server.start();
    }

    private static void answer(HttpExchange exchange, String address) throws IOException {
        try {
            gate.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.equals("/connect")) {
            body = CONFIG.getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/wallpapers")) {
            StringBuilder list = new StringBuilder("[");
            for (int id = 1; id <= COUNT; id++) {
                list.append(id == 1 ? "" : ",").append("{\"id\":").append(id)
                        .append(",\"host\":\"").append(address).append("\",\"title\":\"Wallpaper ").append(id)
                        .append("\",\"description\":\"Wallpaper ").append(id).append("\",\"thumbnail\":\"images/thumb_")
                        .append(id).append(".png\",\"path\":\"images/wallpaper_").append(id).append(".png\"}");
            }
            body = list.append(']').toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/images/")) {
            body = png(new Color(path.hashCode() & 0xffffff));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
