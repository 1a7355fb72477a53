/*
 * Stand-in for the site's backend, for trying the report on this machine (plain JDK, loopback only):
 *   java stubs/server/StubServer.java [port] [folder]
 * POST /upload takes the multipart photo (part "images", Base64 JPEG), stores it and answers a JSON
 * list holding its URL, which GET /uploads/<name> serves; POST /wp-json/gf/v2/entries stores the
 * form entry and answers its id. Each thing stored is printed.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path folder = Files.createDirectories(Path.of(args.length > 1 ? args[1] : "target/stub-server"));
        AtomicInteger ids = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);

        server.createContext("/upload", exchange -> {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            Matcher boundary = Pattern.compile("boundary=(\\S+)").matcher(type);
            Matcher images = boundary.find() ? Pattern.compile("name=\"images\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--"
                    + Pattern.quote(boundary.group(1)), Pattern.DOTALL).matcher(body) : null;
            if (!"POST".equals(exchange.getRequestMethod()) || images == null || !images.find()) {
                reply(exchange, 400, "{\"error\":\"a multipart part named images is needed\"}");
                return;
            }
            byte[] jpeg = Base64.getMimeDecoder().decode(images.group(1));
            String name = "photo-" + ids.incrementAndGet() + ".jpg";
            Files.write(folder.resolve(name), jpeg);
            System.out.println("stored image " + folder.resolve(name) + " (" + jpeg.length + " bytes)");
            reply(exchange, 200, "[\"http://localhost:" + port + "/uploads/" + name + "\"]");
        });

        server.createContext("/uploads/", exchange -> {
            Path file = folder.resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            if (!Files.isRegularFile(file)) {
                reply(exchange, 404, "{\"error\":\"no such image\"}");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            byte[] jpeg = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, jpeg.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(jpeg);
            }
        });

        server.createContext("/wp-json/gf/v2/entries", exchange -> {
            String entry = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(exchange.getRequestMethod()) || !entry.trim().startsWith("{")) {
                reply(exchange, 400, "{\"error\":\"a JSON entry is needed\"}");
                return;
            }
            int id = ids.incrementAndGet();
            Files.writeString(folder.resolve("entry-" + id + ".json"), entry);
            System.out.println("stored entry " + id + ": " + entry);
            reply(exchange, 201, "{\"id\":" + id + "}");
        });

        server.start();
        System.out.println("stub backend on http://localhost:" + port + "/, storing into " + folder.toAbsolutePath());
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
