/*
 * Second physical-exam page, built from physical_02.json. It has the same flow as
 * ThreePageFragment but its own static listener field, so a caller must call each page class's
 * startSetMap to fill both pages with a map.
 */
package com.soltebex.villagedoctor.module.villager.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpLazyFragment;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.module.villager.activity.VillagerHealthDetailActivity;
import com.soltebex.villagedoctor.module.villager.adapter.PhysicalAdapter;
import com.soltebex.villagedoctor.module.villager.model.PhysicalDataBean;
import com.soltebex.villagedoctor.module.villager.mvp.PhysicalContract;
import com.soltebex.villagedoctor.module.villager.mvp.PhysicalPresenter;

import java.util.List;
import java.util.Map;

public class TwoPageFragment extends BaseMvpLazyFragment<PhysicalPresenter> implements PhysicalContract.PhysicalView, VillagerHealthDetailActivity.mapListener{
    @BindView(R.id.rv)
    RecyclerView rv;
    private PhysicalAdapter mAdapter;
    /**
     * Holds the instance whose initView ran last. onDestroyView sets it back to null, after which
     * startSetMap does nothing.
     */
    private static VillagerHealthDetailActivity.mapListener mMapListener;
    public static TwoPageFragment get(){
        TwoPageFragment fragment = new TwoPageFragment();
        return fragment;
    }
    @Override
    protected PhysicalPresenter createPresenter() {
        return new PhysicalPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.villager_physical_page_fragment;
    }

    @Override
    public void initView() {
        // Registered here, beside the adapter setup, so a forwarded map can only reach an instance
        // whose view is being built.
        mMapListener = this;
        List<PhysicalDataBean> data = mPresenter.getPhysicalData("physical_02.json");
        mAdapter = new PhysicalAdapter(data);
        RecyclerUtils.setLinearLayoutRecycler2(this.getActivity(), rv, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMapListener = null;
    }

    @Override
    public void setMap(Map<String, String> map) {
        // Guards against a map arriving before the adapter or presenter exists; such a map is
        // discarded.
        if (mAdapter==null || mPresenter==null)
            return;
        mAdapter.showContentValue(true);
        mAdapter.setNewData(mPresenter.dealPhysicalData(mAdapter.getData(), map));
    }

    public static void startSetMap(Map<String, String> map){
        if (mMapListener!=null)
            mMapListener.setMap(map);
    }
}
