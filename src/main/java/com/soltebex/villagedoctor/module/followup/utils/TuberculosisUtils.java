/*
 * Supplies option lists for tuberculosis follow-up forms, each returned as a new LinkedHashMap
 * from string code to Chinese label in insertion order. The guardian, medicine-usage and dosage
 * lists match TuberculosisFirstUtils code for code. The visit-type and symptom lists extend the
 * versions in that file.
 */
package com.soltebex.villagedoctor.module.followup.utils;

import java.util.LinkedHashMap;

public class TuberculosisUtils {
    //督导者
    public static LinkedHashMap<String, String> getGuardianType() {
        LinkedHashMap<String, String> guardianType = new LinkedHashMap<>(4);
        guardianType.put("1", "医生");
        guardianType.put("2", "家属");
        guardianType.put("3", "自服药");
        guardianType.put("4", "其他");
        return guardianType;
    }

    //就诊方式
    public static LinkedHashMap<String, String> getVisitType() {
        // Adds "3" for telephone to the clinic and home codes of
        // TuberculosisFirstUtils.getVisitType.
        LinkedHashMap<String, String> visitType = new LinkedHashMap<>(3);
        visitType.put("1", "门诊");
        visitType.put("2", "家庭");
        visitType.put("3", "电话");
        return visitType;
    }

    //存在症状
    public static LinkedHashMap<String, String> getSymptomType() {
        // Holds eleven entries, "0" to "10". Joint pain at "6" moves each later symptom up one
        // code compared with TuberculosisFirstUtils; ringing in the ears and hearing loss, for
        // example, is "10" here and "9" there.
        LinkedHashMap<String, String> symptomType = new LinkedHashMap<>(11);
        symptomType.put("0", "没有症状");
        symptomType.put("1", "咳嗽咳痰");
        symptomType.put("2", "低热盗汗");
        symptomType.put("3", "咯血或血痰");
        symptomType.put("4", "胸痛消瘦");
        symptomType.put("5", "恶心纳差");
        symptomType.put("6", "关节疼痛");
        symptomType.put("7", "头痛失眠");
        symptomType.put("8", "视物模糊");
        symptomType.put("9", "皮肤瘙痒、皮疹");
        symptomType.put("10", "耳鸣、听力下降");
        return symptomType;
    }

    //用药情况
    public static LinkedHashMap<String, String> getMedicineUsagesType() {
        LinkedHashMap<String, String> medicineUsagesType = new LinkedHashMap<>(2);
        medicineUsagesType.put("1", "每日");
        medicineUsagesType.put("2", "间歇");
        return medicineUsagesType;
    }

    //剂量类型
    public static LinkedHashMap<String, String> getMedicineDosageType() {
        LinkedHashMap<String, String> medicineDosageType = new LinkedHashMap<>(4);
        medicineDosageType.put("1", "固定剂量复合制剂");
        medicineDosageType.put("2", "散装药");
        medicineDosageType.put("3", "板式组合药");
        medicineDosageType.put("4", "注射剂");
        return medicineDosageType;
    }

    //药物不良反应
    public static LinkedHashMap<String, String> getBadEffectType() {
        // "1" is none and "2" is present, reversing the yes-first order of
        // TuberculosisFirstUtils.getPersonalRoomType.
        LinkedHashMap<String, String> badEffectType = new LinkedHashMap<>(2);
        badEffectType.put("1", "无");
        badEffectType.put("2", "有");
        return badEffectType;
    }

    //停治原因
    public static LinkedHashMap<String, String> getStopTreatmentType() {
        // "1" is course completed, "2" is death, "3" is lost and "4" is a move to
        // multidrug-resistant treatment.
        LinkedHashMap<String, String> stopTreatmentType = new LinkedHashMap<>(4);
        stopTreatmentType.put("1", "完成疗程");
        stopTreatmentType.put("2", "死亡");
        stopTreatmentType.put("3", "丢失");
        stopTreatmentType.put("4", "转入耐多药治疗");
        return stopTreatmentType;
    }
}
