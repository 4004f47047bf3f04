/*
 * Stores the logged-in user's session in one private SharedPreferences file. Plain values are kept
 * as primitives: the offline flag, follow-up type, county and team ids, and the sign-in and
 * first-bind flags. Lists of beans go through putObject and getList as Gson JSON. All callers
 * share one instance; each accessor looks the file up again and writes with apply, so a write is
 * visible to the next read at once while disk writing happens later. getAreaByCode and
 * getFollowUpTemplate derive their results from stored lists, and clear wipes every key at logout.
 */
package com.soltebex.villagedoctor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.module.chart.model.DeviceType;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.search.model.SearchBean;
import com.soltebex.villagedoctor.module.team.model.TeamBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel1;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 当前登录用户的会话数据（SharedPreferences，对象以 Gson 的 JSON 保存）：
 * 离线模式、随访类型、团队区域、县区、团队、签到、设备、服务项目（及由其得出的随访模板）。
 */
public class UserSpUtils {
    /**
     * Renaming the file or any key leaves earlier saved data unread, and the getters then return
     * their defaults.
     */
    private static final String FILE_NAME = "xxt_app_user";

    private static final String KEY_OFFLINE_MODE = "offline_mode";
    private static final String KEY_FOLLOWUP_TYPE = "followup_type";
    private static final String KEY_TEAM_AREA = "team_area";
    private static final String KEY_TEAM_AREA2 = "team_area2";
    private static final String KEY_ALL_AREA = "all_area";
    private static final String KEY_COUNTY_ID = "county_id";
    private static final String KEY_TEAM_ID_STRING = "team_id_string";
    private static final String KEY_TEAMS = "teams";
    private static final String KEY_IS_SIGN_IN = "is_sign_in";
    private static final String KEY_DEVICE_TYPES = "device_types";
    private static final String KEY_BIND_DEVICES = "bind_devices";
    private static final String KEY_SERVICE_EXECUTABLE = "service_executable";
    private static final String KEY_SERVICE_CHECKED = "service_checked";
    private static final String KEY_FIRST_BIND_DEVICE = "first_bind_device";

    private static UserSpUtils instance = null;

    /**
     * One Gson instance serves every key, and Gson instances are safe to share across threads.
     */
    private final Gson gson = new Gson();

    public static UserSpUtils getInstance() {
        if (instance == null) {
            synchronized (UserSpUtils.class) {
                if (instance == null) {
                    instance = new UserSpUtils();
                }
            }
        }
        return instance;
    }

    private UserSpUtils() {
    }

    /**
     * The preferences of the running application (looked up each time).
     */
    private SharedPreferences sp() {
        // CusApplication must already be created before any call. Android caches the
        // SharedPreferences object per file name, so repeating this lookup does not reload the
        // file.
        return CusApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 清空会话（退出登录）
     */
    public void clear() {
        // Removes every key, so afterwards isFirstBindDevice reads true again and isOfflineMode
        // reads false.
        sp().edit().clear().apply();
    }

    // ---------------------------------------------------------------- 离线模式

    public boolean isOfflineMode() {
        return sp().getBoolean(KEY_OFFLINE_MODE, false);
    }

    public void setOfflineMode(boolean offlineMode) {
        sp().edit().putBoolean(KEY_OFFLINE_MODE, offlineMode).apply();
    }

    // ---------------------------------------------------------------- 随访类型（首页所选，如 "200"、"500"、"600"）

    public String getFollowupType() {
        // Returns "" when the value was never set or after clear.
        return sp().getString(KEY_FOLLOWUP_TYPE, "");
    }

    public void setFollowupType(String followupType) {
        sp().edit().putString(KEY_FOLLOWUP_TYPE, followupType).apply();
    }

    // ---------------------------------------------------------------- 团队区域

    /**
     * 团队的乡镇（各带村列表），供区域筛选
     */
    public List<SearchBean> getTeamArea() {
        return getList(KEY_TEAM_AREA, new TypeToken<List<SearchBean>>() {
        }.getType());
    }

    public void setTeamArea(List<SearchBean> teamArea) {
        putObject(KEY_TEAM_AREA, teamArea);
    }

    /**
     * 团队的乡镇原始数据（TownBean，各带村列表）
     */
    public List<TownBean> getTeamArea2() {
        return getList(KEY_TEAM_AREA2, new TypeToken<List<TownBean>>() {
        }.getType());
    }

    public void setTeamArea2(List<TownBean> teamArea2) {
        putObject(KEY_TEAM_AREA2, teamArea2);
    }

    /**
     * 本县区的全部区域（三级：乡镇 - 村 - 组），来自 AppServiceManager.getAllArea
     */
    public List<SearchBean> getAllArea() {
        return getList(KEY_ALL_AREA, new TypeToken<List<SearchBean>>() {
        }.getType());
    }

    public void setAllArea(List<SearchBean> allArea) {
        putObject(KEY_ALL_AREA, allArea);
    }

    /**
     * 由三级区域编码得到区域名称，如 "青山镇东村一组"；找不到的一级不计入
     *
     * @param code3 一级编码
     * @param code2 二级编码
     * @param code  三级编码
     */
    public String getAreaByCode(String code3, String code2, String code) {
        // Walks the three levels in turn, using code3 for the first level, code2 for the second
        // and code for the third. Names are appended only while each level matches. If the
        // first-level code matches but the second does not, only the first name is returned, and
        // an unmatched first level gives "".
        StringBuilder sb = new StringBuilder();
        // getAllArea parses the whole stored JSON on every call, so each getAreaByCode call pays
        // that cost.
        List<SearchBean> level1 = getAllArea();
        SearchBean bean1 = findByCode(level1, code3);
        if (bean1 != null) {
            sb.append(bean1.getName());
            SearchBean bean2 = findByCode(bean1.getList(), code2);
            if (bean2 != null) {
                sb.append(bean2.getName());
                SearchBean bean3 = findByCode(bean2.getList(), code);
                if (bean3 != null) {
                    sb.append(bean3.getName());
                }
            }
        }
        return sb.toString();
    }

    private SearchBean findByCode(List<SearchBean> list, String code) {
        // A null list (nothing saved, or a level without children) or a null code gives null. If
        // codes repeat, the first match wins.
        if (list == null || code == null) return null;
        for (SearchBean bean : list) {
            if (code.equals(bean.getCode())) {
                return bean;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- 县区、团队

    public String getCountyId() {
        return sp().getString(KEY_COUNTY_ID, "");
    }

    public void setCountyId(String countyId) {
        sp().edit().putString(KEY_COUNTY_ID, countyId).apply();
    }

    /**
     * 用户所在团队的 id，逗号分隔
     */
    public String getTeamIdString() {
        return sp().getString(KEY_TEAM_ID_STRING, "");
    }

    public void setTeamIdString(String teamIdString) {
        sp().edit().putString(KEY_TEAM_ID_STRING, teamIdString).apply();
    }

    public List<TeamBean> getTeams() {
        return getList(KEY_TEAMS, new TypeToken<List<TeamBean>>() {
        }.getType());
    }

    public void setTeams(List<TeamBean> teams) {
        putObject(KEY_TEAMS, teams);
    }

    // ---------------------------------------------------------------- 签到

    /**
     * 今日是否已签到
     */
    public boolean getIsSignIn() {
        return sp().getBoolean(KEY_IS_SIGN_IN, false);
    }

    public void setIsSignIn(boolean isSignIn) {
        sp().edit().putBoolean(KEY_IS_SIGN_IN, isSignIn).apply();
    }

    // ---------------------------------------------------------------- 随访模板（键：血压、血糖、心电、B超 …）

    /**
     * 随访模板：服务项目的模板名 → 模板 id（文本），取自可执行服务套餐。
     * 义诊上传的 JSON 以模板 id 为各项的键（UploadPresenter.uploadData），离线记录据此取回各项。
     */
    public Map<String, Object> getFollowUpTemplate() {
        // Walks packages, then level-1 items, then level-2 items, skipping null child lists and
        // entries without a template name. A later entry with the same name overwrites an earlier
        // one. When nothing is saved, the result is an empty map, not null.
        Map<String, Object> map = new HashMap<>();
        List<TeamPackageBean> packages = getServiceExecutable();
        if (packages != null) {
            for (TeamPackageBean bean : packages) {
                if (bean.getList() == null) continue;
                for (TeamPackageLevel1 level1 : bean.getList()) {
                    if (level1.getList() == null) continue;
                    for (TeamPackageLevel2 level2 : level1.getList()) {
                        if (level2.getTemplateName() != null) {
                            map.put(level2.getTemplateName(), String.valueOf(level2.getTemplateId()));
                        }
                    }
                }
            }
        }
        return map;
    }

    // ---------------------------------------------------------------- 设备

    /**
     * 健康设备品牌（离线时由 MyMockInterceptor 返回）
     */
    public List<DeviceType> getDeviceTypes() {
        return getList(KEY_DEVICE_TYPES, new TypeToken<List<DeviceType>>() {
        }.getType());
    }

    public void saveDeviceTypes(List<DeviceType> deviceTypes) {
        putObject(KEY_DEVICE_TYPES, deviceTypes);
    }

    /**
     * 已绑定设备（离线时由 MyMockInterceptor 返回）
     */
    public List<DeviceBean> getBindDevices() {
        return getList(KEY_BIND_DEVICES, new TypeToken<List<DeviceBean>>() {
        }.getType());
    }

    public void saveBindDevices(List<DeviceBean> bindDevices) {
        putObject(KEY_BIND_DEVICES, bindDevices);
    }

    /**
     * 是否第一次绑定血压/血糖设备
     */
    public boolean isFirstBindDevice() {
        // Defaults to true, so a fresh install or a cleared session counts as a first bind.
        return sp().getBoolean(KEY_FIRST_BIND_DEVICE, true);
    }

    public void setFirstBindDevice(boolean firstBindDevice) {
        sp().edit().putBoolean(KEY_FIRST_BIND_DEVICE, firstBindDevice).apply();
    }

    // ---------------------------------------------------------------- 服务项目

    /**
     * 可执行服务套餐（离线时由 MyMockInterceptor 返回）
     */
    public List<TeamPackageBean> getServiceExecutable() {
        return getList(KEY_SERVICE_EXECUTABLE, new TypeToken<List<TeamPackageBean>>() {
        }.getType());
    }

    public void saveServiceExecutable(List<TeamPackageBean> serviceExecutable) {
        putObject(KEY_SERVICE_EXECUTABLE, serviceExecutable);
    }

    /**
     * 已勾选的服务项目
     */
    public ArrayList<TeamPackageLevel1> getServiceChecked() {
        // The TypeToken names ArrayList, so Gson builds an ArrayList here. The result is null when
        // nothing was saved.
        return getList(KEY_SERVICE_CHECKED, new TypeToken<ArrayList<TeamPackageLevel1>>() {
        }.getType());
    }

    public void saveServiceChecked(List<TeamPackageLevel1> serviceChecked) {
        putObject(KEY_SERVICE_CHECKED, serviceChecked);
    }

    // ----------------------------------------------------------------

    private void putObject(String key, Object value) {
        // A null value removes the key, so the next getList returns null instead of parsing the
        // JSON text "null".
        if (value == null) {
            sp().edit().remove(key).apply();
        } else {
            sp().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /**
     * 未保存过时返回 null
     */
    private <T> T getList(String key, Type type) {
        String json = sp().getString(key, null);
        // A missing or empty string gives null, so callers must handle null rather than expect an
        // empty list. Stored JSON that no longer fits the bean type makes fromJson throw
        // JsonSyntaxException.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, type);
    }
}
