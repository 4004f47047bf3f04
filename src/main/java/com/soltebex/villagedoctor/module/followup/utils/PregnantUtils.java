/*
 * Supplies fixed option lists for pregnancy and postpartum follow-up forms. Each static method
 * builds and returns a new LinkedHashMap from a code string to its Chinese display label. Because
 * a LinkedHashMap keeps insertion order, iterating a map yields its options in the order they were
 * put, which in every method here is ascending code order. No state is shared between calls, so a
 * caller may change a returned map without affecting later calls. The constructor argument is only
 * an initial capacity, so a map holding more entries than that number simply grows.
 */
package com.soltebex.villagedoctor.module.followup.utils;

import java.util.LinkedHashMap;

public class PregnantUtils {

    //个人婚育史
    public static LinkedHashMap<String, String> getMarriage() {
        // Code "1" is no and "2" is yes; getTransfer uses the same no-first, yes-second order.
        LinkedHashMap<String, String> marriage = new LinkedHashMap<>(2);
        marriage.put("1", "否");
        marriage.put("2", "是");
        return marriage;
    }

    public static LinkedHashMap<String, String> getMarriageFamily() {
        // Codes run from "1" for none, through parents and paternal grandparents, to "4" for
        // maternal grandparents.
        LinkedHashMap<String, String> marriageFamily = new LinkedHashMap<>(4);
        marriageFamily.put("1", "无");
        marriageFamily.put("2", "父母");
        marriageFamily.put("3", "祖父母");
        marriageFamily.put("4", "外祖父母");
        return marriageFamily;
    }

    //既往史
    public static LinkedHashMap<String, String> getHistory() {
        // Code "1" means none and "8" means other, with specific conditions such as heart disease
        // ("2") and diabetes ("7") between them.
        LinkedHashMap<String, String> history = new LinkedHashMap<>(8);
        history.put("1", "无");
        history.put("2", "心脏病");
        history.put("3", "肾脏疾病");
        history.put("4", "肝脏疾病");
        history.put("5", "高血压");
        history.put("6", "贫血");
        history.put("7", "糖尿病");
        history.put("8", "其他");
        return history;
    }

    //家族史
    public static LinkedHashMap<String, String> getFamilyHistory() {
        // "1" is none, "2" is hereditary disease, "3" is mental illness and "4" is other.
        LinkedHashMap<String, String> familyHistory = new LinkedHashMap<>(4);
        familyHistory.put("1", "无");
        familyHistory.put("2", "遗传性疾病史");
        familyHistory.put("3", "精神疾病史");
        familyHistory.put("4", "其他");
        return familyHistory;
    }

    //个人史
    public static LinkedHashMap<String, String> getPersonalHistory() {
        // "1" is nothing special and "7" is other; codes "2" to "6" name exposures such as smoking
        // and radiation.
        LinkedHashMap<String, String> personalHistory = new LinkedHashMap<>(7);
        personalHistory.put("1", "无特殊");
        personalHistory.put("2", "吸烟");
        personalHistory.put("3", "饮酒");
        personalHistory.put("4", "服用药物");
        personalHistory.put("5", "接触有毒有害物质");
        personalHistory.put("6", "接触放射线");
        personalHistory.put("7", "其他");
        return personalHistory;
    }

    //历次妊娠
    public static LinkedHashMap<String, String> getHistoryOfPregnancy() {
        // Unlike most lists here there is no none entry, so codes "1" to "6" each name an adverse
        // outcome, starting with spontaneous miscarriage.
        LinkedHashMap<String, String> historyOfPregnancy = new LinkedHashMap<>(6);
        historyOfPregnancy.put("1", "自然流产");
        historyOfPregnancy.put("2", "人工流产");
        historyOfPregnancy.put("3", "死胎");
        historyOfPregnancy.put("4", "死产");
        historyOfPregnancy.put("5", "新生儿死亡");
        historyOfPregnancy.put("6", "出生缺陷儿");
        return historyOfPregnancy;
    }

    //尿常规
    public static LinkedHashMap<String, String> getUrineRoutine() {
        // Codes "1" to "4" name urine findings (protein, sugar, ketones, occult blood) and "5" is
        // other.
        LinkedHashMap<String, String> urineRoutine = new LinkedHashMap<>(5);
        urineRoutine.put("1", "尿蛋白");
        urineRoutine.put("2", "尿糖");
        urineRoutine.put("3", "尿酮体");
        urineRoutine.put("4", "尿潜血");
        urineRoutine.put("5", "其他");
        return urineRoutine;
    }

    public static LinkedHashMap<String, String> getHepatitisB() {
        // Labels are returned verbatim, so the asterisk on codes "2" to "5" is part of the
        // displayed text; code "1" has none.
        LinkedHashMap<String, String> hepatitisB = new LinkedHashMap<>(5);
        hepatitisB.put("1", "乙型肝炎表面抗原");
        hepatitisB.put("2", "乙型肝炎表面抗体*");
        hepatitisB.put("3", "乙型肝炎 e 抗原*");
        hepatitisB.put("4", "乙型肝炎 e 抗体*");
        hepatitisB.put("5", "乙型肝炎核心抗体*");
        return hepatitisB;
    }

    //阴道分泌物
    public static LinkedHashMap<String, String> getVaginalSecretions() {
        // "1" is no abnormality, "2" and "3" name specific organisms, and "4" is other.
        LinkedHashMap<String, String> vaginalSecretions = new LinkedHashMap<>(4);
        vaginalSecretions.put("1", "未见异常");
        vaginalSecretions.put("2", "滴虫");
        vaginalSecretions.put("3", "假丝酵母菌");
        vaginalSecretions.put("4", "其他");
        return vaginalSecretions;
    }

    //阴道清洁度
    public static LinkedHashMap<String, String> getVaginalCleanliness() {
        LinkedHashMap<String, String> vaginalCleanliness = new LinkedHashMap<>(4);
        vaginalCleanliness.put("1", "Ⅰ度");
        vaginalCleanliness.put("2", "Ⅱ度");
        vaginalCleanliness.put("3", "Ⅲ度");
        vaginalCleanliness.put("4", "Ⅳ度");
        return vaginalCleanliness;
    }

    public static LinkedHashMap<String, String> getMD() {
        // Returns "1" for negative and "2" for positive.
        LinkedHashMap<String, String> MD = new LinkedHashMap<>(2);
        MD.put("1", "阴性");
        MD.put("2", "阳性");
        return MD;
    }

    public static LinkedHashMap<String, String> getGuidanceFirst() {
        // Here "2" is psychological and "3" is nutrition, which is the reverse of getGuidanceS2,
        // getGuidanceS3 and getGuidanceS4_5. A stored code therefore has to be read against the
        // list it came from.
        LinkedHashMap<String, String> guidanceFirst = new LinkedHashMap<>(6);
        guidanceFirst.put("1", "生活方式");
        guidanceFirst.put("2", "心理");
        guidanceFirst.put("3", "营养");
        guidanceFirst.put("4", "避免致畸因素和疾病对胚胎的不良影响");
        guidanceFirst.put("5", "产前筛查宣传告知");
        guidanceFirst.put("6", "其他");
        return guidanceFirst;
    }

    public static LinkedHashMap<String, String> getGuidanceS2() {
        // Codes "1" to "4" (lifestyle, nutrition, psychological, exercise) match the first four
        // codes of getGuidanceS3 and getGuidanceS4_5.
        LinkedHashMap<String, String> guidanceS2 = new LinkedHashMap<>(5);
        guidanceS2.put("1", "生活方式");
        guidanceS2.put("2", "营养");
        guidanceS2.put("3", "心理");
        guidanceS2.put("4", "运动");
        guidanceS2.put("5", "其他");
        return guidanceS2;
    }

    public static LinkedHashMap<String, String> getGuidanceS3() {
        // "5" is self-monitoring and "6" is breastfeeding, followed by "7" for other.
        LinkedHashMap<String, String> guidanceS3 = new LinkedHashMap<>(7);
        guidanceS3.put("1", "生活方式");
        guidanceS3.put("2", "营养");
        guidanceS3.put("3", "心理");
        guidanceS3.put("4", "运动");
        guidanceS3.put("5", "自我监护");
        guidanceS3.put("6", "母乳喂养");
        guidanceS3.put("7", "其他");
        return guidanceS3;
    }

    public static LinkedHashMap<String, String> getGuidanceS4_5() {
        // Inserting labour preparation at "6" pushes breastfeeding to "7" and other to "8". Codes
        // "6" and "7" therefore mean different things here than in getGuidanceS3.
        LinkedHashMap<String, String> guidanceS4_5 = new LinkedHashMap<>(8);
        guidanceS4_5.put("1", "生活方式");
        guidanceS4_5.put("2", "营养");
        guidanceS4_5.put("3", "心理");
        guidanceS4_5.put("4", "运动");
        guidanceS4_5.put("5", "自我监测");
        guidanceS4_5.put("6", "分娩准备");
        guidanceS4_5.put("7", "母乳喂养");
        guidanceS4_5.put("8", "其他");
        return guidanceS4_5;
    }

    public static LinkedHashMap<String, String> getException() {
        // "1" is no abnormality and "2" is abnormal.
        LinkedHashMap<String, String> e = new LinkedHashMap<>(2);
        e.put("1", "未见异常");
        e.put("2", "异常");
        return e;
    }

    //分类
    public static LinkedHashMap<String, String> getClassify() {
        // "1" is recovered and "2" is not recovered.
        LinkedHashMap<String, String> classify  = new LinkedHashMap<>(2);
        classify.put("1", "已恢复");
        classify.put("2", "未恢复");
        return classify;
    }

    public static LinkedHashMap<String, String> getGuidance1() {
        // Runs from "1" for personal hygiene to "5" for newborn care and feeding, with "6" for
        // other.
        LinkedHashMap<String, String> guidance1 = new LinkedHashMap<>(6);
        guidance1.put("1", "个人卫生");
        guidance1.put("2", "心理");
        guidance1.put("3", "营养");
        guidance1.put("4", "母乳喂养");
        guidance1.put("5", "新生儿护理与喂养");
        guidance1.put("6", "其他");
        return guidance1;
    }

    public static LinkedHashMap<String, String> getGuidance2() {
        // Runs from "1" for psychological care to "4" for maternal nutrition, with "5" for other.
        LinkedHashMap<String, String> guidance2 = new LinkedHashMap<>(5);
        guidance2.put("1", "心理保健");
        guidance2.put("2", "性保健与避孕");
        guidance2.put("3", "婴儿喂养");
        guidance2.put("4", "产妇营养");
        guidance2.put("5", "其他");
        return guidance2;
    }

    //是否转诊
    public static LinkedHashMap<String, String> getTransfer() {
        // "1" is none and "2" is yes.
        LinkedHashMap<String, String> transfer = new LinkedHashMap<>(2);
        transfer.put("1", "无");
        transfer.put("2", "有");
        return transfer;
    }
    public static LinkedHashMap<String, String> getTreatment() {
        // "1" closes the case and "2" refers. In both this list and getTransfer, code "2" is the
        // referral choice.
        LinkedHashMap<String, String> treatment = new LinkedHashMap<>(2);
        treatment.put("1", "结案");
        treatment.put("2", "转诊");
        return treatment;
    }

    public static LinkedHashMap<String, String> getProject() {
        // Keys start at "2" (visit 2) and end at "5", so get("1") returns null. The four entries
        // exceed the initial capacity of 2, and the map grows to hold them.
        LinkedHashMap<String, String> project = new LinkedHashMap<>(2);
        project.put("2", "第 2 次");
        project.put("3", "第 3 次");
        project.put("4", "第 4 次");
        project.put("5", "第 5 次");
        return project;
    }

    public static LinkedHashMap<String, String> getProtein() {
        // Codes "1" to "6" map to "-", "+", "+-", "++", "+++" and "++++" in that order, so "+-" is
        // code "3", coming after "+".
        LinkedHashMap<String, String> project = new LinkedHashMap<>(2);
        project.put("1", "-");
        project.put("2", "+");
        project.put("3", "+-");
        project.put("4", "++");
        project.put("5", "+++");
        project.put("6", "++++");
        return project;
    }

}
