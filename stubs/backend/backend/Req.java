// Stands in for the app's server (the trust backend): one parsed request (JSON, form or multipart).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request: method, routed path, query, headers, the body fields and any uploaded files. */
final class Req {
    /** An uploaded part; nested multipart parts come out as their inner files under the outer name. */
    static final class Part {
        final String name, filename, type;
        final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }

        String text() { return new String(bytes, StandardCharsets.UTF_8); }
    }

    final String method, path, key;
    final Map<String, String> query;
    final Headers headers;
    final Store store;
    JsonObject body = new JsonObject();
    final Map<String, List<Part>> parts = new LinkedHashMap<>();
    private Store.User user;

    Req(Store store, String method, String path, String key, String rawQuery, Headers headers, byte[] raw) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.key = key;
        this.headers = headers;
        this.query = form(rawQuery);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/") && param(headers.getFirst("Content-Type"), "boundary") != null) {
            for (Part p : multipart(raw, headers.getFirst("Content-Type"), null)) {
                parts.computeIfAbsent(p.name, k -> new ArrayList<>()).add(p);
            }
            List<Part> data = parts.remove("requestData");
            if (data != null) body = json(data.get(0).text());
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(raw, StandardCharsets.UTF_8)).forEach(body::addProperty);
        } else if (raw.length > 0) {
            body = json(new String(raw, StandardCharsets.UTF_8));
        }
    }

    /** Parses a JSON object, unwrapping {"requestData": ...}; anything else gives an empty object. */
    static JsonObject json(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) return new JsonObject();
            JsonObject o = e.getAsJsonObject();
            JsonElement inner = o.get("requestData");
            if (inner != null && inner.isJsonObject()) return inner.getAsJsonObject();
            if (inner != null && inner.isJsonPrimitive()) return json(inner.getAsString());
            return o;
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---- field access (missing = null / default) ----

    String s(String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) {
            return query.get(name);
        }
        if (e.isJsonPrimitive()) {
            if (e.getAsJsonPrimitive().isNumber()) return e.getAsBigDecimal().stripTrailingZeros().toPlainString();
            return e.getAsString();
        }
        return e.toString();
    }

    String s(String name, String alt) {
        String v = s(name);
        return v == null || v.isEmpty() ? s(alt) : v;
    }

    String need(String name) {
        String v = s(name);
        if (v == null || v.trim().isEmpty()) throw new Fail("10000001", "缺少参数" + name);
        return v.trim();
    }

    int i(String name, int def) {
        String v = s(name);
        try { return v == null || v.isEmpty() ? def : new BigDecimal(v).intValue(); } catch (NumberFormatException e) { return def; }
    }

    long l(String name) {
        String v = s(name);
        try { return new BigDecimal(v.trim()).longValue(); } catch (RuntimeException e) { throw new Fail("10000001", "参数" + name + "无效"); }
    }

    BigDecimal dec(String name) {
        String v = s(name);
        try { return v == null || v.isEmpty() ? null : new BigDecimal(v.trim()); } catch (NumberFormatException e) { throw new Fail("10000001", "参数" + name + "无效"); }
    }

    JsonArray arr(String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive()) {
            try {
                JsonElement p = JsonParser.parseString(e.getAsString());
                if (p.isJsonArray()) return p.getAsJsonArray();
            } catch (RuntimeException ignored) {
            }
        }
        return new JsonArray();
    }

    JsonObject obj(String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    List<Part> files(String name) {
        return parts.getOrDefault(name, List.of());
    }

    // ---- session ----

    String token() {
        String t = headers.getFirst("xtoken");
        if (t == null) t = headers.getFirst("x-token");
        if (t == null) t = headers.getFirst("token");
        String auth = headers.getFirst("Authorization");
        if (t == null && auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) t = auth.substring(7).trim();
        if (t == null) t = s("xtoken");
        return t == null ? null : t.trim();
    }

    Store.User userOrNull() {
        if (user == null) user = store.userByToken(token());
        return user;
    }

    Store.User user() {
        Store.User u = userOrNull();
        if (u == null) throw new Fail("04040528", "登录已失效，请重新登录");
        return u;
    }

    /** "http://host:port/" as the client reached us, for absolute links in payloads. */
    String base() {
        String host = headers.getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/";
    }

    // ---- parsing helpers ----

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static String param(String header, String name) {
        if (header == null) return null;
        for (String p : header.split(";")) {
            String t = p.trim();
            if (t.regionMatches(true, 0, name + "=", 0, name.length() + 1)) {
                String v = t.substring(name.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** Splits a multipart body; a part that is itself multipart yields its inner parts under outerName. */
    static List<Part> multipart(byte[] body, String contentType, String outerName) {
        List<Part> out = new ArrayList<>();
        byte[] delim = ("--" + param(contentType, "boundary")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r') start += 2;
            int end = indexOf(body, delim, start);
            if (end < 0) break;
            int contentEnd = end >= 2 && body[end - 2] == '\r' ? end - 2 : end;
            int headerEnd = start + 2 <= contentEnd && body[start] == '\r' && body[start + 1] == '\n'
                    ? start : indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > contentEnd) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd == start ? start + 2 : headerEnd + 4;
            byte[] data = Arrays.copyOfRange(body, Math.min(dataStart, contentEnd), contentEnd);
            String disposition = null, type = null;
            for (String line : head.split("\r\n")) {
                int c = line.indexOf(':');
                if (c < 0) continue;
                String h = line.substring(0, c).trim();
                if (h.equalsIgnoreCase("Content-Disposition")) disposition = line.substring(c + 1);
                if (h.equalsIgnoreCase("Content-Type")) type = line.substring(c + 1).trim();
            }
            String name = param(disposition, "name");
            String filename = param(disposition, "filename");
            if (type != null && type.toLowerCase().startsWith("multipart/") && param(type, "boundary") != null) {
                out.addAll(multipart(data, type, outerName != null ? outerName : name));
            } else {
                out.add(new Part(outerName != null ? outerName : name, filename, type, data));
            }
            pos = end;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
