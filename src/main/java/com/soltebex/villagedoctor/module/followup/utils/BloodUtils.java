/*
 * Builds fixed option lists for follow-up, health-examination and eye-screening forms, each one
 * returned by its own static method as a LinkedHashMap from a string code ("1", "2", …) to a
 * Chinese display label. The methods share no state and need no call order. Every call builds and
 * fills a new map, so a caller may add, remove or relabel entries without affecting later calls or
 * other callers. Insertion order is kept, so iterating a map yields the options in the order they
 * are put. A code's meaning holds only within one method: the same code can carry opposite labels
 * in two lists.
 */
package com.soltebex.villagedoctor.module.followup.utils;

import java.util.LinkedHashMap;

/**
 * Has only static methods and no fields, so nothing has to be created or initialised before a
 * method is called.
 */
public class BloodUtils {
    /*
    随访方式
     */
    public static LinkedHashMap<String, String> getVisitType() {
        // Codes map to visit modes: "1" clinic, "2" home, "3" telephone. For example
        // getVisitType().get("2") returns "家庭", and get("4") returns null because only three codes
        // are put.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "门诊");
        map.put("2", "家庭");
        map.put("3", "电话");

        return map;
    }

    /*
    心理调整
     */
    public static LinkedHashMap<String, String> getPsychology() {
        // Uses a good/fair/poor scale with codes "1" to "3". getDoctorCompliance puts the same
        // three labels into a separate map, so editing this list leaves that one unchanged.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "良好");
        map.put("2", "一般");
        map.put("3", "差");

        return map;
    }

    /*
    遵医行为
     */
    public static LinkedHashMap<String, String> getDoctorCompliance() {
        // Has the same good/fair/poor labels and codes as getPsychology but is built
        // independently. Code "3" means poor in both lists.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "良好");
        map.put("2", "一般");
        map.put("3", "差");

        return map;
    }

    /*
    服药依从性
     */
    public static LinkedHashMap<String, String> getMedicineCompliance() {
        // Codes run from regular ("1") through intermittent ("2") to not taking medicine ("3").
        // getCompliance fills an identical list on its own, so a change here is not seen there.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "规律");
        map.put("2", "间断");
        map.put("3", "不服药");

        return map;
    }

    /**
     * Two options: "1" none and "2" present. This is the same code order as getReferral and the
     * reverse of getHaveOrNot, so code "1" does not mean the same thing across methods.
     */
    public static LinkedHashMap<String, String> getBadEffect() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "无");
        map.put("2", "有");

        return map;
    }

    /*
    本次随访分类
     */
    public static LinkedHashMap<String, String> getVisitCategory() {
        // Classifies this visit as satisfactory control, unsatisfactory control, adverse reaction
        // or complication, coded "1" to "4" in that order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "控制满意");
        map.put("2", "控制不满意");
        map.put("3", "不良反应");
        map.put("4", "并发症");

        return map;
    }

    //血压
    /*
    血压症状
     */
    public static LinkedHashMap<String, String> getSymptomBP() {
        // Blood-pressure symptom list with "1" as no symptoms and eight specific symptoms from "2"
        // to "9". The map only defines labels; nothing here stops code "1" from being chosen
        // together with the others.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(9);
        map.put("1", "无症状");
        map.put("2", "头痛头晕");
        map.put("3", "恶心呕吐");
        map.put("4", "眼花耳鸣");
        map.put("5", "呼吸困难");
        map.put("6", "心悸胸闷");
        map.put("7", "鼻衄出血不止");
        map.put("8", "四肢发麻");
        map.put("9", "下肢水肿");

        return map;
    }

    /*
    摄盐情况
     */
    public static LinkedHashMap<String, String> getSalt() {
        // Salt intake is graded light, medium and heavy as "1" to "3", so the code rises with the
        // amount.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "轻");
        map.put("2", "中");
        map.put("3", "重");

        return map;
    }
    //空腹血糖

    /*
    空腹血糖症状
     */
    public static LinkedHashMap<String, String> getSymptomBS() {
        // Fasting blood-glucose symptoms, again with "1" as none. Some labels also appear in
        // getPhysicalSymptoms under other codes: blurred vision is "5" here and "15" there.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(9);
        map.put("1", "无症状");
        map.put("2", "多饮");
        map.put("3", "多食");
        map.put("4", "多尿");
        map.put("5", "视力模糊");
        map.put("6", "感染");
        map.put("7", "手脚麻木");
        map.put("8", "下肢浮肿");
        map.put("9", "体重明显下降");

        return map;
    }

    /*
    足背动脉搏动
     */
    public static LinkedHashMap<String, String> getPulse() {
        // Dorsal foot artery pulse: palpable and normal, weakened, or absent. The side is not part
        // of these labels; getPulseSub codes it separately.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "触及正常");
        map.put("2", "减弱");
        map.put("3", "消失");

        return map;
    }

    /**
     * Side qualifier for the pulse finding: "1" both sides, "2" left, "3" right.
     */
    public static LinkedHashMap<String, String> getPulseSub() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "双侧");
        map.put("2", "左侧");
        map.put("3", "右侧");

        return map;
    }

    /*
    低血糖反应
     */
    public static LinkedHashMap<String, String> getGlucopeniaEffect() {
        // Hypoglycaemic reactions graded none, occasional and frequent as "1" to "3".
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "无");
        map.put("2", "偶尔");
        map.put("3", "频繁");

        return map;
    }


    /**
     * Has ten entries with codes "1" to "10". Because the keys are strings, sorting them as text
     * would put "10" between "1" and "2". Insertion order is what keeps "其他" (other) last when the
     * map is iterated.
     */
    public static LinkedHashMap<String, String> getHealthConditions() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(9);
        map.put("1", "健康");
        map.put("2", "发热（体温≥37.3℃）");
        map.put("3", "乏力");
        map.put("4", "干咳");
        map.put("5", "鼻塞");
        map.put("6", "流涕");
        map.put("7", "咽痛");
        map.put("8", "腹泻");
        map.put("9", "呼吸困难");
        map.put("10", "其他");

        return map;
    }

    /**
     * The largest list, with 25 codes: "1" is no symptoms and "25" is other. Sorted as text, keys
     * "10" to "19" would come before "2", so the numeric order depends on insertion order.
     */
    public static LinkedHashMap<String, String> getPhysicalSymptoms() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(25);
        map.put("1", "无症状");
        map.put("2", "头疼");
        map.put("3", "头晕");
        map.put("4", "心悸");
        map.put("5", "胸闷");
        map.put("6", "胸痛");
        map.put("7", "慢性咳嗽");
        map.put("8", "咳痰");
        map.put("9", "呼吸困难");
        map.put("10", "多饮");
        map.put("11", "多尿");
        map.put("12", "体重下降");
        map.put("13", "乏力");
        map.put("14", "关节肿痛");
        map.put("15", "视力模糊");
        map.put("16", "手脚麻木");
        map.put("17", "尿急");
        map.put("18", "尿痛");
        map.put("19", "便秘");
        map.put("20", "腹泻");
        map.put("21", "恶心呕吐");
        map.put("22", "眼花");
        map.put("23", "耳鸣");
        map.put("24", "乳房胀痛");
        map.put("25", "其他");

        return map;
    }

    /**
     * Exercise frequency runs from daily ("1") to no exercise ("4").
     */
    public static LinkedHashMap<String, String> getExerciseFrequency() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "每天");
        map.put("2", "每周一次以上");
        map.put("3", "偶尔");
        map.put("4", "不锻炼");

        return map;
    }

    /**
     * Dietary habits: balanced, mainly meat and mainly vegetarian, then preference for salt, oil
     * and sugar as "4" to "6".
     */
    public static LinkedHashMap<String, String> getDietaryHabit() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(6);
        map.put("1", "荤素均衡");
        map.put("2", "荤食为主");
        map.put("3", "素食为主");
        map.put("4", "嗜盐");
        map.put("5", "嗜油");
        map.put("6", "嗜糖");

        return map;
    }

    /**
     * Smoking status: never, quit, or currently smoking.
     */
    public static LinkedHashMap<String, String> getSmokingStatus() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "从不吸烟");
        map.put("2", "已戒烟");
        map.put("3", "吸烟");

        return map;
    }

    /**
     * Drinking frequency runs from never ("1") to daily ("4"). This is the reverse of
     * getExerciseFrequency, where "1" is the most frequent.
     */
    public static LinkedHashMap<String, String> getDrinkingFrequency() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "从不");
        map.put("2", "偶尔");
        map.put("3", "经常");
        map.put("4", "每天");

        return map;
    }

    /**
     * Kind of alcohol: spirits, beer, wine, yellow wine, or other.
     */
    public static LinkedHashMap<String, String> getDrinkingType() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "白酒");
        map.put("2", "啤酒");
        map.put("3", "红酒");
        map.put("4", "黄酒");
        map.put("5", "其他");

        return map;
    }

    /**
     * "1" is yes and "2" is no, the opposite code order to getChest, where "1" is no.
     */
    public static LinkedHashMap<String, String> getWhetherADrunken() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "是");
        map.put("2", "否");

        return map;
    }

    /**
     * "1" has not stopped drinking, "2" has stopped.
     */
    public static LinkedHashMap<String, String> getIsAbstinence() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "未戒酒");
        map.put("2", "已戒酒");

        return map;
    }

    /**
     * Hearing: heard, or unclear or unable to hear.
     */
    public static LinkedHashMap<String, String> getHearing() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "听见");
        map.put("2", "听不清或无法听见");

        return map;
    }

    /**
     * Motor function: completes the actions smoothly, or cannot complete any of them alone.
     */
    public static LinkedHashMap<String, String> getMotorFunction() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "可顺利完成");
        map.put("2", "无法独立完成任何一个动作");

        return map;
    }

    /**
     * Dentition findings: normal, missing teeth, caries, or dentures. A count is coded separately
     * by getDentitionNumber.
     */
    public static LinkedHashMap<String, String> getDentition() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "正常");
        map.put("2", "缺齿");
        map.put("3", "龋齿");
        map.put("4", "义齿(假牙)");

        return map;
    }

    /**
     * Keys and labels are the same strings "1" to "8", so a stored code is also the number shown.
     * For example, get("5") returns "5".
     */
    public static LinkedHashMap<String, String> getDentitionNumber() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(8);
        map.put("1", "1");
        map.put("2", "2");
        map.put("3", "3");
        map.put("4", "4");
        map.put("5", "5");
        map.put("6", "6");
        map.put("7", "7");
        map.put("8", "8");
        return map;
    }

    /**
     * Same three labels in the same code order as getMedicineCompliance. The two maps are built
     * separately on each call.
     */
    public static LinkedHashMap<String, String> getCompliance() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "规律");
        map.put("2", "间断");
        map.put("3", "不服药");

        return map;
    }

    /*
    自评
     */
    public static LinkedHashMap<String, String> getHeathSelfEvaluate() {
        // Health self-evaluation on five steps, from satisfied ("1") to dissatisfied ("5").
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "满意");
        map.put("2", "基本满意");
        map.put("3", "说不清楚");
        map.put("4", "不太满意");
        map.put("5", "不满意");

        return map;
    }

    public static LinkedHashMap<String, String> getAbilitySelfEvaluate() {
        // Self-care ability bands, with each label carrying its score range: 0~3, 4~8, 9~18 and 19
        // or more. A score of 10 falls in the 9~18 band, code "3". Nothing here converts a score
        // to a code.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "可自理(0~3分)");
        map.put("2", "轻度依赖(4~8分)");
        map.put("3", "中度依赖(9~18分)");
        map.put("4", "不能自理(≥19分)");
        return map;
    }

    public static LinkedHashMap<String, String> getEmotionState() {
        // Emotional screening result: "1" negative on first screen, "2" positive.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "初筛阴性");
        map.put("2", "初筛阳性");
        return map;
    }

    public static LinkedHashMap<String, String> getLips() {
        // Lips: rosy, pale, cyanotic, chapped, or herpes.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "红润");
        map.put("2", "苍白");
        map.put("3", "发绀");
        map.put("4", "皲裂");
        map.put("5", "疱疹");
        return map;
    }

    public static LinkedHashMap<String, String> getThroat() {
        // Throat: no congestion, congestion, or lymphoid follicle hyperplasia.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "无充血");
        map.put("2", "充血");
        map.put("3", "淋巴滤泡增生");
        return map;
    }

    public static LinkedHashMap<String, String> getSkin() {
        // Skin: normal, flushed, pale, cyanotic, jaundiced, pigmented, or other, coded "1" to "7".
        LinkedHashMap<String, String> map = new LinkedHashMap<>(7);
        map.put("1", "正常");
        map.put("2", "潮红");
        map.put("3", "苍白");
        map.put("4", "发绀");
        map.put("5", "黄染");
        map.put("6", "色素沉着");
        map.put("7", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getSclera() {
        // Sclera: normal, jaundiced, congested, or other. getSclera2 is a different two-entry list
        // in which jaundiced is "1", not "2".
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "正常");
        map.put("2", "黄染");
        map.put("3", "充血");
        map.put("4", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getLymph() {
        // Lymph nodes: not palpable, supraclavicular, axillary, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "未触及");
        map.put("2", "锁骨上");
        map.put("3", "腋窝");
        map.put("4", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getChest() {
        // "1" is no and "2" is yes.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "否");
        map.put("2", "是");
        return map;
    }

    public static LinkedHashMap<String, String> getNormalAbnormal() {
        // General normal/abnormal pair, with "1" normal.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "正常");
        map.put("2", "异常");
        return map;
    }

    public static LinkedHashMap<String, String> getRale() {
        // Rales: none, dry, moist, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "无");
        map.put("2", "干罗音");
        map.put("3", "湿罗音");
        map.put("4", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getHeartRhythm() {
        // Heart rhythm: regular, irregular, or absolutely irregular.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "齐");
        map.put("2", "不齐");
        map.put("3", "绝对不齐");
        return map;
    }

    public static LinkedHashMap<String, String> getHaveOrNot() {
        // "2" (none) is put before "1" (present), so iteration lists none first even though its
        // code is higher; keySet yields "2" then "1". Lookups by code are not affected by this
        // order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("2", "无");
        map.put("1", "有");
        return map;
    }

    public static LinkedHashMap<String, String> getEdema() {
        // Oedema: none, one side, both sides unequal, or both sides equal.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "无");
        map.put("2", "单侧");
        map.put("3", "双侧不对称");
        map.put("4", "双侧对称");
        return map;
    }

    public static LinkedHashMap<String, String> getArterial() {
        // Arterial pulse: not palpable, palpable on both sides, left weak or absent, or right weak
        // or absent.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "未触及");
        map.put("2", "触及双侧堆成");
        map.put("3", "触及左侧弱或消失");
        map.put("4", "触及右侧弱或消失");
        return map;
    }

    public static LinkedHashMap<String, String> getAnus() {
        // Anal examination: no abnormality, tenderness, mass, prostate abnormality, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "未见异常");
        map.put("2", "触痛");
        map.put("3", "包块");
        map.put("4", "前列腺异常");
        map.put("5", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getBreast() {
        // Breast: no abnormality, mastectomy, abnormal lactation, breast mass, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "未见异常");
        map.put("2", "乳房切除");
        map.put("3", "异常泌乳");
        map.put("4", "乳腺包块");
        map.put("5", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getGynecology() {
        // Gynaecology: "1" no abnormality, "2" abnormal.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "未见异常");
        map.put("2", "异常");
        return map;
    }

    public static LinkedHashMap<String, String> getYinAndYang() {
        // "1" negative, "2" positive.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "阴性");
        map.put("2", "阳性");
        return map;
    }

    public static LinkedHashMap<String, String> getBrainBloodDisease() {
        // In this list and the five disease lists after it, "1" is not found. Each of them except
        // getNervousDisease ends with other. This list covers ischaemic stroke, cerebral and
        // subarachnoid haemorrhage, and transient ischaemic attack.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(6);
        map.put("1", "未发现");
        map.put("2", "缺血性卒中");
        map.put("3", "脑出血");
        map.put("4", "蛛网膜下腔出血");
        map.put("5", "短暂性脑缺血发作");
        map.put("6", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getKidneyDisease() {
        // Kidney disease: diabetic nephropathy, renal failure, and acute and chronic nephritis,
        // between not found and other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(6);
        map.put("1", "未发现");
        map.put("2", "糖尿病肾病");
        map.put("3", "肾功能衰竭");
        map.put("4", "急性肾炎");
        map.put("5", "慢性肾炎");
        map.put("6", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getHeartDisease() {
        // Heart disease, seven codes: myocardial infarction, angina, coronary revascularisation,
        // congestive heart failure and precordial pain, between not found and other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(7);
        map.put("1", "未发现");
        map.put("2", "心肌梗死");
        map.put("3", "心绞痛");
        map.put("4", "冠状动脉血运重建");
        map.put("5", "充血性心力衰竭");
        map.put("6", "心前区疼痛");
        map.put("7", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getVesselDisease() {
        // Vessel disease: dissecting aneurysm and arterial occlusive disease, between not found
        // and other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "未发现");
        map.put("2", "夹层动脉瘤");
        map.put("3", "动脉闭塞性疾病");
        map.put("4", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getEyeDisease() {
        // Eye disease: retinal haemorrhage or exudate, papilloedema, and cataract, between not
        // found and other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "未发现");
        map.put("2", "视网膜出血或渗出");
        map.put("3", "视乳头水肿");
        map.put("4", "白内障");
        map.put("5", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getNervousDisease() {
        // Only two options: "1" not found, "2" present.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "未发现");
        map.put("2", "有");
        return map;
    }

    public static LinkedHashMap<String, String> getHasHealthException() {
        // "1" examination shows no abnormality, "2" abnormality present.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "体检无异常");
        map.put("2", "有异常");
        return map;
    }

    public static LinkedHashMap<String, String> getHealthAdvice() {
        // Advice after examination: enrol in chronic-disease management, recheck, or refer.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "纳入慢性病患者健康管理");
        map.put("2", "建议复查");
        map.put("3", "建议转诊");
        return map;
    }

    public static LinkedHashMap<String, String> getDangerousFactors() {
        // Risk-factor advice: stop smoking, healthy drinking, diet, exercise, weight loss,
        // vaccination, or other, coded "1" to "7".
        LinkedHashMap<String, String> map = new LinkedHashMap<>(7);
        map.put("1", "戒烟");
        map.put("2", "健康饮酒");
        map.put("3", "饮食");
        map.put("4", "锻炼");
        map.put("5", "减体重");
        map.put("6", "建议接种疫苗");
        map.put("7", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getEyelid() {
        // From here to the end, most lists name only abnormal findings and end with other. They
        // have no code for a normal result.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "眼睑有缺损");
        map.put("2", "上脸下垂");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getConjunctiva() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "眼部有脓性分泌物");
        map.put("2", "持续流泪");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getEyeball() {
        // Two entries: eyeballs of unequal size, or other. getEyeball_6_12 adds nystagmus as "2"
        // and moves other to "3".
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "双眼球大小不一致");
        map.put("2", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getCornea() {
        // Cornea: opacity, asymmetry, or other. getCornea_3 uses the same codes with the word
        // cornea added to each label.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "混浊");
        map.put("2", "双侧不对称");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getPupil() {
        // Pupil: off-centre, not round, unequal on the two sides, white pupil area, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "瞳孔不居中");
        map.put("2", "瞳孔不圆");
        map.put("3", "瞳孔双侧不对称");
        map.put("4", "瞳孔区发白");
        map.put("5", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getSclera2() {
        // Jaundiced sclera or other, kept apart from the getSclera codes.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "巩膜黄染");
        map.put("2", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getPremature() {
        // Prematurity risk: birth weight under 2000 g, gestation under 32 weeks, or other. The
        // limits appear only in the label text; nothing here compares a weight or age with them.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "出生体重＜2000g的低出生体重儿");
        map.put("2", "出生孕周＜32周的早产儿");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getIcu() {
        // Stay in intensive care over 7 days with continuous high-concentration oxygen, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "曾在重症监护病房住院超过7天并有连续高浓度吸氧史");
        map.put("2", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getOculopathy() {
        // Family history of hereditary eye disease, an eye-related syndrome in the family, or
        // other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "有遗传性眼病家族史");
        map.put("2", "家庭存在眼病相关的综合征");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getInfection() {
        // Infections: cytomegalovirus, rubella, herpes, syphilis, toxoplasma, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(6);
        map.put("1", "巨细胞病毒感染");
        map.put("2", "风疹病毒感染");
        map.put("3", "疱疹病毒感染");
        map.put("4", "梅毒感染");
        map.put("5", "弓形体感染");
        map.put("6", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getMalformation() {
        // Facial malformation, large facial haemangioma, eyeball bulging when crying, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "面部畸形");
        map.put("2", "大面积颜面血管瘤");
        map.put("3", "哭闹时眼球外凸");
        map.put("4", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getEyeCondition() {
        // Persistent tearing, heavy discharge, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "眼部持续流泪");
        map.put("2", "眼部有大量分泌物");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getReferral() {
        // "1" none, "2" present, the same order as getBadEffect.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "无");
        map.put("2", "有");
        return map;
    }

    public static LinkedHashMap<String, String> getTransfering1() {
        // Three reasons: abnormal external eye examination, high-risk factors for eye disease, or
        // other. getTransfering2 keeps codes "1" and "2" but puts abnormal light response at "3",
        // so "3" means different things in the two lists.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "眼外观检查异常");
        map.put("2", "存在眼病高危因素");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getTransfering2() {
        // Four codes, with other moved to "4" to make room for the light-response finding.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(4);
        map.put("1", "眼外观检查异常");
        map.put("2", "存在眼病高危因素");
        map.put("3", "光照反应异常");
        map.put("4", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getOnly() {
        // A single entry, so the map has size one and "1" (abnormal) is its only code.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(1);
        map.put("1", "异常");
        return map;
    }

    public static LinkedHashMap<String, String> getEyePosition() {
        // Eye position deviation or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "眼位偏斜");
        map.put("2", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getTransfering_3() {
        // Five reasons: abnormal external eye examination, blink reflex, red ball test, visual
        // behaviour, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("1", "眼外观检查异常");
        map.put("2", "瞬目反射异常");
        map.put("3", "红球试验异常");
        map.put("4", "视物行为异常");
        map.put("5", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getTransfering_6() {
        // Seven codes, with "6" meaning a special examination was received. getTransfering_24 puts
        // the same labels under the same codes into its own map.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(7);
        map.put("1", "眼外观检查异常");
        map.put("2", "视物行为异常");
        map.put("3", "红光反射异常");
        map.put("4", "眼位检查异常");
        map.put("5", "单眼遮盖厌恶试验异常");
        map.put("6", "接受专项检查");
        map.put("7", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getTransfering_8_12() {
        // Three codes: abnormal external eye examination, abnormal visual behaviour, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "眼外观检查异常");
        map.put("2", "视物行为异常");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getCornea_3() {
        // Same findings and codes as getCornea, with "角膜" (cornea) added to each label.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "角膜混浊");
        map.put("2", "角膜双侧不对称");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getEyeball_6_12() {
        // Three entries: eyeballs of unequal size, nystagmus, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(2);
        map.put("1", "双眼球大小不一致");
        map.put("2", "眼球震颤");
        map.put("3", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getConjunctiva3_12() {
        // Conjunctival congestion, discharge, persistent tearing, or other, coded "1" to "4".
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "结膜充血");
        map.put("2", "眼部有分泌物");
        map.put("3", "持续溢泪");
        map.put("4", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getEyelid_18_36() {
        // Five entries: red and swollen eyelid, eyelid mass, eyelid turned in or out,
        // inward-growing lashes, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "眼睑红肿");
        map.put("2", "眼睑有肿物");
        map.put("3", "眼睑内、外翻");
        map.put("4", "倒睫");
        map.put("5", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getRefraction() {
        // Suspected refractive error, or other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(3);
        map.put("1", "可疑屈光不正");
        map.put("2", "其他");
        return map;
    }


    public static LinkedHashMap<String, String> getTransfering_24() {
        // Labels and codes match getTransfering_6 entry for entry.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(7);
        map.put("1", "眼外观检查异常");
        map.put("2", "视物行为异常");
        map.put("3", "红光反射异常");
        map.put("4", "眼位检查异常");
        map.put("5", "单眼遮盖厌恶试验异常");
        map.put("6", "接受专项检查");
        map.put("7", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getTransfering_36() {
        // Differs from getTransfering_24: red reflex is dropped, eye position moves to "3" and
        // refraction screening is added at "5". A stored "3" therefore reads differently depending
        // on which list it was chosen from.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(7);
        map.put("1", "眼外观检查异常");
        map.put("2", "视物行为异常");
        map.put("3", "眼位检查异常");
        map.put("4", "单眼遮盖厌恶试验异常");
        map.put("5", "屈光筛查异常");
        map.put("6", "接受专项检查");
        map.put("7", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getVisionExamination() {
        // Low vision ("1") or other ("2").
        LinkedHashMap<String, String> map = new LinkedHashMap<>(7);
        map.put("1", "视力低常");
        map.put("2", "其他");
        return map;
    }

    public static LinkedHashMap<String, String> getTransfering_48() {
        // Compared with getTransfering_36, vision examination takes code "3", eye position moves
        // to "4" and the cover aversion test is dropped. Codes "1", "2", "5", "6" and "7" keep
        // their labels.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(7);
        map.put("1", "眼外观检查异常");
        map.put("2", "视物行为异常");
        map.put("3", "视力检查异常");
        map.put("4", "眼位检查异常");
        map.put("5", "屈光筛查异常");
        map.put("6", "接受专项检查");
        map.put("7", "其他");
        return map;
    }
}
