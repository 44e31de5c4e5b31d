// Stand-in for the store server (it can't be had here): serves the theme, sticker, emoji and font
// lists and their download files on this machine from the data folder beside this class, and
// points the store's base address setting (network.RetrofitClient) at itself.
package storeserver;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import network.RetrofitClient;

/**
 * The lists (one JSON array of items in data/, wrapped as {status, total, next_page, data}):
 * fonts, sticker and suggest_store_sms as they are; emoji_tag and theme_tag the items whose tag is
 * the query's tag; emoji_top by most favourites, emoji_new newest (highest id) first. Any other
 * path is a file under data/, and "dir.zip" the folder data/dir zipped with its name as the top
 * folder. "{base}" in a list stands for this server's address.
 */
public final class StoreServer {
    private final HttpServer server;
    private final File root;

    private StoreServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port and saves its address as the store's base address. */
    public static StoreServer start(Context context) {
        return start(context, 0);
    }

    /** Starts a server on port (0: a free one) and saves its address as the store's base address. */
    public static StoreServer start(Context context, int port) {
        try {
            StoreServer storeServer = new StoreServer(new File(StoreServer.class.getResource("data").toURI()), port);
            RetrofitClient.setBaseUrl(context, storeServer.url());
            return storeServer;
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("The store server stand-in did not start", e);
        }
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body;
        String type = "application/json";
        switch (path) {
            case "fonts":
                body = list("fonts.json", null, null);
                break;
            case "sticker":
                body = list("stickers.json", null, null);
                break;
            case "suggest_store_sms":
                body = list("suggest.json", null, null);
                break;
            case "emoji_tag":
                body = list("emoji.json", query.get("tag"), null);
                break;
            case "theme_tag":
                body = list("themes.json", query.get("tag"), null);
                break;
            case "emoji_top":
                body = list("emoji.json", null, "numFavourite");
                break;
            case "emoji_new":
                body = list("emoji.json", null, "id");
                break;
            default:
                File file = new File(root, path);
                File folder = new File(root, path.replaceAll("\\.zip$", ""));
                if (!file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                    body = null;
                } else if (file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                } else if (path.endsWith(".zip") && folder.isDirectory()) {
                    body = zip(folder);
                } else {
                    body = null;
                }
                type = "application/octet-stream";
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    /** The items of the list file with the given tag (any with none), sorted by sortKey descending (as listed with none). */
    private byte[] list(String name, String tag, String sortKey) throws IOException {
        String text = new String(Files.readAllBytes(new File(root, name).toPath()), StandardCharsets.UTF_8);
        JsonArray items = JsonParser.parseString(text.replace("{base}", url())).getAsJsonArray();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (tag == null || (object.has("tag") && tag.equals(object.get("tag").getAsString()))) {
                chosen.add(object);
            }
        }
        if (sortKey != null) {
            chosen.sort(Comparator.comparingInt((JsonObject object) -> object.get(sortKey).getAsInt()).reversed());
        }
        JsonArray data = new JsonArray();
        chosen.forEach(data::add);
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        response.addProperty("total", data.size());
        response.addProperty("next_page", 0);
        response.add("data", data);
        return response.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            add(zip, folder, folder.getName() + "/");
        }
        return bytes.toByteArray();
    }

    private static void add(ZipOutputStream zip, File folder, String prefix) throws IOException {
        zip.putNextEntry(new ZipEntry(prefix));
        zip.closeEntry();
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                add(zip, file, prefix + file.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }
}
