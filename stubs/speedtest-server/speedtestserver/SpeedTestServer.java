package speedtestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the speed-test servers the app talks to: a small HTTP server on the loopback
 * address. It serves the server list (XML, any GET of a .php path but upload.php) whose servers
 * point back at itself, streams GET random*.jpg at a steady {@link #BYTES_PER_SECOND} per
 * connection for {@link #STREAM_SECONDS} s, and reads POST upload.php fully, answering 200.
 * Any path under /broken/ answers 503, and so do downloads or uploads while
 * {@link #failDownloads} / {@link #failUploads} are set. With {@link #brokenFirstServer} set, the
 * list's first server lies under /broken/.
 * Run: {@code main(port)} (default 8088); in tests: {@code start(0)}, {@link #port()}, {@link #stop()}.
 */
public final class SpeedTestServer {
    public static final int DEFAULT_PORT = 8088;
    static final int BYTES_PER_SECOND = 2_000_000;
    static final int STREAM_SECONDS = 30;
    private static final String[][] SERVERS = {
            {"speedtest", "Loopback One", "Local Test Net"},
            {"speedtest2", "Loopback Two", "Home Lab"},
            {"speedtest3", "Loopback Three", "Desk Server"},
    };

    public volatile boolean failDownloads;
    public volatile boolean failUploads;
    public volatile boolean brokenFirstServer;

    private final HttpServer http;
    private final ExecutorService pool;

    private SpeedTestServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public static SpeedTestServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "speedtest-server");
            thread.setDaemon(true);
            return thread;
        });
        SpeedTestServer server = new SpeedTestServer(http, pool);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        SpeedTestServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("SpeedTestServer on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            boolean download = path.contains("/random") && path.endsWith(".jpg");
            boolean upload = path.endsWith("/upload.php");
            if (path.startsWith("/broken/") || (download && failDownloads) || (upload && failUploads)) {
                drain(exchange.getRequestBody());
                exchange.sendResponseHeaders(503, -1);
            } else if (download && "GET".equals(exchange.getRequestMethod())) {
                stream(exchange);
            } else if (upload && "POST".equals(exchange.getRequestMethod())) {
                long size = drain(exchange.getRequestBody());
                send(exchange, "text/plain", "size=" + size);
            } else if (path.endsWith(".php") && "GET".equals(exchange.getRequestMethod())) {
                send(exchange, "text/xml", serverList(exchange));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (IOException e) {
            // the client went away (a download ends by closing its connection)
        }
    }

    /** Sends STREAM_SECONDS worth of bytes, no faster than BYTES_PER_SECOND. */
    private static void stream(HttpExchange exchange) throws IOException {
        long length = (long) BYTES_PER_SECOND * STREAM_SECONDS;
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, length);
        byte[] chunk = new byte[16 * 1024];
        long start = System.nanoTime();
        OutputStream out = exchange.getResponseBody();
        for (long sent = 0; sent < length; ) {
            int n = (int) Math.min(chunk.length, length - sent);
            out.write(chunk, 0, n);
            sent += n;
            long due = start + sent * 1_000_000_000L / BYTES_PER_SECOND;
            long wait = due - System.nanoTime();
            if (wait > 0) {
                try {
                    Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private String serverList(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty() || host.startsWith("[")) host = "127.0.0.1:" + port();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n"
                + "<client ip=\"127.0.0.1\" isp=\"Loopback ISP\" providerName=\"Loopback Provider\" lat=\"0.0\" lon=\"0.0\"/>\n<servers>\n");
        for (int i = 0; i < SERVERS.length; i++) {
            String dir = (i == 0 && brokenFirstServer ? "broken/" : "") + SERVERS[i][0];
            xml.append("<server url=\"http://").append(host).append('/').append(dir).append("/upload.php\" lat=\"0.")
                    .append(i + 1).append("\" lon=\"0.").append(i + 1).append("\" name=\"").append(SERVERS[i][1])
                    .append("\" sponsor=\"").append(SERVERS[i][2]).append("\"/>\n");
        }
        return xml.append("</servers>\n</settings>\n").toString();
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static long drain(InputStream in) throws IOException {
        byte[] buffer = new byte[16 * 1024];
        long total = 0;
        for (int n; (n = in.read(buffer)) > 0; ) total += n;
        return total;
    }
}
