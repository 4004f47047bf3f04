/*
 * Supplies the newborn follow-up form with its choice lists and converts between form entries and
 * stored JSON strings. Each no-argument getter builds a new LinkedHashMap from integer codes to
 * display labels. LinkedHashMap keeps insertion order, so options come out in the order they are
 * written. The getJsonOf methods encode a selection plus free text or a score into JSON, mostly
 * through inherited helpers. The one-argument readers parse that JSON back into string arrays for
 * the form. A writer and its reader must use the same JSON keys and the same code map, or values
 * read back will not match what was stored.
 */
package com.soltebex.villagedoctor.module.followup.mvp.newborn;

import android.app.Activity;
import android.text.TextUtils;

import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupPresenter;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class Summary:
 * <p/>
 * 新生儿presenter
 *
 */
public class NewBornPresenter extends FollowupPresenter {
    /**
     * Only forwards the Activity to FollowupPresenter.
     */
    public NewBornPresenter(Activity context) {
        super(context);
    }
    /**
     * Delegates to the inherited dealJsonStr, with the free text under "other" and the
     * birth-information map as the code table. getBirthInformation(String) reads the same keys
     * back.
     */
    public String getJsonOfBirthInformation(String selected,String other){
        return dealJsonStr(selected,"other",other,getBirthInformation());
    }
    /**
     * Stores the free text under "content" and uses the two-entry getType1 map, not
     * getMalformation(), as the code table. getMalformation(String) decodes with the same key and
     * map.
     */
    public String getJsonOfMalformation(String selected,String other){
        return dealJsonStr(selected,"content",other,getType1());
    }
    /**
     * Writes two fields: "select", coded against getType1, and "score", coded against
     * getNeonatalAsphyxia(). getNeonatalAsphyxia(String) reverses both.
     */
    public String getJsonOfNeonatalAsphyxia(String selected,String score){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("select", getKeyStr(selected,getType1()));
            jsonObject.put("score", getKeyStr(score,getNeonatalAsphyxia()));
        } catch (JSONException e) {
            // The exception is only printed, so the returned JSON holds whatever fields were put
            // before the failure.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    public String getJsonOfComplexion(String selected,String other){
        return dealJsonStr(selected,"other",other,getComplexion());
    }
    public String getJsonOfUmbilicalCord(String selected,String other){
        return dealJsonStr(selected,"other",other,getUmbilicalCord());
    }
    /**
     * Uses the same key and code map as getJsonOfMalformation, so both produce the same shape.
     * getReferralAdvice(String) reads it back.
     */
    public String getJsonOfReferralAdvice(String selected,String other){
        return dealJsonStr(selected,"content",other,getType1());
    }
    /**
     * Encodes against getGuidance(). getGuidance(String) reads the selection back from "select",
     * while getGuidance2 reads it from "right".
     */
    public String getJsonOfGuidance(String selected,String other){
        return dealJsonStr(selected,"other",other,getGuidance());
    }
    /**
     * Passes the two measured values with a comma separator to array2String, and adds a coded
     * selection and free text. The reader splits "value" on commas and keeps the first two parts,
     * so a comma inside first would shift the values read back.
     */
    public String getJsonOfAnteriorHalogen(String first,String second,String selected,String other){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("value", StringUtils.array2String(new String[]{first,second},","));
            jsonObject.put("select", getKeyStr(selected,getAnteriorHalogen()));
            jsonObject.put("other", other);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }





    /**
     * The codes are not contiguous: 1 and 2, then 9 and 0. Because insertion order is kept, 0 is
     * listed last, not first.
     */
    public  LinkedHashMap getGenderMap(){
        // Double-brace initialization fills an anonymous LinkedHashMap subclass in its instance
        // initializer. Each call makes a new map, so a caller may change the one it gets without
        // affecting later calls.
        LinkedHashMap  map= new LinkedHashMap<Integer,String>(){{
            put(1,"男");
            put(2,"女");
            put(9,"未说明");
            put(0,"未知");
        }};
        return map;
    }
    public LinkedHashMap getGestationDisease(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"无");
            put(2,"糖尿病");
            put(3,"妊娠期高血压");
            put(4,"其他");
        }};
        return map;
    }

    public LinkedHashMap<Integer,String> getBirthInformation(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"顺产");
            put(2,"抬头吸引");
            put(3,"产钳");
            put(4,"剖宫");
            put(5,"双多胎");
            put(6,"臀位");
            put(7,"其他");
        }};
        return map;
    }
    public LinkedHashMap getNewbornDiseaseScreening(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"未进行");
            put(2,"检查均阴性");
            put(3,"甲低");
            put(4,"苯丙酮尿症");
            put(5,"其他遗传代谢病");
        }};
        return map;
    }

    /**
     * This generic two-option table (codes 1 and 2) is reused as the code map for the
     * malformation, neonatal-asphyxia selection and referral-advice fields.
     */
    public LinkedHashMap<Integer,String> getType1(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"无");
            put(2,"有");
        }};
        return map;
    }

    /**
     * getType3 holds the same two labels but keys them 0 and 1, so a code stored with one of these
     * maps does not decode correctly with the other.
     */
    public LinkedHashMap<Integer,String> getType2(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"未见异常");
            put(2,"异常");
        }};
        return map;
    }

    public LinkedHashMap<Integer,String> getNewbornHearingScreening(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"通过");
            put(2,"未通过");
            put(3,"未筛查");
            put(4,"不详");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getFeedingPattern(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"纯母乳");
            put(2,"混合");
            put(3,"人工");
        }};
        return map;
    }

    public LinkedHashMap<Integer,String>  getShit(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"糊状");
            put(2,"稀");
            put(3,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getComplexion(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"红润");
            put(2,"黄染");
            put(3,"其他");
        }};
        return map;
    }

    public LinkedHashMap<Integer,String>  getYellowPox(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"无");
            put(2,"面部");
            put(3,"躯干");
            put(4,"四肢");
            put(5,"手足");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getAnteriorHalogen(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"正常");
            put(2,"膨隆");
            put(3,"凹陷");
            put(4,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getUmbilicalCord(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"未脱");
            put(2,"脱落");
            put(3,"脐部有渗出");
            put(4,"其他");
        }};
        return map;
    }


    public LinkedHashMap<Integer,String>  getGuidance(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"喂养指导");
            put(2,"发育指导");
            put(3,"防病指导");
            put(4,"预防伤害指导");
            put(5,"口腔保健指导");
            put(6,"其他");
        }};
        return map;
    }

    /**
     * Code table for the "score" field of neonatal asphyxia. The "select" field of the same JSON
     * uses getType1 instead.
     */
    public LinkedHashMap<Integer,String>  getNeonatalAsphyxia(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"1min");
            put(2,"5min");
            put(3,"不详");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getSkin(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"未见异常");
            put(2,"湿疹");
            put(3,"糜烂");
            put(4,"其他");
        }};
        return map;
    }

    /**
     * Apart from getGenderMap, this is the only table here whose codes start at 0.
     */
    public LinkedHashMap<Integer,String>  getType3(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(0,"未见异常");
            put(1,"异常");
        }};
        return map;
    }

    public LinkedHashMap<Integer,String>  getEyelid(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"眼睑有缺损");
            put(2,"上脸下垂");
            put(3,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getConjunctiva(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"眼部有脓性分泌物");
            put(2,"持续流泪");
            put(3,"其他");
        }};
        return map;
    }public LinkedHashMap<Integer,String>  getEyeball(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"双眼球大小不一致");
            put(2,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getCornea(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"混浊");
            put(2,"双侧不对称");
            put(3,"其他");
        }};
        return map;
    }

    public LinkedHashMap<Integer,String>  getPupil(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"瞳孔不居中");
            put(2,"瞳孔不圆");
            put(3,"瞳孔双侧不对称");
            put(4,"瞳孔区发白");
            put(5,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getSclera(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"巩膜黄染");
            put(2,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getPremature(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"出生体重＜2000g的低出生体重儿");
            put(2,"出生孕周＜32周的早产儿");
            put(3,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getIcu(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"曾在重症监护病房住院超过7天并有连续高浓度吸氧史");
            put(2,"其他");
        }};
        return map;
    }

    public LinkedHashMap<Integer,String>  getOculopathy(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"有遗传性眼病家族史");
            put(2,"家庭存在眼病相关的综合征");
            put(3,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getInfection(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"巨细胞病毒感染");
            put(2,"风疹病毒感染");
            put(3,"疱疹病毒感染");
            put(4,"梅毒感染");
            put(5,"弓形体感染");
            put(6,"其他");
        }};
        return map;
    }

    public LinkedHashMap<Integer,String>  getMalformation(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"面部畸形");
            put(2,"大面积颜面血管瘤");
            put(3,"哭闹时眼球外凸");
            put(4,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getEyeCondition(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"眼部持续流泪");
            put(2,"眼部有大量分泌物");
            put(3,"其他");
        }};
        return map;
    }

    /**
     * Single-entry table with only code 1.
     */
    public LinkedHashMap<Integer,String>  getAbnormal(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"异常");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getTransfering1(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"眼外观检查异常");
            put(2,"存在眼病高危因素");
            put(3,"其他");
        }};
        return map;
    }
    /**
     * Same as getTransfering1 with one more option inserted before the last entry, so code 3 means
     * a different option in each table.
     */
    public LinkedHashMap<Integer,String>  getTransfering2(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"眼外观检查异常");
            put(2,"存在眼病高危因素");
            put(3,"光照反应异常");
            put(4,"其他");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getWidespread(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"新生儿视力发育需要良好的环境亮度，白天要保证室内光线明亮，夜间睡眠时应关灯。");
            put(2,"日常养育照护注意保持眼部清洁卫生。");
            put(3,"保证新生儿充足睡眠和营养。");
            put(4,"从出生就要有近视防控意识。");
            put(5,"定期带新生儿做眼保健。");
            put(6,"告知家长注意观察新生儿眼病有无异常，若发现异常及时就医。");
        }};
        return map;
    }
    public LinkedHashMap<Integer,String>  getContrapose(){
        LinkedHashMap map= new LinkedHashMap<Integer,String>(){{
            put(1,"出生体重＜2000g的低出生体重儿和出生孕周＜32周的早产儿未按要求进行眼底检查者，告知家长应在生后4～6周或矫正胎龄32周，由眼科医师进行首次眼底病变筛查。");
            put(2," 其他眼病相关危险因素，告知家长新生儿应尽早接受进一步眼科检查。");
            put(3,"其他指导");
        }};
        return map;
    }














    /**
     * Overload of the no-argument map getter. It decodes JSON written by getJsonOfBirthInformation
     * through the inherited dealJsonStr2, reading the keys "select" and "other".
     */
    public String[] getBirthInformation(String json){
        return dealJsonStr2(json,"select","other",getBirthInformation());
    }
    /**
     * Returns {selection label, score label}. Empty or null input returns two empty strings
     * without any parsing.
     */
    public String[] getNeonatalAsphyxia(String result){
        String[] values=new String[]{"",""};
        if(TextUtils.isEmpty(result)){
            return values;
        }
        String select = "",score="";
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The casts expect both fields to be stored as strings. If a JSONException occurs, any
            // field not yet read stays as the empty string.
            select = (String) jsonObject.get("select");
            score = (String) jsonObject.get("score");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both lookups run even after a parse failure, so a field that is missing is decoded from
        // the empty string.
        values[0]=getValueStr(select,getType1());
        values[1]=getValueStr(score,getNeonatalAsphyxia());
        return values;
    }
    public String[] getMalformation(String json){
        return dealJsonStr2(json,"select","content",getType1());
    }
    public String[] getComplexion(String json){
        return dealJsonStr2(json,"select","other",getComplexion());
    }
    public String[] getUmbilicalCord(String json){
        return dealJsonStr2(json,"select","other",getUmbilicalCord());
    }
    public String[] getReferralAdvice(String json){
        return dealJsonStr2(json,"select","content",getType1());
    }
    public String[] getGuidance(String json){
        return dealJsonStr2(json,"select","other",getGuidance());
    }
    /**
     * Same as getGuidance(String), except that the selection is read from the "right" key.
     */
    public String[] getGuidance2(String json){
        return dealJsonStr2(json,"right","other",getGuidance());
    }

    /**
     * Returns four slots: the two comma-separated values, the decoded selection label and the free
     * text. With null or empty str nothing is parsed, so value, select and other all stay empty.
     */
    public String[] getAnteriorHalogen(String str){
        String[] result=new String[4];
        String value = "", select="", other="";
        try {
            if(!TextUtils.isEmpty(str)) {
                JSONObject jsonObject = new JSONObject(str);
                value = (String) jsonObject.get("value");
                select = (String) jsonObject.get("select");
                other = (String) jsonObject.get("other");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For example, value "3.5,2.0" gives result[0]="3.5" and result[1]="2.0", while "1,2,3"
        // keeps only 1 and 2. Without a comma, which includes the empty default, both slots are
        // set to empty strings.
        if(value.contains(",")){
            // The -1 limit keeps trailing empty parts, so "3," still yields "3" and "". Because of
            // this, the length check always passes once a comma is present.
            String[] parts=value.split(",", -1);
            if (parts.length>=2) {
                result[0] = parts[0];
                result[1] = parts[1];
            }
        }else{
            result[0] = "";
            result[1] = "";
        }
        // Only the selection goes through the anterior-halogen code table. result[3] is the raw
        // free text as stored.
        result[2] = getValueStr(select, getAnteriorHalogen());
        result[3] = other;
        return result;
    }
}
