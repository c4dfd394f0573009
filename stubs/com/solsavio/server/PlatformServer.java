/*
 * start takes the port from GrAPI's server URL. Each handler parses the urlencoded body and writes
 * fixed JSON. behaviors is a copy-on-write list because handler threads append to it while tests
 * poll it.
 */
package com.solsavio.server;

import android.content.Context;

import com.solsavio.mobile.GrAPI;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SDK platform's server (a host, not rebuilt here), on 127.0.0.1 at the port of
 * the manifest's server setting. POST behavior (game_id, behavior) records the pair and answers
 * {"code":10000}; POST fcm (game_id, uid) answers {"code":10000,"state":S}, S being the state
 * that states gives the uid, 0 for any other uid.
 */
public class PlatformServer {
    private final HttpServer server;
    private final List<String> behaviors = new CopyOnWriteArrayList<>();

    public PlatformServer(int port, final Map<String, Integer> states) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/behavior", exchange -> {
            Map<String, String> form = readForm(exchange);
            String record = "game_id=" + form.get("game_id") + " behavior=" + form.get("behavior");
            behaviors.add(record);
            System.out.println("server: behavior " + record);
            answer(exchange, "{\"code\":10000}");
        });
        server.createContext("/fcm", exchange -> {
            Integer state = states.get(readForm(exchange).get("uid"));
            answer(exchange, "{\"code\":10000,\"state\":" + (state == null ? 0 : state) + "}");
        });
        server.start();
    }

    public static PlatformServer start(Context context, Map<String, Integer> states) throws IOException {
        return new PlatformServer(URI.create(GrAPI.getInstance().getServerUrl(context)).getPort(), states);
    }

    /**
     * What behavior recorded, in order: "game_id=G behavior=B".
     */
    public List<String> behaviors() {
        return behaviors;
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are dropped; a repeated name keeps its last
            // value.
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
