/*
 * Shows a record page as a list. initView asks the presenter for base items from the file named
 * physical_01.json and hands them to an adapter. Map data later pushed through the static
 * startSetMap is merged by the presenter into the adapter's current items and shown again. Only
 * the instance that last ran initView receives data, and none after onDestroyView.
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

public class OnePageFragment extends BaseMvpLazyFragment<PhysicalPresenter> implements PhysicalContract.PhysicalView,
        VillagerHealthDetailActivity.mapListener {

    @BindView(R.id.rv)
    RecyclerView rv;

    private PhysicalAdapter mAdapter;

    /**
     * Shared by all instances; holds only the latest instance to run initView.
     */
    private static VillagerHealthDetailActivity.mapListener mMapListener;

    @Override
    public int getLayoutByXml() {
        return R.layout.villager_physical_page_fragment;
    }

    public static OnePageFragment get() {
        return new OnePageFragment();
    }


    @Override
    public void initView() {
        mMapListener = this;
        // This list is the starting data that each later setMap merges into.
        List<PhysicalDataBean> list = mPresenter.getPhysicalData("physical_01.json");
        mAdapter = new PhysicalAdapter(list);
        RecyclerUtils.setLinearLayoutRecycler2(getActivity(), rv, mAdapter);
    }


    @Override
    public void initData() {
    }


    @Override
    protected PhysicalPresenter createPresenter() {
        return new PhysicalPresenter(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops startSetMap from reaching this instance after its view is destroyed.
        mMapListener = null;
    }

    @Override
    public void setMap(Map<String, String> map) {
        // Skips silently when initView has not yet built the adapter or no presenter exists.
        if (mAdapter != null && mPresenter != null) {
            // Turns on value display before swapping in the merged list, which the presenter
            // builds from the adapter's current items plus the map.
            mAdapter.showContentValue(true);
            mAdapter.setNewData(mPresenter.dealPhysicalData(mAdapter.getData(), map));
        }
    }

    public static void startSetMap(Map<String, String> map) {
        if (mMapListener != null) {
            mMapListener.setMap(map);
        }
    }
}
