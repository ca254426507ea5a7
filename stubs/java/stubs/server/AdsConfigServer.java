// Stand-in for the remote ads-config server the app asks at R.string.Ads_url: a small HTTP server at
// that setting's host and port (this machine's loopback) that answers GET on its path with the ad
// configuration in the data file stubs/server/ads.json on the class path (the keys AdPreferences
// keeps, and "ads_status").
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

public class AdsConfigServer {

    private static AdsConfigServer running;

    private final HttpServer server;

    private AdsConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server at the URL of the setting (R.string.Ads_url), or returns the one already running. */
    public static synchronized AdsConfigServer start(String adsUrl) throws IOException {
        if (running != null) {
            return running;
        }
        final URI url = URI.create(adsUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(url.getHost()), url.getPort()), 0);
        server.createContext("/", exchange -> handle(exchange, url.getPath()));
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

    private static void handle(HttpExchange exchange, String path) throws IOException {
        try {
            if (!path.equals(exchange.getRequestURI().getPath())) {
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
