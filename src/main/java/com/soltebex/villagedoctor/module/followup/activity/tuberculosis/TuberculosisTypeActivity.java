/*
 * Shows the state of a villager's tuberculosis follow-ups and opens the matching screen for each
 * action. The bean's first-visit count decides whether the first entry is new or can be edited,
 * and its total count decides the same for later visits. A stop mark above zero turns off both
 * new-follow-up buttons, the second edit button and the stop action. Any RefreshEvent closes this
 * screen, so reopening it shows fresh counts.
 */
package com.soltebex.villagedoctor.module.followup.activity.tuberculosis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.activity.AddFollowupActivity;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TuberculosisTypeActivity extends BaseTxTitleActivity {

    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_follow1)
    TextView tvFollow1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_follow2)
    TextView tvFollow2;
    @BindView(R.id.tv_xiugai_1)
    TextView tvXiugai1;
    @BindView(R.id.tv_xiugai_2)
    TextView tvXiugai2;

    private VillagerFollowupBean bean;

    public static void newInstance(Context context, VillagerFollowupBean bean) {
        context.startActivity(new Intent(context, TuberculosisTypeActivity.class).putExtra("bean", bean));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = intent.getParcelableExtra("bean");
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_tuberculosis);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_tuberculosis_type;
    }

    @Override
    public void initView() {
        // Registers for events so that onResfresh can receive the RefreshEvent posted after a
        // follow-up or stop is saved.
        setEventBusEnabled();
        // Once the treatment is stopped, the title shows the stopped label with no click
        // subscription, so the stop screen cannot be opened a second time.
        if (bean.getStopMark() > 0) {
            getTitleRightText().setText("已停止治疗");
            getTitleRightText().setVisibility(View.VISIBLE);
        } else {
            getTitleRightText().setText("停止治疗");
            getTitleRightText().setVisibility(View.VISIBLE);
            addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                TuberculosisStopActivity.newInstance(this, bean);
            }));
        }
    }

    @Override
    public void initData() {
        // New-visit and edit buttons are exclusive for the first visit: with a first count above
        // zero only editing is enabled, and otherwise only adding.
        if (bean.getFirstCount() > 0) {
            tvTip1.setText("已随访");
            tvFollow1.setEnabled(false);
            tvXiugai1.setEnabled(true);
        } else {
            tvTip1.setText("未随访");
            tvFollow1.setEnabled(true);
            tvXiugai1.setEnabled(false);
        }
        // A stop mark takes precedence over the counts. It also turns off tvFollow1 after the
        // first-visit branch above may have enabled it, while tvXiugai1 keeps the state set above.
        if (bean.getStopMark() > 0) {
            tvFollow1.setEnabled(false);
            tvFollow2.setEnabled(false);
            tvXiugai2.setEnabled(false);
            tvTip2.setText("已停止");
        } else if (bean.getAllCount() > 0) {
            tvXiugai2.setEnabled(true);
            // The tip shows the total count; for example, an allCount of 3 gives "已随访3次数".
            tvTip2.setText("已随访" + bean.getAllCount() + "次数");
        } else {
            tvXiugai2.setEnabled(false);
            tvTip2.setText("未随访");
        }
    }

    @OnClick({R.id.tv_follow1, R.id.tv_follow2, R.id.tv_xiugai_1, R.id.tv_xiugai_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_follow1:
                // The boolean tells the next screen whether it edits an existing record (true) or
                // adds a new one (false); the edit buttons below pass true.
                TuberculosisFirstActivity.newInstance(this, bean, false);
                break;
            case R.id.tv_follow2:
                AddFollowupActivity.newInstance(this, bean, "800", false);
                break;
            case R.id.tv_xiugai_1:
                TuberculosisFirstActivity.newInstance(this, bean, true);
                break;
            case R.id.tv_xiugai_2:
                AddFollowupActivity.newInstance(this, bean, "800", true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResfresh(RefreshEvent event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
