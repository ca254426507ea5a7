// Stand-in for the remote ads-config server the app asks at R.string.Ads_url: a small HTTP server on
// loopback (127.0.0.1:8765) that answers GET /ads.json with the ad configuration in the data file
// stubs/server/ads.json on the class path (the keys AdPreferences keeps, and "ads_status").
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class AdsConfigServer {

    public static final int PORT = 8765;
    public static final String PATH = "/ads.json";

    private static AdsConfigServer running;

    private final HttpServer server;

    private AdsConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1:8765, or returns the one already running. */
    public static synchronized AdsConfigServer start() throws IOException {
        if (running != null) {
            return running;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", AdsConfigServer::handle);
        server.start();
        running = new AdsConfigServer(server);
        return running;
    }

    public void stop() {
        synchronized (AdsConfigServer.class) {
            server.stop(0);
            if (running == this) {
                running = null;
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            byte[] body;
            try (InputStream in = AdsConfigServer.class.getResourceAsStream("ads.json")) {
                if (in == null) {
                    exchange.sendResponseHeaders(500, -1);
                    return;
                }
                body = in.readAllBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
