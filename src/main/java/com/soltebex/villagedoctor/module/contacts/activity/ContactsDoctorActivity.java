/*
 * Lists the doctors of one department and opens a tapped doctor's detail screen. The department id
 * arrives in the intent under "key_1" and is read in getIntentData, and initData uses it to fetch
 * the members. A non-empty reply refills the list the adapter was built on. The loading layout
 * starts in its loading state in initView and ends in success, empty or error depending on the
 * reply.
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
import com.soltebex.villagedoctor.module.contacts.adapter.DoctorAdapter;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsDoctorActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rvDoctor)
    RecyclerView rvDoctor;

    private DoctorAdapter mAdapter;
    private List<DoctorBean> mData = new ArrayList<>();
    /**
     * Null if no "key_1" extra was given, and it is still sent to getDeptMember.
     */
    private String deptId;

    public static void newInstance(Context context, String deptId) {
        Intent intent = new Intent(context, ContactsDoctorActivity.class);
        // This is the same key that getIntentData reads.
        intent.putExtra("key_1", deptId);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "医生列表";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_contacts_doctor;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        deptId = intent.getStringExtra("key_1");
    }

    @Override
    public void initView() {
        rvDoctor.setLayoutManager(new LinearLayoutManager(this));
        rvDoctor.addItemDecoration(new TxDividerItemDecoration(this, 1));
        mAdapter = new DoctorAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        rvDoctor.setAdapter(mAdapter);

        loadingLayout.setBindView(rvDoctor);
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {
        TxCall call = ContactsServiceManager.getDeptMember(deptId, new MyResponseCallback<MyHttpResult<List<DoctorBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<DoctorBean>> result) {
                List<DoctorBean> data = result.getData();
                // Rows are replaced only for a non-empty reply; a null or empty reply leaves mData
                // untouched and shows the empty state.
                if (data != null && data.size() > 0) {
                    mData.clear();
                    mData.addAll(data);
                    mAdapter.notifyDataSetChanged();
                }

                if(data!=null&&data.size()>0){
                    loadingLayout.showSuccess();
                }else {
                    loadingLayout.showEmpty();
                }
            }

            @Override
            public void onError(TxException e) {
                // A failed request shows the error state and keeps whatever rows were already
                // there.
                loadingLayout.showError();
            }
        });
        addCallList(call);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter data holds DoctorBean objects, so the tapped row is passed whole to the
        // detail screen without another request.
        DoctorBean bean = (DoctorBean) adapter.getData().get(position);
        ContactsDoctorDetailActivity.newInstance(this, bean);
    }
}
