/*
 * Builds and submits a contract sign-up for one resident. initView reads the resident from the
 * intent and fills the date, signer and address rows, and initData then loads two fixed service
 * rows that taps toggle. The signer and address rows open ChangeNameActivity with request codes
 * 100 and 101, and the returned text replaces that row's text. The add button calls submit, which
 * sends the rows' current text and the checked service names through
 * TeamServiceManager.addContract and opens SignSuccessActivity when the call succeeds.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.base.recyclerview.ListDividerDecoration;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.villager.adapter.ServicePackAdapter;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;
import com.soltebex.villagedoctor.module.villager.model.ServiceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSighActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.sivDate)
    SettingItemView sivDate;
    @BindView(R.id.sivSigner)
    SettingItemView sivSigner;
    @BindView(R.id.sivAddress)
    SettingItemView sivAddress;
    @BindView(R.id.rvPackage)
    RecyclerView rvPackage;
    @BindView(R.id.btnAdd)
    Button btnAdd;

    /**
     * Created in initView, so initData must run after initView.
     */
    private ServicePackAdapter servicePackAdapter;
    /**
     * List handed to servicePackAdapter; onItemClick and submit index into it and read it
     * directly.
     */
    private List<ServiceItem> serviceItems = new ArrayList<>();
    /** The resident who signs, handed in as "key_1". */
    private ResidentBean resident;

    @Override
    protected String getTitleString() {
        return getString(R.string.village_add_sign);
    }

    @Override
    public void initView() {
        // The caller must put a ResidentBean under "key_1"; without one, the next lines fail with
        // a NullPointerException.
        resident = getIntent().getParcelableExtra("key_1");
        // The date row starts at today's date from DateUtils, and submit sends this text as
        // contractTime.
        sivDate.setRightText(DateUtils.getCurrentDate());
        sivSigner.setRightText(resident.getName());
        sivAddress.setRightText(resident.getHomeAddress());
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        rvPackage.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));
        servicePackAdapter = new ServicePackAdapter(serviceItems);
        servicePackAdapter.setOnItemChildClickListener(this);
        servicePackAdapter.setOnItemClickListener(this);
        rvPackage.setAdapter(servicePackAdapter);
    }

    @Override
    public void initData() {
        // Clearing first stops a repeated initData from duplicating rows; both rows start
        // unchecked.
        serviceItems.clear();
        serviceItems.add(new ServiceItem("心脏病",false));
        serviceItems.add(new ServiceItem("高血压",false));
        // Needed because the rows were added to the list after the adapter was built.
        servicePackAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sign;
    }


    @OnClick({R.id.sivDate, R.id.sivSigner, R.id.sivAddress, R.id.btnAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sivDate:
                break;
            case R.id.sivSigner:
                // onActivityResult matches request code 100 to update the signer row.
                startActivityForResult(new Intent(this, ChangeNameActivity.class), 100);
                break;
            case R.id.sivAddress:
                // Address edits also go through ChangeNameActivity; request code 101 sends the
                // result to the address row.
                startActivityForResult(new Intent(this, ChangeNameActivity.class), 101);
                break;
            case R.id.btnAdd:
                submit();
                break;
        }
    }

    /** The edited signer (100) or address (101) is shown on its row, so submit sends it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or a missing intent leaves the row as it was.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                sivSigner.setRightText(data.getStringExtra("name"));
            } else if (requestCode == 101) {
                sivAddress.setRightText(data.getStringExtra("name"));
            }
        }
    }

    /**
     * Signs the resident up with the date, address and checked rows shown, then opens the success screen.
     */
    private void submit() {
        // Joins the checked names with commas: if only the second row is checked, groups is that
        // name alone; if both are, it is "first,second"; if none are, it stays an empty string.
        String groups = "";
        for (ServiceItem item : serviceItems) {
            if (item.isChecked()) {
                groups += (groups.isEmpty() ? "" : ",") + item.getName();
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("residentId", resident.getId());
        map.put("code", resident.getCode());
        // The row text is sent instead of the resident's own fields, so edits made in
        // ChangeNameActivity reach the request.
        map.put("name", sivSigner.getRightText());
        map.put("address", sivAddress.getRightText());
        map.put("contractTime", sivDate.getRightText());
        map.put("focusGroupsType", groups);
        // The call is passed to the base activity's addCallList; on success the success screen
        // starts without finishing this one.
        addCallList(TeamServiceManager.addContract(map, new MyResponseCallback<MyHttpResult<String>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<String> result) {
                startActivity(new Intent(AddSighActivity.this, SignSuccessActivity.class));
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the flag in place, and notifyItemChanged then redraws only that row; submit
        // reads the flags later.
        ServiceItem item = serviceItems.get(position);
        item.setChecked(!item.isChecked());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
    }
}
