/*
 * Shows the outcome of a successful signing. getIntentData reads the contract id from the intent,
 * and initData fetches that contract and fills in the date, signer name, team name and address. A
 * null payload or a failed request leaves the four text views as the layout defines them.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;

public class AddSuccessActivity extends BaseTxTitleActivity {

    @BindView(R.id.tvSignDate)
    TextView tvSignDate;
    @BindView(R.id.tvSignName)
    TextView tvSignName;
    @BindView(R.id.tvTeamName)
    TextView tvTeamName;
    @BindView(R.id.tvSignAddress)
    TextView tvSignAddress;

    private String id;

    /**
     * The id extra is needed for the fetch; a caller that omits it leaves id null, and that null
     * goes to getContractById.
     */
    public static void newInstance(Context context, String id) {
        context.startActivity(new Intent(context, AddSuccessActivity.class).putExtra("id", id));
    }

    @Override
    protected String getTitleString() {
        return "签约成功";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_sign_success;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        id = intent.getStringExtra("id");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Runs after getIntentData has set id; the returned call is handed to the base activity
        // through addCallList.
        addCallList(TeamServiceManager.getContractById(id, new MyResponseCallback<MyHttpResult<VillagerContractBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<VillagerContractBean> result) {
                VillagerContractBean contractBean = result.getData();
                // A null contract leaves all four fields unchanged.
                if (contractBean != null) {
                    tvSignDate.setText(contractBean.getContractTime());
                    tvSignName.setText(contractBean.getName());
                    tvTeamName.setText(contractBean.getTeamName());
                    tvSignAddress.setText(contractBean.getAddress());
                }
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }
}
