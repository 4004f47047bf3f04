// Stand-in for the app's REST server (not the real backend): the route table and the people/area/family/contract calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.Store.has;
import static stubserver.Store.num;
import static stubserver.Store.str;

/** Route table keyed by "METHOD path" plus the handlers of users, areas, residents, families and contracts. */
class Api {
    /**
     * A route handler takes the parsed request and returns the response body. dispatch turns a
     * null return into JSON null.
     */
    interface H {
        Object handle(Req r);
    }

    final Store db;
    /**
     * Each key is a verb, a space and the path as registered, without a leading slash, for example
     * "PUT user/{id}". on fills this map and dispatch reads it.
     */
    private final Map<String, H> routes = new HashMap<>();
    /**
     * Holds each registered path once, in registration order, whatever its verbs. dispatch uses it
     * to answer a known path that arrives with another verb.
     */
    private final Set<String> paths = new LinkedHashSet<>();
    /**
     * This is one current user shared by every request: user/login sets it, and me and meId read
     * it. Being volatile, a value written by one thread is seen by reads on other threads.
     */
    private volatile long currentUserId;
    /**
     * Holds the last code sent for each "phone/category" key. A later sendSms for the same key
     * replaces it. Every access synchronizes on the map itself.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    Api(Store db) {
        this.db = db;
        // The first stored user counts as logged in until user/login switches to another one. The
        // id is 0 when there are no users.
        List<JsonObject> users = db.all("user");
        currentUserId = users.isEmpty() ? 0 : num(users.get(0), "id", 0);
        // On a duplicate verb and path, the later registration replaces the earlier one, because
        // on puts into a HashMap. So Visits and Extras, registered after the people routes, win
        // any clash with them.
        registerPeople();
        new Visits(this).register();
        new Extras(this).register();
    }

    /**
     * methods may list several verbs separated by commas, for example "GET,POST". Each verb is
     * trimmed and gets its own key for the same handler.
     */
    void on(String methods, String path, H h) {
        for (String m : methods.split(",")) routes.put(m.trim() + " " + path, h);
        paths.add(path);
    }

    /**
     * The handler is looked up in four steps. First comes the exact verb and path. Next, when the
     * last segment is a whole number, the same verb with the parent path plus "/{id}" is tried.
     * Then any verb registered for the exact path is used, and last the file handler for paths
     * under files/. When nothing is found, dispatch fails with 40400.
     */
    Object dispatch(Req r) {
        H h = routes.get(r.method + " " + r.path);
        if (h == null) {
            // The slash must be neither the first nor the last character. For example, "user/12"
            // gives tail "12", while "user/" is left unmatched.
            int slash = r.path.lastIndexOf('/');
            if (slash > 0 && slash < r.path.length() - 1) {
                String tail = r.path.substring(slash + 1);
                H byId = routes.get(r.method + " " + r.path.substring(0, slash) + "/{id}");
                // The tail counts only when an {id} route exists for the parent path, and "-?\d+"
                // also accepts a minus sign. The id goes into the parameters as __pathId, where
                // handlers read it and merge skips it.
                if (byId != null && tail.matches("-?\\d+")) {
                    r.p.put("__pathId", tail);
                    h = byId;
                }
            }
        }
        if (h == null && paths.contains(r.path)) {
            // Same path, other verb: answer it anyway.
            for (String m : new String[]{"GET", "POST", "PUT", "DELETE"}) {
                if (routes.containsKey(m + " " + r.path)) {
                    h = routes.get(m + " " + r.path);
                    break;
                }
            }
        }
        // This check comes last, so a registered route under files/ still wins over the file
        // handler.
        if (h == null && r.path.startsWith("files/")) h = Extras::file;
        if (h == null) throw new Fail(40400, "接口不存在: /" + r.path);
        Object out = h.handle(r);
        // Handlers that return null, as most updates do, answer JSON null rather than an empty
        // body.
        return out == null ? JsonNull.INSTANCE : out;
    }

    // ------------------------------------------------------------------ shared helpers

    static String today() {
        // A new formatter is made for each call, so concurrent requests never share a
        // SimpleDateFormat, which is not thread-safe. The date is in the local time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * The digest is read by BigInteger(1, d) as a positive number and printed as lowercase hex
     * padded with zeros to 32 digits, so leading zero bytes are not lost.
     */
    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * pageNum and size come from the request, with 1 and 10 passed in as their defaults.
     */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        return page(all, r.integer("pageNum", 1), r.integer("size", 10));
    }

    /**
     * This cuts one page out of the full list and reports the totals, with pages rounded up. For
     * example, 23 rows with size 10 give pages 3, and page 3 holds rows 20 to 22. A page past the
     * end gives an empty list, not an error.
     */
    static JsonObject page(List<? extends JsonElement> all, int pageNum, int size) {
        if (pageNum < 1) pageNum = 1;
        if (size < 1) size = 10;
        long total = all.size();
        // The long arithmetic keeps (pageNum - 1) * size from overflowing int on a huge page
        // number. Neither from nor to ever exceeds total, so the int casts below stay in range.
        long from = Math.min(total, (long) (pageNum - 1) * size);
        long to = Math.min(total, from + size);
        JsonObject o = new JsonObject();
        o.addProperty("pageNum", pageNum);
        o.addProperty("size", size);
        o.addProperty("total", total);
        o.addProperty("pages", (total + size - 1) / size);
        o.add("list", Store.array(all.subList((int) from, (int) to)));
        return o;
    }

    /**
     * A null part means no filter and matches everything. An empty part also matches, since every
     * string contains the empty string.
     */
    static boolean contains(String text, String part) {
        return part == null || text.contains(part);
    }

    /** Village filter: a code matches itself and everything under it. */
    static boolean inArea(JsonObject o, String code) {
        // A null code means no filter. Otherwise this is a prefix test, so a code matches every
        // record whose code starts with it.
        return code == null || str(o, "code").startsWith(code);
    }

    /**
     * me fails with 40100 whenever the current id matches no stored user, for example at start
     * when the store holds no users.
     */
    JsonObject me() {
        JsonObject u = db.byId("user", currentUserId);
        if (u == null) throw new Fail(40100, "未登录");
        return u;
    }

    long meId() {
        return currentUserId;
    }

    /**
     * password is removed from what Store.copy returns, so responses built from this carry no
     * password.
     */
    JsonObject userOut(JsonObject u) {
        JsonObject o = Store.copy(u);
        o.remove("password");
        return o;
    }

    /**
     * teamIdStr is comma-separated text, and a null value matches no team. The ids are compared
     * exactly as written, so " 7" with a space does not match team "7".
     */
    List<JsonObject> teamsOf(String teamIdStr) {
        List<String> ids = Arrays.asList(teamIdStr == null ? new String[0] : teamIdStr.split(","));
        return db.where("team", t -> ids.contains(str(t, "teamId")));
    }

    /** Village codes of the given teams (comma text) or, when null, of the current user's teams. */
    Set<String> villages(String teamIdStr) {
        // With no team text, the current user's teams are used, and me() fails when nobody is
        // logged in.
        if (teamIdStr == null) teamIdStr = str(me(), "teamIdStr");
        Set<String> out = new LinkedHashSet<>();
        // Each team's villages field is comma-separated text too. The set drops villages shared by
        // two teams and keeps them in first-seen order.
        for (JsonObject t : teamsOf(teamIdStr)) out.addAll(Arrays.asList(str(t, "villages").split(",")));
        return out;
    }

    /**
     * Only residents whose code exactly equals one of the user's village codes are kept, not those
     * under it by prefix. Their state must be 1, and an empty state counts as 1. The result is
     * sorted by initial and then by number.
     */
    List<JsonObject> myResidents() {
        Set<String> v = villages(null);
        List<JsonObject> out = db.where("resident", o -> v.contains(str(o, "code")) && "1".equals(stateOf(o)));
        out.sort(Store.byText("initial").thenComparing(Store.byText("number")));
        return out;
    }

    /**
     * This gives "1" for an empty state, so a record saved without a state passes every state-1
     * filter.
     */
    static String stateOf(JsonObject resident) {
        String s = str(resident, "state");
        return s.isEmpty() ? "1" : s;
    }

    /**
     * Returns the first area whose code equals this one exactly. code must not be null; areaName
     * checks for null before calling.
     */
    JsonObject area(String code) {
        return db.first("area", a -> code.equals(str(a, "code")));
    }

    String areaName(String code) {
        JsonObject a = code == null ? null : area(code);
        return a == null ? "" : str(a, "name");
    }

    /**
     * Returns whole years from ageMonths. An unreadable birthday (-1) gives 0, and for example 30
     * months gives 2.
     */
    static int ageYears(String birthday) {
        int months = ageMonths(birthday);
        return months < 0 ? 0 : months / 12;
    }

    /**
     * Counts full months from birthday to today in the local calendar and returns -1 when the date
     * cannot be parsed. Only the first 10 characters are read, so a date followed by a time still
     * parses. For example, born on the 20th and counted on the 10th, 14 calendar months later,
     * gives 13, because the last month is not complete.
     */
    static int ageMonths(String birthday) {
        try {
            Date b = new SimpleDateFormat("yyyy-MM-dd").parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday);
            Calendar c = Calendar.getInstance(), n = Calendar.getInstance();
            c.setTime(b);
            int m = (n.get(Calendar.YEAR) - c.get(Calendar.YEAR)) * 12 + n.get(Calendar.MONTH) - c.get(Calendar.MONTH);
            if (n.get(Calendar.DAY_OF_MONTH) < c.get(Calendar.DAY_OF_MONTH)) m--;
            return m;
        } catch (Exception e) {
            return -1;
        }
    }

    JsonObject resident(Object id) {
        return db.byId("resident", id);
    }

    /**
     * Works like resident but fails with a message naming the id. It is used by handlers that
     * cannot go on without the record.
     */
    JsonObject needResident(Object id) {
        JsonObject o = resident(id);
        if (o == null) throw new Fail("居民不存在: " + id);
        return o;
    }

    /**
     * Compares the text form of the id, so a number and its string pick the same contracts.
     */
    List<JsonObject> contractsOf(Object residentId) {
        String id = String.valueOf(residentId);
        return db.where("contract", c -> id.equals(str(c, "residentId")));
    }

    /**
     * The labels are kept in label-group order, not in labelIdStr order. An empty labelIdStr
     * splits into one empty id, which matches only a label whose id is empty.
     */
    List<JsonObject> labelsOf(JsonObject resident) {
        List<String> ids = Arrays.asList(str(resident, "labelIdStr").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : db.all("labelGroup")) {
            for (JsonElement e : g.getAsJsonArray("list")) {
                JsonObject l = e.getAsJsonObject();
                if (ids.contains(str(l, "id"))) out.add(Store.copy(l));
            }
        }
        return out;
    }

    String labelNames(JsonObject resident) {
        StringBuilder sb = new StringBuilder();
        // The names are joined by commas with none at either end, for example "A,B".
        for (JsonObject l : labelsOf(resident)) sb.append(sb.length() > 0 ? "," : "").append(str(l, "name"));
        return sb.toString();
    }

    /** ResidentBean: the stored record plus what the server works out. */
    JsonObject residentOut(JsonObject r) {
        // The village is looked up by the resident's own code, and the town is that village's
        // parent. Both names are blank when the village is unknown.
        JsonObject o = Store.copy(r);
        String code = str(r, "code");
        JsonObject village = area(code);
        o.addProperty("age", ageYears(str(r, "birthday")));
        // A resident's contract has the resident's id (see saveContract); null while not signed.
        List<JsonObject> contracts = contractsOf(str(r, "id"));
        // Only the first contract found is reported as contractId, while isContract is 1 when any
        // contract exists.
        if (contracts.isEmpty()) o.add("contractId", JsonNull.INSTANCE);
        else o.addProperty("contractId", str(contracts.get(0), "id"));
        o.addProperty("isContract", contracts.isEmpty() ? 0 : 1);
        examCounts(o, str(r, "id"));
        o.addProperty("villageName1", village == null ? "" : str(village, "name"));
        o.addProperty("townName1", village == null ? "" : areaName(str(village, "parentCode")));
        // The app sends only the group's householdCode; its village and town codes come from the area data.
        JsonObject group = area(str(r, "householdCode")), groupVillage = group == null ? null : area(str(group, "parentCode"));
        // When the group or its parent village is missing from the area data, householdCode2 and
        // householdCode3 are left out rather than blanked.
        if (groupVillage != null) {
            o.addProperty("householdCode2", str(groupVillage, "code"));
            o.addProperty("householdCode3", str(groupVillage, "parentCode"));
        }
        o.addProperty("firstChar", str(r, "initial"));
        o.addProperty("familyxxtId", str(r, "familyId")); // ResidentBean's family id (the signing screens load the household by it)
        o.addProperty("labelName", labelNames(r));
        o.addProperty("state", stateOf(r));
        o.add("enableNumbers", new JsonArray());
        return o;
    }

    // ------------------------------------------------------------------ families

    JsonObject family(Object id) {
        return id == null ? null : db.byId("family", id);
    }

    List<JsonObject> membersOf(JsonObject fam) {
        String id = str(fam, "id");
        List<JsonObject> out = db.where("resident", r -> id.equals(str(r, "familyId")));
        String head = str(fam, "residentId");
        out.sort(Comparator.comparing(r -> head.equals(str(r, "id")) ? 0 : 1));
        return out;
    }

    /** FamilyBean of one resident. */
    JsonObject familyBean(JsonObject r, JsonObject fam) {
        // familyBean builds on residentOut, so every field set there is present. The fields below
        // are added to it or overwrite it.
        JsonObject o = residentOut(r);
        o.addProperty("residentId", str(r, "id"));
        // gender is 2 for 女 and 1 for any other sex, an empty one included.
        o.addProperty("gender", "女".equals(str(r, "sex")) ? 2 : 1);
        // Without a family, the family fields are left out, not blanked.
        if (fam != null) {
            o.addProperty("familyId", str(fam, "id"));
            o.addProperty("familyCode", str(fam, "code"));
            o.addProperty("familyNumber", str(fam, "familyNumber"));
            o.addProperty("householderName", str(fam, "householderName"));
        }
        JsonObject village = area(str(r, "code"));
        String town = village == null ? "" : areaName(str(village, "parentCode"));
        o.addProperty("townName", town);
        // villageName repeats villageName1, which residentOut always sets, so get() cannot return
        // null here.
        o.addProperty("villageName", o.get("villageName1").getAsString());
        o.addProperty("townVillageName", town + o.get("villageName1").getAsString());
        JsonArray sp = new JsonArray();
        // spList gathers the packs of every contract of the resident, in contract order.
        for (JsonObject c : contractsOf(str(r, "id"))) for (JsonElement p : packsOf(c)) sp.add(p);
        o.add("spList", sp);
        // The open perinatal card: with it the merged visit (VisitTypeActivity) offers the prenatal/postpartum visits, not 建卡.
        for (JsonObject p : db.where("perinatalConstruction", x -> str(r, "id").equals(str(x, "contractId")) && !Store.truthy(x, "isEnd")))
            o.addProperty("perinatalConstructionId", str(p, "id"));
        o.add("familyList", new JsonArray());
        return o;
    }

    /** A household as a FamilyBean: the householder row, id = family id, members in familyList. */
    JsonObject householdBean(JsonObject fam) {
        // The householder is the family's residentId record or, when that is missing, the first
        // member. With neither, the bean holds only the family fields set below.
        List<JsonObject> members = membersOf(fam);
        JsonObject head = resident(str(fam, "residentId"));
        if (head == null && !members.isEmpty()) head = members.get(0);
        JsonObject o = head == null ? new JsonObject() : familyBean(head, fam);
        // The bean's id becomes the family id as a number, overwriting the resident id that
        // familyBean copied.
        o.addProperty("id", num(fam, "id", 0));
        o.addProperty("familyId", str(fam, "id"));
        o.addProperty("familyCode", str(fam, "code"));
        o.addProperty("familyNumber", str(fam, "familyNumber"));
        o.addProperty("householderName", str(fam, "householderName"));
        // The household counts as signed when any member has a contract, not only the householder.
        boolean signed = false;
        JsonArray list = new JsonArray();
        for (JsonObject m : members) {
            JsonObject b = familyBean(m, fam);
            signed |= b.get("isContract").getAsInt() == 1;
            list.add(b);
        }
        o.addProperty("isContract", signed ? 1 : 0);
        o.add("familyList", list);
        return o;
    }

    /**
     * Returns true as soon as one member has a contract. A family with no members counts as
     * unsigned.
     */
    boolean familySigned(JsonObject fam) {
        for (JsonObject m : membersOf(fam)) if (!contractsOf(str(m, "id")).isEmpty()) return true;
        return false;
    }

    /**
     * Every filter is optional apart from the user's villages, which are matched exactly. code is
     * a prefix, number is a part of familyNumber, and name matches any member's name or the
     * householder name.
     */
    List<JsonObject> myFamilies(Req r) {
        Set<String> v = villages(null);
        String name = r.get("name"), number = r.get("number"), code = r.get("code");
        return db.where("family", f -> v.contains(str(f, "code")) && inArea(f, code)
                && contains(str(f, "familyNumber"), number)
                && (name == null || membersOf(f).stream().anyMatch(m -> str(m, "name").contains(name))
                || str(f, "householderName").contains(name)));
    }

    // ------------------------------------------------------------------ contracts

    JsonArray packsOf(JsonObject contract) {
        // spIdStr, servicePeriod and contractTime are parallel comma lists, so the i-th years and
        // date belong to the i-th pack id. For example, spIdStr "3,5" with servicePeriod "1,2"
        // gives pack 3 one year and pack 5 two years. Entries missing from a shorter list come out
        // empty.
        JsonArray out = new JsonArray();
        String[] ids = str(contract, "spIdStr").split(","), years = str(contract, "servicePeriod").split(","),
                dates = str(contract, "contractTime").split(",");
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            JsonObject p = id.isEmpty() ? null : db.byId("servicePack", id.trim());
            // Empty ids and ids with no stored pack are skipped, but i still moves on, so each
            // later pack keeps its own years and date.
            if (p == null) continue;
            JsonObject o = Store.copy(p);
            // The pack's own item list is dropped from each entry.
            o.remove("list");
            // The member's per-pack years and date, sent joined by "," in pack order (ContractOperateActivity).
            o.addProperty("contractYears", i < years.length ? years[i] : "");
            // The signing screens read a signed pack's years back from servicePeriod.
            if (i < years.length && years[i].trim().matches("\\d+")) o.addProperty("servicePeriod", years[i].trim());
            o.addProperty("contractDate", i < dates.length ? dates[i] : "");
            o.addProperty("startTime", str(contract, "contractTvaStart"));
            o.addProperty("endTime", str(contract, "contractTvaEnd"));
            o.addProperty("count", 0);
            out.add(o);
        }
        return out;
    }

    /** VillagerContractBean of a contract record. */
    JsonObject contractOut(JsonObject c) {
        // The contract fields are sent together with the resident's details, copied under several
        // names. When the resident record is gone, only the contract, its packs and the exam
        // counts are sent.
        JsonObject o = Store.copy(c);
        JsonObject r = resident(str(c, "residentId"));
        if (r != null) {
            o.addProperty("name", str(r, "name"));
            o.addProperty("gender", "女".equals(str(r, "sex")) ? 2 : 1);
            o.addProperty("sex", str(r, "sex"));
            o.addProperty("age", ageYears(str(r, "birthday")));
            o.addProperty("number", str(r, "number"));
            o.addProperty("residentNumber", str(r, "number"));
            o.addProperty("residentCardNo", str(r, "cardNo"));
            o.addProperty("cardNo", str(r, "cardNo"));
            o.addProperty("birthday", str(r, "birthday"));
            o.addProperty("phone", str(r, "phone"));
            o.addProperty("code", str(r, "code"));
            o.addProperty("homeAddress", str(r, "homeAddress"));
            // A contract's own address is kept when set; otherwise the resident's home address
            // fills it.
            if (!has(c, "address")) o.addProperty("address", str(r, "homeAddress"));
            o.addProperty("initial", str(r, "initial"));
            o.addProperty("firstChar", str(r, "initial"));
            o.addProperty("labelNameStr", labelNames(r));
            if (has(r, "familyRelation")) o.add("familyRelation", r.get("familyRelation"));
            o.addProperty("familyId", str(r, "familyId"));
        }
        JsonArray packs = packsOf(c);
        o.add("list", packs);
        // The same pack array goes out as both list and spList.
        o.add("spList", packs);
        examCounts(o, str(c, "residentId"));
        return o;
    }

    /** allCount / yearCount: the resident's health examinations (共体检 / 本年体检). */
    void examCounts(JsonObject o, String residentId) {
        // yearCount keeps the exams whose physical_examination_time starts with the current
        // four-digit year. Exams belong to the resident whose id equals their pId.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        List<JsonObject> exams = db.where("exam", e -> residentId.equals(str(e, "pId")));
        o.addProperty("allCount", exams.size());
        o.addProperty("yearCount", exams.stream().filter(e -> str(e, "physical_examination_time").startsWith(year)).count());
    }

    /**
     * Fails instead of returning null when the id is unknown.
     */
    JsonObject contract(Object id) {
        JsonObject c = db.byId("contract", id);
        if (c == null) throw new Fail("签约不存在: " + id);
        return c;
    }

    /** Answers the id of the householder's contract (else the first member's): the contract AddSuccessActivity shows. */
    private JsonElement saveContract(JsonObject basic, JsonArray members, String groupId) {
        // shown stays JSON null until the first member is saved. A list without a householder
        // therefore answers the first member's contract id, and an empty list answers JSON null.
        JsonElement shown = JsonNull.INSTANCE;
        JsonObject team = null;
        String teamIds = str(basic, "teamId");
        // A teamId in the basic part wins over the current user's teams. Only the first team found
        // fills teamName and teamAddress, while teamTel lists all of them.
        List<JsonObject> teams = teamsOf(teamIds.isEmpty() ? str(me(), "teamIdStr") : teamIds);
        if (!teams.isEmpty()) team = teams.get(0);
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            // A member whose id names a stored contract updates it; a missing, empty or unknown id
            // makes a new contract.
            JsonObject c = has(m, "id") && !str(m, "id").isEmpty() ? db.byId("contract", str(m, "id")) : null;
            boolean isNew = c == null;
            if (isNew) {
                c = new JsonObject();
                c.addProperty("createTime", System.currentTimeMillis());
            }
            // The basic fields are written first and the member's fields after, so a member value
            // replaces a shared value with the same key. The member's id is never copied, so an
            // update keeps its contract id.
            for (Map.Entry<String, JsonElement> b : basic.entrySet()) c.add(b.getKey(), b.getValue());
            for (Map.Entry<String, JsonElement> b : m.entrySet()) if (!"id".equals(b.getKey())) c.add(b.getKey(), b.getValue());
            c.addProperty("groupId", groupId);
            // A missing or empty contractTime becomes today's date.
            if (!has(c, "contractTime") || str(c, "contractTime").isEmpty()) c.addProperty("contractTime", today());
            if (team != null) {
                c.addProperty("teamName", str(team, "teamName"));
                // An existing teamTel is kept as it is, whether it came in this request or from an
                // earlier save.
                if (!has(c, "teamTel")) {
                    // teamTel holds the chosen teams as JSON text (ContractOperateActivity sends it so).
                    JsonArray chosen = new JsonArray();
                    for (JsonObject t : teams) {
                        JsonObject tb = new JsonObject();
                        tb.addProperty("teamId", num(t, "teamId", 0));
                        for (String k : new String[]{"teamName", "tel", "address"}) tb.addProperty(k, str(t, k));
                        chosen.add(tb);
                    }
                    c.addProperty("teamTel", chosen.toString());
                }
                c.addProperty("teamAddress", str(team, "address"));
            }
            // Every save stamps the current user and status 1, updates included.
            c.addProperty("userId", meId());
            c.addProperty("status", 1);
            // The follow-up records link to a resident through "contractId": a new contract takes the resident's id.
            if (isNew && db.byId("contract", str(m, "residentId")) == null && !str(m, "residentId").isEmpty())
                c.addProperty("id", num(m, "residentId", 0));
            // Only new contracts are inserted; an existing one is not inserted again.
            if (isNew) db.insert("contract", c);
            // A member flagged as householder (householder not 0) takes over shown, and later
            // members without the flag do not replace it. For example, members A, B (householder)
            // and C answer B's contract id.
            if (shown.isJsonNull() || num(m, "householder", 0) != 0) shown = new JsonPrimitive(str(c, "id"));
        }
        return shown;
    }

    /**
     * Null or empty text, or JSON that is not an object, gives an empty object. Malformed JSON
     * makes JsonParser throw.
     */
    static JsonObject parseObj(String s) {
        if (s == null || s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /**
     * Works the same way for arrays: null, empty or non-array JSON gives an empty array.
     */
    static JsonArray parseArr(String s) {
        if (s == null || s.isEmpty()) return new JsonArray();
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * Returns up to 10 unused numbers, built as prefix plus i zero-padded to width, with i
     * counting from 1. For example, prefix "11" and width 3 try "11001", "11002" and so on,
     * skipping used ones. Numbers wider than width are not cut, and the search stops below i
     * 100000, so fewer than 10 can come back.
     */
    List<String> freeNumbers(String prefix, int width, Predicate<String> used) {
        List<String> out = new ArrayList<>();
        for (int i = 1; out.size() < 10 && i < 100000; i++) {
            String n = prefix + String.format("%0" + width + "d", i);
            if (!used.test(n)) out.add(n);
        }
        return out;
    }

    // ------------------------------------------------------------------ routes

    private void registerPeople() {
        // ---- users and login
        on("POST", "user/login", r -> {
            // There are two ways in. With no password and a QQ or WeChat union id, the user is
            // found by that id. Otherwise the name must match a username or a phone, and the
            // password must equal the stored one ignoring case.
            String name = r.get("username"), pwd = r.get("password");
            JsonObject u = null;
            if (pwd == null && (r.get("qqUnionId") != null || r.get("wechatUnionId") != null)) {
                u = db.first("user", o -> (r.get("qqUnionId") != null && r.get("qqUnionId").equals(str(o, "qqUnionId")))
                        || (r.get("wechatUnionId") != null && r.get("wechatUnionId").equals(str(o, "wechatUnionId"))));
                if (u == null) throw new Fail(2, "该账号未绑定");
            } else {
                if (name == null) throw new Fail(2, "请输入用户名");
                u = db.first("user", o -> name.equals(str(o, "username")) || name.equals(str(o, "phone")));
                if (u == null || pwd == null || !pwd.equalsIgnoreCase(str(u, "password")))
                    throw new Fail(2, "用户名或密码错误");
            }
            // Any union ids sent are stored on the user, so after a password login they bind the
            // account for later union-id logins.
            if (r.get("qqUnionId") != null) u.addProperty("qqUnionId", r.get("qqUnionId"));
            if (r.get("wechatUnionId") != null) u.addProperty("wechatUnionId", r.get("wechatUnionId"));
            // Logging in switches the single shared current user for every later request.
            currentUserId = num(u, "id", 0);
            StubServer.LOG.info("login: " + str(u, "username"));
            return userOut(u);
        });
        on("GET", "user/selectInfo", r -> {
            JsonObject u = db.byId("user", r.need("id"));
            if (u == null) throw new Fail("用户不存在");
            return userOut(u);
        });
        on("GET", "team/selectByUserId", r -> {
            // A missing userId means the current user.
            JsonObject u = db.byId("user", r.get("userId") == null ? meId() : r.get("userId"));
            if (u == null) throw new Fail("用户不存在");
            return userOut(u);
        });
        on("GET", "user/selectByTeamId", r -> {
            // Each team of the given teamIdStr, or of the current user's, is sent with its users
            // under member.
            JsonArray out = new JsonArray();
            for (JsonObject t : teamsOf(r.get("teamIdStr") == null ? str(me(), "teamIdStr") : r.get("teamIdStr"))) {
                JsonObject o = Store.copy(t);
                o.add("member", Store.array(teamUsers(str(t, "teamId"))));
                out.add(o);
            }
            return out;
        });
        on("GET", "user/selectNotByPage", r -> {
            // Every filter is optional. team must be one of the user's comma-separated team ids,
            // and name is a substring match.
            String org = r.get("orgId"), team = r.get("teamId"), dept = r.get("deptId"), type = r.get("type"), name = r.get("name");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : db.all("user")) {
                if (org != null && !org.equals(str(u, "orgId"))) continue;
                if (dept != null && !dept.equals(str(u, "deptId"))) continue;
                if (type != null && !type.equals(str(u, "type"))) continue;
                if (team != null && !Arrays.asList(str(u, "teamIdStr").split(",")).contains(team)) continue;
                if (!contains(str(u, "name"), name)) continue;
                out.add(userOut(u));
            }
            return Store.array(out);
        });
        on("GET", "user/selectUserByTeamId", r -> {
            String team = r.need("teamId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : teamsOf(team)) {
                for (JsonObject u : teamUsers(str(t, "teamId"))) {
                    JsonObject o = userOut(u);
                    o.addProperty("teamId", str(t, "teamId"));
                    o.addProperty("teamName", str(t, "teamName"));
                    out.add(o);
                }
            }
            return Store.array(out);
        });
        on("GET", "team/getByTeamUsers", r -> {
            // Collects the users of all the current user's teams, each once, in first-seen order.
            Set<String> seen = new LinkedHashSet<>();
            List<JsonObject> out = new ArrayList<>();
            for (String team : str(me(), "teamIdStr").split(","))
                for (JsonObject u : teamUsers(team)) if (seen.add(str(u, "id"))) out.add(u);
            return Store.array(out);
        });
        on("PUT", "user/updateClientId", r -> {
            JsonObject u = db.byId("user", r.need("id"));
            if (u == null) throw new Fail("用户不存在");
            Store.put(u, "clientId", r.get("clientId"));
            return new JsonPrimitive("success");
        });
        on("PUT", "user/updatePassword", r -> {
            // This resets by phone and stores the new password as its MD5 hex.
            String phone = r.need("phone");
            JsonObject u = db.first("user", o -> phone.equals(str(o, "phone")));
            if (u == null) throw new Fail("该手机号未注册");
            u.addProperty("password", md5(r.need("password")));
            return null;
        });
        on("PUT", "user/updatePasswordByRepassword", r -> {
            JsonObject u = db.byId("user", r.need("id"));
            if (u == null) throw new Fail("用户不存在");
            // The old password is compared ignoring case, and the new one is stored lowercased.
            if (!r.need("repassword").equalsIgnoreCase(str(u, "password"))) throw new Fail("原密码错误");
            u.addProperty("password", r.need("password").toLowerCase());
            return null;
        });
        on("PUT", "user/{id}", r -> {
            // The path id picks the user, and merge copies every other parameter except password
            // onto it.
            JsonObject u = db.byId("user", r.p.get("__pathId"));
            if (u == null) throw new Fail("用户不存在");
            merge(u, r, "password");
            return null;
        });
        on("GET", "common/getCounty", r -> Store.array(db.all("county")));

        // ---- areas
        on("GET", "area/select", r -> {
            // Builds a town, village and group tree for each level-2 area whose code starts with
            // the given code; without a code, every level-2 area is included.
            String county = r.get("code");
            JsonArray out = new JsonArray();
            for (JsonObject town : db.where("area", a -> "2".equals(str(a, "level")) && inArea(a, county))) {
                JsonObject t = searchBean(town);
                for (JsonObject v : db.where("area", a -> str(town, "code").equals(str(a, "parentCode")))) {
                    // town → village → village groups (村民小组)
                    JsonObject vb = searchBean(v);
                    for (JsonObject g : db.where("area", a -> str(v, "code").equals(str(a, "parentCode"))))
                        vb.getAsJsonArray("list").add(searchBean(g));
                    t.getAsJsonArray("list").add(vb);
                }
                out.add(t);
            }
            return out;
        });
        // All three team routes share towns; only selectByTeamIdAndResidentInfor also fills
        // residentList.
        on("GET", "area/selectByTeamId", r -> towns(r.get("teamId"), false));
        on("GET", "area/selectByTeamIdAndArea", r -> towns(r.get("teamId"), false));
        on("GET", "area/selectByTeamIdAndResidentInfor", r -> towns(r.get("teamId"), true));

        // ---- residents
        on("POST", "residentInformation/", r -> {
            // Any client id is removed before insert. The answer reads the id back from the record
            // after insert.
            JsonObject o = r.record();
            o.remove("id");
            // Defaults fill only the keys the client did not send.
            if (!has(o, "state")) o.addProperty("state", "1");
            if (!has(o, "emigrationState")) o.addProperty("emigrationState", "0");
            if (!has(o, "erstate")) o.addProperty("erstate", "-1");
            if (!has(o, "recordDate")) o.addProperty("recordDate", today());
            // The initial comes from firstChar, then from an ASCII first letter of the name, else
            // "#".
            if (!has(o, "initial")) o.addProperty("initial", initialOf(r.get("firstChar"), r.get("name")));
            o.addProperty("createUserId", meId());
            db.insert("resident", o);
            // The new resident's id (AddResidentActivity opens the health check-up with it).
            return new JsonPrimitive(num(o, "id", 0));
        });
        on("PUT", "residentInformation/{id}", r -> {
            merge(needResident(r.p.get("__pathId")), r);
            return null;
        });
        on("PUT", "residentInformation/modify/id", r -> {
            merge(needResident(r.need("id")), r);
            return null;
        });
        on("DELETE", "residentInformation/{id}", r -> {
            // needResident runs first, so an unknown id fails before anything is removed. Then the
            // resident and every contract with its residentId go.
            String id = r.p.get("__pathId");
            needResident(id);
            db.remove("resident", o -> id.equals(str(o, "id")));
            db.remove("contract", o -> id.equals(str(o, "residentId")));
            StubServer.LOG.info("resident " + id + " removed, reason " + r.get("remark"));
            return null;
        });
        on("GET", "residentInformation/checkCardNo", r -> {
            // The match ignores case. A match fails the check, and no match answers an empty
            // string.
            String card = r.need("cardNo");
            if (db.first("resident", o -> card.equalsIgnoreCase(str(o, "cardNo"))) != null)
                throw new Fail("该身份证号已建档");
            return new JsonPrimitive("");
        });
        on("GET", "residentInformation/selectAvailableNumber", r -> {
            // Resident numbers are the area code padded out to 17 characters: the width is 17
            // minus the code length, at least 1. For example, a 12-character code gets 5-digit
            // suffixes.
            String code = r.need("code");
            return Store.array(toJson(freeNumbers(code, Math.max(1, 17 - code.length()),
                    n -> db.first("resident", o -> n.equals(str(o, "number"))) != null)));
        });
        // Both search routes answer the same sorted, paged resident search.
        on("GET", "residentInformation/selectBySearchAndCode", r -> page(residentSearch(r), r));
        on("GET", "residentInformation/selectBySearchAndCode2", r -> page(residentSearch(r), r));
        on("GET", "residentInformation/selectBySearchAndCodeAll", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : myResidents()) out.add(residentOut(o));
            return Store.array(out);
        });
        on("GET", "residentInformation/selectLabelByResidentId", r -> {
            // Every leaf label, checked = 1 for the resident's ones with the time saved for it.
            JsonObject res = needResident(r.need("id"));
            List<String> ids = Arrays.asList(str(res, "labelIdStr").split(","));
            // The -1 limit keeps trailing empty entries, so times[i] stays the time of the i-th id
            // in labelIdStr. An id with no entry gets an empty time.
            String[] times = str(res, "labelContent").split(",", -1);
            JsonArray out = new JsonArray();
            for (JsonObject g : db.all("labelGroup")) {
                for (JsonElement e : g.getAsJsonArray("list")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    int at = ids.indexOf(str(l, "id"));
                    // parentId is the id of the group the label sits in.
                    l.addProperty("parentId", num(g, "id", 0));
                    l.addProperty("checked", at < 0 ? 0 : 1);
                    l.addProperty("time", at < 0 || at >= times.length ? "" : times[at].trim());
                    out.add(l);
                }
            }
            return out;
        });
        on("POST", "residentInformation/addLabelByResidentId", r -> {
            JsonObject res = needResident(r.need("id"));
            // labelIdStr and labelContent are replaced whole, not merged. contentStr is the
            // per-label time list that selectLabelByResidentId reads back.
            Store.put(res, "labelIdStr", r.get("labelIdStr") == null ? "" : r.get("labelIdStr"));
            Store.put(res, "labelContent", r.get("contentStr"));
            return null;
        });
        on("GET", "residentInformation/selectNoFamily", r -> {
            // Only residents without a familyId are kept, taken from myResidents and narrowed by
            // an optional code prefix and name.
            Set<String> v = villages(null);
            String code = r.get("code"), name = r.get("name");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : myResidents())
                if (str(o, "familyId").isEmpty() && v.contains(str(o, "code")) && inArea(o, code) && contains(str(o, "name"), name))
                    out.add(residentOut(o));
            return page(out, r);
        });
        on("GET", "residentInformation/selectResByNameOrCardNo", r -> {
            String name = r.get("name"), card = r.get("cardNo"), number = r.get("number");
            // When a record lacks emigrationState or erstate, it is compared as 0 or -1, the same
            // defaults the insert route gives.
            String em = r.get("emigrationState"), er = r.get("erstate");
            Set<String> v = villages(null);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : db.all("resident")) {
                if (!v.contains(str(o, "code")) || !"1".equals(stateOf(o))) continue;
                if (!contains(str(o, "name"), name) || !contains(str(o, "cardNo"), card) || !contains(str(o, "number"), number)) continue;
                if (em != null && !em.equals(def(str(o, "emigrationState"), "0"))) continue;
                if (er != null && !er.equals(def(str(o, "erstate"), "-1"))) continue;
                out.add(residentOut(o));
            }
            return page(out, r);
        });
        on("GET", "residentInformation/selectResidentContract", r -> residentOut(needResident(r.need("id"))));
        on("GET", "residentInformation/selectByCodeContract", r -> {
            // id: a household's family id (FamilyBean.id of the family lists); each row's id is the family id
            // again, which the callers send on as contract/selectDetails2's familyId.
            JsonObject fam = family(r.need("id"));
            if (fam == null) throw new Fail("家庭不存在");
            List<JsonObject> members = membersOf(fam);
            JsonArray inner = new JsonArray();
            for (JsonObject m : members) {
                JsonObject b = familyBean(m, fam);
                b.addProperty("id", num(fam, "id", 0));
                List<JsonObject> cs = contractsOf(str(m, "id"));
                // Here contractId carries the whole contract bean of the member's first contract,
                // or null when there is none.
                if (cs.isEmpty()) b.add("contractId", JsonNull.INSTANCE);
                else b.add("contractId", contractOut(cs.get(0)));
                inner.add(b);
            }
            // The members go out as a single inner array inside a one-item page, so total, pages,
            // pageNum and size are all 1.
            JsonArray outer = new JsonArray();
            outer.add(inner);
            JsonObject o = new JsonObject();
            o.addProperty("total", 1);
            o.addProperty("pages", 1);
            o.addProperty("pageNum", 1);
            o.addProperty("size", 1);
            o.add("list", outer);
            return o;
        });
        on("POST", "residentInformation/updateDisease", r -> {
            // Only the flags sent are changed. "1" or "true" in any case sets true, and anything
            // else sets false.
            JsonObject res = needResident(r.need("residentId"));
            if (r.get("isHypertension") != null) res.addProperty("isHypertension", bool(r.get("isHypertension")));
            if (r.get("isDiabetes") != null) res.addProperty("isDiabetes", bool(r.get("isDiabetes")));
            return null;
        });
        on("PUT", "residentInformation/emigrationRequest", r -> {
            // This marks the move with emigrationState 1, erstate 0 and the target in toCode. The
            // requester and time are kept as JSON text in json. toAreaName is the target's parent
            // name followed by its own name, or the code itself when the area is unknown.
            JsonObject res = needResident(r.need("id"));
            String code = r.need("code");
            res.addProperty("emigrationState", "1");
            res.addProperty("erstate", "0");
            res.addProperty("toCode", code);
            JsonObject json = new JsonObject();
            json.addProperty("emigrationTime", now());
            json.addProperty("reqName", str(me(), "name"));
            JsonObject to = area(code);
            json.addProperty("toAreaName", to == null ? code : areaName(str(to, "parentCode")) + str(to, "name"));
            res.addProperty("json", json.toString());
            // With isCancelContract "1", the resident's contracts are removed at once.
            if ("1".equals(r.get("isCancelContract"))) db.remove("contract", c -> str(res, "id").equals(str(c, "residentId")));
            return null;
        });
        H ocr = r -> {
            // Both OCR routes share this handler: each call lowers ocrBalance in settings by one
            // and answers Store.copy of the stored ocrResult. A balance of 0 or less fails.
            JsonObject s = db.settings;
            long balance = num(s, "ocrBalance", 0);
            if (balance <= 0) throw new Fail("识别次数已用完");
            s.addProperty("ocrBalance", balance - 1);
            if (r.get("base64Content") == null) throw new Fail("缺少身份证图片");
            return Store.copy(s.getAsJsonObject("ocrResult"));
        };
        on("POST", "residentInformation/selectByIDCard", ocr);
        on("POST", "tollInterfaceDetail/selectByIDCardMap", ocr);
        on("GET", "tollInterfaceDetail/selectTollInterfaceCount", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("balance", num(db.settings, "ocrBalance", 0));
            return o;
        });

        // ---- families
        on("POST", "familyResident/insertFamily", r -> {
            // Only the listed keys are copied from the request, and recordDate defaults to today.
            JsonObject fam = new JsonObject();
            for (String k : new String[]{"code", "familyNumber", "householderName", "recordDate", "residentId", "homeAddress"})
                if (r.get(k) != null) fam.addProperty(k, r.get(k));
            if (!has(fam, "recordDate")) fam.addProperty("recordDate", today());
            // FamilyAddActivity sends the householder inside json, with relation 1.
            JsonObject head = r.get("residentId") == null ? headOf(parseArr(r.get("json"))) : needResident(r.get("residentId"));
            // The head fills residentId, plus the householder name and home address when the
            // request left them out.
            if (head != null) fam.addProperty("residentId", num(head, "id", 0));
            if (head != null && !has(fam, "householderName")) fam.addProperty("householderName", str(head, "name"));
            if (head != null && !has(fam, "homeAddress")) fam.addProperty("homeAddress", str(head, "homeAddress"));
            db.insert("family", fam);
            // familyId is written to the head after insert, when the family record carries its id.
            if (head != null) {
                head.addProperty("familyId", str(fam, "id"));
                // familyRelation defaults to 1 when it was not sent or is empty.
                head.addProperty("familyRelation", Integer.parseInt(def(r.get("familyRelation"), "1")));
            }
            // The members in json are linked as well. Entries marked delete unlink a resident only
            // when it belongs to this family.
            applyMembers(fam, parseArr(r.get("json")));
            return null;
        });
        on("DELETE", "familyResident/removeFamily", r -> {
            // Members are unlinked first and then the family record is removed; their contracts
            // are not touched.
            String id = r.need("familyId");
            for (JsonObject m : db.where("resident", o -> id.equals(str(o, "familyId")))) {
                m.remove("familyId");
                m.remove("familyRelation");
            }
            db.remove("family", f -> id.equals(str(f, "id")));
            return null;
        });
        on("DELETE", "familyResident/removeFamilyMember", r -> {
            // Fails when the resident is in another family or in none, so a wrong familyId changes
            // nothing.
            JsonObject m = needResident(r.need("residentId"));
            if (!r.need("familyId").equals(str(m, "familyId"))) throw new Fail("该居民不在此家庭");
            m.remove("familyId");
            m.remove("familyRelation");
            return null;
        });
        on("GET", "familyResident/selectAvailableNumber", r -> {
            // The 5-digit suffix the add screen puts after the area code (familyNumber = code + suffix).
            String code = r.need("code");
            // A suffix is free when code plus suffix is no family's familyNumber. For example,
            // suffix "00001" checks code + "00001".
            return Store.array(toJson(freeNumbers("", 5, n -> db.first("family", o -> (code + n).equals(str(o, "familyNumber"))) != null)));
        });
        on("GET", "familyResident/selectByCode", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : myFamilies(r)) out.add(householdBean(f));
            // sort=desc orders the households by id, highest first; otherwise they keep store
            // order.
            if ("desc".equalsIgnoreCase(r.get("sort"))) out.sort(Comparator.comparing((JsonObject o) -> num(o, "id", 0)).reversed());
            return page(out, r);
        });
        on("GET", "familyResident/selectByCodeapp", r -> {
            List<JsonObject> out = new ArrayList<>();
            // type defaults to 1, which keeps only households with a signed member, while any
            // other type keeps all. isAll=1 answers the whole list without paging.
            for (JsonObject f : myFamilies(r)) if (!"1".equals(def(r.get("type"), "1")) || familySigned(f)) out.add(householdBean(f));
            return "1".equals(r.get("isAll")) ? Store.array(out) : page(out, r);
        });
        on("GET", "familyResident/selectByFamilyId", r -> familyInfo(r.need("id")));
        on("POST", "familyResident/updataHouseholder", r -> {
            JsonObject fam = family(r.need("familyId"));
            if (fam == null) throw new Fail("家庭不存在");
            JsonObject head = needResident(r.need("residentId"));
            JsonObject old = resident(str(fam, "residentId"));
            // The old householder loses relation 1 only when it had relation 1 and is a different
            // resident. The new one gets relation 1 and is linked to this family.
            if (old != null && old != head && "1".equals(str(old, "familyRelation"))) old.remove("familyRelation");
            fam.addProperty("residentId", str(head, "id"));
            fam.addProperty("householderName", str(head, "name"));
            head.addProperty("familyId", str(fam, "id"));
            head.addProperty("familyRelation", 1);
            return null;
        });
        on("POST", "familyResident/updateFamilys", r -> {
            // A posted JSON object wins over the request fields as the body.
            JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : r.record();
            JsonObject fam = family(str(body, "id"));
            if (fam == null) throw new Fail("家庭不存在");
            mergeFamily(fam, body);
            // json: FamilyModifyActivity's member changes [{familyId, residentId, residentName, familyRelation, operation}].
            JsonArray changes = parseArr(r.get("json"));
            applyMembers(fam, changes);
            // After the changes, the first relation-1 member of the list becomes householder.
            // Without one, the householder stays as it was.
            JsonObject head = headOf(changes);
            if (head != null) {
                fam.addProperty("residentId", num(head, "id", 0));
                fam.addProperty("householderName", str(head, "name"));
            }
            return null;
        });
        on("PUT", "familyResident/{id}", r -> {
            JsonObject fam = family(r.p.get("__pathId"));
            if (fam == null) throw new Fail("家庭不存在");
            mergeFamily(fam, r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : r.record());
            return null;
        });

        // ---- contracts
        on("POST", "contract/insertContract", r -> {
            // One nanoTime value is the group id of every contract saved by this call. The answer
            // is the householder's contract id.
            String group = String.valueOf(System.nanoTime());
            return saveContract(parseObj(r.get("basicStr")), parseArr(r.get("listStr")), group);
        });
        on("POST", "contract/insertFamily", r -> {
            // The request fields make one contract, and removing id means no stored contract is
            // updated by it. This route answers the group id, not the contract id.
            JsonObject c = r.record();
            c.remove("id");
            JsonArray one = new JsonArray();
            one.add(c);
            String group = String.valueOf(System.nanoTime());
            saveContract(new JsonObject(), one, group);
            return new JsonPrimitive(group);
        });
        on("PUT", "contract/updateContract", r -> {
            JsonArray members = parseArr(r.get("listStr"));
            // The group of the last member whose contract is found is reused. When none is found,
            // a fresh nanoTime group is used.
            String group = null;
            for (JsonElement e : members) {
                JsonObject m = e.getAsJsonObject();
                JsonObject c = has(m, "id") ? db.byId("contract", str(m, "id")) : null;
                if (c != null) group = str(c, "groupId");
            }
            saveContract(parseObj(r.get("basicStr")), members, group == null ? String.valueOf(System.nanoTime()) : group);
            return null;
        });
        on("GET", "contract/selectByKey", r -> contractOut(contract(r.need("id"))));
        on("GET", "contract/selectInfo", r -> contractOut(contract(r.need("id"))));
        on("GET", "contract/selectContractByPage", r -> {
            Set<String> v = villages(null);
            String name = r.get("name"), code = r.get("code");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.all("contract")) {
                // contractOut runs for every contract before filtering, because code and name come
                // from the resident record it adds.
                JsonObject o = contractOut(c);
                if (v.contains(str(o, "code")) && inArea(o, code) && contains(str(o, "name"), name)) out.add(o);
            }
            out.sort(Store.byText("initial"));
            return page(out, r);
        });
        on("GET", "contract/selectDetails2", r -> {
            List<JsonObject> residents = new ArrayList<>();
            // A family found by familyId wins, and residentId is used only when no family is
            // found. With neither, the answer is an empty array.
            JsonObject fam = family(r.get("familyId"));
            if (fam != null) residents.addAll(membersOf(fam));
            else if (r.get("residentId") != null) residents.add(needResident(r.get("residentId")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : residents) {
                List<JsonObject> cs = contractsOf(str(m, "id"));
                // A member not signed yet comes as a row with id 0 (the signing screens take the first id > 0 as the contract)
                // and no packs (null: ContractMemberAdapter shows 点击选择).
                if (cs.isEmpty()) {
                    JsonObject none = new JsonObject();
                    none.addProperty("id", 0);
                    none.addProperty("residentId", str(m, "id"));
                    // contractOut on this placeholder still fills the resident's details and exam
                    // counts.
                    JsonObject row = contractOut(none);
                    row.remove("spList");
                    out.add(row);
                }
                for (JsonObject c : cs) out.add(contractOut(c));
            }
            return Store.array(out);
        });
        on("DELETE", "contract/deleteContractNew", r -> {
            if (r.get("contractId") != null) {
                JsonObject c = contract(r.get("contractId"));
                // Compared with ==, so only the very object contract() returned is removed.
                db.remove("contract", o -> o == c);
            } else {
                JsonObject fam = family(r.need("familyId"));
                if (fam == null) throw new Fail("家庭不存在");
                for (JsonObject m : membersOf(fam)) db.remove("contract", o -> str(m, "id").equals(str(o, "residentId")));
            }
            return null;
        });

        // ---- labels, packages
        on("GET", "label/selectAllLabel", r -> Store.array(db.all("labelGroup")));
        on("GET", "label/selectLeaf", r -> {
            // Gives copies of every label with an empty list, so each one appears without
            // children.
            JsonArray out = new JsonArray();
            for (JsonObject g : db.all("labelGroup"))
                for (JsonElement l : g.getAsJsonArray("list")) {
                    JsonObject o = l.getAsJsonObject().deepCopy();
                    o.add("list", new JsonArray());
                    out.add(o);
                }
            return out;
        });
        on("GET", "servicePackage/selectNotByPage", r -> {
            // Packs are listed without their item lists; selectInfo answers one pack with its
            // list.
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.all("servicePack")) {
                JsonObject o = Store.copy(p);
                o.remove("list");
                out.add(o);
            }
            return Store.array(out);
        });
        on("GET", "servicePackage/selectInfo", r -> {
            JsonObject p = db.byId("servicePack", r.need("id"));
            if (p == null) throw new Fail("服务包不存在");
            return p;
        });
        on("GET", "servicePackage/selectExecutableApp", r -> {
            // Without an id, every executable pack is sent; with one, only the pack whose id
            // matches.
            String id = r.get("id");
            return Store.array(db.where("executablePack", p -> id == null || id.equals(str(p, "id"))));
        });

        // ---- SMS
        on("POST", "sms/sendSms", r -> {
            String key = r.need("phone") + "/" + def(r.get("category"), "");
            // The code is six digits with leading zeros, for example 4821 becomes "004821". It is
            // kept per phone and category and only logged and printed here.
            String code = String.format("%06d", random.nextInt(1000000));
            synchronized (smsCodes) {
                smsCodes.put(key, code);
            }
            StubServer.LOG.info("SMS code for " + key + ": " + code);
            System.out.println("SMS code for " + key + ": " + code);
            return null;
        });
        on("POST", "sms/checkCode", r -> {
            String key = r.need("phone") + "/" + def(r.get("category"), "");
            String code;
            synchronized (smsCodes) {
                code = smsCodes.get(key);
            }
            // A check does not remove the code; only a new sendSms for the same key replaces it.
            if (code == null || !code.equals(r.get("smsCode"))) throw new Fail("验证码错误");
            return null;
        });
    }

    /**
     * Returns the users whose teamIdStr lists teamId, each tagged with that team's name when the
     * team exists.
     */
    List<JsonObject> teamUsers(String teamId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : db.all("user")) {
            if (!Arrays.asList(str(u, "teamIdStr").split(",")).contains(teamId)) continue;
            JsonObject o = userOut(u);
            JsonObject t = teamsOf(teamId).isEmpty() ? null : teamsOf(teamId).get(0);
            if (t != null) o.addProperty("teamName", str(t, "teamName"));
            out.add(o);
        }
        return out;
    }

    private JsonObject searchBean(JsonObject area) {
        // Holds only code, name and an empty child list, which area/select fills.
        JsonObject o = new JsonObject();
        o.addProperty("code", str(area, "code"));
        o.addProperty("name", str(area, "name"));
        o.add("list", new JsonArray());
        return o;
    }

    /** TownBean list of a team's villages with their counters (and residents for the cache). */
    private JsonArray towns(String teamId, boolean withResidents) {
        Set<String> villages = villages(teamId);
        Map<String, JsonObject> towns = new LinkedHashMap<>();
        String today = today();
        // Villages are grouped into towns by parentCode, in first-seen order. Villages missing
        // from the area data are skipped.
        for (String code : villages) {
            JsonObject v = area(code);
            if (v == null) continue;
            String townCode = str(v, "parentCode");
            JsonObject town = towns.get(townCode);
            if (town == null) {
                town = new JsonObject();
                town.addProperty("code", townCode);
                town.addProperty("name", areaName(townCode));
                town.add("list", new JsonArray());
                towns.put(townCode, town);
            }
            JsonObject o = Store.copy(v);
            o.addProperty("parentName", str(town, "name"));
            if (!has(o, "unifiedCode")) o.addProperty("unifiedCode", code);
            // Only residents with this exact code and state 1 are counted.
            List<JsonObject> residents = db.where("resident", x -> code.equals(str(x, "code")) && "1".equals(stateOf(x)));
            o.addProperty("count", residents.size());
            o.addProperty("residentCount", residents.size());
            // isSignIn is 1 when the current user has a signIn record for this village dated
            // today.
            boolean signed = db.first("signIn", s -> code.equals(str(s, "code")) && String.valueOf(meId()).equals(str(s, "uid"))
                    && Extras.day(s).equals(today)) != null;
            o.addProperty("isSignIn", signed ? 1 : 0);
            o.add("vsMap", Visits.vsMap(this, residents));
            JsonArray list = new JsonArray();
            // residentList holds one contract bean per contract of the village's residents, and
            // stays empty unless withResidents is set.
            if (withResidents) for (JsonObject res : residents) for (JsonObject c : contractsOf(str(res, "id"))) list.add(contractOut(c));
            o.add("residentList", list);
            town.getAsJsonArray("list").add(o);
        }
        return Store.array(new ArrayList<>(towns.values()));
    }

    private List<JsonObject> residentSearch(Req r) {
        // Every filter is optional except the user's villages. search matches name, card number or
        // resident number as a substring, and cardNo is compared upper-cased on both sides.
        String code = r.get("code"), search = r.get("search"), card = r.get("cardNo"), number = r.get("number");
        String state = r.get("state"), gender = r.get("gender"), mark = r.get("mark");
        Set<String> v = villages(null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.all("resident")) {
            if (!v.contains(str(o, "code")) || !inArea(o, code)) continue;
            if (state != null && !state.equals(stateOf(o))) continue;
            if (search != null && !str(o, "name").contains(search) && !str(o, "cardNo").contains(search) && !str(o, "number").contains(search)) continue;
            if (!contains(str(o, "cardNo").toUpperCase(), card == null ? null : card.toUpperCase()) || !contains(str(o, "number"), number)) continue;
            // gender may be sent as the sex text or as a number: "2" matches 女 and "1" any other
            // sex.
            if (gender != null && !gender.equals(str(o, "sex")) && !gender.equals("女".equals(str(o, "sex")) ? "2" : "1")) continue;
            // mark (PerinatalPickActivity): "0" = the perinatal card's pick, a woman (15 or older) without an
            // open card; "1" = a parent's pick, by the gender sent.
            if ("0".equals(mark) && (!"女".equals(str(o, "sex")) || ageYears(str(o, "birthday")) < 15 || db.first("perinatalConstruction",
                    p -> str(o, "id").equals(str(p, "contractId")) && !Store.truthy(p, "isEnd")) != null)) continue;
            out.add(residentOut(o));
        }
        // The result is sorted by initial and then by number, as myResidents is.
        out.sort(Store.byText("initial").thenComparing(Store.byText("number")));
        return out;
    }

    /**
     * Unknown residents are skipped. "delete" unlinks only a member of this family. Any other
     * operation links the resident to this family, moving it out of an earlier one, and sets its
     * relation when one is sent.
     */
    private void applyMembers(JsonObject fam, JsonArray members) {
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            JsonObject res = resident(str(m, "residentId"));
            if (res == null) continue;
            if ("delete".equals(str(m, "operation"))) {
                if (str(fam, "id").equals(str(res, "familyId"))) {
                    res.remove("familyId");
                    res.remove("familyRelation");
                }
            } else {
                res.addProperty("familyId", str(fam, "id"));
                if (has(m, "familyRelation")) res.addProperty("familyRelation", num(m, "familyRelation", 0));
            }
        }
    }

    /** The householder of a member change list (relation 1, not removed), or null. */
    private JsonObject headOf(JsonArray members) {
        // The first relation-1 entry not marked delete is taken, and later entries are not looked
        // at.
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "familyRelation", 0) == 1 && !"delete".equals(str(m, "operation"))) return resident(str(m, "residentId"));
        }
        return null;
    }

    /**
     * Only primitive values are copied onto the family: id, familyList, nulls, objects and arrays
     * are skipped. Each familyList entry links the resident named by residentId, or else by id,
     * and copies its relation as sent.
     */
    private void mergeFamily(JsonObject fam, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if ("id".equals(e.getKey()) || "familyList".equals(e.getKey()) || e.getValue().isJsonNull()) continue;
            if (e.getValue().isJsonPrimitive()) fam.add(e.getKey(), e.getValue());
        }
        if (has(body, "familyList") && body.get("familyList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("familyList")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject res = resident(has(m, "residentId") ? str(m, "residentId") : str(m, "id"));
                if (res == null) continue;
                res.addProperty("familyId", str(fam, "id"));
                if (has(m, "familyRelation")) res.add("familyRelation", m.get("familyRelation"));
            }
        }
    }

    private JsonObject familyInfo(String id) {
        JsonObject fam = family(id);
        if (fam == null) throw new Fail("家庭不存在");
        JsonObject o = Store.copy(fam);
        List<JsonObject> members = membersOf(fam);
        // The 5-digit suffix after the 12-character area code, as FamilyModifyActivity edits it.
        String number = str(fam, "familyNumber");
        // For example, a 17-character number shows its last 5 characters, and a number of 12
        // characters or fewer is shown whole.
        o.addProperty("familyNumberShow", number.length() > 12 ? number.substring(12) : number);
        if (!has(o, "unifiedCode")) o.addProperty("unifiedCode", str(fam, "code"));
        // familyPopulation is always the member count, while permanentPopulation is set to it only
        // when none is stored.
        o.addProperty("familyPopulation", members.size());
        if (!has(o, "permanentPopulation")) o.addProperty("permanentPopulation", members.size());
        JsonArray list = new JsonArray();
        for (JsonObject m : members) list.add(familyBean(m, fam));
        o.add("familyList", list);
        return o;
    }

    /** Copies the request parameters onto a record (id and the listed keys excepted). */
    static void merge(JsonObject rec, Req r, String... except) {
        // id and __pathId are always skipped on top of except. Values go in as strings, so a
        // number sent as a parameter is stored as text.
        List<String> skip = new ArrayList<>(Arrays.asList(except));
        skip.add("id");
        skip.add("__pathId");
        for (Map.Entry<String, String> e : r.p.entrySet()) if (!skip.contains(e.getKey())) rec.addProperty(e.getKey(), e.getValue());
    }

    /**
     * Null and empty both give the default.
     */
    static String def(String v, String d) {
        return v == null || v.isEmpty() ? d : v;
    }

    static boolean bool(String v) {
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    /**
     * A given firstChar wins. Otherwise the name's first character is used when it is ASCII, and
     * anything else, for example a Chinese first character, gives "#".
     */
    static String initialOf(String given, String name) {
        if (given != null && !given.isEmpty()) return given.substring(0, 1).toUpperCase();
        if (name != null && !name.isEmpty() && name.charAt(0) < 128) return name.substring(0, 1).toUpperCase();
        return "#";
    }

    /**
     * Wraps each text as a JSON string, keeping the order.
     */
    static List<JsonElement> toJson(List<String> texts) {
        List<JsonElement> out = new ArrayList<>();
        for (String t : texts) out.add(new JsonPrimitive(t));
        return out;
    }
}
