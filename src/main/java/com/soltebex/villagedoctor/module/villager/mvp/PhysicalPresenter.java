/*
 * Builds the rows of a health-check screen from a bundled JSON template, then fills each row's
 * description from a map of recorded values. getPhysicalData loads the template through JsonUtils
 * and flattens it into one list: a header row for each group, followed by that group's child rows.
 * dealPhysicalData then walks that list and rewrites each row's description in place, choosing the
 * rule from the row's format code. The calls go in that order, with the list from the first passed
 * to the second; the second returns that same list object.
 */
package com.soltebex.villagedoctor.module.villager.mvp;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.villager.model.PhysicalBean;
import com.soltebex.villagedoctor.module.villager.model.PhysicalDataBean;
import com.soltebex.villagedoctor.module.villager.util.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Holds no fields of its own; both public methods work only on their arguments, plus the Activity
 * kept by BasePresenter, which is used only to load the template.
 */
public class PhysicalPresenter extends BasePresenter<PhysicalContract.PhysicalView>
        implements PhysicalContract.PhysicalPresenter {

    public PhysicalPresenter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected void onAttached() {

    }

    /**
     * The json argument is handed to JsonUtils.getJson with the activity, and the text it returns
     * replaces it before parsing. A group of type 0 gets a header row built with 12, and type 1
     * with 13. A group of any other type gets no header, but its child rows are still appended. If
     * parsing yields null, the result is an empty list.
     */
    public List<PhysicalDataBean> getPhysicalData(String json) {
        List<PhysicalDataBean> list = new ArrayList<>();
        json = JsonUtils.getJson(mActivity, json);
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds PhysicalBean objects rather than plain maps.
        List<PhysicalBean> list1 = GsonUtils.fromJson(json, new TypeToken<List<PhysicalBean>>() {
        });
        if (list1 != null) {
            for (PhysicalBean bean : list1) {
                if (bean.getType() == 0) {
                    list.add(new PhysicalDataBean(bean.getName(), 12, bean.getLine()));
                } else if (bean.getType() == 1) {
                    list.add(new PhysicalDataBean(bean.getName(), 13, bean.getLine()));
                }
                if (bean.getData() != null) {
                    list.addAll(bean.getData());
                }
            }
        }
        return list;
    }


    /**
     * Only the rows' descriptions change; no row is added or removed, so the returned list is the
     * one passed in. A null map returns the list untouched, and rows with no format code are
     * skipped. For most formats des starts empty for each row, so a row whose values are absent
     * ends with an empty description. Format f0, format f4 and an early break in f5 leave the
     * template text in place instead, as does a format code the switch does not know.
     */
    public List<PhysicalDataBean> dealPhysicalData(List<PhysicalDataBean> list, Map<String, String> mMap) {
        if (mMap == null) {
            return list;
        }
        for (PhysicalDataBean dataBean : list) {
            if (dataBean.getFormate() == null) {
                continue;
            }
            String keyId1 = dataBean.getKey1();
            String keyId2 = dataBean.getKey2();
            String keyId3 = dataBean.getKey3();
            String keyId4 = dataBean.getKey4();
            String desStr = dataBean.getDes();
            String otherId = dataBean.getOtherId();
            String des = "";

            // 体质指数由身高、体重计算
            if (keyId1.equals("physical_fitness_index")) {
                // Every row that reaches this point must have a key1, because equals is called on
                // it. The BMI row is finished here whatever its format code, and continue skips
                // the switch.
                String height = mMap.get("height");
                String weight = mMap.get("weight");
                des = FollowUpUtils.getBmi(height, weight) + "Kg/㎡";
                dataBean.setDes(des);
                continue;
            }

            switch (dataBean.getFormate()) {
                /**
                 * 单个k/v键值对
                 */
                case "f0": {
                    // The raw value is copied only when it is present and non-empty; otherwise the
                    // description keeps its template text.
                    if (mapContainsKey(mMap, keyId1)) {
                        dataBean.setDes(mMap.get(keyId1));
                    }
                    break;
                }
                /**
                 * 单个map键值对
                 */
                case "f1": {
                    // Value codes are collected here so the otherId test below can see them. They
                    // stay empty unless the recorded value contains a comma.
                    List<Integer> mapkeyList = new ArrayList<>();
                    if (mapContainsKey(mMap, keyId1)) {
                        String value = mMap.get(keyId1);
                        // A single code with no comma adds nothing to des. For example "3,1,"
                        // splits to "3" and "1", because split drops trailing empties, and empty
                        // middle parts are skipped.
                        if (value.contains(",")) {
                            String mapkeys[] = value.split(",");
                            for (int i = 0; i < mapkeys.length; i++) {
                                if (!mapkeys[i].isEmpty()) {
                                    mapkeyList.add(Integer.valueOf(mapkeys[i]));
                                }
                            }
                            Object[] mapkeyArrray = mapkeyList.toArray();
                            // The codes are Integer objects, so the sort is numeric: "10,2," gives
                            // the order 2, 10. Each code's label from the row's data map is then
                            // joined with "、".
                            Arrays.sort(mapkeyArrray);

                            for (int i = 0; i < mapkeyArrray.length; i++) {
                                Map<String, String> newMap = dataBean.getData();
                                String newKey = String.valueOf(mapkeyArrray[i]);
                                if (mapContainsKey(newMap, newKey)) {
                                    if (!des.isEmpty()) {
                                        des += "、";
                                    }
                                    des += newMap.get(newKey);
                                }
                            }
                        }
                    }
                    // 拼接K2
                    String key2 = dataBean.getKey2();
                    // When otherId is one of the picked codes and key2 has a value, that value is
                    // appended after "：". For example, codes "1,5," mapped to A and B, with
                    // otherId "5" and key2 value "x", give "A、B：x". A non-numeric otherId makes
                    // Integer.valueOf throw.
                    if (!TextUtils.isEmpty(otherId) && mapkeyList.contains(Integer.valueOf(otherId)) && mapContainsKey(mMap, key2)) {
                        if (!des.isEmpty()) {
                            des += "：";
                        }
                        des += mMap.get(key2);
                    }
                    dataBean.setDes(des);
                    break;
                }
                /**
                 * 单条多个keyValue键值对
                 */
                case "f2": {
                    // Placeholders ;key1; to ;key4; in the template pair by position with key1 to
                    // key4, and only the first occurrence of each is replaced.
                    String[] keys = new String[]{keyId1, keyId2, keyId3, keyId4};
                    String[] str = new String[]{";key1;", ";key2;", ";key3;", ";key4;"};
                    int myCount = 0;
                    for (int i = 0; i < str.length; i++) {
                        String key = keys[i];
                        String s = str[i];
                        if (desContainsKey(desStr, s)) {
                            String value = "--";
                            if (mapContainsKey(mMap, key)) {
                                myCount++;
                                value = mMap.get(key);
                            }
                            // The value is quoted so a '$' or '\' in a recorded value is kept as
                            // written. A placeholder with no value becomes "--".
                            desStr = desStr.replaceFirst(s, Matcher.quoteReplacement(value));
                        }
                    }
                    // The filled template is used only if at least one placeholder got a real
                    // value. For example "L ;key1; R ;key2;" with only key1 = "120" becomes "L 120
                    // R --". If no placeholder matched a value, the description is empty even
                    // though "--" was substituted.
                    if (myCount > 0) {
                        des = desStr;
                    }
                    dataBean.setDes(des);
                    break;
                }
                /**
                 * 进行K/V、等判断
                 */
                case "f3": {
                    // The value stored under key1 is used as a code and looked up in the row's own
                    // data map to get its label.
                    if (mapContainsKey(mMap, keyId1)) {
                        //先拿取父级的键值对
                        Map<String, String> newMap = dataBean.getData();
                        String newKey = mMap.get(keyId1);
                        if (mapContainsKey(newMap, newKey)) {
                            des += newMap.get(newKey);
                        }
                    }

                    /**
                     * 判断父级及子级展示的内容：
                     */
                    String s = mMap.get(keyId1);
                    // Extra detail is appended only when the recorded code equals otherId exactly.
                    // It is the template with ;key2; replaced by key2's value, written after "："
                    // if a label is already present.
                    if (!TextUtils.isEmpty(otherId) && s != null && s.equals(otherId)) {
                        if (desContainsKey(desStr, ";key2;") && mapContainsKey(mMap, keyId2)) {
                            if (!des.isEmpty()) {
                                des += "：";
                            }
                            String s1 = desStr.replaceFirst(";key2;", Matcher.quoteReplacement(mMap.get(keyId2)));
                            des += s1;
                        }
                    }
                    Log.d("测试数据吧", "数据=" + des);
                    dataBean.setDes(des);
                    break;
                }
                case "f4": {
                    // The key1 value is a comma list, and key2 is a decimal index into its parts:
                    // "a,b,c" with key2 "1" shows "b". If there is no comma, or the index is out
                    // of range, nothing is set.
                    if (mapContainsKey(mMap, keyId1)) {
                        String value1 = mMap.get(keyId1);
                        if (value1 != null && value1.contains(",")) {
                            String[] split = value1.split(",");
                            if (keyId2 != null) {
                                int i = Integer.valueOf(keyId2);
                                if (i < split.length) {
                                    dataBean.setDes(split[i]);
                                }
                            }
                        }
                    }
                    break;
                }
                case "f5": {
                    // The remark is the template with ;key2; filled in; it stays empty when key2
                    // has no value.
                    String remark = "";
                    if (desContainsKey(desStr, ";key2;") && mapContainsKey(mMap, keyId2)) {
                        remark = desStr.replaceFirst(";key2;", Matcher.quoteReplacement(mMap.get(keyId2)));
                    }
                    if (mapContainsKey(mMap, keyId1)) {
                        Map<String, String> newMap = dataBean.getData();
                        String newKey = mMap.get(keyId1);
                        // Breaking here skips setDes, so the row keeps its earlier description
                        // rather than being cleared.
                        if (!mapContainsKey(newMap, newKey)) {
                            break;
                        }
                        // Code "1" shows its label. Code "2" shows its label, plus "：" and the
                        // remark if there is one. Code "0" shows the label stored under "2", then
                        // a newline and the remark, and only when a remark exists. Any other code
                        // leaves des empty.
                        if (newKey.equals("1")) {
                            des += newMap.get(newKey);
                        } else if (newKey.equals("2")) {
                            des += newMap.get(newKey);
                            if (!remark.isEmpty()) {
                                des += "：" + remark;
                            }
                        } else if (newKey.equals("0")) {
                            if (!remark.isEmpty() && mapContainsKey(newMap, "2")) {
                                des += newMap.get("2") + "\n" + remark;
                            }
                        }
                    }
                    dataBean.setDes(des);
                    break;
                }
                case "f6": {//口腔检查
                    // The key2 value is parsed as JSON mapping each code to corner lists named
                    // leftTop, leftBottom, rightTop and rightBottom.
                    String s = mMap.get(keyId1);//缺齿按钮状态
                    String s1 = mMap.get(keyId2);//缺齿描述
                    Map<String, Map<String, List<String>>> toothMap = GsonUtils.fromJson(s1, new TypeToken<Map<String, Map<String, List<String>>>>() {
                    });
                    List<Integer> keyList = new ArrayList<>();
                    if (mapContainsKey(mMap, keyId1)) {
                        // With several codes, each label is written on its own line, followed by
                        // its corner details when the JSON has an entry for that code.
                        if (s.contains(",")) {
                            String mapkeys[] = s.split(",");
                            for (int i = 0; i < mapkeys.length; i++) {
                                if (!mapkeys[i].isEmpty()) {
                                    keyList.add(Integer.valueOf(mapkeys[i]));
                                }
                            }
                            Object[] mapkeyArrray = keyList.toArray();
                            Arrays.sort(mapkeyArrray);
                            for (int i = 0; i < mapkeyArrray.length; i++) {
                                Map<String, String> newMap = dataBean.getData();
                                String newKey = String.valueOf(mapkeyArrray[i]);
                                if (mapContainsKey(newMap, newKey)) {
                                    if (toothMap != null && toothMap.get(newKey) != null && toothMap.get(newKey).size() > 0) {
                                        // cornerText gives the list's toString, so ["1","2"]
                                        // prints as [1, 2], and a missing corner prints as
                                        // nothing.
                                        des += newMap.get(newKey) + "（左上" + StringUtils.emptyIfNull(cornerText(toothMap.get(newKey).get("leftTop"))) + "；左下" + StringUtils.emptyIfNull(cornerText(toothMap.get(newKey).get("leftBottom")))
                                                + "；右上" + StringUtils.emptyIfNull(cornerText(toothMap.get(newKey).get("rightTop"))) + "；右下" + StringUtils.emptyIfNull(cornerText(toothMap.get(newKey).get("rightBottom"))) + "）\n";
                                    } else {
                                        des += newMap.get(newKey) + "\n";
                                    }
                                }
                            }

                        } else {
                            // For a single code, the row's data map is replaced by data2 before
                            // the lookup; this change stays on the bean after the call. A label
                            // with no corner details gets no trailing newline here.
                            Map<String, String> newMap = dataBean.getData2();
                            dataBean.setData(newMap);
                            Map<String, String> newMap1 = dataBean.getData();
                            String newKey = mMap.get(keyId1);
                            if (mapContainsKey(newMap1, newKey)) {
                                if (toothMap != null && toothMap.get(newKey) != null && toothMap.get(newKey).size() > 0) {
                                    des += newMap1.get(newKey) + "（左上" + StringUtils.emptyIfNull(cornerText(toothMap.get(newKey).get("leftTop"))) + "；左下" + StringUtils.emptyIfNull(cornerText(toothMap.get(newKey).get("leftBottom")))
                                            + "；右上" + StringUtils.emptyIfNull(cornerText(toothMap.get(newKey).get("rightTop"))) + "；右下" + StringUtils.emptyIfNull(cornerText(toothMap.get(newKey).get("rightBottom"))) + "）\n";
                                } else {
                                    des += newMap1.get(newKey);
                                }
                            }
                        }
                    }
                    dataBean.setDes(des);
                    break;
                }

                case "f7":
                    // These four fixed keys are read regardless of the row's own keys.
                    String s = mMap.get("blood_left_high");
                    String s1 = mMap.get("blood_left_low");
                    String s2 = mMap.get("blood_right_high");
                    String s3 = mMap.get("blood_right_low");
                    Log.d("测试血压", "数据=" + s + "--" + s1 + "--" + s2 + "--" + s3);
                    String left = "";
                    String right = "";
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1)) {
                        // If the second reading is larger, the two are swapped so the larger one
                        // prints first: high "80" with low "120" shows "120 / 80". Both values
                        // must parse as numbers, or parseDouble throws.
                        if (Double.parseDouble(s1) > Double.parseDouble(s)) {
                            s = mMap.get("blood_left_low");
                            s1 = mMap.get("blood_left_high");
                            left = "左侧  " + s + "  /  " + s1 + "  mmHg";
                        } else {
                            s = mMap.get("blood_left_high");
                            s1 = mMap.get("blood_left_low");
                            left = "左侧  " + s + "  /  " + s1 + "  mmHg";
                        }

                    } else {
                        // If either reading on a side is missing or empty, that side shows dashes
                        // instead of numbers.
                        left = "左侧 -- / -- mmHg";
                    }
                    // The right side follows the same rule as the left: print the larger reading
                    // first, or show dashes if either reading is absent.
                    if (!TextUtils.isEmpty(s2) && !TextUtils.isEmpty(s3)) {
                        Log.d("测试血压", "右侧执行一");
                        if (Double.parseDouble(s3) > Double.parseDouble(s2)) {
                            s2 = mMap.get("blood_right_low");
                            s3 = mMap.get("blood_right_high");
                            right = "右侧  " + s2 + "  /  " + s3 + "  mmHg";
                            Log.d("测试血压", "右侧执行二");
                        } else {
                            s2 = mMap.get("blood_right_high");
                            s3 = mMap.get("blood_right_low");
                            right = "右侧  " + s2 + "  /  " + s3 + "  mmHg";
                        }
                    } else {
                        Log.d("测试血压", "右侧执行三");
                        right = "右侧 -- / -- mmHg";
                    }
                    // The left and right lines are always joined with a newline, so this row gets
                    // two lines even when both sides have no readings.
                    String des3 = left + "\n" + right;
                    Log.d("测试血压", "数据左侧" + left);
                    Log.d("测试血压", "数据右侧" + right);
                    Log.d("测试血压", "数据3=" + des3);
                    dataBean.setDes(des3);
                    break;
            }
        }
        return list;
    }

    /**
     * Returns true only for a non-null key that is present with a non-empty value, so an empty
     * string counts as absent.
     */
    private boolean mapContainsKey(Map<String, String> mMap, String keyId) {
        String s = mMap.get(keyId);
        return keyId != null && mMap.containsKey(keyId) && s != null && !s.isEmpty();
    }

    private boolean desContainsKey(String desStr, String keyId) {
        // Returns false when the template or the placeholder is null instead of throwing.
        return keyId != null && desStr != null && desStr.contains(keyId);
    }

    /**
     * A null list becomes an empty string, so a missing corner adds nothing between the labels.
     */
    private String cornerText(List<String> corner) {
        return corner == null ? "" : corner.toString();
    }

    /**
     * Returns true when otherId is non-empty and its integer value is among the codes; a
     * non-numeric otherId makes Integer.valueOf throw.
     */
    private boolean mapContainsOtherId(List<Integer> mapkeyList, String otherId) {
        return !TextUtils.isEmpty(otherId) && mapkeyList.contains(Integer.valueOf(otherId));
    }
}
