// Stand-in for the app's REST server (not the real backend): follow-up visit records and the programme lists built from them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Store.has;
import static stubserver.Store.num;
import static stubserver.Store.str;

/**
 * Every follow-up form is a record of its table, linked to the resident by contractId (the app
 * passes the resident id there; the coronavirus table uses residentId). Programme lists
 * ("who is due") are worked out from the residents and these records.
 */
class Visits {
    /** Follow-up tables (path root = table, except visitMental which reads visitMental2). */
    static final String[] TABLES = {"visitHypertension", "visitDiabetes", "visitMental2", "supplyMental", "visitTuberculosis",
            "visitFirstTuberculosis", "perinatalConstruction", "visitGravidaFirst", "visitGravida", "visitPostpartum",
            "visitMatherChildHandbook", "visitNewborn", "visitChild", "visitChildMedicine", "visitEye", "visitNovelCoronavirus",
            "tzData", "visitSelfCare"};
    static final List<String> CHILD_AGES = Arrays.asList("满月", "3月龄", "6月龄", "8月龄", "12月龄", "18月龄", "24月龄", "30月龄", "3岁", "4岁", "5岁", "6岁");
    static final List<String> MEDICINE_AGES = Arrays.asList("6月龄", "12月龄", "18月龄", "24月龄", "30月龄", "36月龄");
    static final List<String> EYE_AGES = Arrays.asList("新生儿", "满月", "3月龄", "6月龄", "8月龄", "12月龄", "18月龄", "24月龄", "30月龄", "36月龄", "4岁", "5岁", "6岁");

    /** A follow-up programme: which residents belong to it and where their records are. */
    static class Prog {
        final String root, table, type;
        final Predicate<JsonObject> member;

        Prog(String root, String table, String type, Predicate<JsonObject> member) {
            this.root = root;
            this.table = table;
            this.type = type;
            this.member = member;
        }
    }

    final Api api;
    final Store db;
    final List<Prog> progs = new ArrayList<>();

    Visits(Api api) {
        this.api = api;
        this.db = api.db;
        progs.add(new Prog("visitNewborn", "visitNewborn", "100", r -> between(Api.ageMonths(str(r, "birthday")), 0, 3)));
        progs.add(new Prog("visitChild", "visitChild", "200", r -> between(Api.ageMonths(str(r, "birthday")), 0, 84)));
        progs.add(new Prog("visitChildMedicine", "visitChildMedicine", "213", r -> between(Api.ageMonths(str(r, "birthday")), 0, 37)));
        progs.add(new Prog("perinatalConstruction", "perinatalConstruction", "300",
                r -> !db.where("perinatalConstruction", p -> str(r, "id").equals(str(p, "contractId")) && !Store.truthy(p, "isEnd")).isEmpty()));
        progs.add(new Prog("tzData", "tzData", "400", r -> Api.ageYears(str(r, "birthday")) >= 65));
        progs.add(new Prog("visitDiabetes", "visitDiabetes", "500", r -> Store.truthy(r, "isDiabetes")));
        progs.add(new Prog("visitHypertension", "visitHypertension", "600", r -> Store.truthy(r, "isHypertension")));
        progs.add(new Prog("visitMental", "visitMental2", "700", r -> Store.truthy(r, "isMental")));
        progs.add(new Prog("visitTuberculosis", "visitTuberculosis", "800", r -> Store.truthy(r, "isTuberculosis")));
        progs.add(new Prog("visitNovelCoronavirus", "visitNovelCoronavirus", "900", r -> true));
    }

    static boolean between(int v, int from, int toExclusive) {
        return v >= from && v < toExclusive;
    }

    static String link(String table) {
        return "visitNovelCoronavirus".equals(table) ? "residentId" : "contractId";
    }

    /** Date of a record: its visit/check/form time, else its creation time. */
    static String when(JsonObject rec) {
        for (String k : new String[]{"visitTime", "checkdate", "formTime", "sendTime", "testTime", "createTime"}) {
            String v = str(rec, k);
            if (!v.isEmpty()) return "createTime".equals(k) && v.matches("\\d{10,}")
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(v))) : v;
        }
        return "";
    }

    List<JsonObject> recordsOf(String table, String residentId) {
        String key = link(table);
        List<JsonObject> out = db.where(table, o -> residentId.equals(str(o, key)));
        out.sort(Comparator.comparing(Visits::when).reversed().thenComparing(o -> -num(o, "id", 0)));
        return out;
    }

    /** VillageBean.vsMap keys: the programme names BaseVillagerListActivity.getIntentData looks the counts up by. */
    static final String[][] VS_NAMES = {{"400", "老年人"}, {"600", "高血压"}, {"500", "2型糖尿病"}, {"200", "0-6岁儿童"},
            {"300", "孕产妇"}, {"700", "重性精神病"}, {"800", "结核病"}};

    /** Counts of programme members per programme name, for VillageBean.vsMap. */
    static JsonObject vsMap(Api api, List<JsonObject> residents) {
        JsonObject o = new JsonObject();
        Visits v = new Visits(api);
        for (String[] k : VS_NAMES) {
            Prog p = v.progs.stream().filter(x -> x.type.equals(k[0])).findFirst().get();
            int n = 0;
            for (JsonObject r : residents) if (p.member.test(r)) n++;
            o.addProperty(k[1], String.valueOf(n)); // as text: the app shows the Object value as it is ("(1)", not "(1.0)")
        }
        return o;
    }

    Prog prog(String root) {
        for (Prog p : progs) if (p.root.equals(root)) return p;
        throw new IllegalArgumentException(root);
    }

    // ------------------------------------------------------------------ routes

    void register() {
        for (String t : TABLES) {
            api.on("POST", t + "/", r -> insert(t, r));
            api.on("PUT", t + "/{id}", r -> {
                JsonObject rec = need(t, r.p.get("__pathId"));
                Api.merge(rec, r);
                dropEmpty(rec, r);
                fillLink(rec);
                return rec;
            });
            api.on("DELETE", t + "/{id}", r -> {
                String id = r.p.get("__pathId");
                need(t, id);
                db.remove(t, o -> id.equals(str(o, "id")));
                return null;
            });
            api.on("GET", t + "/selectDetail", r -> need(t, r.need("id")));
            api.on("GET", t + "/selectInfo", r -> {
                String key = link(t);
                return Api.page(recordsOf(t, r.get(key) == null ? r.need("contractId") : r.get(key)), r);
            });
            api.on("GET", t + "/selectLastVisit", r -> {
                List<JsonObject> recs = recordsOf(t, r.need("contractId"));
                JsonObject o = new JsonObject();
                o.add(t, recs.isEmpty() ? JsonNull.INSTANCE : recs.get(0));
                return o;
            });
        }
        // visitMental reads what visitMental2 writes.
        api.on("GET", "visitMental/selectDetail", r -> need("visitMental2", r.need("id")));
        api.on("GET", "visitMental/selectInfo", r -> {
            // Records of the new form (visitMental2): isNew "1" sends the detail screen to visitMental2/selectDetail.
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : recordsOf("visitMental2", r.need("contractId"))) {
                JsonObject c = Store.copy(o);
                c.addProperty("isNew", "1");
                out.add(c);
            }
            return Api.page(out, r);
        });
        // Single records per resident.
        api.on("GET", "supplyMental/selectInfo", r -> latest("supplyMental", r.need("contractId")));
        api.on("GET", "visitFirstTuberculosis/selectInfo", r -> latest("visitFirstTuberculosis", r.need("contractId")));
        api.on("GET", "visitNewborn/selectInfo", r -> flat(withChild(latest("visitNewborn", r.need("contractId")))));
        api.on("GET", "visitChild/selectInfo", r -> flat(byAge("visitChild", r.need("contractId"), r.get("age"))));
        api.on("GET", "visitChildMedicine/selectInfoAll", r -> flat(byAge("visitChildMedicine", r.need("contractId"), r.get("age"))));
        for (String t : new String[]{"visitChild", "visitChildMedicine", "visitEye"})
            api.on("GET", t + "/selectDetail", r -> flat(need(t, r.need("id"))));
        api.on("GET", "visitChild/selectInfo2", r -> stages("visitChild", r.need("contractId"), null));
        api.on("GET", "visitChildMedicine/selectInfo2", r -> stages("visitChildMedicine", r.need("contractId"), null));
        api.on("GET", "visitEye/selectInfo2", r -> stages("visitEye", r.need("contractId"), EYE_AGES));
        api.on("GET", "tzData/selectInfo", r -> {
            String c = r.get("contractId"), idn = r.get("idnumber"), year = r.get("year");
            List<JsonObject> out = db.where("tzData", o -> (c == null || c.equals(str(o, "contractId")))
                    && (idn == null || idn.equalsIgnoreCase(str(o, "idnumber"))) && (year == null || when(o).startsWith(year)));
            out.sort(Comparator.comparing(Visits::when).reversed());
            return Api.page(out, r);
        });
        api.on("GET", "visitSelfCare/selectInfo", r -> {
            String c = r.need("contractId"), year = r.get("year");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : recordsOf("visitSelfCare", c)) if (year == null || when(o).startsWith(year)) out.add(o);
            return Api.page(out, r);
        });
        api.on("GET", "visitMatherChildHandbook/select", r -> {
            String id = r.need("perinatalConstructionId");
            return Store.array(db.where("visitMatherChildHandbook", o -> id.equals(str(o, "perinatalConstructionId"))));
        });
        api.on("GET", "visitNovelCoronavirus/getLabelMark", r -> {
            JsonObject res = api.needResident(r.need("residentId"));
            JsonObject o = new JsonObject();
            o.addProperty("mark1", Store.truthy(res, "isHypertension") ? "1" : "0");
            o.addProperty("mark2", Store.truthy(res, "isDiabetes") ? "1" : "0");
            return o;
        });

        // Programme lists.
        for (Prog p : progs) {
            String list = "perinatalConstruction".equals(p.root) ? "selectByPageDetail" : "selectByPage";
            api.on("GET", p.root + "/" + list, r -> Api.page(members(p, r), r));
            api.on("GET", p.root + "/" + list + "All", r -> Store.array(members(p, null)));
        }
        for (String root : new String[]{"visitHypertension", "visitDiabetes", "visitChild"})
            api.on("GET", root + "/selectWillVisitList", r -> {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : members(prog(root), null)) {
                    if (!Api.inArea(b, r.get("code")) || num(b, "warning", 0) == 0) continue;
                    JsonObject w = new JsonObject();
                    w.addProperty("name", str(b, "name"));
                    w.addProperty("sex", str(b, "sex"));
                    w.addProperty("age", str(b, "age"));
                    w.addProperty("nextVisitTime", str(b, "nextVisitTime"));
                    out.add(w);
                }
                return Store.array(out);
            });
        api.on("GET", "visit/selectWillVisitCount", r -> {
            JsonObject o = new JsonObject();
            String[][] kinds = {{"child", "visitChild"}, {"diabetes", "visitDiabetes"}, {"hypertension", "visitHypertension"}};
            for (String[] k : kinds) {
                int total = 0;
                JsonArray areas = new JsonArray();
                for (String village : api.villages(null)) {
                    if (!village.startsWith(Api.def(r.get("code"), ""))) continue;
                    int n = 0;
                    for (JsonObject b : members(prog(k[1]), null)) if (village.equals(str(b, "code")) && num(b, "warning", 0) > 0) n++;
                    JsonObject a = new JsonObject();
                    a.addProperty("areaName", api.areaName(village));
                    a.addProperty("code", village);
                    a.addProperty("count", n);
                    areas.add(a);
                    total += n;
                }
                o.addProperty(k[0] + "Count", total);
                o.add(k[0] + "list", areas);
            }
            return o;
        });
        api.on("GET", "visit/selectInfo", r -> {
            String id = r.need("contractId");
            JsonObject o = new JsonObject();
            String[][] counts = {{"newborn", "visitNewborn"}, {"child", "visitChild"}, {"childMedicine", "visitChildMedicine"},
                    {"firstGravida", "visitGravidaFirst"}, {"gravida", "visitGravida"}, {"postpartum", "visitPostpartum"},
                    {"hypertension", "visitHypertension"}, {"diabetes", "visitDiabetes"}, {"seniorMedicine", "tzData"},
                    {"selfCare", "visitSelfCare"}, {"mental", "visitMental2"}, {"supplyMental", "supplyMental"},
                    {"firstTuberculosis", "visitFirstTuberculosis"}, {"tuberculosis", "visitTuberculosis"},
                    {"novelCoronavirus", "visitNovelCoronavirus"}};
            for (String[] c : counts) o.addProperty(c[0], recordsOf(c[1], id).size());
            marks(o, id);
            return o;
        });
        api.on("GET", "followUpVisit/selectVisitIsAbnormal", r -> {
            JsonObject res = api.needResident(r.get("resident_id") == null ? r.need("residentId") : r.get("resident_id"));
            JsonObject o = new JsonObject();
            o.addProperty("isDiabetes", Store.truthy(res, "isDiabetes"));
            o.addProperty("isHypertension", Store.truthy(res, "isHypertension"));
            return o;
        });
    }

    Object insert(String t, Req r) {
        JsonObject rec = r.record();
        String given = rec.has("id") ? str(rec, "id") : "";
        if (("tzData".equals(t) || "visitSelfCare".equals(t)) && !given.isEmpty() && db.byId(t, given) != null) {
            // The H5 forms send the id back when a saved record is edited.
            Api.merge(db.byId(t, given), r);
            dropEmpty(db.byId(t, given), r);
            return null;
        }
        dropEmpty(rec, r);
        rec.remove("id");
        JsonObject me = api.me();
        rec.addProperty("userId", api.meId());
        if (!has(rec, "doctorName")) rec.addProperty("doctorName", str(me, "name"));
        if (!has(rec, "visitTime") && !has(rec, "checkdate") && !has(rec, "formTime")) rec.addProperty("visitTime", Api.today());
        rec.addProperty("createTime", System.currentTimeMillis());
        if ("visitNewborn".equals(t) && !has(rec, "contractId") && !has(rec, "residentId") && has(rec, "name")) {
            // 建册 (ChildBookActivity): registers the child as a resident of the village first.
            JsonObject child = new JsonObject();
            for (String k : new String[]{"name", "sex", "birthday", "cardNo", "code", "homeAddress", "householdCode", "censusRegisterAddress"})
                if (has(rec, k)) child.add(k, rec.get(k));
            child.addProperty("gender", "女".equals(str(rec, "sex")) ? 2 : 1);
            child.addProperty("state", "1");
            child.addProperty("recordDate", Api.today());
            child.addProperty("initial", Api.initialOf(null, str(rec, "name")));
            child.addProperty("createUserId", api.meId());
            db.insert("resident", child);
            rec.addProperty("residentId", str(child, "id"));
        }
        fillLink(rec);
        if ("perinatalConstruction".equals(t) && !has(rec, "isEnd")) rec.addProperty("isEnd", "0");
        db.insert(t, rec);
        return null;
    }

    /** An empty value posted is stored as absent, as a server with numeric fields does (the forms read unset choices as null). */
    static void dropEmpty(JsonObject rec, Req r) {
        for (Map.Entry<String, String> e : r.p.entrySet()) if (e.getValue().isEmpty()) rec.remove(e.getKey());
    }

    /** Keeps contractId and residentId (both the resident id) filled in, and the name/number. */
    void fillLink(JsonObject rec) {
        if (!has(rec, "contractId") && has(rec, "residentId")) rec.addProperty("contractId", str(rec, "residentId"));
        if (!has(rec, "residentId") && has(rec, "contractId")) rec.addProperty("residentId", str(rec, "contractId"));
        JsonObject res = api.resident(str(rec, "residentId"));
        if (res != null) {
            if (!has(rec, "name")) rec.addProperty("name", str(res, "name"));
            if (!has(rec, "number")) rec.addProperty("number", str(res, "number"));
        }
    }

    JsonObject need(String table, String id) {
        JsonObject o = db.byId(table, id);
        if (o == null) throw new Fail("记录不存在: " + id);
        return o;
    }

    JsonElement latest(String table, String residentId) {
        List<JsonObject> recs = recordsOf(table, residentId);
        return recs.isEmpty() ? JsonNull.INSTANCE : recs.get(0);
    }

    /** A newborn visit with the child's own fields the detail reads (sex, birthday, cardNo, address …). */
    JsonElement withChild(JsonElement rec) {
        if (!rec.isJsonObject()) return rec;
        JsonObject o = Store.copy(rec.getAsJsonObject()), res = api.resident(str(o, "residentId"));
        if (res == null) return o;
        for (String k : new String[]{"name", "number", "sex", "birthday", "cardNo"}) if (!has(o, k)) o.addProperty(k, str(res, k));
        if (!has(o, "address")) o.addProperty("address", str(res, "homeAddress"));
        return o;
    }

    JsonElement byAge(String table, String residentId, String age) {
        for (JsonObject o : recordsOf(table, residentId)) if (age == null || age.equals(str(o, "age"))) return o;
        return JsonNull.INSTANCE;
    }

    /** A record as Map<String,String>: nested values become their JSON text. */
    static JsonElement flat(JsonElement rec) {
        if (!rec.isJsonObject()) return rec;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonNull()) o.add(e.getKey(), JsonNull.INSTANCE);
            else o.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? str(rec.getAsJsonObject(), e.getKey()) : e.getValue().toString());
        }
        return o;
    }

    /** [{age, data}] – one entry per stage in the given order, or one per stored record. */
    JsonArray stages(String table, String residentId, List<String> order) {
        List<JsonObject> recs = recordsOf(table, residentId);
        JsonArray out = new JsonArray();
        if (order == null) {
            for (JsonObject rec : recs) out.add(stage(str(rec, "age"), rec));
        } else {
            for (String age : order) {
                JsonObject found = null;
                for (JsonObject rec : recs) if (age.equals(str(rec, "age"))) found = rec;
                out.add(stage(age, found));
            }
        }
        return out;
    }

    static JsonObject stage(String age, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("age", age);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    void marks(JsonObject o, String residentId) {
        List<JsonObject> child = recordsOf("visitChild", residentId), med = recordsOf("visitChildMedicine", residentId);
        for (int i = 0; i < CHILD_AGES.size(); i++) o.addProperty("mark" + (i + 1), countAge(child, CHILD_AGES.get(i)));
        for (int i = 0; i < MEDICINE_AGES.size(); i++) o.addProperty("mark" + (13 + i), countAge(med, MEDICINE_AGES.get(i)));
    }

    static int countAge(List<JsonObject> recs, String age) {
        int n = 0;
        for (JsonObject o : recs) if (age.equals(str(o, "age"))) n++;
        return n;
    }

    /** VillagerFollowupBean list of a programme, filtered by the request (null = whole list). */
    List<JsonObject> members(Prog p, Req r) {
        String code = r == null ? null : r.get("code"), name = r == null ? null : r.get("name");
        String number = r == null ? null : r.get("number"), contractId = r == null ? null : r.get("contractId");
        String isEnd = r == null ? null : r.get("isEnd"), quarter = r == null ? null : r.get("quarter");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject res : api.myResidents()) {
            if (!p.member.test(res) || !Api.inArea(res, code)) continue;
            if (name != null && !str(res, "name").contains(name) && !str(res, "number").contains(name)) continue;
            if (!Api.contains(str(res, "number"), number)) continue;
            if (contractId != null && !contractId.equals(str(res, "id"))) continue;
            if ("perinatalConstruction".equals(p.root)) {
                for (JsonObject preg : db.where("perinatalConstruction", x -> str(res, "id").equals(str(x, "contractId")))) {
                    if (isEnd != null && !isEnd.equals(Store.truthy(preg, "isEnd") ? "1" : "0")) continue;
                    out.add(pregnancyBean(res, preg));
                }
            } else {
                JsonObject b = followupBean(p, res);
                // quarter (BP/BS "第n季度未随访", e.g. "1,3,"): not visited this year in one of those quarters.
                String[] qs = {"first", "second", "third", "fourth"};
                String kind = "600".equals(p.type) ? "Hypertension" : "Diabetes";
                if (quarter == null || Arrays.stream(quarter.split(",")).anyMatch(q -> num(b, qs[Integer.parseInt(q.trim()) - 1] + "Quarter" + kind + "Count", 0) == 0))
                    out.add(b);
            }
        }
        if (r != null && r.get("orderColumn") != null && r.get("orderColumn").startsWith("warning"))
            out.sort(Comparator.comparing((JsonObject o) -> -num(o, "warning", 0)).thenComparing(Store.byText("number")));
        return out;
    }

    JsonObject baseBean(JsonObject res) {
        JsonObject o = new JsonObject();
        String id = str(res, "id");
        o.addProperty("id", num(res, "id", 0));
        o.addProperty("residentId", id);
        o.addProperty("contractId", id);
        for (String k : new String[]{"name", "sex", "birthday", "cardNo", "number", "code", "phone", "initial"}) o.addProperty(k, str(res, k));
        o.addProperty("firstChar", str(res, "initial"));
        o.addProperty("address", str(res, "homeAddress"));
        o.addProperty("age", Api.ageYears(str(res, "birthday")));
        return o;
    }

    JsonObject followupBean(Prog p, JsonObject res) {
        JsonObject o = baseBean(res);
        String id = str(res, "id");
        if ("100".equals(p.type) || "200".equals(p.type) || "213".equals(p.type)) {
            // Children's lists show the age as text as it is (VillagerFollowAdapter): months, then years and months.
            int m = Math.max(0, Api.ageMonths(str(res, "birthday")));
            o.addProperty("age", m < 12 ? m + "月" : m / 12 + "岁" + (m % 12 > 0 ? m % 12 + "月" : ""));
        }
        List<JsonObject> recs = recordsOf(p.table, id);
        Calendar cal = Calendar.getInstance();
        String year = String.valueOf(cal.get(Calendar.YEAR)), lastYear = String.valueOf(cal.get(Calendar.YEAR) - 1);
        int inYear = 0, inLastYear = 0;
        int[] quarters = new int[4];
        for (JsonObject rec : recs) {
            String w = when(rec);
            if (w.startsWith(year)) {
                inYear++;
                try {
                    quarters[(Integer.parseInt(w.substring(5, 7)) - 1) / 3]++;
                } catch (RuntimeException ignored) {
                    // a date without a month counts for the year only
                }
            }
            if (w.startsWith(lastYear)) inLastYear++;
        }
        o.addProperty("allCount", recs.size());
        o.addProperty("yearCount", inYear);
        // Elderly (400): yearCount = TCM identifications (tzData), yearCount2 = self-care assessments, both this year.
        if ("400".equals(p.type)) inLastYear = (int) recordsOf("visitSelfCare", id).stream().filter(x -> when(x).startsWith(year)).count();
        o.addProperty("yearCount2", inLastYear);
        String last = recs.isEmpty() ? "" : when(recs.get(0));
        o.addProperty("visitData", last);
        String next = nextVisit(last);
        o.addProperty("nextVisitTime", next);
        o.addProperty("warning", next.compareTo(Api.today()) <= 0 ? 1 : 0);
        if (!recs.isEmpty()) {
            o.addProperty("height", str(recs.get(0), "height"));
            o.addProperty("weight", str(recs.get(0), "weight"));
        }
        String[] q = {"first", "second", "third", "fourth"};
        for (int i = 0; i < 4; i++) {
            o.addProperty(q[i] + "QuarterHypertensionCount", "600".equals(p.type) ? quarters[i] : 0);
            o.addProperty(q[i] + "QuarterDiabetesCount", "500".equals(p.type) ? quarters[i] : 0);
        }
        o.addProperty("newbornCount", recordsOf("visitNewborn", id).size());
        o.addProperty("supplyCount", recordsOf("supplyMental", id).size());
        o.addProperty("firstCount", recordsOf("visitFirstTuberculosis", id).size());
        o.addProperty("stopMark", 0);
        marks(o, id);
        return o;
    }

    /** Next due date: three months after the last visit, or today when there is none. */
    static String nextVisit(String last) {
        if (last.length() < 10) return Api.today();
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(last.substring(0, 10)));
            c.add(Calendar.MONTH, 3);
            return f.format(c.getTime());
        } catch (Exception e) {
            return Api.today();
        }
    }

    /** A pregnancy: id = perinatalConstruction id, visitData = JSON text of the 8 stage rows. */
    JsonObject pregnancyBean(JsonObject res, JsonObject preg) {
        JsonObject o = baseBean(res);
        String pid = str(preg, "id");
        o.addProperty("id", num(preg, "id", 0));
        o.addProperty("isEnd", Store.truthy(preg, "isEnd") ? 1 : 0);
        JsonArray rows = new JsonArray();
        List<JsonObject> first = db.where("visitGravidaFirst", x -> pid.equals(str(x, "perinatalConstructionId")));
        rows.add(row(first.isEmpty() ? null : first.get(first.size() - 1)));
        for (int stage = 2; stage <= 5; stage++) rows.add(row(pick("visitGravida", pid, String.valueOf(stage))));
        rows.add(row(pick("visitPostpartum", pid, "1")));
        rows.add(row(pick("visitPostpartum", pid, "2")));
        List<JsonObject> book = db.where("visitMatherChildHandbook", x -> pid.equals(str(x, "perinatalConstructionId")));
        rows.add(row(book.isEmpty() ? null : book.get(book.size() - 1)));
        o.addProperty("visitData", rows.toString());
        // vmchId: the handbook record sent for this pregnancy (null while none); per-stage counts.
        o.add("vmchId", book.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(str(book.get(book.size() - 1), "id")));
        String[] stages = {"second", "third", "fourth", "fifth"};
        o.addProperty("first", first.size());
        for (int stage = 2; stage <= 5; stage++) o.addProperty(stages[stage - 2], count("visitGravida", pid, String.valueOf(stage)));
        o.addProperty("postpartum", count("visitPostpartum", pid, "1"));
        o.addProperty("postpartum2", count("visitPostpartum", pid, "2"));
        o.addProperty("firstCount", first.size());
        o.addProperty("allCount", db.where("visitGravida", x -> pid.equals(str(x, "perinatalConstructionId"))).size());
        o.addProperty("warning", 0);
        return o;
    }

    int count(String table, String pregId, String project) {
        return db.where(table, x -> pregId.equals(str(x, "perinatalConstructionId")) && project.equals(str(x, "project"))).size();
    }

    JsonObject pick(String table, String pregId, String project) {
        JsonObject found = null;
        for (JsonObject x : db.all(table))
            if (pregId.equals(str(x, "perinatalConstructionId")) && project.equals(str(x, "project"))) found = x;
        return found;
    }

    /** A stage row of visitData: {data: record}, or {} while the stage has no record. */
    static JsonObject row(JsonObject data) {
        JsonObject o = new JsonObject();
        if (data != null) o.add("data", data);
        return o;
    }

    static String monthOf(Date d) {
        return new SimpleDateFormat("yyyy-MM").format(d);
    }
}
