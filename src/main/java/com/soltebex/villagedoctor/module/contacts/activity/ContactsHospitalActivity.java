/*
 * Lists hospitals as a tappable list and opens a department screen for the tapped one. initView
 * connects a vertical RecyclerView to a HospitalAdapter built over the mData list, and initData
 * requests the hospital list. The success callback refills mData in place and refreshes the
 * adapter. onItemClick reads the bean at the tapped position from that same list and passes its
 * id, as a string, to ContactsDeptActivity.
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
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.ContactsServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.contacts.adapter.HospitalAdapter;
import com.soltebex.villagedoctor.module.contacts.model.HospitalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 集团通讯录
 */
public class ContactsHospitalActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rvHospital)
    RecyclerView rvHospital;

    /**
     * Handed to the adapter in initView; getHospital and onItemClick both work on this one
     * instance, so list positions match rows on screen.
     */
    private List<HospitalBean> mData = new ArrayList<>();
    private HospitalAdapter mAdapter;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, ContactsHospitalActivity.class));
    }

    @Override
    protected String getTitleString() {
        return "集团通讯录";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_contacts_hospital;
    }

    @Override
    public void initView() {
        rvHospital.setLayoutManager(new LinearLayoutManager(this));
        rvHospital.addItemDecoration(new TxDividerItemDecoration(this, RecyclerView.VERTICAL));
        mAdapter = new HospitalAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        rvHospital.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getHospital();
    }

    /**
     * 医院列表
     */
    private void getHospital() {
        // The callback uses mAdapter, so initView must have run before the response arrives.
        ContactsServiceManager.getHospital(new MyResponseCallback<MyHttpResult<List<HospitalBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<HospitalBean>> result) {
                List<HospitalBean> mHospitalList = result.getData();
                if (mHospitalList != null) {
                    // A null payload leaves the current rows untouched. Otherwise the contents are
                    // replaced in place, keeping the list reference the adapter holds, and an
                    // empty result clears the list. onError does nothing, so a failed request
                    // keeps whatever was shown.
                    mData.clear();
                    mData.addAll(mHospitalList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter built over mData, so it indexes the same list.
        HospitalBean bean = mData.get(position);
        if (bean != null) {
            ContactsDeptActivity.newInstance(ContactsHospitalActivity.this, String.valueOf(bean.getId()));
        }
    }
}
