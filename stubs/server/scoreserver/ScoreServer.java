/*
 * Stand-in for the score server's ekle.php, which the app's upload (Fragment3.doThatThingBro)
 * calls: GET /ygslys/ekle.php with the 24 values of a score as query parameters. It keeps each
 * record in memory, prints it as one line, and answers {"message":1}; with a parameter missing it
 * stores nothing and answers {"message":0}.
 *
 * Run on its own: java stubs/server/scoreserver/ScoreServer.java PORT
 */
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScoreServer {
    static final String[] FIELDS = {"mac", "HEADER", "YYGS1", "YYGS2", "YYGS3", "YYGS4", "YYGS5",
            "YYGS6", "YMF1", "YMF2", "YMF3", "YMF4", "YTM1", "YTM2", "YTM3", "YTS1", "YTS2", "YDIL1",
            "YDIL2", "YDIL3", "YGSNET", "LYSNET", "DIPLOMANOTU", "myDate"};

    public final List<Map<String, String>> records = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ScoreServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ygslys/ekle.php", this::ekle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void ekle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, String> record = new LinkedHashMap<>();
        for (String field : FIELDS) {
            if (query.get(field) != null) {
                record.put(field, query.get(field));
            }
        }
        int message = 0;
        if (record.size() == FIELDS.length) {
            records.add(record);
            System.out.println("stored " + record);
            message = 1;
        }
        byte[] reply = ("{\"message\":" + message + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        ScoreServer server = new ScoreServer(Integer.parseInt(args[0]));
        System.out.println("score server stand-in on 127.0.0.1:" + server.port());
    }
}
