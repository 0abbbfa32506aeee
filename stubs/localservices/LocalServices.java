// Stand-in for the two web services the app calls (the remember-PIN mail service and the promote
// service): one small HTTP server on loopback that does their work.
package localservices;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Routes: POST /email/unicorn-notepad {email, pin, token} "sends" the mail by appending it to the
 * outbox file (200, or 400 when a field is missing); GET /api/v1/apps/check-promote?package_name=X
 * answers one of the apps below that is not X; GET /graphics/NAME.png serves that app's graphic (404 for
 * a name it doesn't hold), a PNG kept beside this file. Start: java localservices.LocalServices [port] [outbox].
 */
public class LocalServices {
    private static final String[][] PROMOTED = {
            {"com.example.diaryunicorn", "graphics/diaryunicorn.png"},
            {"com.example.unicorncolors", "graphics/unicorncolors.png"},
    };

    private final HttpServer server;
    private final File outbox;

    public LocalServices(int port, File outbox) throws IOException {
        this.outbox = outbox;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/email/unicorn-notepad", this::rememberPin);
        server.createContext("/api/v1/apps/check-promote", this::promote);
        server.createContext("/graphics/", this::graphic);
        server.start();
    }

    /** The base URL of this server, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void rememberPin(HttpExchange exchange) throws IOException {
        JsonObject body = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                body = new Gson().fromJson(reader, JsonObject.class);
            } catch (RuntimeException e) {
                body = null;
            }
        }
        if (body == null || !has(body, "email") || !has(body, "pin") || !has(body, "token")) {
            answer(exchange, 400, "");
            return;
        }
        synchronized (this) {
            try (Writer writer = new FileWriter(outbox, StandardCharsets.UTF_8, true)) {
                writer.write("To: " + body.get("email").getAsString() + "\nYour new PIN: " + body.get("pin").getAsString() + "\n\n");
            }
        }
        answer(exchange, 200, "");
    }

    private void promote(HttpExchange exchange) throws IOException {
        String asking = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("package_name=")) {
                asking = URLDecoder.decode(pair.substring("package_name=".length()), StandardCharsets.UTF_8);
            }
        }
        for (String[] app : PROMOTED) {
            if (!app[0].equals(asking)) {
                JsonObject promote = new JsonObject();
                promote.addProperty("promoteAppPackageName", app[0]);
                promote.addProperty("promoteAppGraphic", app[1]);
                answer(exchange, 200, promote.toString());
                return;
            }
        }
        answer(exchange, 404, "");
    }

    private void graphic(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/graphics/".length());
        InputStream image = name.matches("[a-z]+\\.png") ? LocalServices.class.getResourceAsStream(name) : null;
        if (image == null) {
            answer(exchange, 404, "");
            return;
        }
        try (InputStream in = image) {
            send(exchange, 200, "image/png", in.readAllBytes());
        }
    }

    private static boolean has(JsonObject body, String field) {
        return body.has(field) && body.get(field).isJsonPrimitive() && !body.get(field).getAsString().isEmpty();
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File outbox = new File(args.length > 1 ? args[1] : "outbox.txt");
        LocalServices services = new LocalServices(port, outbox);
        System.out.println("Serving " + services.url() + " ; mail goes to " + outbox.getAbsolutePath());
    }
}
