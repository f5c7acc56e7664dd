// Stands in for the app server's file host (update APKs and other downloads, "files/NAME", with byte
// ranges), and keeps what each request carried (query and headers) for the tests to look at.
package com.appserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Files {
    /** A request as it came: path, raw query ("" if none) and headers. */
    public static final class Seen {
        public final String path;
        public final String query;
        public final Headers headers;

        Seen(String path, String query, Headers headers) {
            this.path = path;
            this.query = query;
            this.headers = headers;
        }
    }

    /** The files served, by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Every request, oldest first. */
    public final List<Seen> seen = Collections.synchronizedList(new ArrayList<>());

    /**
     * Records the request; answers it if it is a GET of "files/NAME": 200 with the whole file, or
     * 206 with the rest from N for "Range: bytes=N-"; 416 when N is past the end, 404 for no file.
     */
    boolean handle(HttpExchange exchange, String method, String path) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        this.seen.add(new Seen(path, query == null ? "" : query, exchange.getRequestHeaders()));
        if (!"GET".equals(method) || !path.startsWith("files/")) {
            return false;
        }
        byte[] file = this.files.get(path.substring("files/".length()));
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            return true;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.matches("bytes=\\d+-")) {
            from = Integer.parseInt(range.substring(6, range.length() - 1));
            if (from >= file.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
                exchange.sendResponseHeaders(416, -1);
                return true;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, file.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, from, file.length - from);
        }
        return true;
    }
}
