// Stand-in for the app's REST server (not the real backend): the in-memory table store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Tables of JSON records keyed by table name; every record has a numeric "id". */
public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Long> nextIds = new LinkedHashMap<>();
    /** Values of the seed that are not tables (e.g. the OCR balance). */
    final JsonObject settings = new JsonObject();

    static Store fromSeed() {
        Store store = new Store();
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new IllegalStateException("seed /stubserver/seed.json not on the class path");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        seed = resolveDates(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement r : e.getValue().getAsJsonArray()) store.insert(e.getKey(), cardNo(r.getAsJsonObject()));
            } else {
                store.settings.add(e.getKey(), e.getValue());
            }
        }
        return store;
    }

    /**
     * Seed dates relative to the start: "@today" / "@now" / "@ms" with an optional offset such as
     * "-3m" (d, m, y), giving yyyy-MM-dd, yyyy-MM-dd HH:mm:ss or epoch milliseconds. Keeps the
     * newborns, children and due visits of the seed current.
     */
    static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), resolveDates(m.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolveDates(x));
            return a;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        Matcher m = DATE.matcher(e.getAsString());
        if (!m.matches()) return e;
        Calendar c = Calendar.getInstance();
        if (m.group(2) != null) {
            int n = Integer.parseInt(m.group(2));
            c.add("d".equals(m.group(3)) ? Calendar.DAY_OF_MONTH : "m".equals(m.group(3)) ? Calendar.MONTH : Calendar.YEAR, n);
        }
        if ("ms".equals(m.group(1))) return new JsonPrimitive(c.getTimeInMillis());
        String f = "now".equals(m.group(1)) ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        return new JsonPrimitive(new SimpleDateFormat(f).format(c.getTime()));
    }

    /**
     * A seed ID number "<area>@birthday<sequence>" (for birthdays relative to the start): the record's
     * birthday as yyyyMMdd put in and the GB 11643 check digit added, so that it passes the app's IdCardTool.
     */
    static JsonObject cardNo(JsonObject rec) {
        String c = str(rec, "cardNo");
        if (!c.contains("@birthday")) return rec;
        String id17 = c.replace("@birthday", str(rec, "birthday").replace("-", ""));
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id17.charAt(i) - '0') * weight[i];
        rec.addProperty("cardNo", id17 + "10X98765432".charAt(sum % 11));
        return rec;
    }

    private static final Pattern DATE = Pattern.compile("@(today|now|ms)(?:([+-]\\d+)([dmy]))?");

    synchronized List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    synchronized List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) if (filter.test(o)) out.add(o);
        return out;
    }

    synchronized JsonObject first(String table, Predicate<JsonObject> filter) {
        for (JsonObject o : all(table)) if (filter.test(o)) return o;
        return null;
    }

    synchronized JsonObject insert(String table, JsonObject rec) {
        long next = nextIds.containsKey(table) ? nextIds.get(table) : 1L;
        if (!has(rec, "id")) {
            rec.addProperty("id", next);
        }
        long id = num(rec, "id", 0);
        nextIds.put(table, Math.max(next, id + 1));
        all(table).add(rec);
        return rec;
    }

    synchronized JsonObject byId(String table, Object id) {
        if (id == null) return null;
        String key = String.valueOf(id);
        for (JsonObject o : all(table)) if (key.equals(str(o, "id"))) return o;
        return null;
    }

    synchronized boolean remove(String table, Predicate<JsonObject> filter) {
        return all(table).removeIf(filter);
    }

    // ----- small JSON helpers used everywhere -----

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    /** Text of a member ("" when absent); arrays/objects give their JSON. */
    static String str(JsonObject o, String k) {
        if (!has(o, k)) return "";
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static long num(JsonObject o, String k, long def) {
        try {
            String s = str(o, k);
            return s.isEmpty() ? def : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean truthy(JsonObject o, String k) {
        String s = str(o, k);
        return "1".equals(s) || "true".equalsIgnoreCase(s);
    }

    /** Sets a member from text: null removes nothing and stores JSON null. */
    static void put(JsonObject o, String k, String v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else o.addProperty(k, v);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    static Comparator<JsonObject> byText(String k) {
        return Comparator.comparing(o -> str(o, k));
    }
}
