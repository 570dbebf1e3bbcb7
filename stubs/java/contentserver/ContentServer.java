// Stand-in: the app's content server (the host named by the remote-config value DOMAIN), for running under Robolectric.
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Serves the files under stubs/content on 127.0.0.1 at the port of DOMAIN in
 * remote_config.properties, so that DOMAIN + "/FingerPrintAnimation/..." resolves to
 * stubs/content/FingerPrintAnimation/... . Unknown paths answer 404.
 */
public final class ContentServer {
    private static HttpServer server;

    private ContentServer() {}

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        Properties config = new Properties();
        config.load(ContentServer.class.getClassLoader().getResourceAsStream("remote_config.properties"));
        int port = java.net.URI.create(config.getProperty("DOMAIN")).getPort();
        Path root = Paths.get(System.getProperty("content.dir", "stubs/content")).toAbsolutePath().normalize();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            // Already serving: started by another class loader of this test run (each Robolectric
            // sandbox loads this class anew) or by another run on this machine.
            return;
        }
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            String type = name.endsWith(".gif") ? "image/gif" : name.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "content-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }
}
