// Stand-in for the app's backend (its server can't be had here): a small HTTP server on this
// machine that answers each call from JSON data, one answer per path ({"code":..,"data":..}).
// A list answer is filtered by the query's fields; a POSTed form is added to the answer's list;
// /files/NAME serves the text under "files" in the data.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public final class Backend {
    private static HttpServer server;
    private static JsonObject data;

    /**
     * Answers from the given data at the base url, starting the server on the first call.
     */
    public static synchronized void serve(String json, String baseUrl) throws IOException {
        data = JsonParser.parseString(json).getAsJsonObject();
        if (server == null) {
            URI uri = URI.create(baseUrl);
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            server.createContext("/", Backend::answer);
            server.start();
        }
    }

    public static synchronized JsonObject data() {
        return data;
    }

    private static synchronized void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonElement answer = path.startsWith("files/") ? data.getAsJsonObject("files").get(path.substring(6)) : data.get(path);
        String body = null;
        if (answer != null && answer.isJsonPrimitive()) {
            body = answer.getAsString();
        } else if (answer != null && "POST".equals(exchange.getRequestMethod())) {
            answer.getAsJsonObject().getAsJsonArray("data").add(new Gson().toJsonTree(fields(read(exchange.getRequestBody()))));
            body = "{\"code\":200}";
        } else if (answer != null) {
            JsonObject copy = answer.getAsJsonObject().deepCopy();
            if (copy.get("data") instanceof JsonArray) {
                JsonArray matching = new JsonArray();
                for (JsonElement item : copy.getAsJsonArray("data")) {
                    if (matches(item.getAsJsonObject(), fields(exchange.getRequestURI().getRawQuery()))) {
                        matching.add(item);
                    }
                }
                copy.add("data", matching);
            }
            body = copy.toString();
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /**
     * An item matches when each query field that it has holds the query's value.
     */
    private static boolean matches(JsonObject item, Map<String, String> query) {
        for (Map.Entry<String, String> field : query.entrySet()) {
            if (item.has(field.getKey()) && !item.get(field.getKey()).getAsString().equals(field.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> fields(String form) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            String[] parts = pair.split("=", 2);
            fields.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        return fields;
    }

    private static String read(InputStream in) {
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
