package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in server's state: the tables of the merchant app's own server, held in memory as JSON
 * records, loaded from the seed file at start and changed by the requests.
 */
final class Store {
    final JsonObject root;

    Store(Reader seed) {
        root = JsonParser.parseReader(seed).getAsJsonObject();
    }

    JsonArray arr(String table) {
        if (!root.has(table)) root.add(table, new JsonArray());
        return root.getAsJsonArray(table);
    }

    List<JsonObject> all(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(table)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject find(String table, String key, Object value) {
        String v = String.valueOf(value);
        for (JsonObject o : all(table)) if (s(o, key).equals(v)) return o;
        return null;
    }

    /** Adds the record under the next free numeric id. */
    JsonObject add(String table, String idKey, JsonObject o) {
        long max = 0;
        for (JsonObject r : all(table)) max = Math.max(max, (long) d(r, idKey));
        o.addProperty(idKey, max + 1);
        arr(table).add(o);
        return o;
    }

    void remove(String table, JsonObject o) {
        arr(table).remove(o);
    }

    JsonObject opts() {
        return root.getAsJsonObject("options");
    }

    /** The options of a picker, as BottomPopupItemModel rows, with is_check 2 on the chosen value. */
    JsonArray options(String name, String checked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : opts().getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("is_check", s(o, "value").equals(checked) ? 2 : 1);
            out.add(o);
        }
        return out;
    }

    /** What the picker of the options asks for, e.g. "鱼种". */
    String label(String name) {
        return s(root.getAsJsonObject("labels"), name);
    }

    /** The display name of an option value. */
    String optName(String name, String value) {
        for (JsonElement e : opts().getAsJsonArray(name)) {
            if (s(e.getAsJsonObject(), "value").equals(value)) return s(e.getAsJsonObject(), "name");
        }
        return "";
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble()) && Math.abs(p.getAsDouble()) < 1e15)
                return String.valueOf(p.getAsLong());
            return p.getAsString();
        }
        return e.toString();
    }

    static double d(JsonObject o, String k) {
        return num(s(o, k));
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static double num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isNum(String v) {
        try {
            Double.parseDouble(v.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** A number without trailing zeros, e.g. 3.5 or 12. */
    static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 100) / 100.0);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** A JSON object from key, value pairs; values may be strings, numbers, booleans or JSON. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) o.add((String) kv[n], json(kv[n + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), json(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** One page of items (10 a page) under key, with nextPage 0 on the last page. */
    static JsonObject page(JsonObject into, String key, List<? extends JsonElement> items, int page) {
        int size = 10, p = Math.max(page, 1), from = Math.min((p - 1) * size, items.size());
        int to = Math.min(from + size, items.size());
        into.add(key, json(items.subList(from, to)));
        into.addProperty("nextPage", to < items.size() ? p + 1 : 0);
        return into;
    }
}
