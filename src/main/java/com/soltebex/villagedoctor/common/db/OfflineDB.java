/*
 * Caches work done offline by the logged-in user in the shared database: sign-ins, follow-up
 * services, residents, contracts and follow-up records, each in its own table with the user id in
 * _uid. Save methods build a row from a parameter map or passed objects and return the result of
 * saveBindingId. Each get method returns only the current user's rows and never null. Each delete
 * method removes one row by _id. A second group of methods parses follow-up JSON and pulls out
 * sections by key names taken from the follow-up template, and setFollowUpImg writes an image list
 * into every section.
 */
package com.soltebex.villagedoctor.common.db;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.db.DbManager;
import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.db.sqlite.WhereBuilder;
import com.soltebex.txutils.db.util.KeyValue;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.common.db.model.OfflineContract;
import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;
import com.soltebex.villagedoctor.common.db.model.OfflineResident;
import com.soltebex.villagedoctor.common.db.model.OfflineService;
import com.soltebex.villagedoctor.common.db.model.OfflineSignIn;
import com.soltebex.villagedoctor.common.db.util.DbUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.model.MedicineOld;
import com.soltebex.villagedoctor.module.followup.model.MedicineSelfCafe;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.offline.model.EGC_BCMapBean;
import com.soltebex.villagedoctor.module.offline.model.OtherMapBean;
import com.soltebex.villagedoctor.module.offline.model.PressureMapBean;
import com.soltebex.villagedoctor.module.offline.model.SugarMapBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineDB {
    /**
     * Shared DbManager, obtained once in the static block and used by every method below.
     */
    private static DbManager db;

    static {
        db = DbUtils.getDb();
    }

    /**
     * 保存离线签到数据
     *
     * @param params 参数Map
     * @return 是否保存成功
     */
    public static boolean saveSignInData(Map<String, String> params) {
        try {
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            // With no logged-in user, nothing is written and false is returned.
            if (user != null) {
                OfflineSignIn sign = new OfflineSignIn();
                sign.set_uid(user.getId());
                String code = params.get("code");
                sign.setCode(code);
                sign.setOfflineName(params.get("name"));
                // createTime must be a decimal long string. A missing or malformed value throws
                // NumberFormatException before any write, and the catch turns it into false.
                long time = Long.parseLong(params.get("createTime"));
                sign.setCreateTime(time);
                //更新签到标识为已签
                db.update(VillageBean.class, WhereBuilder.b("code", "=", sign.getCode()), new KeyValue("isSignIn", 1));
                return db.saveBindingId(sign);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据Id删除离线缓存的签到数据
     *
     * @param id 签到数据的 _id
     * @return 是否删除成功
     */
    public static boolean deleteSignInData(int id) {
        try {
            // Returns true whenever delete does not throw, even when no row had this _id. The
            // other delete methods below behave the same way.
            db.delete(OfflineSignIn.class, WhereBuilder.b("_id", "=", id));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前登录用户的离线缓存的签到数据
     *
     * @return 离线保存的签到数据
     */
    public static List<OfflineSignIn> getSignInData() {
        List<OfflineSignIn> list = null;
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            try {
                // The filter is _uid == current user id, so rows cached under another login stay
                // hidden but are kept.
                list = db.selector(OfflineSignIn.class).where("_uid", "==", user.getId()).findAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty list stands in for no user, a failed query or a null result, so callers can
        // iterate without a null check.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 保存离线随访数据
     *
     * @param parameterMap 表单提交的参数Map
     * @return 是否保存成功
     */
    public static boolean saveFollowUpData(Map<String, String> parameterMap) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            try {
                OfflineService offlineService = new OfflineService();
                offlineService.set_uid(user.getId());
                // The json and offlineImg values are stored exactly as given. A missing key passes
                // null to the setter.
                offlineService.setJson(parameterMap.get("json"));
                offlineService.setImg(parameterMap.get("offlineImg"));
                return db.saveBindingId(offlineService);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 根据Id删除离线缓存的随访数据
     *
     * @param id 随访数据的 _id
     * @return 是否删除成功
     */
    public static boolean deleteFollowUpData(int id) {
        try {
            db.delete(OfflineService.class, WhereBuilder.b("_id", "=", id));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置Json中的图片内容
     *
     * @param json Json
     * @param imgs 图片集合
     * @return 设置图片后的Json
     */
    public static String setFollowUpImg(String json, List<String> imgs) {
        // Example: with imgs [a.jpg] and json {"X":{...},"other":[{...},{...}]}, pic is the string
        // ["a.jpg"]. It is added as a "pic" property to X and to both entries of other, and the
        // method returns {"X":{...,"pic":"[\"a.jpg\"]"},"other":[...]}.
        JsonObject jsonObject = getFollowUpItem(json);
        //将图片转换为json数组转换为字符串
        String pic = GsonUtils.toJson(imgs);
        // The output is rebuilt from a HashMap, so its key order need not match the input.
        Map<String, Object> map = new HashMap<>();
        //单独解析other数据，因为它是数组
        List<JsonObject> otherMapBeans = new ArrayList<>();
        for (String key : jsonObject.keySet()) {
            if ("other".equals(key)) {
                JsonArray jsonArray = (JsonArray) jsonObject.get("other");
                for (int i = 0; i < jsonArray.size(); i++) {
                    // Each entry of the other array must be a JSON object, or this cast throws
                    // ClassCastException. This method does not catch it.
                    JsonObject object = (JsonObject) jsonArray.get(i);
                    object.addProperty("pic", pic);
                    otherMapBeans.add(object);
                }
            } else {
                // Every top-level key other than "other" must map to a JSON object. The parsed
                // tree is edited in place before it is copied into map.
                JsonObject object = (JsonObject) jsonObject.get(key);
                object.addProperty("pic", pic);
                map.put(key, object);
            }
        }
        // "other" is written back only when it had at least one entry, so an empty other array is
        // dropped from the result.
        if (otherMapBeans.size() > 0) {
            map.put("other", otherMapBeans);
        }
        //将有图片的Json返回
        return GsonUtils.toJson(map);
    }

    /**
     * 获取的当前登录用户的离线缓存的随访数据
     *
     * @return 离线保存的随访数据
     */
    public static List<OfflineService> getFollowUpData() {
        List<OfflineService> list = null;
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            try {
                list = db.selector(OfflineService.class).where("_uid", "==", user.getId()).findAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 通过Json转换JsonObject
     *
     * @param json json
     * @return 解析后的JsonObject
     */
    public static JsonObject getFollowUpItem(String json) {
        // setFollowUpImg relies on getting back a mutable tree that it can add properties to.
        return GsonUtils.fromJson(json, JsonObject.class);
    }

    /**
     * 获取血压对象
     *
     * @param jsonObject JsonObject
     * @return 离线血压对象
     */
    public static PressureMapBean getFollowUpPressure(JsonObject jsonObject) {
        if (jsonObject != null) {
            // The JSON key for this section is not fixed. It is whatever value the follow-up
            // template holds under the label 血压, so stored JSON and template must use the same key
            // names.
            String pressure = (String) UserSpUtils.getInstance().getFollowUpTemplate().get("血压");
            JsonElement jsonElement = jsonObject.get(pressure);
            // A section that is missing from the JSON gives null rather than an empty bean.
            if (jsonElement != null) {
                return GsonUtils.fromJson(jsonElement, PressureMapBean.class);
            }
        }
        return null;
    }

    /**
     * 获取血糖对象
     *
     * @param jsonObject JsonObject
     * @return 随机血糖对象
     */
    public static SugarMapBean getFollowUpSugar(JsonObject jsonObject) {
        if (jsonObject != null) {
            // Same lookup as getFollowUpPressure, using the template label 血糖, and parsed into
            // SugarMapBean.
            String blood = (String) UserSpUtils.getInstance().getFollowUpTemplate().get("血糖");
            JsonElement jsonElement = jsonObject.get(blood);
            if (jsonElement != null) {
                return GsonUtils.fromJson(jsonElement, SugarMapBean.class);
            }
        }
        return null;
    }

    /**
     * 获取心电
     *
     * @param jsonObject JsonObject
     * @return 心电对象
     */
    public static EGC_BCMapBean getFollowUpEGC(JsonObject jsonObject) {
        if (jsonObject != null) {
            // Same lookup, using the label 心电. The result type is shared with getFollowUpBC.
            String cardiogram = (String) UserSpUtils.getInstance().getFollowUpTemplate().get("心电");
            JsonElement jsonElement = jsonObject.get(cardiogram);
            if (jsonElement != null) {
                return GsonUtils.fromJson(jsonElement, EGC_BCMapBean.class);
            }
        }
        return null;
    }

    /**
     * 获取B超
     *
     * @param jsonObject JsonObject
     * @return B超
     */
    public static EGC_BCMapBean getFollowUpBC(JsonObject jsonObject) {
        if (jsonObject != null) {
            // Same lookup, using the label B超. It parses into the same EGC_BCMapBean type as
            // getFollowUpEGC, and only the template label differs.
            String bBus = (String) UserSpUtils.getInstance().getFollowUpTemplate().get("B超");
            JsonElement jsonElement = jsonObject.get(bBus);
            if (jsonElement != null) {
                return GsonUtils.fromJson(jsonElement, EGC_BCMapBean.class);
            }
        }
        return null;
    }

    /**
     * 获取其他检查
     *
     * @param jsonObject JsonObject
     * @return 其他检查集合
     */
    public static List<OtherMapBean> getFollowUpOther(JsonObject jsonObject) {
        if (jsonObject != null) {
            // Unlike the other sections, "other" is a fixed key rather than a template value, and
            // it holds an array. It is parsed into a list with a TypeToken.
            JsonElement jsonElement = jsonObject.get("other");
            if (jsonElement != null) {
                return GsonUtils.fromJson(jsonElement, new TypeToken<List<OtherMapBean>>() {
                });
            }
        }
        // Null input or a missing other section gives null, not an empty list.
        return null;
    }

    /**
     * 保存居民管理离线数据
     */
    public static boolean saveResidentData(Map<String, String> parameterMap) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        String name = parameterMap.get("name");
        String code = parameterMap.get("code");
        OfflineResident residentOffline = new OfflineResident();
        residentOffline.set_uid(user.getId());
        // The whole parameter map is serialised as the row's json. Only name is copied separately,
        // into offlineInfo, and the save time goes into offlineTime.
        residentOffline.setJson(GsonUtils.toJson(parameterMap));
        residentOffline.setOfflineInfo(name);
        residentOffline.setOfflineTime(System.currentTimeMillis());
        // Only DbException is caught around the save, so a runtime exception raised while building
        // the row reaches the caller.
        try {
            return db.saveBindingId(residentOffline);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean saveResidentModifyData(Map<String, String> parameterMap) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        String id = parameterMap.get("id");
        String name = parameterMap.get("name");
        String code = parameterMap.get("code");
        OfflineResident residentOffline = new OfflineResident();
        residentOffline.set_uid(user.getId());
        // Same as saveResidentData, except that the map's id entry is also copied onto the row
        // with setId.
        residentOffline.setId(id);
        residentOffline.setJson(GsonUtils.toJson(parameterMap));
        residentOffline.setOfflineInfo(name);
        residentOffline.setOfflineTime(System.currentTimeMillis());
        try {
            return db.saveBindingId(residentOffline);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除离线居民管理数据
     */
    public static boolean deleteResidentData(int id) {
        try {
            db.delete(OfflineResident.class, WhereBuilder.b("_id", "=", id));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取离线居民管理数据
     */
    public static List<OfflineResident> getResidentData() {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        List<OfflineResident> list = null;
        if (user != null) {
            try {
                list = db.selector(OfflineResident.class).where("_uid", "==", user.getId()).findAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 保存签约离线数据
     */
    public static boolean saveContractData(Map<String, String> parameterMap) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        String name = parameterMap.get("name");
        OfflineContract contract = new OfflineContract();
        // Builds the row as saveResidentData does, but in the OfflineContract table, with name as
        // offlineInfo.
        contract.set_uid(user.getId());
        contract.setJson(GsonUtils.toJson(parameterMap));
        contract.setOfflineInfo(name);
        contract.setOfflineTime(System.currentTimeMillis());
        try {
            return db.saveBindingId(contract);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除签约离线数据
     */
    public static boolean deleteContractData(int id) {
        try {
            db.delete(OfflineContract.class, WhereBuilder.b("_id", "=", id));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取签约离线数据
     */
    public static List<OfflineContract> getContractData() {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        List<OfflineContract> list = null;
        if (user != null) {
            try {
                list = db.selector(OfflineContract.class).where("_uid", "==", user.getId()).findAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 保存离线的随访记录数据
     */
    public static boolean saveFollowupData(Map<String, String> parameterMap) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        try {
            String followupId = parameterMap.get("key_followup_id");
            String followupInfo = parameterMap.get("key_followup_info");
            String contractId = parameterMap.get("contractId");
            if (user != null) {
                OfflineFollowup followup = new OfflineFollowup();
                followup.set_uid(user.getId());
                followup.setJson(GsonUtils.toJson(parameterMap));
                followup.setContractId(contractId);
                // key_followup_id becomes offlineId through StringUtils.parseInteger, with 0 as
                // the fallback. For example, "12" gives 12. key_followup_info becomes offlineInfo,
                // contractId is copied, and the whole map is kept as json.
                int offlineId = StringUtils.parseInteger(followupId, 0);
                followup.setOfflineId(offlineId);
                followup.setOfflineInfo(followupInfo);
                followup.setOfflineTime(System.currentTimeMillis());
                return db.saveBindingId(followup);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes an OfflineFollowup with the fixed offlineId 400. Here followUpInfo is stored as json
     * and the item's name as offlineInfo.
     */
    public static boolean saveFollowupOldData(String followUpInfo, MedicineOld item) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            try {
                OfflineFollowup followup = new OfflineFollowup();
                followup.set_uid(user.getId());
                followup.setJson(followUpInfo);
                followup.setContractId(item.getContractId());
                // String.valueOf(400) parsed back through parseInteger yields 400.
                int offlineId = StringUtils.parseInteger(String.valueOf(400), 0);
                followup.setOfflineId(offlineId);
                followup.setOfflineInfo(item.getName());
                followup.setOfflineTime(System.currentTimeMillis());
                return db.saveBindingId(followup);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Like saveFollowupOldData, but with offlineId 401. The two strings take different roles:
     * followUpParameter becomes json and followUpInfo becomes offlineInfo.
     */
    public static boolean saveFollowupOldSelfCafeData(String followUpInfo, String followUpParameter, MedicineSelfCafe item) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            try {
                OfflineFollowup followup = new OfflineFollowup();
                followup.set_uid(user.getId());
                followup.setJson(followUpParameter);
                followup.setContractId(item.getContractId());
                int offlineId = StringUtils.parseInteger(String.valueOf(401), 0);
                followup.setOfflineId(offlineId);
                followup.setOfflineInfo(followUpInfo);
                followup.setOfflineTime(System.currentTimeMillis());
                return db.saveBindingId(followup);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 删除离线的随访记录数据
     */
    public static boolean deleteFollowupData(int id) {
        try {
            db.delete(OfflineFollowup.class, WhereBuilder.b("_id", "=", id));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取离线的随访记录数据
     */
    public static List<OfflineFollowup> getFollowupData() {
        List<OfflineFollowup> list = null;
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            try {
                // Same per-user filter and empty-list fallback as getSignInData.
                list = db.selector(OfflineFollowup.class).where("_uid", "==", user.getId()).findAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
