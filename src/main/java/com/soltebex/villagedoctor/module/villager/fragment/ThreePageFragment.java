/*
 * One page of the villager health detail screen: it lists physical-exam rows that the presenter
 * builds from physical_03.json, then fills their values from a string map sent later. initView
 * registers the live instance in a static field, builds the adapter and binds the RecyclerView.
 * The static startSetMap forwards a map to that instance, whose setMap merges it into the
 * adapter's current rows through the presenter. onDestroyView clears the static field, so a map
 * sent while no view is alive is dropped.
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

public class ThreePageFragment extends BaseMvpLazyFragment<PhysicalPresenter> implements PhysicalContract.PhysicalView, VillagerHealthDetailActivity.mapListener{
    @BindView(R.id.rv)
    RecyclerView rv;
    private PhysicalAdapter mAdapter;
    /**
     * This field is static, so only one instance of this class receives startSetMap calls: the one
     * whose initView ran last.
     */
    private static VillagerHealthDetailActivity.mapListener mMapListener;
    public static ThreePageFragment get(){
        ThreePageFragment fragment = new ThreePageFragment();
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
        mMapListener = this;
        List<PhysicalDataBean> data = mPresenter.getPhysicalData("physical_03.json");
        mAdapter = new PhysicalAdapter(data);
        RecyclerUtils.setLinearLayoutRecycler2(this.getActivity(), rv, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setMap(Map<String, String> map) {
        // Returns early if initView has not yet built the adapter, so an early map is ignored
        // instead of throwing, and it is not kept for later.
        if (mAdapter==null || mPresenter==null)
            return;
        mAdapter.showContentValue(true);
        // The new rows come from the adapter's current rows plus the map, so repeated calls build
        // on what was merged before.
        mAdapter.setNewData(mPresenter.dealPhysicalData(mAdapter.getData(), map));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMapListener = null;
    }

    public static void startSetMap(Map<String, String> map){
        if (mMapListener!=null)
            mMapListener.setMap(map);
    }
}
