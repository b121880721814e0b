// Stand-in for the YouTube Data API v3 playlistItems endpoint (GET /playlistItems), for local
// runs and tests in this project only; it is not the real service. Items come from
// youtube-playlists.tsv (path overridable with -Dyoutube.playlists=FILE); thumbnails are served
// by this server itself as a tiny PNG under /thumb/<videoId>.png.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class YoutubeStandIn {

    static final class Item {
        final String videoId;
        final String title;

        Item(String videoId, String title) {
            this.videoId = videoId;
            this.title = title;
        }
    }

    private static final byte[] PNG = solidPng(4, 4, 0x33, 0x99, 0xcc);

    public static HttpServer start(int port) throws IOException {
        String file = System.getProperty("youtube.playlists", "stubs/servers/youtube-playlists.tsv");
        Map<String, List<Item>> playlists = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t", 3);
            playlists.computeIfAbsent(f[0].trim(), k -> new ArrayList<>()).add(new Item(f[1].trim(), f[2].trim()));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, playlists);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Map<String, List<Item>> playlists) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())) {
            sendError(exchange, 404, "Not found");
        } else if (path.startsWith("/thumb/") && path.endsWith(".png")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, PNG.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PNG);
            }
        } else if ("/playlistItems".equals(path)) {
            playlistItems(exchange, playlists);
        } else {
            sendError(exchange, 404, "Not found");
        }
    }

    private static void playlistItems(HttpExchange exchange, Map<String, List<Item>> playlists) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        // The part and key parameters are ignored, while the YouTube Data API requires part and an
        // API key and rejects requests without them.
        String playlistId = q.get("playlistId");
        if (playlistId == null || playlistId.isEmpty()) {
            sendError(exchange, 400, "No filter selected. Expected one of: playlistId, id");
            return;
        }
        List<Item> items = playlists.get(playlistId);
        if (items == null) {
            sendError(exchange, 404, "The playlist identified with the request's playlistId parameter cannot be found.");
            return;
        }
        int max = 5;
        try {
            max = Integer.parseInt(q.getOrDefault("maxResults", "5"));
        } catch (NumberFormatException ignored) {
            // keep the default
        }
        // Values are clamped to 1 to 50 and unparsable ones become 5; the real API's range is 0 to
        // 50, so a request for 0 gets one item here.
        max = Math.max(1, Math.min(50, max));
        int startIndex = 0;
        String token = q.get("pageToken");
        if (token != null && !token.isEmpty()) {
            // Tokens are "IDX" followed by the start index of the page.
            try {
                // YouTube's page tokens are opaque strings, not index-based ones like these.
                startIndex = token.startsWith("IDX") ? Integer.parseInt(token.substring(3)) : -1;
            } catch (NumberFormatException e) {
                startIndex = -1;
            }
            if (startIndex < 0 || startIndex >= items.size()) {
                sendError(exchange, 400, "The request specifies an invalid page token.");
                return;
            }
        }
        int end = Math.min(items.size(), startIndex + max);
        // Every thumbnail URL points back at this server, which sends the same 4×4 PNG whatever
        // width and height the listing declares, unlike YouTube's thumbnails of the stated sizes.
        String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/thumb/";
        StringBuilder json = new StringBuilder("{\"kind\":\"youtube#playlistItemListResponse\"");
        if (end < items.size()) {
            json.append(",\"nextPageToken\":\"IDX").append(end).append('"');
        }
        json.append(",\"pageInfo\":{\"totalResults\":").append(items.size())
                .append(",\"resultsPerPage\":").append(max).append("},\"items\":[");
        for (int i = startIndex; i < end; i++) {
            Item item = items.get(i);
            String thumb = base + escape(item.videoId) + ".png";
            if (i > startIndex) {
                json.append(',');
            }
            // Items carry no etag, publishedAt, channelId, description or channelTitle, which real
            // playlist items include in their resource and snippet.
            json.append("{\"kind\":\"youtube#playlistItem\",\"id\":\"").append(escape(playlistId + "." + item.videoId))
                    .append("\",\"snippet\":{\"title\":\"").append(escape(item.title))
                    .append("\",\"playlistId\":\"").append(escape(playlistId))
                    .append("\",\"position\":").append(i)
                    .append(",\"thumbnails\":{")
                    .append("\"default\":{\"url\":\"").append(thumb).append("\",\"width\":120,\"height\":90},")
                    .append("\"medium\":{\"url\":\"").append(thumb).append("\",\"width\":320,\"height\":180},")
                    .append("\"high\":{\"url\":\"").append(thumb).append("\",\"width\":480,\"height\":360}}")
                    .append(",\"resourceId\":{\"kind\":\"youtube#video\",\"videoId\":\"").append(escape(item.videoId))
                    .append("\"}}}");
        }
        json.append("]}");
        send(exchange, 200, json.toString());
    }

    // A solid-colour RGB PNG: signature, IHDR, one IDAT (zlib data), IEND.
    private static byte[] solidPng(int width, int height, int r, int g, int b) {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, p = 0; y < height; y++) {
            raw[p++] = 0; // filter type: none
            for (int x = 0; x < width; x++) {
                raw[p++] = (byte) r;
                raw[p++] = (byte) g;
                raw[p++] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[1024];
        int len = deflater.deflate(buf);
        deflater.end();
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.array(), 13);
        chunk(out, "IDAT", buf, len);
        chunk(out, "IEND", new byte[0], 0);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data, int len) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data, 0, len);
        out.writeBytes(ByteBuffer.allocate(4).putInt(len).array());
        out.writeBytes(typeBytes);
        out.write(data, 0, len);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        send(exchange, code, "{\"error\":{\"code\":" + code + ",\"message\":\"" + escape(message) + "\"}}");
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        HttpServer server = start(port);
        System.out.println("YoutubeStandIn listening on http://127.0.0.1:" + server.getAddress().getPort() + "/playlistItems");
    }
}
