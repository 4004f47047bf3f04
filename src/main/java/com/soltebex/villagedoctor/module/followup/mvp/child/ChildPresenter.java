/*
 * ChildPresenter turns child follow-up form answers into JSON strings and reads them back,
 * supplies the fixed index-to-label option maps those answers use, and manages remark photos.
 * Photos are picked through Matisse after a runtime permission request, then recorded in three
 * parallel lists (uris, file paths, exif maps) kept in the same order by index. Before upload they
 * are compressed with Luban, and the uploaded URLs are attached to the exif maps. The expected
 * order is: onActivityResult appends picks and rebuilds the exif maps, initImages redraws the
 * photo slots, and upLoadImage compresses, uploads and hands the exif maps to the caller;
 * onInitImagesClick removes one photo from all lists.
 */
package com.soltebex.villagedoctor.module.followup.mvp.child;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.ImageExifUtil;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.device.activity.UploadPresenter;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupPresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 儿童表的典型处理
 */
public class ChildPresenter extends FollowupPresenter {
    /**
     * Picked image uris, kept parallel by index with mPathList and mImageExifList; entries are
     * appended in onActivityResult and removed in onInitImagesClick.
     */
    private List<Uri> mUriList = new ArrayList<>();
    /**
     * Local file paths of the picked images in the same order as mUriList; compressImage loads
     * these and addImageExif reads exif data from them.
     */
    public List<String> mPathList = new ArrayList<>();
    /**
     * One map per picked image holding name, optional latitude/longitude and date, plus "url"
     * after a successful upload; it is handed to the caller of upLoadImage.
     */
    public List<Map<String, String>> mImageExifList = new ArrayList<>();
    /**
     * URLs returned by the last upload; when its size equals mUriList's size, upLoadImage treats
     * the photos as already uploaded and skips the network call.
     */
    List<String> mImageList = new ArrayList<>();
    /**
     * Request code passed to Matisse.forResult and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    private RequestCall uploadMultiCall;
    /**
     * Created lazily by showProgressDialog and reused afterwards; dismissProgressDialog expects
     * showProgressDialog to have run first.
     */
    private ProgressDialog mDialog;
    public ChildPresenter(Activity activity) {
        super(activity);
    }

    /**
     * 将选择数据和对应数量转为json
     * @param numberText 数量
     * @param selectText 选择内容
     * @return Json
     */
    public String getJsonOfType1(String numberText, String selectText) {
        // The selection label is turned into its key through the getType1 options, and the count
        // is stored beside it under "number"; getType(String) reads the same keys back.
        return dealJsonStr(selectText, "number", numberText, getType1());
    }

    /**
     * "select" holds the key for the chosen label; "value" joins the number and the free text with
     * a comma. getAnteriorHalogen(String) splits on the first comma to recover them. A
     * JSONException is only logged, so a partly filled object can be returned.
     */
    public String getJsonOfAnteriorHalogen(String selectText, String numberText, String etContent) {
        JSONObject object = new JSONObject();
        try {
            object.put("select", getKeyStr(selectText, getAnteriorHalogen()));
            object.put("value", StringUtils.array2String(new String[]{numberText, etContent}, ","));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Uses the getType3 options (1 = 无, 2 = 有), with the free text under "content".
     */
    public String getJsonOfReferralAdvice(String selectText, String etContent) {
        return dealJsonStr(selectText, "content", etContent, getType3());
    }

    /**
     * The free text goes under "other", which pairs with option 6 "其他" in getGuidance.
     */
    public String getJsonOfGuidance(String selectText, String etContent) {
        return dealJsonStr(selectText, "other", etContent, getGuidance());
    }

    public String getJsonOfGuidance2(String selectText, String etContent) {
        return dealJsonStr(selectText, "other", etContent, getGuidance2());
    }
    /**
     * The caller chooses the option map, for example one of getHealthService to getHealthService4,
     * so the reader must use the same map.
     */
    public String getJsonOfHealthService(String selectText, String etContent, LinkedHashMap<Integer, String> map) {
        return dealJsonStr(selectText, "other", etContent, map);
    }

    /**
     * Builds a "select" list of filled slots plus the individual counts. For example, er04="3",
     * er05="", er06="1", er07="" gives str "3,,1,", which splits to ["3","","1",""]; this yields
     * select "2,4", value02 "3" and value04 "1".
     */
    public String getJsonOfDiseaseCondition(String er04, String er05, String er06, String er07) {
        JSONObject object = new JSONObject();
        try {
            String str = er04 + "," + er05 + "," + er06 + "," + er07;
            Log.d("chakan", "数据1=" + str);
            // All four fields empty means no illness, so only select "1" is written and no value
            // keys are added.
            if (TextUtils.isEmpty(er04) && TextUtils.isEmpty(er05) && TextUtils.isEmpty(er06) && TextUtils.isEmpty(er07)) {
                Log.d("chakan", "执行否");
                object.put("select", "1");
                return object.toString();
            } else {
                Log.d("chakan", "执行有");
                if (str.length() != 0) {
                    Log.d("chakan", "数据1=" + str);
                    // String.split keeps empty leading and middle parts, so a field's position
                    // still gives its slot number. The limit keeps commas inside er07 in its
                    // own part, and trailing empties add nothing anyway.
                    String[] split = str.split(",", 4);
                    String selectData = "";
                    for (int i = 0; i < split.length; i++) {
                        Log.d("chakan", "数据2=" + split[i]);
                        if (!TextUtils.isEmpty(split[i])) {
                            // Slot 1 is taken by the "none" answer above, so the four fields map
                            // to slots 2 to 5.
                            int number = i + 2;
                            String num = number + ",";
                            selectData += num;
                        }
                    }
                    // At least one field is non-empty in this branch, so selectData is not empty
                    // and ends with one comma, which is cut off here.
                    object.put("select", selectData.substring(0, selectData.length() - 1));
                }
                if (!TextUtils.isEmpty(er04)) {
                    // Only the first character of each count is kept, so "12" is stored as "1"; a
                    // single character is stored unchanged.
                    object.put("value02", er04.length() == 1 ? er04 : er04.substring(0, 1));
                }
                if (!TextUtils.isEmpty(er05)) {
                    object.put("value03", er05.length() == 1 ? er05 : er05.substring(0, 1));
                }
                if (!TextUtils.isEmpty(er06)) {
                    object.put("value04", er06.length() == 1 ? er06 : er06.substring(0, 1));
                }
                if (!TextUtils.isEmpty(er07)) {
                    // The free-text description is stored whole, without trimming.
                    object.put("value05", er07);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("tijiaoshuju", "shuju = " + object.toString());
        return object.toString();
    }


    //----------------------------------------配置项数据------------------------------------------

    /**
     * 月龄
     *
     * @return map<索引，选择值>
     */
    public LinkedHashMap<Integer, String> getAge() {
        // Double-brace initialisation builds a new anonymous LinkedHashMap subclass on each call,
        // so callers get their own copy. Insertion order keeps the keys in display order 1, 2, 3,
        // 4, and these integer keys are what the JSON "select" fields refer to.
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "满月");
            put(2, "3月龄");
            put(3, "6月龄");
            put(4, "8月龄");
        }};
        return age;
    }

    /**
     * 12至30月龄
     *
     * @return map<索引，选择值>
     */
    public LinkedHashMap<Integer, String> getAge2() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "12月龄");
            put(2, "18月龄");
            put(3, "24月龄");
            put(4, "30月龄");
        }};
        return age;
    }

    /**
     * Shared by getJsonOfType1 and getType(String). Changing a key here changes how stored data is
     * read back.
     */
    public LinkedHashMap<Integer, String> getType1() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "上");
            put(2, "中");
            put(3, "下");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getComplexion() {
        LinkedHashMap<Integer, String> complexion = new LinkedHashMap<Integer, String>() {{
            put(1, "红润");
            put(2, "黄染");
            put(3, "其他");
        }};
        return complexion;
    }

    /**
     * 面色（红润、其他）
     * @return map<索引，选择值>
     */
    public LinkedHashMap<Integer, String> getComplexion2() {
        LinkedHashMap<Integer, String> complexion = new LinkedHashMap<Integer, String>() {{
            put(1, "红润");
            put(2, "其他");
        }};
        return complexion;
    }

    public LinkedHashMap<Integer, String> getType2() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "未见异常");
            put(2, "异常");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getAnteriorHalogen() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "闭合");
            put(2, "未闭");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getHearing() {
        LinkedHashMap<Integer, String> hearing = new LinkedHashMap<Integer, String>() {{
            put(1, "通过");
            put(2, "未通过");
        }};
        return hearing;
    }

    /**
     * 听力（通过、未过）
     * @return map<索引，选择值>
     */
    public LinkedHashMap<Integer, String> getHearing2() {
        LinkedHashMap<Integer, String> hearing = new LinkedHashMap<Integer, String>() {{
            put(1, "通过");
            put(2, "未过");
        }};
        return hearing;
    }

    /**
     * Here 1 = 有 and 2 = 无, which is the reverse of getType3, where 1 = 无. getHealthService4 uses
     * the same order as this method.
     */
    public LinkedHashMap<Integer, String> getNeck() {
        LinkedHashMap<Integer, String> hearing = new LinkedHashMap<Integer, String>() {{
            put(1, "有");
            put(2, "无");
        }};
        return hearing;
    }

    /**
     * Four options keyed 1 to 4; option 4 "其他" is the catch-all entry.
     */
    public LinkedHashMap<Integer, String> getUmbilicalCord() {
        LinkedHashMap<Integer, String> umbilicalCord = new LinkedHashMap<Integer, String>() {{
            put(1, "未脱");
            put(2, "脱落");
            put(3, "脐部有渗出");
            put(4, "其他");
        }};
        return umbilicalCord;
    }

    /**
     * Key 1 "无" means no symptom; keys 2 to 4 name specific symptoms.
     */
    public LinkedHashMap<Integer, String> getRicketsSymptom() {
        LinkedHashMap<Integer, String> umbilicalCord = new LinkedHashMap<Integer, String>() {{
            put(1, "无");
            put(2, "夜惊");
            put(3, "多汗");
            put(4, "烦躁");
        }};
        return umbilicalCord;
    }

    public LinkedHashMap<Integer, String> getRicketsSign() {
        LinkedHashMap<Integer, String> sign = new LinkedHashMap<Integer, String>() {{
            put(1, "无");
            put(2, "颅骨软化");
        }};
        return sign;
    }

    public LinkedHashMap<Integer, String> getRicketsSign2() {
        LinkedHashMap<Integer, String> sign = new LinkedHashMap<Integer, String>() {{
            put(1, "无");
            put(2, "肋串珠");
            put(3, "肋软骨沟");
            put(4, "鸡胸");
            put(5, "手足搐");
            put(6, "颅骨软化");
            put(7, "方颅");
        }};
        return sign;
    }

    /**
     * Labels 6 and 7 contain literal double quotes, escaped in the Java strings.
     */
    public LinkedHashMap<Integer, String> getRicketsSign3() {
        LinkedHashMap<Integer, String> sign = new LinkedHashMap<Integer, String>() {{
            put(1, "无");
            put(2, "肋串珠");
            put(3, "肋软骨沟");
            put(4, "鸡胸");
            put(5, "手足搐");
            put(6, "\"O\"型腿");
            put(7, "\"X\"型腿");
        }};
        return sign;
    }

    /**
     * Each development-assessment map returns four labels keyed 1 to 4 in display order.
     */
    public LinkedHashMap<Integer, String> getDevelopmentAssessment1() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "对很大声音没有反应");
            put(2, "逗引时不发音或不会微笑");
            put(3, "不注视人脸，不追视移动人或物品");
            put(4, "俯卧时不会抬头");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment2() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "发音少，不会笑出声");
            put(2, "不会伸手抓物");
            put(3, "紧握拳松不开");
            put(4, "不能扶坐");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment3() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "听到声音无应答");
            put(2, "不会区分生人和熟人");
            put(3, "双手间不会传递玩具");
            put(4, "不会独坐");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment5() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "呼唤名字无反应");
            put(2, "不会模仿\"再见\"或\"欢迎\"动作");
            put(3, "不会用拇食指对捏小物品");
            put(4, "不会扶物站立");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment6() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "不会有意识叫\"爸爸\"或\"妈妈\"");
            put(2, "不会按要求指人或物");
            put(3, "与人无目光交流");
            put(4, "不会独走");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment7() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "不会说 3 个物品的名称");
            put(2, "不会按吩咐做简单事情");
            put(3, "不会用勺吃饭");
            put(4, "不会扶栏上楼梯/台阶");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment8() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "不会说 2-3 个字的短语");
            put(2, "兴趣单一，刻板");
            put(3, "不会示意大小便");
            put(4, "不会跑");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment9() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "不会说自己的名字");
            put(2, "不会玩\"拿棍当马骑\"等假想游戏");
            put(3, "不会模仿画圆");
            put(4, "不会双脚跳");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment10() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "不会说带形容词的句子");
            put(2, "不能按要求等待或轮流");
            put(3, "不会独立穿衣");
            put(4, "不会单脚站立");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment11() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "不能简单叙说事情经过");
            put(2, "不知道自己的性别");
            put(3, "不会用筷子吃饭");
            put(4, "不会单脚跳");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getDevelopmentAssessment12() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "不会表达自己的感受或想法");
            put(2, "不会玩角色扮演的集体游戏");
            put(3, "不会画方形");
            put(4, "不会奔跑");
        }};
        return age;
    }

    /**
     * Used for referral advice, both when writing (getJsonOfReferralAdvice) and when reading
     * (getReferralAdvice).
     */
    public LinkedHashMap<Integer, String> getType3() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "无");
            put(2, "有");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getGuidance() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "科学喂养");
            put(2, "生长发育");
            put(3, "疾病预防");
            put(4, "预防伤害");
            put(5, "口腔保健");
            put(6, "其他");
        }};
        return age;
    }

    /**
     * Differs from getGuidance only in label 1, while keeping the same keys, so data written with
     * one map reads back under the other with a different label.
     */
    public LinkedHashMap<Integer, String> getGuidance2() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "合理膳食");
            put(2, "生长发育");
            put(3, "疾病预防");
            put(4, "预防伤害");
            put(5, "口腔保健");
            put(6, "其他");
        }};
        return age;
    }

    public LinkedHashMap<Integer, String> getPhysicalGrowth() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "正常");
            put(2, "低体重");
            put(3, "消瘦");
            put(4, "生长迟缓");
            put(5, " 超重");
        }};
        return age;
    }

    /**
     * 中医药健康管理服务
     * @return map
     */
    public LinkedHashMap<Integer, String> getHealthService() {
        // The health-service maps differ only in the text of option 3; option 4 "其他" pairs with
        // the "other" free text in getJsonOfHealthService.
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "中医饮食调养指导");
            put(2, "中医起居调摄指导");
            put(3, "传授摩腹,捏脊方法");
            put(4, "其他");
        }};
        return age;
    }

    /**
     * 中医药健康管理服务
     * @return map
     */
    public LinkedHashMap<Integer, String> getHealthService2() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "中医饮食调养指导");
            put(2, "中医起居调摄指导");
            put(3, "传授按揉迎香穴，足三里穴方法");
            put(4, "其他");
        }};
        return age;

    }
    /**
     * 中医药健康管理服务
     * @return map
     */
    public LinkedHashMap<Integer, String> getHealthService3() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "中医饮食调养指导");
            put(2, "中医起居调摄指导");
            put(3, "传授按揉四神聪穴方法");
            put(4, "其他");
        }};
        return age;

    }

    /**
     * 有、无
     * @return map
     */
    public LinkedHashMap<Integer, String> getHealthService4() {
        LinkedHashMap<Integer, String> age = new LinkedHashMap<Integer, String>() {{
            put(1, "有");
            put(2, "无");
        }};
        return age;

    }







    //----------------------------json解析--------------------------

    /**
     * 需要解析数量的问题
     *
     * @param json 传入Json
     * @return 数据
     */
    public String[] getType(String json) {
        // Reverse of getJsonOfType1: the stored "select" key is mapped back through getType1 and
        // "number" is read alongside it.
        return dealJsonStr2(json, "select", "number", getType1());
    }

    /**
     * 前囟
     *
     * @param json Json数据
     * @return 数据
     */
    public String[] getAnteriorHalogen(String json) {
        // Result layout is [label, number, free text]. Empty or null json returns three empty
        // strings.
        String[] data = new String[]{"", "", ""};
        if (TextUtils.isEmpty(json)) {
            return data;
        }
        String select = "";
        String[] values = new String[]{"", ""};
        try {
            JSONObject object = new JSONObject(json);
            // Both keys must hold strings. A missing key throws JSONException, which is logged,
            // and select and values then stay empty.
            select = (String) object.get("select");
            String value = (String) object.get("value");
            // A value with no comma leaves both slots blank. The limit of 2 keeps any further
            // commas inside the free text, so "1.5,a,b" gives ["1.5","a,b"].
            if (value.contains(",")) {
                String[] split = value.split(",", 2);
                for (int i = 0; i < split.length; i++) {
                    String val = split[i];
                    if (!TextUtils.isEmpty(val)) {
                        values[i] = val;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a parse failure, in which case the empty select is looked up.
        data[0] = getValueStr(select, getAnteriorHalogen());
        data[1] = values[0];
        data[2] = values[1];
        return data;
    }

    /**
     * 疾病情况
     *
     * @param json Json数据
     * @return data[是否患病，肺炎次数，腹泻次数，外伤次数，其他患病情况]
     */
    public String[] getDiseaseCondition(String json) {
        // "select" is never read. The 有/无 answer is derived from whether any value key is present,
        // so {"select":"2,4","value02":"3","value04":"1"} gives ["有","3","","1",""].
        String data[] = {"", "", "", "", ""};
        if (TextUtils.isEmpty(json)) {
            return data;
        }
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("value02")) {
                data[1] = (String) object.get("value02");
            }
            if (object.has("value03")) {
                data[2] = (String) object.get("value03");
            }
            if (object.has("value04")) {
                data[3] = (String) object.get("value04");
            }
            if (object.has("value05")) {
                data[4] = (String) object.get("value05");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON {"select":"1"} written for no illness has no value keys, so it reads back as 无.
        if (TextUtils.isEmpty(data[1]) && TextUtils.isEmpty(data[2]) && TextUtils.isEmpty(data[3]) && TextUtils.isEmpty(data[4])) {
            data[0] = "无";
        } else {
            data[0] = "有";
        }
        return data;
    }

    /**
     * Reverse of getJsonOfReferralAdvice, using the same key "content" and the getType3 options.
     */
    public String[] getReferralAdvice(String json) {
        return dealJsonStr2(json, "select", "content", getType3());
    }

    /**
     * Reverse of getJsonOfGuidance, pairing "select" with the "other" free text.
     */
    public String[] getGuidance(String json) {
        return dealJsonStr2(json, "select", "other", getGuidance());
    }

    public String[] getGuidance2(String json) {
        return dealJsonStr2(json, "select", "other", getGuidance2());
    }





    /**
     * Subtracts 48dp from the screen width and splits the rest into three square slots. If dp2px
     * returns 144 px for 48dp, a 1080 px screen gives (1080 - 144) / 3 = 312 px squares.
     */
    public void setRemarkImageHeight(UploadImageView... imageViews) {
        int screenWidth = ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dp2px(mActivity, 48.0F);
        int imageWith = screenWidth / 3;
        for (UploadImageView imageView : imageViews) {
            imageView.setLayout(imageWith, imageWith);
        }
    }

    /**
     * The single dialog is reused, and its message and cancel listener are replaced on every call.
     * Cancelling it cancels the given Call, if any. It is not shown while the activity is
     * finishing or when it is already visible.
     */
    public void showProgressDialog(final Call txCall, String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(mActivity);
        }
        mDialog.setMessage(msg);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialogInterface -> {
            if (txCall != null) {
                txCall.cancel();
                LogUtil.e("-------cancel");
            }
        });
        if (!mActivity.isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Asks for camera, storage and phone-state permissions together, and RxPermissions emits true
     * only when all are granted. index is the number of photos already chosen, so with 1 chosen
     * Matisse allows 2 more. Captured photos are exposed through the named FileProvider authority,
     * and the result returns to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    public void chooseImage(final int index) {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE).
                subscribe(aBoolean -> {
                    if (aBoolean) {
                        Matisse.from(mActivity)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true,
                                        "com.soltebex.villagedoctor.FileProvider"))
                                .maxSelectable(3 - index)
                                .gridExpectedSize(ScreenUtils.getScreenWidth(mActivity) / 3)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .imageEngine(new Glide4Engine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        ToastUtils.show(mActivity.getString(R.string.permission_refuse_tip));
                    }
                });
    }

    public void upLoadImage(UploadPresenter.UploadImageInterface uploadImageInterface) {
        // With no picks, or with every pick already matched by an uploaded URL, the callback gets
        // null instead of the exif list and nothing is sent.
        if (mUriList.isEmpty() || mImageList.size() == mUriList.size()) {
            uploadImageInterface.onSuccess(null);
            return;
        }
        compressImage(compressList -> {
            // A null Call is passed, so cancelling this dialog only closes it and leaves the
            // upload running.
            showProgressDialog(null, "正在上传图片...");
            uploadMultiCall = TxFileManager.uploadMulti(compressList, new MultiFileResponseCallback() {
                @Override
                public void onProgress(int progress, long total) {

                }

                @Override
                public void onSuccess(TxMultiFileResult result) {
                    dismissProgressDialog();
                    List<String> urlList = result.getResult();
                    // Every picked image is sent, so the new URLs replace earlier ones. The "url"
                    // pass then writes them onto the exif entries by position, so URL i must
                    // belong to picked image i.
                    mImageList.clear();
                    mImageList.addAll(urlList);
                    // Requires mImageExifList to already hold one map per picked image, built by
                    // the "path" pass in onActivityResult.
                    addImageExif("url", mImageList);
                    uploadImageInterface.onSuccess(mImageExifList);
                    // The temp folder holds only compressed copies, so it is deleted after both
                    // success and failure.
                    FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
                }

                @Override
                public void onError(TxException e) {
                    dismissProgressDialog();
                    // mImageList is left unchanged, so the next upLoadImage call tries the full
                    // upload again.
                    ToastUtils.show("图片上传失败");
                    FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
                }
            });
        });
    }

    /**
     * The "path" key rebuilds the whole list, creating one map per path. Any other key writes into
     * the existing maps by index, so dataList must not be longer than mImageExifList or get(i)
     * throws.
     */
    final void addImageExif(String key, List<String> dataList) {
        if (key.equals("path")) {
            mImageExifList.clear();
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (key.equals("path")) {
                Map<String, String> map = new HashMap<>();
                // 获取路径中的名字作为图片名字
                String name = dataList.get(i).substring(dataList.get(i).lastIndexOf("/") + 1);
                map.put("name", name);
                mImageExifList.add(map);
                // Latitude and longitude are added only when the image's exif data yields a
                // location; the date is always put.
                Location location = ImageExifUtil.exif2Loc(dataList.get(i));
                if (location != null) {
                    map.put("latitude", "" + location.getLatitude());
                    map.put("longitude", "" + location.getLongitude());
                }
                map.put("date", ImageExifUtil.getDate(dataList.get(i)));
            } else {
                Map<String, String> map = mImageExifList.get(i);
                map.put(key, dataList.get(i));
            }
        }
        Log.e("图片信息", GsonUtils.toJson(mImageExifList) + mImageExifList.size());
        Log.e("图片信息", GsonUtils.toJson(mPathList) + mPathList.size());
    }

    /**
     * Compresses each path in mPathList into the temp folder. Every success or error appends one
     * entry to compressList, and the callback fires once the count reaches mPathList's size. If
     * any entry failed, the original paths are sent instead of the compressed ones.
     */
    private void compressImage(UploadPresenter.CompressImageInterface compressImageInterface) {
        List<String> compressList = new ArrayList<>();
        String tmpPath = FileUtils.getExternalRootPtah("temp");
        File temp = new File(tmpPath);
        // Luban writes into this folder, so it must exist first; it is recreated after the upload
        // callbacks delete it.
        if (!temp.exists()) {
            temp.mkdirs();
        }
        Luban.with(mActivity)
                .load(mPathList)
                .ignoreBy(100)
                .setTargetDir(tmpPath)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are kept out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtil.e("---------------" + file.getAbsolutePath());
                        compressList.add(file.getAbsolutePath());
                        if (compressList.size() == mPathList.size()) {
                            compressImageInterface.onSuccess(compressList.contains("") ? mPathList : compressList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty string marks a failure, so the check below falls back to the
                        // original paths.
                        compressList.add("");
                        if (compressList.size() == mPathList.size()) {
                            compressImageInterface.onSuccess(compressList.contains("") ? mPathList : compressList);
                        }
                    }
                }).launch();
    }

    /**
     * 图片的返回处理
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, EditText etRemark,
                                 UploadImageView... imageViews) {
        // New picks are appended to the earlier ones. Because "path" rebuilds the exif list, every
        // map is recreated and earlier "url" values are dropped. mUriList also becomes longer than
        // mImageList, so the next upload resends every image.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            List<String> paths = Matisse.obtainPathResult(data);
            mUriList.addAll(uris);
            mPathList.addAll(paths);
            addImageExif("path", mPathList);
            initImages(imageViews);
        }
    }

    /**
     * Shows photos in the first slots, an add button in the next slot, and hides the rest. With 3
     * views and 1 photo: view 0 shows the photo, view 1 becomes the add slot, and view 2 is
     * invisible. With as many photos as views, there is no add slot. mPathList and mImageExifList
     * must be at least as long as mUriList.
     */
    public void initImages(UploadImageView... imageViews) {
        if (mUriList == null) {
            return;
        }
        int size = mUriList.size();
        int len = imageViews.length;
        if (size < len) {
            imageViews[size].setToSelectState(true);
        }
        for (int i = 0; i < len; i++) {
            UploadImageView imageView = imageViews[i];
            if (i < size) {
                Uri uri = mUriList.get(i);
                String path = mPathList.get(i);
                Map<String, String> map = mImageExifList.get(i);
                imageView.setImage(uri);
                // The close listener receives this entry's uri, path and exif map together with
                // all the views, so a removal can redraw every slot.
                imageView.setCloseClickListener(new ChildImageClickListener(this, uri, path, map, imageViews));
            } else if (i == size) {
                imageView.setToSelectState(true);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Removes the same entry from all three parallel lists by object equality so they stay
     * aligned. It then clears the uploaded URLs, so the next upLoadImage sends the remaining
     * photos again, and finally redraws the slots.
     */
    void onInitImagesClick(Uri uri, String path, Map map, UploadImageView[] imageViews, View view) {
        mUriList.remove(uri);
        mPathList.remove(path);
        mImageExifList.remove(map);
        mImageList.clear();
        initImages(imageViews);
    }


}
