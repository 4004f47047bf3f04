/*
 * Converts between stored resident-record strings and form state while a record is edited.
 * Comma-joined disease and multi-choice values are split and matched against option arrays to get
 * indices, and a disease name picks the matching date field of a ResidentBean. An EditText becomes
 * a stream of its text, and ID-card numbers become a gender label and a dashed birth date through
 * IdCardTool. Every method is static and keeps no state.
 */
package com.soltebex.villagedoctor.module.archives.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.soltebex.villagedoctor.common.utils.IdCardTool;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：档案修改的数据处理工具类
 */
public class RecordModifyUtils {

    // 根据数据老人获取慢病（几个疾病）
    public static String getDisease(String disease, int index) {
        // Null or empty input gives an empty string before any split.
        if (TextUtils.isEmpty(disease)) {
            return "";
        }
        String[] split = disease.split(",");
        // Only indices 0 to 5 are served; any other index, or one past the last part, falls
        // through to an empty string. For example, "a,b" with index 1 gives "b" and with index 2
        // gives "".
        if (split.length > 0 && index == 0) {
            return split[0];
        }
        if (split.length > 1 && index == 1) {
            return split[1];
        }
        if (split.length > 2 && index == 2) {
            return split[2];
        }
        if (split.length > 3 && index == 3) {
            return split[3];
        }
        if (split.length > 4 && index == 4) {
            return split[4];
        }
        if (split.length > 5 && index == 5) {
            return split[5];
        }
        return "";
    }

    // 根据数据获取慢病的时间（几个疾病）
    public static String getDiseaseDate(String diseases, ResidentBean data, String[] DISEASE) {
        // DISEASE positions line up with the branches below; it needs 13 entries unless an earlier
        // one matches, and data must be non-null whenever the name is not empty and is not
        // DISEASE[0].
        if (TextUtils.isEmpty(diseases)) {
            return "";
        }
        if (DISEASE[0].equals(diseases)) {
            return "";  // 无
        } else if (DISEASE[1].equals(diseases)) {
            return data.getHypertensionDisease();  // 高血压
        } else if (DISEASE[2].equals(diseases)) {
            return data.getDiabetesDisease();  // 糖尿病
        } else if (DISEASE[3].equals(diseases)) {
            return data.getCoronaryDisease();  // 冠心病
        } else if (DISEASE[4].equals(diseases)) {
            return data.getCopd();  // 慢性阻塞性肺病
        } else if (DISEASE[5].equals(diseases)) {
            return data.getTheriomaDisease();  // 恶性肿瘤
        } else if (DISEASE[6].equals(diseases)) {
            return data.getCerebralApoplexyDisease();  // 脑卒中
        } else if (DISEASE[7].equals(diseases)) {
            return data.getHolergasiaDisease();  // 重症精神病
        } else if (DISEASE[8].equals(diseases)) {
            return data.getTuberculosisDisease();  // 结核病
        } else if (DISEASE[9].equals(diseases)) {
            return data.getHepatitisDisease();  // 肝炎
        } else if (DISEASE[10].equals(diseases)) {
            return data.getOtherInfectiousDisease();  // 其他法定传染病
        } else if (DISEASE[11].equals(diseases)) {
            return data.getOccupationalDisease();  // 职业病
        } else if (DISEASE[12].equals(diseases)) {
            return data.getOtherDisease();  // 其他疾病
        }
        return data.getOtherDisease();  // 自填的疾病名, saved under 其他 (RecordDiseaseFragment.setData)
    }

    // 根据数据选择的角标
    public static Integer getChecked(String value, String[] data) {
        // Returns the first index whose entry equals value, or -1 when none does, including when
        // value is null.
        for (int i = 0; i < data.length; i++) {
            if (data[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 过敏史（现病史）的选择
     *
     * @param value 选择的内容
     * @param data  所有被选的内容
     */
    // 根据数据选择的角标
    public static Integer[] getMultiChecked(String value, String[] data) {
        List<Integer> checked;
        // An empty selection gives an empty array. Otherwise indices come out in the order of
        // data, not of value, and a part repeated in value adds its index again; for data
        // {"x","y","z"} and value "z,x" the result is {0, 2}.
        if (TextUtils.isEmpty(value)) {
            return new Integer[]{};
        } else {
            checked = new ArrayList<>();
            String[] split = value.split(",");
            for (int i = 0; i < data.length; i++) {
                for (String aSplit : split) {
                    if (data[i].equals(aSplit)) {
                        checked.add(i);
                    }
                }
            }
        }
        return checked.toArray(new Integer[0]);
    }

    /**
     * edit文本框的监听
     *
     * @return 监听的文本流
     */
    public static Observable<String> fromView(final EditText editText) {
        // A PublishSubject emits only to observers already subscribed, so edits made before
        // subscription are lost; the stream never completes and the watcher stays on the EditText.
        final PublishSubject<String> subject = PublishSubject.create();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Emits the whole current text after every change, not just the changed range.
                subject.onNext(s);
            }
        });
        return subject;
    }

    /**
     * 输入身份证，返回性别
     *
     * @param idCard 身份证号
     * @return 性别
     */
    public static String getGenderByIdCard(String idCard) {
        String gender = IdCardTool.getGenderByIdCard(idCard);
        // Any result other than "M", including null, maps to 女.
        return "M".equals(gender) ? "男" : "女";
    }

    /**
     * 输入身份证，返回生日
     *
     * @param idCard 身份证号
     * @return 生日
     */
    public static String getBirthByIdCard(String idCard) {
        String birthday = IdCardTool.getBirthByIdCard(idCard);
        // Only an eight-character result is reformatted, so "19800102" becomes "1980-01-02"; null
        // or any other length gives an empty string.
        if (birthday != null && birthday.length() == 8) {
            return birthday.substring(0, 4) + "-" + birthday.substring(4, 6) + "-" + birthday.substring(6, 8);
        }
        return "";
    }
}
