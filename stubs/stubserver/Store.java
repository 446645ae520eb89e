/*
 * Stands in for the app's backend database: every kind of record (users, documents, fault codes,
 * videos, posts, orders, ...) is a list of field maps kept in memory, seeded from
 * /stubserver/seed.json. Field names are the JSON names of the app's response beans.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {
    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private long nextId = 1000;

    Store() {
        Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8);
        JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray())
                rows.add((Map<String, Object>) value(row));
            tables.put(e.getKey(), rows);
        }
    }

    static Object value(JsonElement e) {
        if (e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) m.put(f.getKey(), value(f.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(value(x));
            return l;
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) ? (Object) (long) d : (Object) d;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        return e.getAsString();
    }

    List<Map<String, Object>> all(String kind) {
        return tables.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    List<Map<String, Object>> where(String kind, Predicate<Map<String, Object>> test) {
        return all(kind).stream().filter(test).collect(Collectors.toList());
    }

    Map<String, Object> find(String kind, String field, Object value) {
        String v = str(value);
        for (Map<String, Object> m : all(kind)) if (!v.isEmpty() && v.equals(str(m.get(field)))) return m;
        return null;
    }

    Map<String, Object> add(String kind, String idField, Map<String, Object> item) {
        item.put(idField, ++nextId);
        all(kind).add(0, item);
        return item;
    }

    boolean remove(String kind, Map<String, Object> item) {
        return all(kind).remove(item);
    }

    long newId() {
        return ++nextId;
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static long num(Object o) {
        String s = str(o).trim();
        if (s.isEmpty()) return 0;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    static double dbl(Object o) {
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean has(Object field, String keyword) {
        return keyword == null || keyword.isEmpty() || str(field).contains(keyword);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> copy(Map<String, Object> m) {
        return m == null ? null : new LinkedHashMap<>(m);
    }
}
