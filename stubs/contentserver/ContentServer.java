// Stand-in for the app's content server (not reachable here): a small local HTTP server.
// POST /api/new-get-data with the form fields lang=<language>_<kind> and app_name=SampleStudio/oc/<kind>
// answers the JSON list of that kind (c blog categories, f featured, g articles, i inner categories,
// t tips, r recipe categories), read from stubs/content/<kind>.json; every language gets the same
// lists, and another app name gets 404. GET of /images/SampleStudio/oc/<folder>/<name>.webp answers
// a small placeholder PNG, one colour per folder. Start it with start(port) (0 picks a free port) and
// point the app at url().
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ContentServer {
    private static final String DATA_PATH = "/api/new-get-data";
    private static final String IMAGE_PREFIX = "/images/SampleStudio/oc/";
    private static final String KINDS = "cfgitr";

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;

    private ContentServer(HttpServer server, ExecutorService executor, File dataDir) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static ContentServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        ContentServer contentServer = new ContentServer(server, executor, findDataDir());
        server.createContext(DATA_PATH, contentServer::handleData);
        server.createContext(IMAGE_PREFIX, contentServer::handleImage);
        server.setExecutor(executor);
        server.start();
        return contentServer;
    }

    /** The base URL, ending in "/". */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The folder of the data files: the system property contentserver.dir, else stubs/content in the
     * working directory or the nearest parent that has one.
     */
    private static File findDataDir() {
        String configured = System.getProperty("contentserver.dir");
        if (configured != null) {
            return new File(configured);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/content");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        throw new IllegalStateException("No stubs/content folder found; set -Dcontentserver.dir");
    }

    private void handleData(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod()) || !DATA_PATH.equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "text/plain", bytes("not found"));
                return;
            }
            Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            String lang = form.get("lang");
            int separator = lang == null ? -1 : lang.lastIndexOf('_');
            String kind = separator < 0 ? "" : lang.substring(separator + 1);
            if (kind.length() != 1 || KINDS.indexOf(kind.charAt(0)) < 0) {
                send(exchange, 400, "text/plain", bytes("lang must be <language>_<kind>, kind one of c f g i t r"));
                return;
            }
            if (!("SampleStudio/oc/" + kind).equals(form.get("app_name"))) {
                send(exchange, 404, "text/plain", bytes("unknown app_name"));
                return;
            }
            File file = new File(dataDir, kind + ".json");
            send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(file.toPath()));
        } finally {
            exchange.close();
        }
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String rest = path.substring(IMAGE_PREFIX.length());
            int slash = rest.indexOf('/');
            if (!"GET".equals(exchange.getRequestMethod()) || slash <= 0 || !rest.endsWith(".webp")) {
                send(exchange, 404, "text/plain", bytes("not found"));
                return;
            }
            send(exchange, 200, "image/png", placeholderPng(colourOf(rest.substring(0, slash))));
        } finally {
            exchange.close();
        }
    }

    private static int colourOf(String folder) {
        switch (folder) {
            case "f":
                return 0xE57373;
            case "c":
                return 0x4DB6AC;
            case "g":
                return 0x64B5F6;
            case "t":
                return 0x81C784;
            case "r":
                return 0xFFB74D;
            default:
                return 0xB0BEC5;
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A 64 x 40 PNG of one RGB colour. */
    static byte[] placeholderPng(int rgb) {
        int width = 64;
        int height = 40;
        byte[] raw = new byte[height * (1 + width * 3)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0; // no filter on this row
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        ByteBuffer chunk = ByteBuffer.allocate(12 + data.length);
        chunk.putInt(data.length).put(typeBytes).put(data).putInt((int) crc.getValue());
        png.write(chunk.array(), 0, chunk.capacity());
    }

    /** Runs the server on the given port (default 8080) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ContentServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Content server at " + server.url());
    }
}
