/*
 * Shows one stored offline follow-up record as a read-only screen. newInstance puts the
 * OfflineService into the Intent, getIntentData reads it back into bean, and initView parses its
 * JSON once through OfflineDB into pressure, sugar, EGC, BC and other-service parts, each filled
 * by its own setter. The setters share the number, name and content views, so for those views the
 * last non-null part in the call order wins. Up to three local image paths from the record are
 * loaded into the thumbnails and kept in imgList so a tap can open the matching preview.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.activity.TxImagePreViewActivity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineService;
import com.soltebex.villagedoctor.module.offline.model.EGC_BCMapBean;
import com.soltebex.villagedoctor.module.offline.model.OtherMapBean;
import com.soltebex.villagedoctor.module.offline.model.PressureMapBean;
import com.soltebex.villagedoctor.module.offline.model.SugarMapBean;

import java.io.File;
import java.util.List;

public class OfflineServiceDetailActivity extends BaseTxTitleActivity {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_sbp_blood)
    TextView tvSbpBlood;
    @BindView(R.id.tv_dbp_blood)
    TextView tvDbpBlood;
    @BindView(R.id.tv_pulse)
    TextView tvPulse;
    @BindView(R.id.tv_test_time_pressure)
    TextView tvTestTimePressure;
    @BindView(R.id.tv_serial_num_pressure)
    TextView tvSerialNumPressure;
    @BindView(R.id.tv_blood_sugar_value)
    TextView tvBloodSugarValue;
    @BindView(R.id.tv_test_time_sugar)
    TextView tvTestTimeSugar;
    @BindView(R.id.tv_serial_num_sugar)
    TextView tvSerialNumSugar;
    @BindView(R.id.tv_bc)
    TextView tvBc;
    @BindView(R.id.tv_test_time_bc)
    TextView tvTestTimeBc;
    @BindView(R.id.tv_egc)
    TextView tvEgc;
    @BindView(R.id.tv_test_time_egc)
    TextView tvTestTimeEgc;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_test_time_other)
    TextView tvTestTimeOther;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    /**
     * Record passed in under the "bean" extra; stays null when the extra is missing, and initView
     * then shows nothing.
     */
    private OfflineService bean;
    /**
     * Parsed from bean.getImg(); indexes 0, 1 and 2 feed ivImg1, ivImg2 and ivImg3, and any later
     * entries are never shown or previewed.
     */
    private List<String> imgList;   //随访图片地址

    /**
     * The "bean" key here must match the one read in getIntentData, or the detail screen receives
     * no record.
     */
    public static void newInstance(Context context, OfflineService bean) {
        context.startActivity(new Intent(context, OfflineServiceDetailActivity.class)
                .putExtra("bean", bean));
    }

    @Override
    protected String getTitleString() {
        return "离线数据预览";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_offline_data_detail;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // Reads the same "bean" key that newInstance writes, as a Parcelable.
        bean = intent.getParcelableExtra("bean");
    }

    @Override
    public void initView() {
        // Without a record no views are filled and imgList stays null, so the thumbnail click
        // handler also does nothing.
        if (bean == null) return;
        // The same parsed object goes to every OfflineDB extractor. Call order matters: each
        // setter writes tvNumber, tvName and tvContent, so when a record holds both a pressure
        // part and an other-service list, those views end up with the other-service values because
        // setOther runs last.
        JsonObject jo = OfflineDB.getFollowUpItem(bean.getJson());
        //血压
        setPressure(OfflineDB.getFollowUpPressure(jo));
        //血糖
        setSugar(OfflineDB.getFollowUpSugar(jo));
        //心电图
        setEGC(OfflineDB.getFollowUpEGC(jo));
        //肺活量
        setBC(OfflineDB.getFollowUpBC(jo));
        //其他服务
        setOther(OfflineDB.getFollowUpOther(jo));

        //查看随访图片
        imgList = GsonUtils.fromJson(bean.getImg(), new TypeToken<List<String>>() {
        });

        // No parsed image list means no thumbnails; onViewClicked checks the same null before
        // opening a preview.
        if (imgList == null) return;
        // Each slot loads only if the list is long enough, e.g. two paths fill ivImg1 and ivImg2
        // and leave ivImg3 as laid out; an exception while starting the loads is caught so the
        // text already set is kept.
        try {
            if (imgList.size() > 0)
                Glide.with(this).load(new File(imgList.get(0))).into(ivImg1);
            if (imgList.size() > 1)
                Glide.with(this).load(new File(imgList.get(1))).into(ivImg2);
            if (imgList.size() > 2)
                Glide.with(this).load(new File(imgList.get(2))).into(ivImg3);
        } catch (Exception e) {
        }
    }

    /**
     * All content comes from the record in the Intent and is shown in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Fills the shared header and content views plus the pressure block; numbers are joined with a
     * unit, so a systolic value of 120 shows as "120 mmHg" and a pulse of 72 as "72 次".
     */
    private void setPressure(PressureMapBean bean) {
        if (bean == null) return;
        tvNumber.setText(bean.getContractId());
        tvName.setText(bean.getName());
        tvDocName.setText(bean.getDocName());
        tvDeptName.setText(bean.getDeptName());
        tvHospitalName.setText(bean.getHospitalName());
        tvSbpBlood.setText(bean.getSbpblood() + " mmHg");
        tvDbpBlood.setText(bean.getDbpblood() + " mmHg");
        tvPulse.setText(bean.getPulse() + " 次");
        tvSerialNumPressure.setText(bean.getSerialNum());
        tvTestTimePressure.setText(bean.getTestTime());
        tvContent.setText(bean.getContext());
    }

    /**
     * Overwrites the header values written by setPressure when both parts exist; the sugar test
     * time comes from getVisitTime, and a value of 5.6 shows as "5.6 mmol/L".
     */
    private void setSugar(SugarMapBean bean) {
        if (bean == null) return;
        tvNumber.setText(bean.getContractId());
        tvName.setText(bean.getName());
        tvDocName.setText(bean.getDocName());
        tvDeptName.setText(bean.getDeptName());
        tvHospitalName.setText(bean.getHospitalName());
        tvBloodSugarValue.setText(bean.getBloodSugarValue() + " mmol/L");
        tvSerialNumSugar.setText(bean.getSerialNum());
        tvTestTimeSugar.setText(bean.getVisitTime());
        tvContent.setText(bean.getContext());
    }

    /**
     * Same bean type as setEGC, differing only in which pair of views it fills. Only number, name
     * and content of the header are set, so doctor, department and hospital keep whatever an
     * earlier setter wrote.
     */
    private void setBC(EGC_BCMapBean bean) {
        if (bean == null) return;
        tvNumber.setText(bean.getContractId());
        tvBc.setText(bean.getAssociatedId());
        tvTestTimeBc.setText(bean.getVisitTime());
        tvName.setText(bean.getName());
        tvContent.setText(bean.getContext());
    }

    /**
     * Runs before setBC in initView, so setBC's number, name and content replace these when both
     * parts exist.
     */
    private void setEGC(EGC_BCMapBean bean) {
        if (bean == null) return;
        tvNumber.setText(bean.getContractId());
        tvEgc.setText(bean.getAssociatedId());
        tvTestTimeEgc.setText(bean.getVisitTime());
        tvName.setText(bean.getName());
        tvContent.setText(bean.getContext());
    }

    /**
     * Only the first entry supplies number, name, content and visit time; the whole list feeds the
     * service names. A null or empty list leaves every view untouched.
     */
    private void setOther(List<OtherMapBean> otherList) {
        if (otherList == null || otherList.size() <= 0) return;
        OtherMapBean bean = otherList.get(0);
        tvNumber.setText(bean.getContractId());
        tvName.setText(bean.getName());
        tvContent.setText(bean.getContext());
        tvTestTimeOther.setText(bean.getVisitTime());
        tvOther.setText(getOtherServiceName(otherList));
    }

    /**
     * Joins each project name with "、" and no trailing separator: names A, B, C give "A、B、C", a
     * single name gives just that name, and an empty list gives an empty string.
     */
    private String getOtherServiceName(List<OtherMapBean> otherList) {
        if (otherList == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < otherList.size(); i++) {
            String name = otherList.get(i).getProjectName();
            if (i == otherList.size() - 1)
                sb.append(name);
            else
                sb.append(name).append("、");
        }
        return sb.toString();
    }

    /**
     * Each thumbnail maps to its own index in imgList; the size checks mean a tap on a slot with
     * no image, e.g. ivImg3 when only two paths exist, does nothing.
     */
    @OnClick({R.id.iv_img1, R.id.iv_img2, R.id.iv_img3})
    public void onViewClicked(View view) {
        // 无随访图片时不预览
        if (imgList == null) return;
        switch (view.getId()) {
            case R.id.iv_img1:
                if (imgList.size() > 0) {
                    TxImagePreViewActivity.newInstance(this, "", new File(imgList.get(0)));
                }
                break;
            case R.id.iv_img2:
                if (imgList.size() > 1) {
                    TxImagePreViewActivity.newInstance(this, "", new File(imgList.get(1)));
                }
                break;
            case R.id.iv_img3:
                if (imgList.size() > 2) {
                    TxImagePreViewActivity.newInstance(this, "", new File(imgList.get(2)));
                }
                break;
        }
    }
}
