/*
 * Shows a screen with two follow-up entries for the villager record passed in the launch intent.
 * Tapping either entry opens AddFollowupActivity with that same record, and the two entries differ
 * only in the code string they pass. The record is read in getIntentData and then used both for
 * the title and by every click.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.activity.AddFollowupActivity;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

public class MedicineCateActivity extends BaseTxTitleActivity {
    private VillagerFollowupBean bean;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_follow1)
    TextView tvFollow1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_follow2)
    TextView tvFollow2;

    public static void newInstance(Context context, VillagerFollowupBean bean) {
        context.startActivity(new Intent(context, MedicineCateActivity.class)
                .putExtra("bean", bean));
    }

    @Override
    protected String getTitleString() {
        // When the intent carried no record, bean stays null and the title falls back to a string
        // resource instead of the record's name.
        if (bean != null) {
            return bean.getName();
        }
        return getString(R.string.followup_old_medicine);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_medicine;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // Reads back the "bean" key that newInstance writes, so the two keys must stay identical.
        bean = getIntent().getParcelableExtra("bean");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_follow1, R.id.tv_follow2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both entries pass the record unchanged with false as the last argument; only the
            // code differs, "400" for the first entry and "401" for the second.
            case R.id.tv_follow1:
                AddFollowupActivity.newInstance(this, bean, "400", false);
                break;
            case R.id.tv_follow2:
                AddFollowupActivity.newInstance(this, bean, "401", false);
                break;
            default:
                break;
        }
    }
}
