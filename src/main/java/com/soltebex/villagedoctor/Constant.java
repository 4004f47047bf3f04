package com.soltebex.villagedoctor;

import com.soltebex.villagedoctor.api.utils.NetworkEnvironmentSpUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 服务器地址与 H5 页面地址。
 * The host is a setting: the system property {@code vd.server} (e.g. "http://127.0.0.1:8089/"),
 * which points at the stand-in server on this machine. getBaseUrl and BASE_URLS read it each time
 * they are used; the H5_* addresses take its value when this class is first loaded.
 */
public class Constant {

    /** 服务器地址，以 "/" 结尾（类加载时的设置） */
    public static final String SERVER = server();

    /** 生产环境 */
    public static final String ENV_PRODUCTION = "生产";

    /**
     * 各网络环境的地址，键为环境名（NetworkEnvironmentSpUtil 保存的值）。
     * "api" = 接口地址, "file" = 图片/文件地址 (getBaseUrl(1))
     */
    public static final Map<String, HashMap<String, String>> BASE_URLS = new LinkedHashMap<>();

    static {
        BASE_URLS.put(ENV_PRODUCTION, new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                // "api" and "file" follow the current setting
                return "api".equals(key) || "file".equals(key) ? server() : super.get(key);
            }
        });
    }

    /** 中医体质辨识（新建） */
    public static final String H5_OLD_MEDICINE = SERVER + "h5/oldMedicine.html";
    /** 中医体质辨识（查看） */
    public static final String H5_OLD_MEDICINE_DETAIL = SERVER + "h5/oldMedicineDetail.html";
    /** 中医体质辨识（修改），OldMedicineListActivity */
    public static final String H5_OLD_MEDICINE_DETAIL_zili_modification = SERVER + "h5/oldMedicineEdit.html";
    /** 生活自理能力（修改），OldSelfCareListActivity */
    public static final String H5_OLD_MEDICINE_DETAIL_modification = SERVER + "h5/oldSelfCareEdit.html";
    /** 生活自理能力（新建） */
    public static final String H5_OLD_SELF_CARE = SERVER + "h5/oldSelfCare.html";
    /** 生活自理能力（查看） */
    public static final String H5_OLD_SELF_CARE_DETAIL = SERVER + "h5/oldSelfCareDetail.html";

    /**
     * 当前设置的服务器地址（系统属性 vd.server），以 "/" 结尾
     */
    public static String server() {
        String server = System.getProperty("vd.server", "http://127.0.0.1:8089/");
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * 当前网络环境的地址
     *
     * @param type 0 = 接口地址, 1 = 图片/文件地址
     */
    public static String getBaseUrl(int type) {
        String environment = NetworkEnvironmentSpUtil.getInstance().getNetworkEnvironment();
        HashMap<String, String> urls = BASE_URLS.get(environment);
        if (urls == null) {
            urls = BASE_URLS.get(ENV_PRODUCTION);
        }
        return type == 1 ? urls.get("file") : urls.get("api");
    }
}
