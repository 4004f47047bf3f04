/*
 * Supplies option lists for a first tuberculosis follow-up. Each static method returns a new
 * LinkedHashMap from code to Chinese label, kept in insertion order. Most keys are strings
 * starting at "1", but getSymptomType starts at "0" and getVisitType2 uses Integer keys. Several
 * lists repeat the ones in TuberculosisUtils code for code, while the symptom lists in the two
 * files differ from code "6" onward.
 */
package com.soltebex.villagedoctor.module.followup.utils;

import java.util.LinkedHashMap;

public class TuberculosisFirstUtils {
    //就诊方式
    public static LinkedHashMap<String, String> getVisitType() {
        // "1" is clinic and "2" is home; the TuberculosisUtils version adds "3" for telephone.
        LinkedHashMap<String, String> visitType = new LinkedHashMap<>(2);
        visitType.put("1", "门诊");
        visitType.put("2", "家庭");
        return visitType;
    }
    public static LinkedHashMap<Integer, String> getVisitType2() {
        // Holds the same labels as getVisitType but keyed by Integer, so get("1") on this map
        // returns null and a lookup needs get(1).
        LinkedHashMap<Integer, String> visitType = new LinkedHashMap<>(2);
        visitType.put(1, "门诊");
        visitType.put(2, "家庭");
        return visitType;
    }

    //患者分型
    public static LinkedHashMap<String, String> getPatientType() {
        // "1" is new treatment and "2" is retreatment.
        LinkedHashMap<String, String> patientType = new LinkedHashMap<>(2);
        patientType.put("1", "初治");
        patientType.put("2", "复治");
        return patientType;
    }

    //菌型
    public static LinkedHashMap<String, String> getSputumBacteriumType() {
        // "1" is positive, "2" is negative and "3" means sputum was not tested.
        LinkedHashMap<String, String> sputumBacteriumType = new LinkedHashMap<>(3);
        sputumBacteriumType.put("1", "阳性");
        sputumBacteriumType.put("2", "阴性");
        sputumBacteriumType.put("3", "未查痰");
        return sputumBacteriumType;
    }

    //耐药性检查
    public static LinkedHashMap<String, String> getMedicineResistanceType() {
        // "1" is resistant, "2" is not resistant and "3" is not tested.
        LinkedHashMap<String, String> medicineResistanceType = new LinkedHashMap<>(3);
        medicineResistanceType.put("1", "耐药");
        medicineResistanceType.put("2", "非耐药");
        medicineResistanceType.put("3", "未检测");
        return medicineResistanceType;
    }

    //存在症状
    public static LinkedHashMap<String, String> getSymptomType() {
        LinkedHashMap<String, String> symptomType = new LinkedHashMap<>(10);
        // "0" means no symptoms and "1" to "9" name symptoms. TuberculosisUtils inserts joint pain
        // at "6", so headache and insomnia, for example, is "6" here but "7" there.
        symptomType.put("0", "没有症状");
        symptomType.put("1", "咳嗽咳痰");
        symptomType.put("2", "低热盗汗");
        symptomType.put("3", "咯血或血痰");
        symptomType.put("4", "胸痛消瘦");
        symptomType.put("5", "恶心纳差");
        symptomType.put("6", "头痛失眠");
        symptomType.put("7", "视物模糊");
        symptomType.put("8", "皮肤瘙痒、皮疹");
        symptomType.put("9", "耳鸣、听力下降");
        return symptomType;
    }

    //用药情况
    public static LinkedHashMap<String, String> getMedicineUsagesType() {
        LinkedHashMap<String, String> medicineUsagesType = new LinkedHashMap<>(2);
        // "1" is daily and "2" is intermittent.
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

    //督导者
    public static LinkedHashMap<String, String> getGuardianType() {
        // Identical to TuberculosisUtils.getGuardianType: "1" is doctor, "2" is family member, "3"
        // is self-administered and "4" is other.
        LinkedHashMap<String, String> guardianType = new LinkedHashMap<>(4);
        guardianType.put("1", "医生");
        guardianType.put("2", "家属");
        guardianType.put("3", "自服药");
        guardianType.put("4", "其他");
        return guardianType;
    }

    //居室条件单间
    public static LinkedHashMap<String, String> getPersonalRoomType() {
        LinkedHashMap<String, String> personalRoomType = new LinkedHashMap<>(2);
        // "1" means a single room is available and "2" means it is not. This is the reverse of the
        // none-first order in TuberculosisUtils.getBadEffectType.
        personalRoomType.put("1", "有");
        personalRoomType.put("2", "无");
        return personalRoomType;
    }

    //居室通风状况
    public static LinkedHashMap<String, String> getVentilationType() {
        LinkedHashMap<String, String> ventilationType = new LinkedHashMap<>(3);
        // "1" is good, "2" is fair and "3" is poor.
        ventilationType.put("1", "良好");
        ventilationType.put("2", "一般");
        ventilationType.put("3", "差");
        return ventilationType;
    }

    //健康教育掌握情况
    public static LinkedHashMap<String, String> getHealthTrainType() {
        // "1" is mastered and "2" is not mastered.
        LinkedHashMap<String, String> healthTrainType = new LinkedHashMap<>(2);
        healthTrainType.put("1", "掌握");
        healthTrainType.put("2", "未掌握");
        return healthTrainType;
    }

}
