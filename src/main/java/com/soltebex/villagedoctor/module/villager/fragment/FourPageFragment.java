/*
 * Fills a fixed page of text views from a flat string map of a health record: six medication rows,
 * three vaccination rows, an exception verdict, an advice list and a risk-factor list. Data
 * arrives through the static startSetMap, which forwards to the instance that last ran initView.
 * onDestroyView clears that static reference, so calls made before registration or after teardown
 * are dropped. setMap reads keys with numeric suffixes, turns coded values into fixed labels, and
 * uses dealYcText to build separator-joined lists inside a single view; the map itself is only
 * read.
 */
package com.soltebex.villagedoctor.module.villager.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.soltebex.txutils.base.fragment.BaseLazyFragment;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.activity.VillagerHealthDetailActivity;

import java.util.Map;

public class FourPageFragment extends BaseLazyFragment implements VillagerHealthDetailActivity.mapListener {

    @BindView(R.id.ywmc1)
    TextView ywmc1;
    @BindView(R.id.yfyl1)
    TextView yfyl1;
    @BindView(R.id.yysj1)
    TextView yysj1;
    @BindView(R.id.fyycx1)
    TextView fyycx1;
    @BindView(R.id.ywmc2)
    TextView ywmc2;
    @BindView(R.id.yfyl2)
    TextView yfyl2;
    @BindView(R.id.fyycx2)
    TextView fyycx2;
    @BindView(R.id.yysj2)
    TextView yysj2;
    @BindView(R.id.ywmc3)
    TextView ywmc3;
    @BindView(R.id.yfyl3)
    TextView yfyl3;
    @BindView(R.id.fyycx3)
    TextView fyycx3;
    @BindView(R.id.yysj3)
    TextView yysj3;
    @BindView(R.id.ywmc4)
    TextView ywmc4;
    @BindView(R.id.yfyl4)
    TextView yfyl4;
    @BindView(R.id.fyycx4)
    TextView fyycx4;
    @BindView(R.id.yysj4)
    TextView yysj4;
    @BindView(R.id.ywmc5)
    TextView ywmc5;
    @BindView(R.id.yfyl5)
    TextView yfyl5;
    @BindView(R.id.fyycx5)
    TextView fyycx5;
    @BindView(R.id.yysj5)
    TextView yysj5;
    @BindView(R.id.ywmc6)
    TextView ywmc6;
    @BindView(R.id.yfyl6)
    TextView yfyl6;
    @BindView(R.id.fyycx6)
    TextView fyycx6;
    @BindView(R.id.yysj6)
    TextView yysj6;
    @BindView(R.id.mc1)
    TextView mc1;
    @BindView(R.id.mc2)
    TextView mc2;
    @BindView(R.id.mc3)
    TextView mc3;
    @BindView(R.id.jzrq1)
    TextView jzrq1;
    @BindView(R.id.jzrq2)
    TextView jzrq2;
    @BindView(R.id.jzrq3)
    TextView jzrq3;
    @BindView(R.id.jzjg1)
    TextView jzjg1;
    @BindView(R.id.jzjg2)
    TextView jzjg2;
    @BindView(R.id.jzjg3)
    TextView jzjg3;
    @BindView(R.id.jkpj)
    TextView jkpj;
    @BindView(R.id.yc)
    TextView yc;
    @BindView(R.id.jkzd)
    TextView jkzd;
    @BindView(R.id.wxyskz)
    TextView wxyskz;


    /**
     * Static so callers can push data without holding an instance. It is set in initView and
     * nulled in onDestroyView, so it points at one instance at most: the latest to register.
     */
    private static VillagerHealthDetailActivity.mapListener mMapListener;

    @Override
    public int getLayoutByXml() {
        return R.layout.villager_physical_fourpage_fragment;
    }

    /**
     * Takes no arguments; all content arrives later through startSetMap.
     */
    public static FourPageFragment get() {
        return new FourPageFragment();
    }

    @Override
    public void initView() {
        // Registers this instance as the target of startSetMap; until this runs, startSetMap does
        // nothing.
        mMapListener = this;
    }

    @Override
    public void initData() {

    }

    /**
     * Does nothing when no instance is registered, so data pushed before initView or after
     * onDestroyView is lost, not queued.
     */
    public static void startSetMap(Map<String, String> map) {
        if (mMapListener != null) mMapListener.setMap(map);
    }

    @Override
    public void setMap(Map<String, String> map) {
        // A null map leaves every view as it was.
        if (map == null) return;
        ywmc1.setText(map.get("medicine_name1"));
        // The dose text is built only when the use value is present. A missing capacity still
        // prints after the slash, since string concatenation turns null into the text null: use
        // "2x" with no capacity gives "2x/null".
        if (map.get("medicine_use1") != null)
            yfyl1.setText(map.get("medicine_use1") + "/" + map.get("medicine_capacity1"));
        yysj1.setText(map.get("medicine_time1"));
        // Compliance codes "0", "1" and "2" each select one of three fixed labels. Any other
        // value, including an absent key, leaves the view's previous text.
        if ("0".equals(map.get("medicine_comply1"))) {
            fyycx1.setText("规律");
        } else if ("1".equals(map.get("medicine_comply1"))) {
            fyycx1.setText("间断");
        } else if ("2".equals(map.get("medicine_comply1"))) {
            fyycx1.setText("不服药");
        }
        // Rows 2 to 6 follow row 1's rules, each with its own key suffix and its own four views.
        ywmc2.setText(map.get("medicine_name2"));
        if (map.get("medicine_use2") != null)
            yfyl2.setText(map.get("medicine_use2") + "/" + map.get("medicine_capacity2"));
        yysj2.setText(map.get("medicine_time2"));
        if ("0".equals(map.get("medicine_comply2"))) {
            fyycx2.setText("规律");
        } else if ("1".equals(map.get("medicine_comply2"))) {
            fyycx2.setText("间断");
        } else if ("2".equals(map.get("medicine_comply2"))) {
            fyycx2.setText("不服药");
        }
        ywmc3.setText(map.get("medicine_name3"));
        if (map.get("medicine_use3") != null)
            yfyl3.setText(map.get("medicine_use3") + "/" + map.get("medicine_capacity3"));
        yysj3.setText(map.get("medicine_time3"));
        if ("0".equals(map.get("medicine_comply3"))) {
            fyycx3.setText("规律");
        } else if ("1".equals(map.get("medicine_comply3"))) {
            fyycx3.setText("间断");
        } else if ("2".equals(map.get("medicine_comply3"))) {
            fyycx3.setText("不服药");
        }

        ywmc4.setText(map.get("medicine_name4"));
        if (map.get("medicine_use4") != null)
            yfyl4.setText(map.get("medicine_use4") + "/" + map.get("medicine_capacity4"));
        yysj4.setText(map.get("medicine_time4"));
        if ("0".equals(map.get("medicine_comply4"))) {
            fyycx4.setText("规律");
        } else if ("1".equals(map.get("medicine_comply4"))) {
            fyycx4.setText("间断");
        } else if ("2".equals(map.get("medicine_comply4"))) {
            fyycx4.setText("不服药");
        }

        ywmc5.setText(map.get("medicine_name5"));
        if (map.get("medicine_use5") != null)
            yfyl5.setText(map.get("medicine_use5") + "/" + map.get("medicine_capacity5"));
        yysj5.setText(map.get("medicine_time5"));
        if ("0".equals(map.get("medicine_comply5"))) {
            fyycx5.setText("规律");
        } else if ("1".equals(map.get("medicine_comply5"))) {
            fyycx5.setText("间断");
        } else if ("2".equals(map.get("medicine_comply5"))) {
            fyycx5.setText("不服药");
        }

        ywmc6.setText(map.get("medicine_name6"));
        if (map.get("medicine_use6") != null)
            yfyl6.setText(map.get("medicine_use6") + "/" + map.get("medicine_capacity6"));
        yysj6.setText(map.get("medicine_time6"));
        if ("0".equals(map.get("medicine_comply6"))) {
            fyycx6.setText("规律");
        } else if ("1".equals(map.get("medicine_comply6"))) {
            fyycx6.setText("间断");
        } else if ("2".equals(map.get("medicine_comply6"))) {
            fyycx6.setText("不服药");
        }

        // Vaccination values are copied straight through; a missing key passes null, which a
        // TextView shows as empty text.
        mc1.setText(map.get("vaccinate_name1"));
        jzrq1.setText(map.get("vaccinate_time1"));
        jzjg1.setText(map.get("vaccinate_institution1"));
        mc2.setText(map.get("vaccinate_name2"));
        jzrq2.setText(map.get("vaccinate_time2"));
        jzjg2.setText(map.get("vaccinate_institution2"));
        mc3.setText(map.get("vaccinate_name3"));
        jzrq3.setText(map.get("vaccinate_time3"));
        jzjg3.setText(map.get("vaccinate_institution3"));

        // Only "1" marks exceptions. Up to four exception texts are appended to yc in key order,
        // and empty ones are skipped. A value other than "0" or "1" leaves jkpj untouched.
        if ("1".equals(map.get("has_health_exception"))) {
            jkpj.setText("有异常");
            dealYcText(yc, map.get("health_exception1"));
            dealYcText(yc, map.get("health_exception2"));
            dealYcText(yc, map.get("health_exception3"));
            dealYcText(yc, map.get("health_exception4"));
        } else if ("0".equals(map.get("has_health_exception"))) {
            jkpj.setText("体检无异常");
        }

        // Advice is a set of digit flags tested with contains, so order and separators don't
        // matter. For example, "3,1" appends the first label and then the third, always in code
        // order. A value such as "13" matches both flags in the same way.
        String healthAdvice = StringUtils.emptyIfNull(map.get("health_advice"));
        if (healthAdvice.contains("1")) {
            dealYcText(jkzd, "纳入慢性病患者健康管理");
        }
        if (healthAdvice.contains("2")) {
            dealYcText(jkzd, "建议复查");
        }
        if (healthAdvice.contains("3")) {
            dealYcText(jkzd, "建议转诊");
        }

        // Flags 1 to 7 are tested the same way. Flags 5, 6 and 7 each append a second list item
        // after their label. For example, flag 5 with weight_aim "60" appends the label and then
        // "（目标60Kg)" as the next item.
        String dangerousFactors = StringUtils.emptyIfNull(map.get("dangerous_factors"));
        if (dangerousFactors.contains("1")) {
            dealYcText(wxyskz, "戒烟");
        }
        if (dangerousFactors.contains("2")) {
            dealYcText(wxyskz, "健康饮酒");
        }
        if (dangerousFactors.contains("3")) {
            dealYcText(wxyskz, "饮食");
        }
        if (dangerousFactors.contains("4")) {
            dealYcText(wxyskz, "锻炼");
        }
        if (dangerousFactors.contains("5")) {
            dealYcText(wxyskz, "减体重");
            dealYcText(wxyskz, "（目标" + map.get("weight_aim") + "Kg)");
        }
        if (dangerousFactors.contains("6")) {
            dealYcText(wxyskz, "建议接种疫苗");
            dealYcText(wxyskz, map.get("advice_vaccinate"));
        }
        if (dangerousFactors.contains("7")) {
            dealYcText(wxyskz, "其他");
            dealYcText(wxyskz, map.get("health_other"));
        }
    }


    /**
     * Appends text to what the view already shows, joined by 、, or sets the text alone when the
     * view is empty; null or empty text is ignored. A view reading "A" becomes "A、B" after adding
     * "B". Because it appends, the lists build on whatever text the views already hold.
     */
    private void dealYcText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            String textStr = textView.getText().toString();
            if (!TextUtils.isEmpty(textStr)) {
                textView.setText(textStr + "、" + text);
            } else {
                textView.setText(text);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Drops the static reference so startSetMap stops reaching this instance once its views
        // are gone.
        mMapListener = null;
        super.onDestroyView();
    }
}
