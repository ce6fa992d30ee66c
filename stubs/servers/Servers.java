// Stand-in: starts the small replacements for the outside servers that the app calls (README "Servers").
// The test JVM resolves their host names to 127.0.0.1 through stubs/hosts (-Djdk.net.hosts.file) and trusts
// stubs/servers/truststore.jks (-Djavax.net.ssl.trustStore), both set in surefire's argLine.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Finds every {@link Replacement} below this package, opens one HTTP or HTTPS server per port its roots
 * name (all on 127.0.0.1) and hands each request to the replacement whose root matches its Host, port
 * and path (the longest path prefix wins).
 */
public final class Servers {
    private static final char[] KEY_PASSWORD = "changeit".toCharArray();
    private static final List<HttpServer> running = new ArrayList<>();
    /** "https://host:443" -> path prefix -> replacement */
    private static final Map<String, Map<String, Replacement>> routes = new LinkedHashMap<>();

    private Servers() {}

    public static synchronized void start() throws Exception {
        if (!running.isEmpty()) return;
        clearOverlay();
        Map<String, Boolean> ports = new LinkedHashMap<>(); // "https:443" -> https
        for (Replacement replacement : discover()) {
            for (String root : replacement.roots()) {
                URI uri = URI.create(root);
                boolean https = "https".equals(uri.getScheme());
                int port = uri.getPort() < 0 ? (https ? 443 : 80) : uri.getPort();
                String prefix = uri.getRawPath() == null ? "" : uri.getRawPath();
                routes.computeIfAbsent(key(https, uri.getHost(), port), k -> new LinkedHashMap<>()).put(prefix, replacement);
                ports.put((https ? "https:" : "http:") + port, https);
            }
        }
        SSLContext ssl = ports.containsValue(true) ? sslContext() : null;
        List<HttpServer> bound = bindAll(ports, ssl);
        for (HttpServer server : bound) {
            boolean https = server instanceof HttpsServer;
            int port = server.getAddress().getPort();
            server.createContext("/", exchange -> handle(exchange, https, port));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "servers-" + port);
                t.setDaemon(true);
                return t;
            }));
            server.start();
            running.add(server);
        }
    }

    private static void clearOverlay() throws IOException {
        Path overlay = DataFiles.overlay();
        if (!Files.exists(overlay)) return;
        try (Stream<Path> files = Files.walk(overlay)) {
            for (Path file : (Iterable<Path>) files.sorted(java.util.Comparator.reverseOrder())::iterator) Files.delete(file);
        }
    }

    public static synchronized void stop() {
        for (HttpServer server : running) server.stop(0);
        running.clear();
        routes.clear();
    }

    /**
     * Binds every port or none: another run on this machine (another clone's tests) may hold some of them until it
     * ends. Waits for all to be free (up to five minutes), then goes on with those it could bind.
     */
    private static List<HttpServer> bindAll(Map<String, Boolean> ports, SSLContext ssl) throws Exception {
        long deadline = System.currentTimeMillis() + 300_000;
        boolean told = false;
        while (true) {
            List<HttpServer> bound = new ArrayList<>();
            String busy = null;
            for (Map.Entry<String, Boolean> e : ports.entrySet()) {
                int port = Integer.parseInt(e.getKey().substring(e.getKey().indexOf(':') + 1));
                InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
                try {
                    if (e.getValue()) {
                        HttpsServer server = HttpsServer.create(address, 50);
                        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                        bound.add(server);
                    } else {
                        bound.add(HttpServer.create(address, 50));
                    }
                } catch (BindException inUse) {
                    busy = busy == null ? String.valueOf(port) : busy + ", " + port;
                }
            }
            if (busy == null || System.currentTimeMillis() > deadline) {
                if (busy != null) System.err.println("servers: port(s) " + busy + " busy, not started");
                return bound;
            }
            for (HttpServer server : bound) server.stop(0);
            if (!told) System.err.println("servers: port(s) " + busy + " held by another run on this machine; waiting");
            told = true;
            Thread.sleep(1000);
        }
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(folder().resolve("server.p12"))) {
            keys.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, KEY_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS classes set up their curve tables once, on first use, from the first security provider.
        // Robolectric puts Conscrypt first later, which cannot take them: set them up now.
        context.createSSLEngine();
        return context;
    }

    private static Path folder() {
        return Path.of(System.getProperty("basedir", "."), "stubs", "servers");
    }

    /** Every public concrete Replacement among the compiled classes below this package. */
    private static List<Replacement> discover() throws Exception {
        Path root = Path.of(Servers.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path dir = root.resolve("servers");
        List<Replacement> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                if (!name.endsWith(".class") || name.contains("$")) continue;
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
                if (Replacement.class.isAssignableFrom(type) && !type.isInterface()
                        && Modifier.isPublic(type.getModifiers()) && !Modifier.isAbstract(type.getModifiers())) {
                    found.add((Replacement) type.getConstructor().newInstance());
                }
            }
        }
        return found;
    }

    private static String key(boolean https, String host, int port) {
        return (https ? "https://" : "http://") + host.toLowerCase() + ":" + port;
    }

    private static void handle(HttpExchange exchange, boolean https, int port) throws IOException {
        try (exchange) {
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            String host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
            URI uri = exchange.getRequestURI();
            String rawPath = uri.getRawPath();
            Replacement target = null;
            String prefix = "";
            for (Map.Entry<String, Replacement> e : routes.getOrDefault(key(https, host, port), Map.of()).entrySet()) {
                if (rawPath.startsWith(e.getKey()) && (target == null || e.getKey().length() > prefix.length())) {
                    target = e.getValue();
                    prefix = e.getKey();
                }
            }
            Reply reply;
            if (target == null) {
                reply = Reply.status(404, "no replacement for " + host + ":" + port + rawPath);
            } else {
                String path = uri.getPath().substring(Math.min(uri.getPath().length(), decodedLength(prefix)));
                if (!path.startsWith("/")) path = "/" + path;
                Request request = new Request(exchange.getRequestMethod(), host, port, path, uri.getRawQuery(),
                        exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders(), StandardCharsets.UTF_8);
                try {
                    reply = target.answer(request);
                    if (reply == null) reply = Reply.status(404, "not found: " + uri);
                } catch (Exception failure) {
                    failure.printStackTrace();
                    reply = Reply.status(500, String.valueOf(failure));
                }
            }
            if (Boolean.getBoolean("servers.log")) {
                System.err.println("servers: " + exchange.getRequestMethod() + " " + host + ":" + port + uri + " -> " + reply.status);
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            boolean empty = reply.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
            if (!empty) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        }
    }

    private static int decodedLength(String rawPrefix) {
        return URI.create("http://h" + (rawPrefix.isEmpty() ? "/" : rawPrefix)).getPath().length() - (rawPrefix.isEmpty() ? 1 : 0);
    }
}
