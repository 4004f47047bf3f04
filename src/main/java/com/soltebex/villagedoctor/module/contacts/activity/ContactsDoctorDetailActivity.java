/*
 * Shows one doctor's profile from a DoctorBean carried in the intent and offers call, text message
 * and copy actions on the doctor's phone number. newInstance stores the bean as a serializable
 * extra, and getIntentData reads it back. initView fills the views from the bean, or closes the
 * screen if the bean is missing. No request is made: initData is empty and every shown value comes
 * from the bean.
 */
package com.soltebex.villagedoctor.module.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.txutils.TxImageLoader;
import com.soltebex.txutils.activity.TxImagePreViewActivity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.IntentUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;

public class ContactsDoctorDetailActivity extends BaseTxTitleActivity {

    @BindView(R.id.rivAvatar)
    RoundedImageView rivAvatar;
    @BindView(R.id.tvTeam)
    TextView tvTeam;
    @BindView(R.id.tvLeader)
    TextView tvLeader;
    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvSigned)
    TextView tvSigned;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.llCall)
    LinearLayout llCall;
    @BindView(R.id.llSendMsg)
    LinearLayout llSendMsg;
    @BindView(R.id.llCopyPhone)
    LinearLayout llCopyPhone;
    @BindView(R.id.llContacts)
    LinearLayout llContacts;

    private DoctorBean doctorBean;
    /**
     * Copied from the bean in initView and used by all three phone actions.
     */
    private String phone;

    public static void newInstance(Context context, DoctorBean doctorBean) {
        Intent intent = new Intent(context, ContactsDoctorDetailActivity.class);
        // Sent as a Serializable extra under "key_1", which getIntentData reads back with
        // getSerializableExtra under the same key.
        intent.putExtra("key_1", doctorBean);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        // Falls back to a fixed title while no bean is set; otherwise the doctor's name becomes
        // the title.
        if (doctorBean == null) {
            return "医生信息";
        } else {
            return doctorBean.getName();
        }
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_contacts_detail;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        doctorBean = (DoctorBean) intent.getSerializableExtra("key_1");
    }

    @Override
    public void initView() {
        // Without a bean there is nothing to show, so the screen closes before any view is
        // touched.
        if (doctorBean == null) {
            finish();
            return;
        }

        phone = doctorBean.getPhone();

        int gender = doctorBean.getGender();
        int placeholder;
        // Gender 1 picks the male placeholder avatar; every other value, including 0, picks the
        // female one.
        if (1 == gender) {
            placeholder = R.drawable.def_user_avatar_man;
        } else {
            placeholder = R.drawable.def_user_avatar_woman;
        }
        TxImageLoader.getInstance().loadImageCircle(this, doctorBean.getAvatar(), rivAvatar, placeholder);
        tvTeam.setText(doctorBean.getTeamName());

        int leader = doctorBean.getLeader();
        if (1 == leader) {
            tvLeader.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift for
            // doctors who are not leaders.
            tvLeader.setVisibility(View.INVISIBLE);
        }
        tvHospital.setText(doctorBean.getOrgName());
        tvTitle.setText(doctorBean.getTitle());
        tvPhone.setText(doctorBean.getPhone());
        tvSigned.setText(doctorBean.getArea());
        tvIntro.setText(doctorBean.getContent());
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rivAvatar, R.id.llCall, R.id.llSendMsg, R.id.llCopyPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rivAvatar:
                // Previews the avatar image, whose address is taken from the bean.
                TxImagePreViewActivity.newInstance(this, "头像预览", doctorBean.getAvatar());
                break;
            case R.id.llCall:
                // Each phone action first passes through checkPhone, so a missing number shows a
                // toast instead of starting an empty call, message or copy.
                if (checkPhone(phone)) {
                    IntentUtils.call(this, phone);
                }
                break;
            case R.id.llSendMsg:
                if (checkPhone(phone)) {
                    IntentUtils.sms(this, phone);
                }
                break;
            case R.id.llCopyPhone:
                if (checkPhone(phone)) {
                    ToastUtils.show("已复制号码到粘贴板");
                    IntentUtils.clip(this, phone);
                }
                break;
        }
    }

    /**
     * Returns false and shows a toast for a null or empty number, and true otherwise.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("该医生暂无手机号");
            return false;
        }
        return true;
    }
}
