/*
 * Lets the user choose between the regular severe mental disorder follow-up and the supplementary
 * form for the villager passed to newInstance. initView shows the follow-up count and disables the
 * supplementary button once supplyCount is above 0. Both buttons go through onViewClicked to their
 * own entry screen. Any RefreshEvent received on the main thread closes this screen.
 */
package com.soltebex.villagedoctor.module.followup.activity.mental;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.activity.AddFollowupActivity;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     Description: 严重精神障碍类型选择
 * </pre>
 */
public class MentalTypeActivity extends BaseTxTitleActivity {
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_follow1)
    TextView tvFollow1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_follow2)
    TextView tvFollow2;
    /**
     * The villager record is read as a Parcelable in getIntentData, and initView and both click
     * branches dereference it.
     */
    private VillagerFollowupBean bean;

    public static void newInstance(Context context, VillagerFollowupBean item) {
        context.startActivity(new Intent(context, MentalTypeActivity.class)
                .putExtra("bean", item));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = intent.getParcelableExtra("bean");
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_mental);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_mental_type;
    }

    @Override
    public void initView() {
        setEventBusEnabled();
        tvTip1.setText("已随访" + bean.getAllCount() + "次");

        // A count above zero means the supplementary form was already filled, so its button is
        // disabled. A count of zero keeps the button enabled.
        if (bean.getSupplyCount() > 0) {
            tvTip2.setText("已随访");
            tvFollow2.setEnabled(false);
        } else {
            tvTip2.setText("未随访");
            tvFollow2.setEnabled(true);

        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_follow1, R.id.tv_follow2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_follow1:
                // Opens the regular follow-up form with the same bean and passes the "700" code
                // and the false flag through unchanged.
                AddFollowupActivity.newInstance(this, bean, "700",false);
                break;
            case R.id.tv_follow2:
                MentalSupplyActivity.newInstance(this, bean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResfresh(RefreshEvent event) {
        finish();
    }
}
