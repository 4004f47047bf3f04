/*
 * Supplies fixed code-to-label dictionaries for form fields. Each static method builds and returns
 * a new LinkedHashMap whose String keys are the stored codes and whose values are the Chinese
 * display labels. Because the map is linked, iteration follows insertion order, so option lists
 * appear in the order written here rather than in hash order. The methods share no state and may
 * be called in any order, and each call yields a fresh map, so a caller that edits its copy leaves
 * later calls unchanged.
 */
package com.soltebex.villagedoctor.module.followup.utils;

import java.util.LinkedHashMap;

public class MentalSupplyUtils {
    public static LinkedHashMap<String, String> getAccountType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "城镇");
        map.put("2", "农村");
        return map;
    }

    public static LinkedHashMap<String, String> getEmploymentType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(9);
        map.put("1", "在岗工人");
        map.put("2", "在岗管理者");
        map.put("3", "农民");
        map.put("4", "下岗或无业");
        map.put("5", "在校学生");
        map.put("6", "退休");
        map.put("7", "专业技术人员");
        map.put("8", "其他");
        map.put("9", "不详");
        return map;
    }

    /**
     * Key "1" is inserted before "0", so an iterated option list shows consent first. Lookups need
     * the exact string code: a numeric 1 or a padded "01" instead of "1" returns null.
     */
    public static LinkedHashMap<String, String> getInformedConsentType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "同意参加管理");
        map.put("0", "不同意参加管理");
        return map;
    }

    public static LinkedHashMap<String, String> getSymptomType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(12);
        map.put("1", "幻觉");
        map.put("2", "交流困难");
        map.put("3", "猜疑");
        map.put("4", "喜怒无常");
        map.put("5", "行为怪异");
        map.put("6", "兴奋话多");
        map.put("7", "伤人毁物");
        map.put("8", "悲观厌世");
        map.put("9", "无故外走");
        map.put("10", "自语自笑");
        map.put("11", "孤僻懒散");
        map.put("12", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getCaptivityType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "无关锁");
        map.put("2", "关锁");
        map.put("3", "关锁已解除");
        return map;
    }

    public static LinkedHashMap<String, String> getOutpatientType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "未治");
        map.put("2", "间断门诊治疗");
        map.put("3", "连续门诊治疗");
        return map;
    }

    public static LinkedHashMap<String, String> getTreatmentEffectType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "临床痊愈");
        map.put("2", "好转");
        map.put("3", "无变化");
        map.put("4", "加重");
        return map;
    }

    public static LinkedHashMap<String, String> getDangerBehaviorType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(7);
        map.put("1", "轻度滋事");
        map.put("2", "肇事");
        map.put("3", "肇祸");
        map.put("4", "其他危害行为");
        map.put("5", "自伤");
        map.put("6", "自杀未遂");
        map.put("7", "无");
        return map;
    }

    public static LinkedHashMap<String, String> getFinancialSituationType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "贫困，在当地贫困线标准以下");
        map.put("2", "非贫困");
        return map;
    }

    /**
     * Here "0" means no and "1" means yes. The same-named method in MentalUtils codes no as "1"
     * and yes as "2", so a stored value must be decoded with the dictionary it was written with.
     */
    public static LinkedHashMap<String, String> getWhetherOrNotType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("0", "否");
        map.put("1", "是");
        return map;
    }

    /**
     * Code "0" records that no certificate has been received, and "1" and "2" tell a
     * mental-disability certificate apart from another kind.
     */
    public static LinkedHashMap<String, String> getDisabilityType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("0", "未领取");
        map.put("1", "精神残疾人证");
        map.put("2", "其他残疾人证");
        return map;
    }
}
