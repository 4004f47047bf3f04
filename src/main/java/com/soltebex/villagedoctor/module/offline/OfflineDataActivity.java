/*
 * Shows how many records of each kind are stored offline and opens a list screen for each kind. On
 * every resume it asks OfflineDataPresenter to load the sign-in, service, follow-up, contract and
 * resident records. Those results come back asynchronously through the five count setters, each of
 * which updates one label. Tapping a row starts the matching offline activity.
 */
package com.soltebex.villagedoctor.module.offline;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.common.db.model.OfflineContract;
import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;
import com.soltebex.villagedoctor.common.db.model.OfflineResident;
import com.soltebex.villagedoctor.common.db.model.OfflineService;
import com.soltebex.villagedoctor.common.db.model.OfflineSignIn;
import com.soltebex.villagedoctor.module.offline.activity.OfflineContractActivity;
import com.soltebex.villagedoctor.module.offline.activity.OfflineFollowupActivity2;
import com.soltebex.villagedoctor.module.offline.activity.OfflineResidentActivity;
import com.soltebex.villagedoctor.module.offline.activity.OfflineServiceActivity;
import com.soltebex.villagedoctor.module.offline.activity.OfflineSignInActivity;

import java.util.List;

public class OfflineDataActivity extends BaseMvpTitleActivity<OfflineDataPresenter> implements OfflineDataContract.View {

    /**
     * The five count labels are bound by ButterKnife, and each is written only by its own setter
     * below.
     */
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.tv_followup)
    TextView tvFollowup;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.tv_record)
    TextView tvRecord;


    /**
     * Text shown in the base class's title bar.
     */
    @Override
    protected String getTitleString() {
        return "离线录入数据";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_offline_data;
    }

    @Override
    protected OfflineDataPresenter createPresenter() {
        return new OfflineDataPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the counts catch up after records change
        // on a screen opened from here.
        mPresenter.requestOfflineData();
    }

    /**
     * Each row id maps to exactly one offline list activity. A click on any other id falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.ll_sign, R.id.ll_serve, R.id.ll_followup, R.id.ll_signed, R.id.ll_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sign:
                startAnimActivity(new Intent(this, OfflineSignInActivity.class));
                break;
            case R.id.ll_serve:
                startAnimActivity(new Intent(this, OfflineServiceActivity.class));
                break;
            case R.id.ll_followup:
                startAnimActivity(new Intent(this, OfflineFollowupActivity2.class));
                break;
            case R.id.ll_signed:
                startAnimActivity(new Intent(this, OfflineContractActivity.class));
                break;
            case R.id.ll_record:
                startAnimActivity(new Intent(this, OfflineResidentActivity.class));
                break;
        }
    }

    @Override
    public void setSignInCount(List<OfflineSignIn> list) {
        if (list != null) {
            tvSign.setText(list.size() + "条");
        }
    }

    @Override
    public void setServiceCount(List<OfflineService> list) {
        if (list != null) {
            tvServe.setText(list.size() + "条");
        }
    }

    @Override
    public void setFollowupCount(List<OfflineFollowup> list) {
        if (list != null) {
            tvFollowup.setText(list.size() + "条");
        }
    }

    @Override
    public void setSignedCount(List<OfflineContract> list) {
        if (list != null) {
            tvSigned.setText(list.size() + "条");
        }
    }

    @Override
    public void setRecordCount(List<OfflineResident> list) {
        if (list != null) {
            tvRecord.setText(list.size() + "条");
        }
    }
}
