package com.soltebex.villagedoctor.module.villager.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Converts the comma-separated numeric codes of a health form into display text and back, and
 * keeps the selected positions of each multi-choice item in the *_select / *Selected arrays. Those
 * arrays start empty and hold 0-based indexes.
 */
public class HealthForm2Activity extends BaseTxTitleActivity {

    // 用于记录各多选项的选中下标
    private Integer[] symptomSelected = new Integer[]{}; // 症状
    private Integer[] breast_select = new Integer[]{}; // 乳腺
    private Integer[] dietaryHabitSelected = new Integer[]{}; // 饮食习惯
    private Integer[] dentitionSelected = new Integer[]{}; // 牙齿

    private Integer[] drinkingTypeSelected = new Integer[]{}; // 饮酒种类
    private Integer[] brain_blood_disease_select = new Integer[]{}; // 脑血管疾病
    private Integer[] kidney_disease_select = new Integer[]{}; // 肾脏疾病
    private Integer[] heart_disease_select = new Integer[]{}; // 心脏疾病

    private Integer[] health_advice_select = new Integer[]{}; //健康指导
    private Integer[] dangerous_factors_select = new Integer[]{}; // 高危因素

    /**
     * Parses numeric strings to integers. Empty entries are dropped, so {"1", "", "3"} gives [1,
     * 3]. A non-numeric entry throws NumberFormatException.
     */
    private List<Integer> toList(String[] list) {
        List<Integer> integerList = new ArrayList<>();
        if (list.length == 0) {
            return integerList;
        }
        for (int i = 0; i < list.length; i++) {
            if (TextUtils.isEmpty(list[i])) continue;
            integerList.add(Integer.parseInt(list[i]));
        }
        return integerList;
    }

    private String getData(int select, List<DialogItem> list) {
        if (-1 == select) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (select == list.size()) {
                return list.get(i).getValue();
            }
        }
        return "";
    }

    /**
     * 用药依从性：文字转编码
     */
    private String getComplianceSelected(TextView view) {
        // The text is trimmed so that surrounding spaces still match a label. Any other text, or
        // empty text, maps to "".
        String degree = view.getText().toString().trim();
        if (!TextUtils.isEmpty(degree)) {
            switch (degree) {
                case "规律":
                    return "0";
                case "间断":
                    return "1";
                case "不服药":
                    return "2";
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * The inverse of the TextView overload: "0"/"1"/"2" map back to the same three labels. Unknown
     * or empty codes give "".
     */
    private String getComplianceSelected(String degree) {
        if (!TextUtils.isEmpty(degree)) {
            switch (degree) {
                case "0":
                    return "规律";
                case "1":
                    return "间断";
                case "2":
                    return "不服药";
                default:
                    break;
            }
        }
        return "";

    }

    /**
     * Input must be 1-based integer codes joined by ",", for example "1,3". The method returns the
     * matching labels joined by "," and records the selection as a side effect.
     */
    public String getSymptom(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> xzaMap = BloodUtils.getPhysicalSymptoms();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            // Codes are 1-based while the stored selection is 0-based, so "1,3" is recorded as {0,
            // 2}. A code that is not an integer throws NumberFormatException.
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            // The lookup uses the raw 1-based code string, not the shifted index. Given "1,3", the
            // keys "1" and "3" are looked up. A code absent from the map is appended as the text
            // "null".
            String string = xzaMap.get(degree);
            // The comma is added after every entry except the last, so the result has no trailing
            // separator. For example, "A,B" is built, not "A,B,".
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        // Replaces the previous selection rather than merging with it, so the last parsed string
        // decides what is marked as selected.
        symptomSelected = xzas;
        return xza1.toString();
    }

    /**
     * Same parsing as getSymptom, with the kidney disease map and kidney_disease_select.
     */
    public String getKidneyDisease(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getKidneyDisease();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        kidney_disease_select = xzas;
        return xza1.toString();
    }

    /**
     * Same parsing as getSymptom, with the heart disease map and heart_disease_select.
     */
    public String getHeartDisease(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getHeartDisease();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        heart_disease_select = xzas;
        return xza1.toString();
    }

    /**
     * Same parsing as getSymptom, with the breast map and breast_select.
     */
    public String getBreast(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getBreast();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        breast_select = xzas;
        return xza1.toString();
    }

    /**
     * Same parsing as getSymptom, with the brain blood disease map and brain_blood_disease_select.
     */
    public String getBrainBloodDisease(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getBrainBloodDisease();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        brain_blood_disease_select = xzas;
        return xza1.toString();
    }

    /**
     * Same parsing as getSymptom, with the drinking type map and drinkingTypeSelected.
     */
    public String getyinjiu(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getDrinkingType();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        drinkingTypeSelected = xzas;
        return xza1.toString();
    }

    /**
     * Same parsing as getSymptom, with the dangerous factors map and dangerous_factors_select.
     */
    public String getDangerousFactors(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getDangerousFactors();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        dangerous_factors_select = xzas;
        return xza1.toString();
    }

    /**
     * Same parsing as getSymptom, with the health advice map and health_advice_select.
     */
    public String getHealthAdvice(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getHealthAdvice();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        health_advice_select = xzas;
        return xza1.toString();
    }


    /**
     * Same parsing as getSymptom, with the dietary habit map and dietaryHabitSelected.
     */
    public String getyinshi(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getDietaryHabit();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        dietaryHabitSelected = xzas;
        return xza1.toString();
    }

    /**
     * Same parsing as getSymptom, with the dentition map and dentitionSelected.
     */
    public String getchilie(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getDentition();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        dentitionSelected = xzas;
        return xza1.toString();
    }




}
