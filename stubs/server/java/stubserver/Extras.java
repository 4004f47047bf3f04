// Stand-in for the app's REST server (not the real backend): messages, questions, devices, sign-in, statistics, exams, files, weather.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;
import stubserver.StubServer.Upload;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.has;
import static stubserver.Store.num;
import static stubserver.Store.str;

class Extras {
    /** Uploaded files by name, served at /files/<name>. */
    static final Map<String, Upload> FILES = new ConcurrentHashMap<>();
    /** A 1x1 grey PNG for the seeded pictures (files/sample.png). */
    private static final String SAMPLE_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==";

    final Api api;
    final Store db;

    Extras(Api api) {
        this.api = api;
        this.db = api.db;
        FILES.putIfAbsent("sample.png", new Upload("sample.png", "image/png", Base64.getDecoder().decode(SAMPLE_PNG)));
    }

    static String day(JsonObject signIn) {
        long ms = num(signIn, "createTime", 0);
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    static Object file(Req r) {
        Upload u = FILES.get(r.path.substring("files/".length()));
        if (u == null) throw new Fail(40400, "文件不存在: /" + r.path);
        return new Raw(u.type, u.data);
    }

    void register() {
        Api a = api;
        // ---- messages
        a.on("GET", "message/selectToByPage", r -> {
            String to = Api.def(r.get("toUserId"), String.valueOf(a.meId())), isRead = r.get("isRead");
            List<JsonObject> out = db.where("message", m -> to.equals(str(m, "toUserId"))
                    && (isRead == null || isRead.equals(String.valueOf(num(m, "isRead", 0)))));
            out.sort(Store.byText("sendTime").reversed());
            return Api.page(out, r);
        });
        a.on("GET", "message/selectInfo", r -> {
            JsonObject m = db.byId("message", r.need("id"));
            if (m == null) throw new Fail("消息不存在");
            if (num(m, "isRead", 0) == 0) {
                m.addProperty("isRead", 1);
                m.addProperty("isReadNum", num(m, "isReadNum", 0) + 1);
            }
            JsonObject o = Store.copy(m);
            JsonArray attach = Api.parseArr(str(m, "enclosure"));
            for (JsonElement e : attach) {
                JsonObject at = e.getAsJsonObject();
                at.addProperty("enclosureValue", absolute(r, str(at, "enclosureValue")));
            }
            o.addProperty("enclosure", attach.toString());
            return o;
        });
        a.on("PUT", "message/feedback", r -> {
            JsonObject m = db.byId("message", r.need("id"));
            if (m == null) throw new Fail("消息不存在");
            m.addProperty("feedbackContent", r.need("feedbackContent"));
            m.addProperty("feedbackDone", 1);
            return null;
        });

        // ---- residents' questions
        a.on("GET", "residentQuestion/selectByUserCount", r ->
                new JsonPrimitive(db.where("question", q -> mine(q) && num(q, "state", 1) == 1).size()));
        a.on("GET", "residentQuestion/selectByUserPageUtil", r -> {
            String state = r.get("state");
            List<JsonObject> out = db.where("question", q -> mine(q) && (state == null || state.equals(str(q, "state"))));
            out.sort(Store.byText("time").reversed());
            return Api.page(out, r);
        });
        a.on("GET", "residentQuestion/selectResidentQuestionDetail", r -> {
            JsonObject q = db.byId("question", r.need("id"));
            if (q == null) throw new Fail("问题不存在");
            q.addProperty("questRead", 1);
            JsonObject o = Store.copy(q);
            List<String> pics = new ArrayList<>();
            for (String pic : str(q, "pic").split(",")) if (!pic.trim().isEmpty()) pics.add(absolute(r, pic.trim()));
            o.addProperty("pic", String.join(",", pics));
            o.add("answer", Store.array(db.where("answer", x -> str(q, "id").equals(str(x, "questionId")))));
            return o;
        });
        a.on("POST", "residentQuestion/insertResidentAnswer", r -> {
            JsonObject q = db.byId("question", r.need("questionId"));
            if (q == null) throw new Fail("问题不存在");
            JsonObject me = a.me();
            JsonObject ans = new JsonObject();
            ans.addProperty("questionId", str(q, "id"));
            ans.addProperty("residentId", Api.def(r.get("residentId"), str(q, "residentId")));
            ans.addProperty("content", r.need("content"));
            ans.addProperty("userName", str(me, "name"));
            ans.addProperty("deptName", str(me, "deptName"));
            ans.addProperty("residentName", str(q, "residentName"));
            ans.addProperty("state", 1); // 1 = a doctor's answer (答), as ReplyListAdapter reads it
            ans.addProperty("time", Api.now());
            db.insert("answer", ans);
            q.addProperty("state", 2);
            return null;
        });

        // ---- devices and readings
        a.on("GET", "hardware/select", r -> Store.array(db.all("hardware")));
        a.on("PUT", "hardwareEquipment/bind", r -> {
            JsonObject d = new JsonObject();
            String[][] keys = {{"userId", "user_id"}, {"hardwareId", "hardware_id"}, {"serialNum", "serial_num"},
                    {"bluetoothAddress", "bluetooth_address"}, {"mobileUniqueCode", "mobile_unique_code"}};
            for (String[] k : keys) d.addProperty(k[1], Api.def(r.get(k[0]), ""));
            d.addProperty("user_id", num(d, "user_id", a.meId()));
            d.addProperty("hardware_id", num(d, "hardware_id", 0));
            JsonObject hw = db.byId("hardware", r.get("hardwareId"));
            d.addProperty("epName", hw == null ? "" : str(hw, "executeProjectName"));
            d.addProperty("county", str(a.me(), "countyId"));
            d.addProperty("status", 1);
            db.remove("device", o -> str(o, "serial_num").equals(str(d, "serial_num")) && str(o, "user_id").equals(str(d, "user_id")));
            db.insert("device", d);
            return null;
        });
        a.on("PUT", "hardwareEquipment/unbind", r -> {
            String user = r.get("userId"), serial = r.get("serialNum"), mac = r.get("bluetoothAddress");
            boolean removed = db.remove("device", o -> (user == null || user.equals(str(o, "user_id")))
                    && ((serial != null && serial.equals(str(o, "serial_num"))) || (mac != null && mac.equals(str(o, "bluetooth_address")))));
            if (!removed) throw new Fail("未找到绑定的设备");
            return null;
        });
        a.on("GET", "hardwareEquipment/selectInfo", r -> {
            String user = Api.def(r.get("userId"), String.valueOf(a.meId())), mobile = r.get("mobileUniqueCode");
            return Store.array(db.where("device", o -> user.equals(str(o, "user_id"))
                    && (mobile == null || mobile.equals(str(o, "mobile_unique_code")))));
        });
        a.on("POST", "imacDevice/bingding", r -> bindEgc(r, "imac"));
        a.on("POST", "bDevice/saveAndGetCheckPersonInfo", r -> bindEgc(r, "b"));
        a.on("GET", "imacDevice/findCheckPersonData", r -> egcPage(r, "imac"));
        a.on("GET", "bDevice/findCheckPersonData", r -> egcPage(r, "b"));
        for (String t : new String[]{"bloodPressure", "bloodSugar"}) {
            a.on("POST", t + "/insert", r -> {
                JsonObject rec = r.record();
                rec.remove("id");
                reading(t, rec);
                return null;
            });
            a.on("GET", t + "/selectNotByPage", r -> {
                String c = r.get("contractId"), number = r.get("number"), name = r.get("name");
                List<JsonObject> out = db.where(t, o -> (c == null || c.equals(str(o, "contractId")) || c.equals(str(o, "riId")))
                        && (number == null || number.equals(str(o, "number"))) && (name == null || str(o, "name").contains(name)));
                // Newest first: the charts (ChartPresenter.selectList) keep the first reading of each day and plot them reversed.
                out.sort(Store.byText("testTime").reversed());
                return Store.array(out);
            });
        }
        a.on("POST", "followUpVisit/insert", r -> {
            JsonObject json = Api.parseObj(r.get("json"));
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                List<JsonElement> items = new ArrayList<>();
                if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) items.add(x);
                else items.add(e.getValue());
                for (JsonElement x : items) {
                    if (!x.isJsonObject()) continue;
                    JsonObject rec = x.getAsJsonObject().deepCopy();
                    rec.addProperty("serviceItemId", e.getKey());
                    if (has(rec, "sbpblood")) reading("bloodPressure", rec);
                    else if (has(rec, "bloodSugarValue")) reading("bloodSugar", rec);
                    else {
                        if (has(rec, "pic")) {
                            JsonObject egc = new JsonObject();
                            egc.addProperty("kind", "B超".equals(templateName(e.getKey())) ? "b" : "imac");
                            egc.addProperty("pid", str(rec, "contractId"));
                            egc.addProperty("name", str(rec, "name"));
                            egc.addProperty("contractId", str(rec, "contractId"));
                            // "pic" is the JSON text of the uploaded image URLs: the first one is the report image.
                            JsonArray pics = str(rec, "pic").startsWith("[") ? Api.parseArr(str(rec, "pic")) : new JsonArray();
                            egc.addProperty("picUrl", pics.size() > 0 ? pics.get(0).getAsString() : str(rec, "pic"));
                            egc.addProperty("updateTime", Api.now());
                            db.insert("egc", egc);
                        }
                    }
                    if (!has(rec, "visitTime")) rec.addProperty("visitTime", Api.def(str(rec, "testTime"), Api.now()));
                    rec.addProperty("userId", a.meId());
                    rec.addProperty("offlineImg", Api.def(r.get("offlineImg"), ""));
                    db.insert("followUpVisit", rec);
                }
            }
            return null;
        });
        a.on("GET", "followUpVisit/selectInfo", r -> {
            String uid = Api.def(r.get("uid"), String.valueOf(a.meId()));
            String month = monthKey(r.get("month"));
            Map<String, JsonArray> byDay = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (String t : visitTables()) {
                for (JsonObject v : db.where(t, o -> uid.equals(str(o, "userId")))) {
                    String w = Visits.when(v);
                    if (w.length() < 10 || !w.startsWith(month)) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("name", str(v, "name"));
                    item.addProperty("type", t);
                    byDay.computeIfAbsent(w.substring(0, 10), k -> new JsonArray()).add(item);
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("time", e.getKey());
                o.add("list", e.getValue());
                out.add(o);
            }
            return out;
        });

        // ---- sign-in and statistics
        a.on("POST", "signIn/", r -> {
            JsonObject s = new JsonObject();
            s.addProperty("uid", Api.def(r.get("uid"), String.valueOf(a.meId())));
            s.addProperty("type", Api.def(r.get("type"), "1"));
            s.addProperty("code", Api.def(r.get("code"), ""));
            s.addProperty("name", Api.def(r.get("name"), a.areaName(r.get("code"))));
            s.addProperty("location", Api.def(r.get("location"), ""));
            long ms = System.currentTimeMillis();
            try {
                if (r.get("createTime") != null) ms = Long.parseLong(r.get("createTime"));
            } catch (NumberFormatException ignored) {
                // not epoch ms: keep now
            }
            s.addProperty("createTime", ms);
            db.insert("signIn", s);
            return null;
        });
        a.on("GET", "signIn/selectInfo", r -> {
            String uid = Api.def(r.get("uid"), String.valueOf(a.meId()));
            List<JsonObject> list = db.where("signIn", s -> uid.equals(str(s, "uid")));
            list.sort(Comparator.comparing((JsonObject s) -> num(s, "createTime", 0)).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject s : list) out.add(signBean(s));
            return out;
        });
        a.on("GET", "signIn/selectIsSignIn", r -> {
            String uid = String.valueOf(a.meId()), today = Api.today();
            JsonObject s = db.first("signIn", x -> uid.equals(str(x, "uid")) && day(x).equals(today));
            return s == null ? JsonNull.INSTANCE : signBean(s);
        });
        a.on("GET", "signIn/selectByMonth", r -> {
            String uid = Api.def(r.get("uid"), String.valueOf(a.meId()));
            String month = monthKey(r.get("month"));
            Set<Integer> days = new TreeSet<>();
            for (JsonObject s : db.where("signIn", x -> uid.equals(str(x, "uid")) && day(x).startsWith(month)))
                days.add(Integer.parseInt(day(s).substring(8, 10)));
            JsonObject o = new JsonObject();
            o.addProperty("signInNum", days.size());
            o.addProperty("followUpVisitNum", visitsOf(uid, month));
            JsonArray dayList = new JsonArray();
            for (Integer d : days) dayList.add(d);
            o.add("signInList", dayList);
            JsonArray teams = new JsonArray();
            JsonObject u = db.byId("user", uid);
            for (JsonObject t : a.teamsOf(u == null ? "" : str(u, "teamIdStr"))) {
                Set<String> v = a.villages(str(t, "teamId"));
                JsonObject tl = new JsonObject();
                tl.addProperty("id", str(t, "teamId"));
                tl.addProperty("teamName", str(t, "teamName"));
                tl.addProperty("rCount", db.where("resident", x -> v.contains(str(x, "code"))).size());
                tl.addProperty("contractCount", contractsIn(v));
                teams.add(tl);
            }
            o.add("teamList", teams);
            return o;
        });
        a.on("GET", "signIn/selectByYear", r -> {
            String uid = Api.def(r.get("uid"), String.valueOf(a.meId()));
            String year = Api.def(r.get("year"), String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            JsonObject u = db.byId("user", uid);
            Set<String> v = a.villages(u == null ? "" : str(u, "teamIdStr"));
            Set<String> days = new LinkedHashSet<>();
            for (JsonObject s : db.where("signIn", x -> uid.equals(str(x, "uid")) && day(x).startsWith(year))) days.add(day(s));
            JsonObject o = new JsonObject();
            o.addProperty("residentInformationNum", db.where("resident", x -> v.contains(str(x, "code"))
                    && str(x, "recordDate").startsWith(year)).size());
            o.addProperty("contractNum", db.where("contract", c -> v.contains(contractCode(c)) && str(c, "contractTime").startsWith(year)).size());
            o.addProperty("signInNum", days.size());
            o.addProperty("followUpVisitNum", visitsOf(uid, year));
            return o;
        });
        a.on("GET", "signIn/selectByYearAndDay", r -> {
            String uid = String.valueOf(a.meId());
            Calendar c = Calendar.getInstance();
            String year = String.valueOf(c.get(Calendar.YEAR));
            Set<String> days = new LinkedHashSet<>();
            for (JsonObject s : db.where("signIn", x -> uid.equals(str(x, "uid")) && day(x).startsWith(year))) days.add(day(s));
            JsonObject o = new JsonObject();
            o.addProperty("count", days.size());
            o.addProperty("sumCount", c.get(Calendar.DAY_OF_YEAR));
            return o;
        });

        // ---- examinations
        a.on("POST", "exam/addPhysicalExamination", r -> {
            JsonObject e = r.record();
            e.remove("id");
            JsonObject res = null;
            if (has(e, "resident_id")) res = a.resident(str(e, "resident_id"));
            if (res == null && has(e, "person_number")) res = db.first("resident", x -> str(x, "number").equals(str(e, "person_number")));
            if (res != null) {
                e.addProperty("pId", str(res, "id"));
                if (!has(e, "person_number")) e.addProperty("person_number", str(res, "number"));
                if (!has(e, "name")) e.addProperty("name", str(res, "name"));
            }
            if (!has(e, "physical_examination_time")) e.addProperty("physical_examination_time", Api.today());
            if (!has(e, "duty_doctor")) e.addProperty("duty_doctor", str(a.me(), "name"));
            db.insert("exam", e);
            return null;
        });
        a.on("GET", "exam/getPersonExaminationListById", r -> {
            String id = r.need("id");
            List<JsonObject> list = db.where("exam", e -> id.equals(str(e, "pId")));
            list.sort(Store.byText("physical_examination_time").reversed());
            JsonArray out = new JsonArray();
            for (JsonObject e : list) {
                JsonObject o = new JsonObject();
                o.addProperty("dutyDoctor", str(e, "duty_doctor"));
                o.addProperty("physicalExaminationTime", str(e, "physical_examination_time"));
                o.addProperty("personNumber", str(e, "person_number"));
                o.addProperty("pId", str(e, "pId"));
                out.add(o);
            }
            return out;
        });
        a.on("GET", "exam/getOnePersonExamination", r -> {
            String number = r.get("personNumber"), date = r.get("dateTime"), pid = r.get("pId");
            JsonArray out = new JsonArray();
            for (JsonObject e : db.all("exam")) {
                if (number != null && !number.equals(str(e, "person_number"))) continue;
                if (pid != null && !pid.equals(str(e, "pId"))) continue;
                if (date != null && !str(e, "physical_examination_time").startsWith(date)) continue;
                out.add(Visits.flat(e));
            }
            return out;
        });
        a.on("GET", "exam/selectLastOne", r -> {
            String number = r.get("number"), id = r.get("id"), name = r.get("name");
            List<JsonObject> list = db.where("exam", e -> (id == null || id.equals(str(e, "pId")))
                    && (number == null || number.equals(str(e, "person_number"))) && (name == null || name.equals(str(e, "name"))));
            list.sort(Store.byText("physical_examination_time").thenComparingLong(e -> num(e, "id", 0)).reversed());
            return Store.array(list.isEmpty() ? list : list.subList(0, 1));
        });

        // ---- lookups
        a.on("GET", "organizationStructure/selectHospital", r -> Store.array(db.all("hospital")));
        a.on("GET", "dept/select", r -> {
            String org = r.get("orgId");
            return Store.array(db.where("dept", d -> org == null || org.equals(str(d, "orgId"))));
        });
        a.on("GET", "hotSearch/selectByExampleAndRowBounds", r -> Api.page(db.all("hotSearch"), r));
        a.on("GET", "medicine/selectByPage", r -> {
            String name = r.get("name");
            return Api.page(db.where("medicine", m -> name == null || str(m, "name").contains(name) || str(m, "code").contains(name.toUpperCase())), r);
        });

        // ---- files, weather, H5 pages
        a.on("POST", "file/upload", this::upload);
        a.on("POST", "upload", this::upload);
        a.on("POST", "file/uploadMulti", this::upload);
        a.on("GET", "s6/weather/now", r -> {
            JsonObject w = db.settings.getAsJsonObject("weather");
            JsonObject item = new JsonObject();
            item.addProperty("status", "ok");
            JsonObject basic = new JsonObject();
            basic.addProperty("location", Api.def(r.get("location"), ""));
            item.add("basic", basic);
            item.add("now", w == null ? new JsonObject() : w.deepCopy());
            JsonArray arr = new JsonArray();
            arr.add(item);
            JsonObject o = new JsonObject();
            o.add("HeWeather6", arr);
            return new Raw("application/json; charset=utf-8", StubServer.GSON.toJson(o));
        });
        for (String page : Pages.NAMES) a.on("GET", "h5/" + page, r -> new Raw("text/html; charset=utf-8", Pages.page(page)));
        a.on("GET", "protocol.html", r -> new Raw("text/html; charset=utf-8", Pages.protocol(r.get("startTime"), r.get("endTime"))));
        a.on("GET", "", r -> new Raw("text/plain; charset=utf-8", "stand-in server for the village doctor app"));
    }

    /** Seeded files are stored by relative path ("files/x.png"); pages and downloads need the full URL. */
    private static String absolute(Req r, String path) {
        return path.isEmpty() || path.startsWith("http://") || path.startsWith("https://") ? path : r.baseUrl() + path;
    }

    /** Name of a free-clinic service template (executablePack items) by its templateId. */
    private String templateName(String templateId) {
        for (JsonObject p : db.all("executablePack"))
            for (JsonElement l1 : p.getAsJsonArray("list"))
                for (JsonElement l2 : l1.getAsJsonObject().getAsJsonArray("list"))
                    if (templateId.equals(str(l2.getAsJsonObject(), "templateId"))) return str(l2.getAsJsonObject(), "templateName");
        return "";
    }

    private boolean mine(JsonObject q) {
        return !has(q, "userId") || String.valueOf(api.meId()).equals(str(q, "userId"));
    }

    private static JsonObject signBean(JsonObject s) {
        JsonObject o = Store.copy(s);
        o.addProperty("address", Api.def(str(s, "name"), str(s, "location")));
        o.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(num(s, "createTime", 0))));
        return o;
    }

    /** "yyyy-MM" of a month number (1-12, current year), or the text itself when it is a date. */
    private static String monthKey(String month) {
        Calendar c = Calendar.getInstance();
        if (month == null) return Visits.monthOf(c.getTime());
        if (month.length() >= 6) return month.replace('/', '-');
        return String.format("%d-%02d", c.get(Calendar.YEAR), Integer.parseInt(month.trim()));
    }

    static List<String> visitTables() {
        List<String> out = new ArrayList<>();
        for (String t : Visits.TABLES) if (!"visitMatherChildHandbook".equals(t) && !"perinatalConstruction".equals(t)) out.add(t);
        out.add("followUpVisit");
        return out;
    }

    private int visitsOf(String uid, String prefix) {
        int n = 0;
        for (String t : visitTables()) n += db.where(t, o -> uid.equals(str(o, "userId")) && Visits.when(o).startsWith(prefix)).size();
        return n;
    }

    private String contractCode(JsonObject c) {
        JsonObject res = api.resident(str(c, "residentId"));
        return res == null ? "" : str(res, "code");
    }

    private int contractsIn(Set<String> villages) {
        return db.where("contract", c -> villages.contains(contractCode(c))).size();
    }

    private void reading(String table, JsonObject rec) {
        if (!has(rec, "contractId") && has(rec, "riId")) rec.addProperty("contractId", str(rec, "riId"));
        if (!has(rec, "testTime")) rec.addProperty("testTime", Api.now());
        rec.addProperty("newTestTime", str(rec, "testTime"));
        rec.addProperty("createTime", System.currentTimeMillis());
        rec.addProperty("userId", api.meId());
        if (!has(rec, "docName")) rec.addProperty("docName", str(api.me(), "name"));
        db.insert(table, rec);
    }

    private Object bindEgc(Req r, String kind) {
        JsonObject b = r.record();
        b.remove("id");
        b.addProperty("kind", kind);
        b.addProperty("userId", api.meId());
        db.insert("deviceBinding", b);
        return null;
    }

    private Object egcPage(Req r, String kind) {
        String pid = r.get("pid");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject e : db.where("egc", e -> kind.equals(str(e, "kind")) && (pid == null || pid.equals(str(e, "pid")))))
            all.add(Store.copy(e));
        all.sort(Store.byText("updateTime").reversed());
        return Api.page(all, r.integer("curPage", 1), r.integer("pageSize", 10));
    }

    /**
     * Multipart upload: every file part is kept and served back at /files/<name>. The answer
     * carries the URLs under each name the app's upload wrappers read (img, result, data, code).
     */
    private Object upload(Req r) {
        if (r.files.isEmpty()) throw new Fail("没有上传文件");
        JsonArray urls = new JsonArray();
        for (Upload u : r.files.values()) {
            String ext = u.name.contains(".") ? u.name.substring(u.name.lastIndexOf('.')) : "";
            String name = System.nanoTime() + ext.replaceAll("[^.A-Za-z0-9]", "");
            FILES.put(name, new Upload(u.name, u.type, u.data));
            urls.add(r.baseUrl() + "files/" + name);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "success");
        o.addProperty("code", 1);
        o.add("img", urls.get(0));
        o.add("result", urls);
        o.add("data", urls);
        return new Raw("application/json; charset=utf-8", StubServer.GSON.toJson(o));
    }
}
