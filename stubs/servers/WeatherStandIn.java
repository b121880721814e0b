// Stand-in for OpenWeatherMap's current-weather API (GET /weather), for local runs and tests
// in this project only; it is not the real service. Answers with the nearest place listed in
// weather-places.tsv (path overridable with -Dweather.places=FILE).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherStandIn {

    static final class Place {
        final String name;
        final double lat;
        final double lon;
        final String icon;
        final double tempC;

        Place(String name, double lat, double lon, String icon, double tempC) {
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.icon = icon;
            this.tempC = tempC;
        }
    }

    public static HttpServer start(int port) throws IOException {
        String file = System.getProperty("weather.places", "stubs/servers/weather-places.tsv");
        List<Place> places = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t");
            places.add(new Place(f[0].trim(), Double.parseDouble(f[1].trim()), Double.parseDouble(f[2].trim()),
                    f[3].trim(), Double.parseDouble(f[4].trim())));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, places);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, List<Place> places) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !"/weather".equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, "{\"cod\":\"404\",\"message\":\"Not found\"}");
            return;
        }
        // Any appid parameter is ignored and no key is needed, unlike OpenWeatherMap, which
        // answers 401 without a valid key.
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
        } catch (NullPointerException | NumberFormatException e) {
            send(exchange, 400, "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}");
            return;
        }
        Place best = null;
        double bestDist = Double.MAX_VALUE;
        for (Place p : places) {
            // Any coordinates get the nearest listed place however far away, by squared degree
            // difference with no longitude wrap, whereas OpenWeatherMap reports the weather at the
            // point asked.
            double d = (p.lat - lat) * (p.lat - lat) + (p.lon - lon) * (p.lon - lon);
            if (d < bestDist) {
                bestDist = d;
                best = p;
            }
        }
        if (best == null) {
            send(exchange, 404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
            return;
        }
        String units = q.getOrDefault("units", "standard");
        double temp;
        if ("metric".equals(units)) {
            temp = best.tempC;
        } else if ("imperial".equals(units)) {
            temp = best.tempC * 9 / 5 + 32;
        } else {
            temp = best.tempC + 273.15;
        }
        temp = Math.round(temp * 100) / 100.0;
        // Only coord, one weather entry with just an icon, main.temp, name and cod are sent;
        // OpenWeatherMap also sends fields such as the weather id and description, humidity and
        // wind.
        String json = "{\"coord\":{\"lon\":" + best.lon + ",\"lat\":" + best.lat + "},"
                + "\"weather\":[{\"icon\":\"" + best.icon + "\"}],"
                + "\"main\":{\"temp\":" + temp + "},"
                + "\"name\":\"" + best.name + "\",\"cod\":200}";
        send(exchange, 200, json);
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

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        HttpServer server = start(port);
        System.out.println("WeatherStandIn listening on http://127.0.0.1:" + server.getAddress().getPort() + "/weather");
    }
}
