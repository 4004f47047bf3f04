/*
 * Holds the code-to-label dictionaries for follow-up visit records, such as visit mode, reasons a
 * visit did not happen, causes of death, risk grade, symptoms and medication compliance. Every
 * static method returns a newly built LinkedHashMap keyed by the string code, so iteration order
 * matches the order of the put calls and each caller gets its own copy. Several methods share
 * names with methods in MentalSupplyUtils. The danger-behavior and captivity maps match those
 * entry for entry, while the yes/no, treatment-effect and symptom maps differ in their codes or
 * labels.
 */
package com.soltebex.villagedoctor.module.followup.utils;

import java.util.LinkedHashMap;

public class MentalUtils {
    public static LinkedHashMap<String, String> getVisitType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "门诊");
        map.put("2", "家庭访视");
        map.put("3", "电话");
        return map;
    }

    public static LinkedHashMap<String, String> getNotVisitType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "外出打工");
        map.put("2", "迁居他处");
        map.put("3", "走失");
        map.put("4", "连续3次未到访");
        map.put("5", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getDeathType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(6);
        map.put("1", "躯体疾病");
        map.put("2", "自杀");
        map.put("3", "他杀");
        map.put("4", "意外");
        map.put("5", "精神疾病相关并发症");
        map.put("6", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getDeathDiseaseType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(8);
        map.put("1", "传染病和寄生虫病");
        map.put("2", "肿瘤");
        map.put("3", "心脏病");
        map.put("4", "脑血管病");
        map.put("5", "呼吸系统疾病");
        map.put("6", "消化系统疾病");
        map.put("7", "其他疾病");
        map.put("8", "不详");
        return map;
    }

    /**
     * Risk grades run from "0" to "5", and each label is the grade number followed by a grade
     * suffix, so the code and the displayed level always agree.
     */
    public static LinkedHashMap<String, String> getRiskAssessmentType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(6);
        map.put("0", "0级");
        map.put("1", "1级");
        map.put("2", "2级");
        map.put("3", "3级");
        map.put("4", "4级");
        map.put("5", "5级");
        return map;
    }

    /**
     * Uses the same twelve codes as the symptom map in MentalSupplyUtils; only the label under "9"
     * is worded differently.
     */
    public static LinkedHashMap<String, String> getPresentSymptomType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(12);
        map.put("1", "幻觉");
        map.put("2", "交流困难");
        map.put("3", "猜疑");
        map.put("4", "喜怒无常");
        map.put("5", "行为怪异");
        map.put("6", "兴奋话多");
        map.put("7", "伤人毁物");
        map.put("8", "悲观厌世");
        map.put("9", "无故出走");
        map.put("10", "自语自笑");
        map.put("11", "孤僻懒散");
        map.put("12", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getSelfConsciousnessType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "自知力完全");
        map.put("2", "自知力不全");
        map.put("3", "自知力缺失");
        return map;
    }

    public static LinkedHashMap<String, String> getSleepType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "良好");
        map.put("2", "一般");
        map.put("3", "较差");
        return map;
    }

    /**
     * Codes skip from "3" to "9", where "9" marks the item as not applicable. The adverse-effect
     * and treatment-effect maps use the same code for that meaning.
     */
    public static LinkedHashMap<String, String> getSocialWorkType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "良好");
        map.put("2", "一般");
        map.put("3", "较差");
        map.put("9", "此项不适用");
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

    public static LinkedHashMap<String, String> getCaptivityType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "无关锁");
        map.put("2", "关锁");
        map.put("3", "关锁已解除");
        return map;
    }

    /**
     * Starts at "0" for never hospitalised, then "1" for currently in hospital and "2" for
     * previously but not now.
     */
    public static LinkedHashMap<String, String> getInpatientType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("0", "未住院");
        map.put("1", "目前正在住院");
        map.put("2", "曾住院，现未住院");
        return map;
    }

    /**
     * Code "1" means none and "2" means present, so a lab-result flag of "1" records an absence.
     */
    public static LinkedHashMap<String, String> getLabInspectionType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "无");
        map.put("2", "有");
        return map;
    }

    public static LinkedHashMap<String, String> getMedicineComplianceType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "按医嘱规律用药");
        map.put("2", "间断用药");
        map.put("3", "不用药");
        map.put("4", "医嘱勿需用药");
        return map;
    }

    public static LinkedHashMap<String, String> getBadEffectType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "无");
        map.put("2", "有");
        map.put("9", "此项不适用");
        return map;
    }

    /**
     * Adds "9" (not applicable) to the four outcomes in the MentalSupplyUtils version, so code "9"
     * decoded with that map returns null.
     */
    public static LinkedHashMap<String, String> getTreatmentEffectType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "痊愈");
        map.put("2", "好转");
        map.put("3", "无变化");
        map.put("4", "加重");
        map.put("9", "此项不适用");
        return map;
    }

    /**
     * Referral uses "1" for no and "2" for yes, matching getWhetherOrNotType below rather than the
     * 0/1 coding in MentalSupplyUtils.
     */
    public static LinkedHashMap<String, String> getIsReferralType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "否");
        map.put("2", "是");
        return map;
    }

    public static LinkedHashMap<String, String> getRecoveryType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "生活劳动能力");
        map.put("2", "职业训练");
        map.put("3", "学习能力");
        map.put("4", "社会交往");
        map.put("5", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getVisitCategoryType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "不稳定");
        map.put("2", "基本稳定");
        map.put("3", "稳定");
        return map;
    }

    public static LinkedHashMap<String, String> getVisitTargetType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "患者本人");
        map.put("2", "患者家属、监护人");
        map.put("3", "其他知情人");
        return map;
    }

    /**
     * No is "1" and yes is "2". A boolean converted to "0" or "1" will not match as intended: "0"
     * is absent from the map and "1" reads as no.
     */
    public static LinkedHashMap<String, String> getWhetherOrNotType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "否");
        map.put("2", "是");
        return map;
    }
}
