/*
 * Lists the departments of one hospital and opens the doctor list of a tapped department.
 * newInstance puts the hospital id in the intent under "key_1", and getIntentData reads it back.
 * initData fetches the departments for that id, copies them into the list the adapter was built
 * on, and switches the loading layout to success, empty or error. Tapping a row passes that
 * department's id on as a string.
 */
package com.soltebex.villagedoctor.module.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.base.recyclerview.TxDividerItemDecoration;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.ContactsServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.contacts.adapter.DeptAdapter;
import com.soltebex.villagedoctor.module.contacts.model.DeptBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsDeptActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rvDept)
    RecyclerView rvDept;

    private DeptAdapter mAdapter;
    private List<DeptBean> mData = new ArrayList<>();
    /**
     * Null if the intent carried no "key_1" extra; it is then passed as it is to getDepts.
     */
    private String hospitalId;

    public static void newInstance(Context context, String hospitalId) {
        Intent intent = new Intent(context, ContactsDeptActivity.class);
        // This key must match the one read in getIntentData.
        intent.putExtra("key_1", hospitalId);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "科室列表";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_contacts_dept;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        hospitalId = intent.getStringExtra("key_1");
    }

    @Override
    public void initView() {
        rvDept.setLayoutManager(new LinearLayoutManager(this));
        rvDept.addItemDecoration(new TxDividerItemDecoration(this, 1));
        mAdapter = new DeptAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        rvDept.setAdapter(mAdapter);

        loadingLayout.setBindView(rvDept);
        // The loading state stays until the request made in initData answers.
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {
        TxCall call = ContactsServiceManager.getDepts(hospitalId, new MyResponseCallback<MyHttpResult<List<DeptBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<DeptBean>> result) {
                List<DeptBean> data = result.getData();
                // Any non-null list, even an empty one, replaces the rows, so an empty reply
                // clears earlier entries before the empty state shows.
                if (data != null) {
                    mData.clear();
                    mData.addAll(data);
                    mAdapter.notifyDataSetChanged();
                }
                if (data != null && data.size() > 0) {
                    loadingLayout.showSuccess();
                } else {
                    loadingLayout.showEmpty();
                }
            }

            @Override
            public void onError(TxException e) {
                // Unlike the team list, a failed request here shows the error state.
                loadingLayout.showError();
            }
        });
        addCallList(call);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DeptBean deptBean = (DeptBean) adapter.getData().get(position);
        // A null entry in the data ends the tap without opening anything.
        if (deptBean == null) {
            return;
        }
        // Concatenating with an empty string turns the id into text, so an id of 12 becomes "12",
        // which ContactsDoctorActivity takes as its department id.
        String departmentId = "" + deptBean.getId();
        ContactsDoctorActivity.newInstance(this, departmentId);
    }
}
