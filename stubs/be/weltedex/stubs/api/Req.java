// Stand-in for the travel API server, which can't be had here: one parsed HTTP request (path
// segments, query, form/JSON/multipart fields, headers) and the error type the handlers throw.
package be.weltedex.stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Req {
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final String method;
    final List<String> segments = new ArrayList<String>();
    final Map<String, String> query;
    final Map<String, String> fields = new LinkedHashMap<String, String>();
    final Map<String, Upload> uploads = new LinkedHashMap<String, Upload>();
    /** Set when a route's path matched under another method (for 405 answers). */
    boolean otherVerbMatched;
    private final HttpExchange exchange;

    Req(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        for (String s : exchange.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) segments.add(decode(s, false));
        query = parseForm(exchange.getRequestURI().getRawQuery());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
        if (body.size() > 0) parseBody(body.toByteArray(), header("Content-Type"));
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** Matches "api/v1/" + pattern, where "{}" captures one segment; returns the captures or null. */
    List<String> match(String verb, String pattern) {
        String[] parts = ("api/v1/" + pattern).split("/");
        if (parts.length != segments.size()) return null;
        List<String> captured = new ArrayList<String>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("{}")) captured.add(segments.get(i));
            else if (!parts[i].equals(segments.get(i))) return null;
        }
        if (method.equals(verb) || (verb.equals("GET") && method.equals("HEAD"))) return captured;
        otherVerbMatched = true;
        return null;
    }

    /** A body field, else a query parameter. */
    String param(String key) {
        return fields.get(key) != null ? fields.get(key) : query.get(key);
    }

    String required(String key, String label) {
        String v = param(key);
        if (v == null || v.trim().isEmpty()) throw new ApiException(422, "The " + label + " field is required.");
        return v.trim();
    }

    int intParam(String key, int fallback) {
        String v = param(key);
        if (v == null || v.trim().isEmpty()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(422, "The " + key + " must be an integer.");
        }
    }

    boolean flag(String key) {
        String v = param(key);
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true"));
    }

    /** An id from the path; a non-number is an unknown id. */
    static int toInt(String value, String what) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(404, "No " + what + " with id " + value + ".");
        }
    }

    private void parseBody(byte[] body, String contentType) {
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), contentType);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!ct.contains("json") && !text.startsWith("{")) {
            fields.putAll(parseForm(text));
            return;
        }
        try {
            JsonElement el = JsonParser.parseString(text);
            if (el.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    fields.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } catch (JsonParseException e) {
            throw new ApiException(400, "The request body is not valid JSON.");
        }
    }

    /** Minimal multipart/form-data: text parts become fields, parts with a filename become uploads. */
    private void parseMultipart(String all, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) if (p.trim().toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.trim().substring(9).replace("\"", "");
        if (boundary == null) throw new ApiException(400, "Multipart body without boundary.");
        String delimiter = "--" + boundary;
        for (int pos = all.indexOf(delimiter); pos >= 0 && !all.startsWith("--", pos + delimiter.length()); ) {
            int start = pos + delimiter.length(), next = all.indexOf("\r\n" + delimiter, start);
            if (next < 0) break;
            String part = all.substring(all.startsWith("\r\n", start) ? start + 2 : start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd), name = headerValue(headers, "name"), fileName = headerValue(headers, "filename");
                byte[] content = part.substring(headerEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
                if (name != null && fileName != null) uploads.put(name, new Upload(fileName, content));
                else if (name != null) fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String headerValue(String headers, String key) {
        String lower = headers.toLowerCase(Locale.ROOT);
        for (int i = lower.indexOf(key + "=\""); i >= 0; i = lower.indexOf(key + "=\"", i + 1)) {
            if (i > 0 && Character.isLetter(lower.charAt(i - 1))) continue;
            int s = i + key.length() + 2, e = headers.indexOf('"', s);
            return e < 0 ? null : new String(headers.substring(s, e).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }
        return null;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            out.put(decode(eq < 0 ? pair : pair.substring(0, eq), true), eq < 0 ? "" : decode(pair.substring(eq + 1), true));
        }
        return out;
    }

    /** Percent-decoding; '+' is a space only in forms and queries, not in path segments. */
    static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && s.substring(i + 1, i + 3).matches("[0-9a-fA-F]{2}")) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c == '+' && plusIsSpace ? ' ' : c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A JSON object from key/value pairs (null, JsonElement, Number, Boolean or anything as a string). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }
}
