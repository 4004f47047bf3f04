/*
 * Shows a paged list of households for one village, where each household row expands into its
 * member rows. Fields and first-load flow: initView sets up the toolbar and list, then initData
 * fills the town/village popup from the stored team area. Filling the popup picks the first
 * village as the current code, and the first page is then requested. Paging and reloads: scrolling
 * to the end asks for the next page through currentPage and pages. Picking a village in the popup
 * reloads from page 1. Results from the search, add and modify screens rebuild everything through
 * initData.
 */
package com.soltebex.villagedoctor.module.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.fragment.BaseLazyFragment;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.DisplayUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.pupop.BasePopBean;
import com.soltebex.villagedoctor.common.view.pupop.SpinnerPopupWindow2;
import com.soltebex.villagedoctor.module.contract.activity.ContractOperateActivity;
import com.soltebex.villagedoctor.module.contract.activity.ViewContractActivity;
import com.soltebex.villagedoctor.module.family.activity.FamilyAddActivity;
import com.soltebex.villagedoctor.module.family.activity.FamilyListSearchActivity;
import com.soltebex.villagedoctor.module.family.activity.FamilyModifyActivity;
import com.soltebex.villagedoctor.module.family.adapter.FamilyListAdapter;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.main.model.SelectbycodecontractBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyFragment extends BaseLazyFragment implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRightOne)
    ImageView ivRightOne;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_tab_selected1)
    TextView tvTabSelected1;
    @BindView(R.id.tv_tab_selected2)
    TextView tvTabSelected2;
    @BindView(R.id.rl_content_list)
    RelativeLayout rlContentList;
    @BindView(R.id.rl_content_search)
    RelativeLayout rlContentSearch;

    /**
     * Village code used as the request filter and passed to the add screen; set to the first
     * village when the popup is filled, then to whichever village is picked.
     */
    private String code;
    /**
     * Goes with code but is only passed to the add screen, never to the list request.
     */
    private String unifiedCode;
    private SpinnerPopupWindow2 popupWindow;
    private final int REQUEST_MODIFY_FAMILY = 100;
    private final int REQUEST_ADD_FAMILY = 101;
    private final int REQUEST_SEARCH_FAMILY = 102;
    private FamilyListAdapter mAdapter;
    /**
     * Backing list handed to the adapter when it is built; later pages replace or extend the
     * adapter's data rather than this field directly.
     */
    private List<FamilyBean> mData = new ArrayList<>();
    /**
     * Total page count from the latest response that carried page data; stays 0 until the first
     * such response arrives.
     */
    private int pages; //总页数

    /**
     * One-based page number of the most recent request, including load-more requests still in
     * flight.
     */
    private int currentPage = 1;
    private int pageSize = 5;

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_family;
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.family_title));
        // An 18dp vertical padding is converted to pixels so the add icon shrinks inside the
        // toolbar slot.
        int padding = DisplayUtils.dip2px(getActivity(), 18);
        ivRightOne.setVisibility(View.VISIBLE);
        ivRightOne.setPadding(0, padding, 0, padding);
        ivRightOne.setImageResource(R.drawable.ic_add_white);
        ivRightOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FamilyAddActivity.class);
                // The add screen receives the currently selected village's code and unified code,
                // so it depends on the popup having set them.
                intent.putExtra("key_1",code);
                intent.putExtra("key_2",unifiedCode);
                startActivityForResult(intent,REQUEST_ADD_FAMILY);
            }
        });
        // initList creates mAdapter, which every later getFamilies call uses, so it must run
        // before any data is requested.
        initList();
    }

    @Override
    public void initData() {
        // The popup is filled first because it sets this.code to the first village; reading code
        // before that would send the previous or null value.
        setPopupWindow(UserSpUtils.getInstance().getTeamArea2());
        String code = this.code;
        currentPage = 1;
        // Empty name and number mean no text filter, and true makes this a full refresh of page 1.
        getFamilies("","",true,code,currentPage,pageSize);
    }

    @OnClick({R.id.rlSearch, R.id.tv_tab_selected1, R.id.tv_tab_selected2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlSearch:
                Intent intent = new Intent(getContext(), FamilyListSearchActivity.class);
                startActivityForResult(intent, REQUEST_SEARCH_FAMILY);
                break;
            case R.id.tv_tab_selected1:
            case R.id.tv_tab_selected2:
                // Both tabs open the same popup, anchored under the first tab, and a popup already
                // on screen is not shown twice.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(tvTabSelected1);
                }
                break;
        }
    }

    /**
     * With isRefresh true, the result replaces the list and drives the loading layout's states;
     * with false, it is appended as a load-more page and drives the adapter's load-more footer.
     */
    private void getFamilies(String name, String number, boolean isRefresh, String code, int pageNum, int size) {
        if (isRefresh) { loadingLayout.showLoading(); }
        Log.d("添加家庭","传参name ="+name);
        Log.d("添加家庭","传参number =" +number);
        Log.d("添加家庭","传参code ="+code);

        addCallList(FamilyServiceManager.getFamilies(name, number, code, pageNum, size, new MyResponseCallback<MyHttpResult<PageBean<FamilyBean>>>() {

            @Override
            public void onSuccessResult(MyHttpResult<PageBean<FamilyBean>> result) {
                PageBean<FamilyBean> pageData = result.getData();
                List<FamilyBean> data = null;
                if (pageData != null) {
                    data = pageData.getList();
                }
                // A response without page data counts as zero total and leaves pages at its
                // previous value.
                int total = pageData != null ? pageData.getTotal() : 0;
                if (pageData != null) {
                    pages = pageData.getPages();//总页码
                }
                Log.d("添加家庭","total ="+total);
                Log.d("添加家庭","执行页码 ="+currentPage);
                Log.d("添加家庭","总页码:"+pages);
                Log.d("添加家庭","getList ="+(data == null ? 0 : data.size()));
                for (int i = 0; data != null && i < data.size(); i++) {
                    Log.d("查询数据", "数据= " + data.get(i).toString());
                }

                if (isRefresh) {
                    // An empty refresh switches the loading layout to its empty state.
                    if (data == null || data.size() <= 0) {
                        loadingLayout.showEmpty();
                    } else {
                        loadingLayout.showSuccess();
                        // generateData attaches each household's members as sub items, and
                        // expandAll then shows those member rows under every household.
                        mAdapter.setNewData(generateData(data));
                        mAdapter.expandAll();
                    }
                } else {
                    // For example, with pages = 3 and currentPage = 3, the footer completes and
                    // the rows are appended; the next scroll then finds pages <= currentPage and
                    // turns load-more off. A null list or a page past the total ends the footer
                    // instead, and nothing is appended.
                    if (data != null && pages >= currentPage){
                        Log.d("添加家庭","执行页码 ="+currentPage);
                        Log.d("添加家庭","总页码:"+pages);
                        mAdapter.loadMoreComplete();//当前页加载完成
                    }else{
                        mAdapter.loadMoreEnd();//结束
                    }
                    if (data != null && pages >= currentPage){
                        mAdapter.addData(generateData(data));
                        Log.d("执行没","剩余长度="+data.size());
                        mAdapter.expandAll();
                    }
                }
            }

            /**
             * 错误处理
             * @param e
             */
            @Override
            public void onError(TxException e) {
                if (isRefresh) {
                    loadingLayout.showError();
                } else {
                    // Stepping back keeps the counter on the last page that actually loaded. For
                    // example, a failed request for page 3 leaves currentPage at 2, so the retry
                    // asks for page 3 again.
                    currentPage--;
                    mAdapter.loadMoreFail();
                }
            }
        }));
    }

    /**
     * Marks the given beans in place, households as level 1 and their members as level 2, and adds
     * each member as a sub item of its household. The same list is returned, and a null or empty
     * list comes back unchanged.
     */
    private List<FamilyBean> generateData(List<FamilyBean> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                FamilyBean familyBean = data.get(i);
                familyBean.setLevel(1);
                List<FamilyBean> memberBeans = familyBean.getFamilyList();
                if (memberBeans != null) {
                    for (int j = 0; j < memberBeans.size(); j++) {
                        FamilyBean bean = memberBeans.get(j);
                        bean.setLevel(2);
                        familyBean.addSubItem(bean);
                    }
                }
            }
        }
        return data;
    }

    private void initList() {
        mAdapter = new FamilyListAdapter(mData);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.d("执行没", "mAdapter.getItemCount():" + mAdapter.getItemCount());
                Log.d("执行没", "mAdapter.getItemCount():" + pageSize);
                // Because pages is 0 before any response, a load-more request arriving then
                // disables loading instead of fetching. Once pages is known, load-more stops when
                // the last page has been requested; for example, with pages = 2 and currentPage =
                // 2 it stops.
                if (pages <= currentPage){
                    mAdapter.setEnableLoadMore(false);
                }else{
                    // The page counter is advanced before the request; onError steps it back if
                    // the request fails.
                    currentPage++;
                    Log.d("执行没", "当前页码:" + currentPage);
                    getFamilies("","",false,code,currentPage,pageSize);
                }
            }
        }, rvList);
        rvList.setAdapter(mAdapter);
        rvList.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.default_bg));
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        loadingLayout.setBindView(rvList);
    }

    private void setPopupWindow(List<TownBean> popData) {
        popupWindow = new SpinnerPopupWindow2(getActivity());
        // The popup is created anew on each call, so listeners and data set below replace any
        // earlier popup.
        popupWindow.setOnDismissListener(() -> {

        });
        popupWindow.setOnPopItemClickListener(new SpinnerPopupWindow2.OnPopItemClickListener<TownBean, VillageBean>() {
            @Override
            public void onLeftItemClick(TownBean item, VillageBean s, int lefePosition) {
                tvTabSelected1.setText(item.getName());
                tvTabSelected2.setText(s.getName());
            }

            @Override
            public void onRightItemClick(VillageBean item, int leftPosition, int rightPosition) {
                tvTabSelected2.setText(item.getName());
                code = item.getCode();
                unifiedCode = item.getUnifiedCode();
                Log.d("添加家庭","选中111unifiedCode ="+unifiedCode);
                Log.d("添加家庭","选中code ="+code);
                // The inline currentPage=1 resets paging before the request, so the new village's
                // list starts from its first page.
                getFamilies("","",true,FamilyFragment.this.code,currentPage=1,pageSize);

            }
        });

        // With no stored area data, the popup keeps its listeners but has no entries, and code
        // keeps its previous value.
        if (popData == null) {
            return;
        }
        List<BasePopBean> leftData = new ArrayList<>();
        List<List<BasePopBean>> rightList = new ArrayList<>();
        for (int i = 0; i < popData.size(); i++) {
            TownBean townBean = popData.get(i);
            BasePopBean<TownBean> bean;
            // The first town is marked selected and shown in the first tab, matching the default
            // village chosen below.
            if (i == 0) {
                tvTabSelected1.setText(townBean.getName());
                bean = new BasePopBean<>(townBean.getName(), true, "");
            } else {
                bean = new BasePopBean<>(townBean.getName(), false, "");
            }
            bean.setData(townBean);
            leftData.add(bean);

            // Each town's villages form one inner list of rightList, so rightList index i lines up
            // with leftData index i.
            List<VillageBean> list = townBean.getList();
            List<BasePopBean> popBeans = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                VillageBean villageBean = list.get(j);
                BasePopBean<VillageBean> bean1;
                // Only the first village of the first town becomes the default selection, which
                // sets code and unifiedCode for the initial request.
                if (i == 0 && j == 0) {
                    this.code = villageBean.getCode();
                    this.unifiedCode = villageBean.getUnifiedCode();
                    Log.d("添加家庭","选中unifiedCode ="+unifiedCode);
                    tvTabSelected2.setText(villageBean.getName());
                    bean1 = new BasePopBean<>(villageBean.getName(), true, "");
                } else {
                    bean1 = new BasePopBean<>(villageBean.getName(), false, "");
                }
                bean1.setData(villageBean);
                popBeans.add(bean1);
            }
            rightList.add(popBeans);
        }
        popupWindow.setLeftData(leftData, false);
        popupWindow.setRightList(rightList, false, 0, 0);
    }

    /**
     * item条目功能（删除，签约，修改）
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d("测试接口","数据进来了3");
        // This local variable shadows the mData field and holds the household row that was tapped.
        FamilyBean mData = (FamilyBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_qianyue:
                // A value of 1 opens the existing contract view; anything else loads the family's
                // contract details first. The long id is converted to int through a string, so it
                // has to fit in the int range.
                if (mData.getIsContract() == 1) {
                    Log.d("测试接口","数据进来了1"+mData.getIsContract());
                    ViewContractActivity.newInstance(getContext(), null, Integer.parseInt(""+mData.getId()), "home");
                }else {
                    Log.d("测试接口","数据进来了2");
                    getDetail(mData.getId());
                }
                break;
            case R.id.tv_family_modify:
                Intent intent = new Intent(getContext(), FamilyModifyActivity.class);
                intent.putExtra("key_1", mData.getId());
                startActivityForResult(intent, REQUEST_MODIFY_FAMILY);
                break;
            case R.id.tv_family_delete:
                showDeleteFamilyDialog(mData, position);
                break;
        }
    }

    /**
     * Loads contract information for a family and opens the contract operation screen with it,
     * passing along the full response data.
     */
    private void getDetail(long id) {
        Log.d("测试接口","数据进来了");
        FamilyServiceManager.Selectbycodecontract(id, new MyResponseCallback<MyHttpResult<SelectbycodecontractBean>>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult<SelectbycodecontractBean> result) {
                List<List<SelectbycodecontractBean.ListBean>> list = result.getData().getList();
                boolean flg = false;
                int id = -1;
                int residentId = -1;
                String familyCode = "";
                // Only the first inner list is scanned, and the loop stops at the first member
                // whose isContract is 1. For example, with members A(0), B(1) and C(0), flg is
                // true and id, residentId and familyCode come from B. If no member is contracted,
                // they come from the last member and flg is false. If the list is empty, id and
                // residentId stay -1.
                for (int i = 0; i < list.get(0).size(); i++) {
                    residentId = list.get(0).get(i).getResidentId();
                    id = list.get(0).get(i).getId();
                    familyCode = list.get(0).get(i).getFamilyCode();

                    if (list.get(0).get(i).getIsContract() == 1){
                        flg = true;
                        break;
                    }else{
                        flg = false;
                    }
                }
                ContractOperateActivity.newInstance(getActivity(), null, "home", flg, id, residentId, familyCode, result.getData());
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    /**
     * The delete request is sent only when the positive button is pressed; cancelling does
     * nothing.
     */
    private void showDeleteFamilyDialog(FamilyBean familyBean, final int position) {
        new MaterialDialog.Builder(getActivity())
                .title("删除家庭")
                .content("确定要删除 " + familyBean.getHouseholderName() + " 的家庭吗？")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        doDeleteFamily(familyBean.getId(), position);
                    }
                })
                .negativeText("取消")
                .show();
    }

    /**
     * On success the row is removed at the position captured when the delete button was tapped.
     */
    private void doDeleteFamily(long id, int position) {
        FamilyServiceManager.deleteFamily(id, new MyResponseCallback<MyHttpResult>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                ToastUtils.show("家庭删除成功");
                mAdapter.remove(position);
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from any of the three screens triggers initData, which rebuilds the popup.
        // That resets the selection to the first village and reloads from page 1.
        switch (requestCode) {
            case REQUEST_SEARCH_FAMILY:
            case REQUEST_ADD_FAMILY:
            case REQUEST_MODIFY_FAMILY:
                if (resultCode == Activity.RESULT_OK) {
                    initData();
                }
                break;
        }
    }
}
