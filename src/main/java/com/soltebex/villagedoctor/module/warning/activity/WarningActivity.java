/*
 * Shows warning records for one condition type (hypertension, diabetes or child, chosen by the
 * Chinese string in type) within a village selected from a two-level town/village popup.
 * newInstance packs type, code and a SumBean into the Intent, and getIntentData reads them back.
 * initView then requests the first record set, builds the popup from the team area stored in
 * UserSpUtils, and sets up the list and loading layout. Picking a village in the popup updates the
 * shared code field, relabels the tab with that village's count and re-requests the list. Tapping
 * a row stores a follow-up type and opens VillagerPickActivity with the current code.
 */
package com.soltebex.villagedoctor.module.warning.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.pupop.BasePopBean;
import com.soltebex.villagedoctor.common.view.pupop.SpinnerPopupWindow3;
import com.soltebex.villagedoctor.module.followup.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.main.model.SumBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.warning.adapter.WarningAdapter;
import com.soltebex.villagedoctor.module.warning.model.WarningBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 预警列表
 * </p>
 */

public class WarningActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tv_tab_selected1)
    TextView tvTabSelected1;
    @BindView(R.id.tv_tab_selected2)
    TextView tvTabSelected2;

    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    /**
     * Created once, on the first setPopupWindow call; it stays null when no bean arrived, which
     * onClick checks for.
     */
    private SpinnerPopupWindow3 popupWindow;
    private WarningAdapter mAdapter;
    private SumBean bean;
    /**
     * Each of the three sub-lists is filled only for the matching type, so the other two stay
     * null; the null checks in the popup code rely on that.
     */
    private List<SumBean.HypertensionlistBean> HypertensionlistBean;
    private List<SumBean.DiabeteslistBean> diabeteslist;
    private List<SumBean.ChildlistBean> childlist;
    private String type;
    /**
     * Starts as the Intent value, is replaced by the first village's code in setPopupWindow and by
     * each right-hand pick, and is what the follow-up screen receives.
     */
    private String code;
    /**
     * Reset to 1 before every request, but the request methods never pass it on to the service.
     */
    private int currentPage = 1;
    /**
     * Compared with the size of each response to decide whether the adapter allows load-more.
     */
    private int pageSize = 10;
    /**
     * Row positions in the popup; setPopupWindow passes both to setRightList to mark the current
     * town and village.
     */
    private int leftPosition = 0;
    private int rightPosition = 0;
    private String villageName;
    private String townName;
    /**
     * count labels the first village of the first town, count1 labels every other village, and
     * count2 labels the tab after a right-hand pick.
     */
    private int count;
    private int count1;
    private int count2;

    private List<WarningBean> mData = new ArrayList<>();

    /**
     * getIntentData reads the bean back with getSerializableExtra, so SumBean travels as a
     * Serializable extra.
     */
    public static void newInstance(Context context, String type, String code, SumBean bean) {
        Intent intent = new Intent(context, WarningActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        type = intent.getStringExtra("type");
        code = intent.getStringExtra("code");
        bean = (SumBean) intent.getSerializableExtra("bean");
    }

    @Override
    protected String getTitleString() {
        // Plain string concatenation, so a missing type extra gives a title starting with "null".
        return type + "预警列表";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_warning_list;
    }

    @Override
    public void initView() {
        // Without a bean, no request, popup or list setup happens at all.
        if (bean!=null){
            if ("高血压".equals(type)){
                //高血压的子项
                HypertensionlistBean = bean.getHypertensionlist();
                // get(0) requires a non-empty sub-list; a null or empty one throws here. This
                // local code shadows the field, so the first request uses the first summary
                // entry's code, not the first village's code.
                String code = HypertensionlistBean.get(0).getCode();
                currentPage = 1;

                getSignedVillagers(true, code, currentPage, pageSize);
            } else if ("糖尿病".equals(type)){
                //糖尿病的子项
                diabeteslist = bean.getDiabeteslist();
                String code = diabeteslist.get(0).getCode();
                currentPage = 1;
                getDiabetesCount(true, code, currentPage, pageSize);
            } else if ("儿童".equals(type)) {
                // 儿童的子项
                childlist = bean.getChildlist();
                String code = childlist.get(0).getCode();
                currentPage = 1;
                getChildCount(true, code, currentPage, pageSize);
            }

            // Besides filling the popup, this call overwrites the field code with the first
            // village's code and sets both tab labels.
            setPopupWindow(UserSpUtils.getInstance().getTeamArea2());

            initList();
        }
    }

    /**
     * The list is backed directly by mData, which the request callbacks replace and then notify.
     */
    private void initList(){
        rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new WarningAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        rvList.setAdapter(mAdapter);

        // The loading layout wraps rvList and keeps showing the loading state until a callback
        // calls showSuccess or showEmpty.
        loadingLayout.setBindView(rvList);
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {

    }

    /**
     * Registers the click listener once, then rebuilds the left (town) and right (village) rows
     * from data. Each village row carries its warning count, found by matching the village name
     * against areaName in the sub-list for the current type.
     */
    private void setPopupWindow(final List<TownBean> data) {

        if (popupWindow == null) {
            popupWindow = new SpinnerPopupWindow3(this);
            popupWindow.setOnDismissListener(() -> {});
            popupWindow.setOnPopItemClickListener(new SpinnerPopupWindow3.OnPopItemClickListener<TownBean, VillageBean>() {
                @Override
                public void onLeftItemClick(TownBean item, VillageBean rightItem, int position) {
                    // Choosing a town resets the village position to 0 and shows both names
                    // without a count; nothing is reloaded until a village is picked.
                    leftPosition = position;
                    rightPosition = 0;
                    tvTabSelected1.setText(item.getName());
                    tvTabSelected2.setText(rightItem.getName());
                }

                @Override
                public void onRightItemClick(VillageBean item, int leftPosition, int rightPosition) {
                    WarningActivity.this.rightPosition = rightPosition;
                    // From here on, this code drives both the reload below and the code later
                    // handed to VillagerPickActivity.
                    code = item.getCode();

                    // 根据不同的项目类型确定数量显示
                    if ("高血压".equals(type)){

                        // When several entries share the village name, the last match wins, as the
                        // loop keeps overwriting count2.
                        if (HypertensionlistBean!=null&&HypertensionlistBean.size()>0){
                            for (int i = 0; i < HypertensionlistBean.size(); i++) {
                                if (item.getName().equals(HypertensionlistBean.get(i).getAreaName())){
                                    count2 = HypertensionlistBean.get(i).getCount();
                                }
                            }
                        }
                    } else if ("糖尿病".equals(type)) {
                        Log.d("预警数据点击","执行糖尿病");
                        if (diabeteslist!=null&&diabeteslist.size()>0){
                            for (int i = 0; i < diabeteslist.size(); i++) {
                                if (item.getName().equals(diabeteslist.get(i).getAreaName())){
                                    count2 = diabeteslist.get(i).getCount();
                                }
                            }
                        }
                    } else if ("儿童".equals(type)) {
                        Log.d("预警数据点击","执行儿童");
                        if (childlist!=null&&childlist.size()>0){
                            for (int i = 0; i < childlist.size(); i++) {
                                if (item.getName().equals(childlist.get(i).getAreaName())){
                                    count2 = childlist.get(i).getCount();
                                }
                            }
                        }
                    }

                    tvTabSelected2.setText(item.getName()+"("+count2+")");

                    loadingLayout.showLoading();
                    Log.d("预警数据点击","执行code="+code);
                    Log.d("预警数据点击","count2="+count2);
                    if ("高血压".equals(type)){
                        // currentPage = 1 inside the argument resets the field and passes 1 in one
                        // step.
                        getSignedVillagers(true, code, currentPage = 1, pageSize);
                    }else if ("糖尿病".equals(type)){
                        getDiabetesCount(true,code,currentPage = 1, pageSize);
                    }else if ("儿童".equals(type)){
                        getChildCount(true,code,currentPage = 1, pageSize);
                    }

                }
            });
        }
        // With no area data the listener is still registered, but no rows are set, so the popup
        // shows nothing.
        if (data == null) {
            return;
        }
        List<BasePopBean> leftData = new ArrayList<>();
        List<List<BasePopBean>> rightData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            TownBean townBean = data.get(i);
            BasePopBean<TownBean> basePopBean;
            // Only the first town is built with true, and its name goes on the left tab, so it
            // starts out as the selected one.
            if (i == 0) {
                leftPosition = 0;
                tvTabSelected1.setText(townBean.getName());
                basePopBean = new BasePopBean<>(townBean.getName(), true, "");
            } else {
                basePopBean = new BasePopBean<>(townBean.getName(), false, "");
            }

            basePopBean.setData(townBean);
            leftData.add(basePopBean);
            List<VillageBean> list = townBean.getList();
            List<BasePopBean> list1 = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                VillageBean bean = list.get(j);
                // Reset per village, so a village with no matching entry is labelled (0).
                count1 = 0;
                Log.d("预警数据设置", "数据= " + bean.toString());
                // 根据不同的项目类型确定数量显示
                if ("高血压".equals(type)){

                    if (HypertensionlistBean!=null&&HypertensionlistBean.size()>0){
                        for (int k = 0; k < HypertensionlistBean.size(); k++) {
                            // count changes only when entry 0 of the sub-list matches this
                            // village. For example, with entries [A:3, B:5], village A sets count
                            // to 3, while village B leaves count unchanged (0 on the first call).
                            // count is read only for the first village of the first town.
                            if (k==0&&list.get(j).getName().equals(HypertensionlistBean.get(k).getAreaName())){
                                count = HypertensionlistBean.get(k).getCount();
                                Log.d("预警数据设置", "高血压shuju1= " + count);
                            }
                            // count1 takes the last entry whose area name matches this village. It
                            // starts at 0 for each village.
                            if (list.get(j).getName().equals(HypertensionlistBean.get(k).getAreaName())){
                                count1 = HypertensionlistBean.get(k).getCount();
                                Log.d("预警数据设置", "高血压shuju2= " + count );
                            }
                        }
                    }
                }else if ("糖尿病".equals(type)){

                    if (diabeteslist!=null&&diabeteslist.size()>0){
                        for (int k = 0; k < diabeteslist.size(); k++) {
                            if (k==0&&list.get(j).getName().equals(diabeteslist.get(k).getAreaName())){
                                count = diabeteslist.get(k).getCount();
                                Log.d("预警数据设置1111", "糖尿病shuju1= " + count+"--"+diabeteslist.get(k).getCode()+"---"+diabeteslist.get(k).getAreaName());
                            }
                            if (list.get(j).getName().equals(diabeteslist.get(k).getAreaName())){
                                count1 = diabeteslist.get(k).getCount();
                                Log.d("预警数据设置22222", "糖尿病shuju1= " + count+"--"+diabeteslist.get(k).getCode()+"---"+diabeteslist.get(k).getAreaName() );
                            }
                        }
                    }

                }else if ("儿童".equals(type)){

                    if (childlist!=null&&childlist.size()>0){
                        for (int k = 0; k < childlist.size(); k++) {
                            if (k==0&&list.get(j).getName().equals(childlist.get(k).getAreaName())){
                                count = childlist.get(k).getCount();
                                Log.d("预警数据设置", "儿童shuju1= " + count);
                            }
                            if (list.get(j).getName().equals(childlist.get(k).getAreaName())){
                                count1 = childlist.get(k).getCount();
                                Log.d("预警数据设置", "儿童shuju2= " + count);
                            }
                        }
                    }

                }

                // The first village of the first town becomes the current selection: its code is
                // stored and the tab shows, for example, "A(3)".
                if (i == 0 && j == 0) {
                    rightPosition = j;
                    code = bean.getCode();
                    tvTabSelected2.setText(bean.getName()+"("+count+")");
                    Log.d("预警数据设置", "count="+count+"--name="+bean.getName());
                    // The third argument is the count suffix shown next to the village name in the
                    // popup.
                    BasePopBean<VillageBean> basePopBean1 = new BasePopBean<>(bean.getName(), true, "(" + count + ")");
                    basePopBean1.setData(bean);
                    list1.add(basePopBean1);
                } else {
                    Log.d("预警数据设置", "count1="+count1+"--name2="+bean.getName());
                    BasePopBean<VillageBean> basePopBean1 = new BasePopBean<>(bean.getName(), false, "(" + count1 + ")");
                    basePopBean1.setData(bean);
                    list1.add(basePopBean1);
                }
            }
            rightData.add(list1);
        }
        // Both lists are sent together with the positions chosen above, so the popup opens on town
        // 0 and village 0 after a rebuild.
        popupWindow.setLeftData(leftData, false);
        popupWindow.setRightList(rightData, false, leftPosition, rightPosition);
    }

    // 高血压获取数据
    private void getSignedVillagers(final boolean refresh, String code, int page, final int pageSize) {
        // Only code reaches the service; refresh and pageSize are used solely to handle the
        // result.
        addCallList(TeamServiceManager.getYuJingList(code,
                new MyResponseCallback<MyHttpResult<List<WarningBean>>>() {

                    @Override
                    public void onSuccessResult(MyHttpResult<List<WarningBean>> result) {
                        // getData may be null or empty; each branch below checks for both.
                        List<WarningBean> data = result.getData();

                        if (data != null && data.size() > 0) {
                            Log.d("预警数据1111","类型 高血压= "+data.get(0).toString());
                        }

                        // With refresh false, the result is dropped and only loadMoreEnd runs.
                        if (refresh) {
                            if (null != data && data.size() > 0) {
                                loadingLayout.showSuccess();
                            } else {
                                loadingLayout.showEmpty();
                            }

                            // Load-more is enabled only for a full page: with pageSize 10, a
                            // 10-row result enables it and a 9-row result disables it.
                            if (null != data && data.size() >= pageSize) {
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.setEnableLoadMore(false);
                            }

                            // The list is replaced only by a non-empty result, so an empty
                            // response leaves the previous rows in mData while the layout shows
                            // its empty state.
                            if (data != null && data.size() > 0){
                                mData.clear();
                                mData.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            }

                        }

                        // Runs after every successful response, whether or not rows were replaced.
                        mAdapter.loadMoreEnd();

                    }

                    @Override
                    public void onError(TxException e) {
                        // Errors show the empty state but leave mData and the adapter untouched.
                        loadingLayout.showEmpty();
                    }
                }));
    }

    //糖尿病获取数据
    private void getDiabetesCount(final boolean refresh, String code, int page, final int pageSize) {
        // Same result handling as getSignedVillagers; only the endpoint (getYuJingList2) and the
        // logging differ.
        addCallList(TeamServiceManager.getYuJingList2(code,
                new MyResponseCallback<MyHttpResult<List<WarningBean>>>() {

                    @Override
                    public void onSuccessResult(MyHttpResult<List<WarningBean>> result) {
                        List<WarningBean> data = result.getData();

                        // Logs the row count rather than the first row, so an empty result logs 0.
                        Log.d("预警数据1111","类型 糖尿病= "+(data != null ? data.size() : 0));

                        if (refresh) {
                            if (null != data && data.size() > 0) {
                                loadingLayout.showSuccess();
                            } else {
                                loadingLayout.showEmpty();
                            }

                            if (null != data && data.size() >= pageSize) {
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.setEnableLoadMore(false);
                            }

                            if (data != null && data.size() > 0){
                                mData.clear();
                                mData.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            }

                        }

                        mAdapter.loadMoreEnd();

                    }

                    @Override
                    public void onError(TxException e) {
                        loadingLayout.showEmpty();
                    }
                }));

    }

    //儿童获取数据
    private void getChildCount(final boolean refresh, String code, int page, final int pageSize) {
        // Same result handling as the other two loaders, using getYuJingList3.
        addCallList(TeamServiceManager.getYuJingList3(code,
                new MyResponseCallback<MyHttpResult<List<WarningBean>>>() {

                    @Override
                    public void onSuccessResult(MyHttpResult<List<WarningBean>> result) {
                        List<WarningBean> data = result.getData();

                        if (data != null && data.size() > 0) {
                            Log.d("预警数据1111","类型 儿童= "+data.get(0).toString());
                        }

                        if (refresh) {
                            if (null != data && data.size() > 0) {
                                loadingLayout.showSuccess();
                            } else {
                                loadingLayout.showEmpty();
                            }

                            if (null != data && data.size() >= pageSize) {
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.setEnableLoadMore(false);
                            }

                            if (data != null && data.size() > 0){
                                mData.clear();
                                mData.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            }

                        }

                        mAdapter.loadMoreEnd();

                    }

                    @Override
                    public void onError(TxException e) {
                        loadingLayout.showEmpty();
                    }
                }));
    }

    /**
     * Both tabs open the same popup, anchored under the first tab.
     */
    @OnClick({R.id.tv_tab_selected1, R.id.tv_tab_selected2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_selected1:
            case R.id.tv_tab_selected2:
                // Skips the show when no bean was given (popup never built) and when the popup is
                // already open.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(tvTabSelected1);
                }
                break;
            default:
                break;
        }

    }


    /**
     * The follow-up screen gets the currently selected village code, not data from the tapped row.
     * Its title and the stored follow-up type (which the pick lists by) depend only on type.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is cast to WarningBean, so the adapter must hold only WarningBean items, as
        // mData does.
        WarningBean bean = (WarningBean) adapter.getData().get(position);
        // Any other type value makes the tap do nothing.
        if ("高血压".equals(type)){
            // The follow-up type is stored before the pick screen starts, so it is in place when
            // that screen reads it.
            UserSpUtils.getInstance().setFollowupType("600");
            VillagerPickActivity.newInstance(this, "高血压患者随访", code);
        }else if ("糖尿病".equals(type)){
            UserSpUtils.getInstance().setFollowupType("500");
            VillagerPickActivity.newInstance(this, "2型糖尿病患者随访", code);
        }else if ("儿童".equals(type)){
            UserSpUtils.getInstance().setFollowupType("200");
            VillagerPickActivity.newInstance(this, "儿童随访", code);
        }
    }

}
