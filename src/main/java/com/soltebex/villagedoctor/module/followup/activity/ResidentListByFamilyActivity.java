/*
 * Shows the signed families of one village as a two-level list, with each family's members nested
 * under it. A keyword-search list shares the same screen, and a popup lets the user switch
 * village. getIntentData picks a default village code, initView wires both lists, the search box
 * and the popup, and initData loads page one. Both lists fetch through
 * FamilyServiceManager.getSignedFamilies with the current code, and each keeps its own page
 * counter that advances only when a full page arrives. LabelUpdateEvent writes new labels back
 * onto the member most recently opened through a child-view click.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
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
import com.soltebex.villagedoctor.common.view.sidebar.SideBar;
import com.soltebex.villagedoctor.module.followup.adapter.FamilyFollowupAdapter;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.label.event.LabelUpdateEvent;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.villager.activity.VillagerDetailActivity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for both adapters, so onItemClick and onItemChildClick read the
 * tapped row through the adapter they are given rather than through either data list.
 */
public class ResidentListByFamilyActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Views are injected by ButterKnife from R.layout.activity_villager_list, the layout returned
     * by getViewByXml.
     */
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.tvDialog)
    TextView tvDialog;

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    /**
     * Container of the main family list; it is hidden while the search box holds text.
     */
    @BindView(R.id.rl_content_list)
    RelativeLayout rlContentList;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.searchLoadingLayout)
    LoadingLayout searchLoadingLayout;
    /**
     * Container of the search result list; it is shown only while the search box holds text.
     */
    @BindView(R.id.rl_content_search)
    RelativeLayout rlContentSearch;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.et_search_query)
    EditText searchQuery;
    @BindView(R.id.ib_search_clear)
    ImageButton searchClear;

    /**
     * The list handed to mAdapter at construction.
     */
    private List<FamilyBean> mData = new ArrayList<>();
    private FamilyFollowupAdapter mAdapter;
    /**
     * Last searched keyword, trimmed; search load-more sends it again to fetch further pages.
     */
    private String key;
    /**
     * Next page number to request for the main list. A refresh resets it to 1, and it is
     * incremented only after a response holding at least pageSize families.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    private FamilyFollowupAdapter mSearchAdapter;
    private List<FamilyBean> mSearchData = new ArrayList<>();
    /**
     * Next page number for the search list, with the same rules as currentPage.
     */
    private int currentSearchPage = 1;
    private int pageSearchSize = 10;
    /**
     * The most recent search request, kept so it can be cancelled before the next one starts.
     */
    private TxCall txSearchCall;
    private SpinnerPopupWindow2 popupWindow;
    /**
     * Towns, each with its villages, read from UserSpUtils; they feed both the default selection
     * and the popup.
     */
    private List<TownBean> popData;
    /**
     * Village code sent with every list and search request; it is replaced when a village is
     * picked in the popup.
     */
    private String code;
    private String villageName;
    /**
     * Member bean from the latest child-view click on a type-2 row; onLabelUpdateEvent updates its
     * label.
     */
    private FamilyBean detailClickBean;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ResidentListByFamilyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Title is the default village name from getIntentData, or null if no default was found. Later
     * village switches set the title view directly and leave this field unchanged.
     */
    @Override
    protected String getTitleString() {
        return villageName;
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_list;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        popData = UserSpUtils.getInstance().getTeamArea2();
        // The first village of the first town is the default selection. Without at least one town
        // holding at least one village, no default is taken and code stays null.
        // setPopupWindow pre-selects the same pair (i == 0, j == 0).
        if (popData != null && !popData.isEmpty() && popData.get(0).getList() != null
                && !popData.get(0).getList().isEmpty()) {
            code = popData.get(0).getList().get(0).getCode();
            villageName = popData.get(0).getList().get(0).getName();
        }
    }

    @Override
    public void initView() {
        getTitleRightText().setText("切换地域");
        getTitleRightText().setVisibility(View.VISIBLE);
        // The region switch only opens the popup when it exists and is not already showing.
        getTitleRightText().setOnClickListener(v -> {
            hideSoftKeyboard();
            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.showAsDropDown(getBackImage());
            }
        });
        // initSearch runs before setPopupWindow, so the search box and its watcher exist before
        // any popup callback clears the box.
        initList();
        initSearch();
        setPopupWindow();

        // Turns on EventBus delivery so onLabelUpdateEvent receives label changes.
        setEventBusEnabled();
    }

    private void initList() {
        // Any touch on the list hides the keyboard. Returning false leaves the event unconsumed,
        // so scrolling and clicks still work.
        rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new FamilyFollowupAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // BaseQuickAdapter calls this when the user scrolls to the end of rvList.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This is the adapter's item count, not a family count. After expandAll it also
                // includes the member rows.
                int size = mAdapter.getItemCount();
                // Fewer rows than one page means the first load was already short, so paging stops
                // instead of requesting again.
                if (size < pageSize) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    // Sends an empty name and number with isRefresh false, so the result is
                    // appended to the main list.
                    getSignedFamilies("", "", false,code, currentPage, pageSize);
                }
            }
        }, rvList);
        rvList.setAdapter(mAdapter);
        loadingLayout.setBindView(rvList);
    }

    private void initSearch() {
        rvSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        rvSearch.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mSearchAdapter = new FamilyFollowupAdapter(mSearchData);
        mSearchAdapter.setOnItemClickListener(this);
        mSearchAdapter.setOnItemChildClickListener(this);
        mSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With no stored keyword there is nothing to page through, so the request is
                // skipped.
                if (!TextUtils.isEmpty(key)) {
                    searchSignedVillagers(ResidentListByFamilyActivity.this, key, "", false,code, currentSearchPage, pageSearchSize);
                }
            }
        }, rvSearch);
        rvSearch.setAdapter(mSearchAdapter);
        searchLoadingLayout.setBindView(rvSearch);
        // The search area starts in its loading state. Later search refreshes do not call
        // showLoading again.
        searchLoadingLayout.showLoading();
        Drawable sear = ContextCompat.getDrawable(this, R.drawable.ic_search);
        sear.setBounds(0, 0, sear.getMinimumWidth(), sear.getMinimumHeight());
        searchQuery.setCompoundDrawables(sear, null, null, null);
        searchQuery.setHintTextColor(ContextCompat.getColor(this, R.color.TextHintColor));
        searchQuery.setHint("请输入居民姓名");
        searchQuery.setCompoundDrawablePadding(10);
        // This watcher switches between the two list areas. It also fires a search on every text
        // change that is not blank once trimmed.
        searchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text, even spaces, shows the search area, while only a trimmed non-blank
                // value starts a search.
                if (s.length() > 0) {
                    rlContentList.setVisibility(View.GONE);
                    rlContentSearch.setVisibility(View.VISIBLE);
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    rlContentList.setVisibility(View.VISIBLE);
                    rlContentSearch.setVisibility(View.GONE);
                    searchClear.setVisibility(View.GONE);
                    // Emptying the box drops the old results so they do not reappear with the next
                    // keyword.
                    if (mSearchData != null && mSearchData.size() > 0) {
                        mSearchData.clear();
                        mSearchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "王" then "王五" sends two requests, and searchSignedVillagers
                // cancels the first one when the second starts.
                String keySearch = s.toString().trim();
                if (!TextUtils.isEmpty(keySearch)) {
                    key = keySearch;
                    currentSearchPage = 1;
                    // Passes a null context to the callback, unlike the search-key and button
                    // paths, which pass the activity.
                    searchSignedVillagers(null, key, "", true, code, currentSearchPage, pageSearchSize);
                }
            }
        });
        // The keyboard is hidden for every editor action, but only IME_ACTION_SEARCH starts a
        // search.
        searchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {// 输入框的搜索键监听
            @Override
            public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                hideSoftKeyboard();
                if (arg1 == EditorInfo.IME_ACTION_SEARCH) {// 修改回车键功能
                    String text = arg0.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        key = text;
                        currentSearchPage = 1;
                        searchSignedVillagers(ResidentListByFamilyActivity.this, key, "", true, code,currentSearchPage, pageSearchSize);
                    }
                }
                // Returning false lets the IME's default handling of the action still run.
                return false;
            }
        });
        // The search button repeats the IME search path: it resets the search page to 1 and
        // refreshes with the trimmed text.
        tvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                String text = searchQuery.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    key = text;
                    currentSearchPage = 1;
                    searchSignedVillagers(ResidentListByFamilyActivity.this, key, "", true,code, currentSearchPage, pageSearchSize);
                }
            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which restores the main list and empties
                // the search results.
                searchQuery.getText().clear();
                hideSoftKeyboard();
            }
        });
    }

    private void setPopupWindow() {
        popupWindow = new SpinnerPopupWindow2(this);
        // The dismiss listener is set to an empty lambda, so dismissing the popup changes no
        // state.
        popupWindow.setOnDismissListener(() -> {
        });
        popupWindow.setOnPopItemClickListener(new SpinnerPopupWindow2.OnPopItemClickListener<TownBean, VillageBean>() {
            @Override
            public void onLeftItemClick(TownBean item, VillageBean villageBean, int position) {

            }

            @Override
            public void onRightItemClick(VillageBean item, int leftPosition, int rightPosition) {
                // Only a village pick on the right-hand side changes the list; town picks on the
                // left do nothing here.
                String title = item.getName();
                getTitleName().setText(title);
                //清空搜索框内容
                searchQuery.setText("");
                // The box is cleared before the new code is set. Its watcher therefore sees empty
                // text, shows the main list, and starts no search with the old code.
                code = item.getCode();
                // The assignment inside the argument resets currentPage to 1 and passes 1, so the
                // reload starts the new village from its first page.
                getSignedFamilies("", "", true, code, currentPage = 1, pageSize);
            }
        });
        // Without stored area data the popup has listeners but no rows.
        if (popData == null) return;
        List<BasePopBean> leftData = new ArrayList<>();
        List<List<BasePopBean>> rightList = new ArrayList<>();
        // Builds the two columns in parallel: index i of leftData matches index i of rightList,
        // which holds that town's villages.
        for (int i = 0; i < popData.size(); i++) {
            TownBean townBean = popData.get(i);
            BasePopBean left;
            // The first town is marked selected, matching the default picked in getIntentData.
            if (i == 0) {
                left = new BasePopBean<TownBean>(townBean.getName(), true, "");
            } else {
                left = new BasePopBean<TownBean>(townBean.getName(), false, "");
            }
            left.setData(townBean);
            leftData.add(left);
            List<VillageBean> list = townBean.getList();
            List<BasePopBean> popBeans = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                VillageBean villageBean = list.get(j);
                BasePopBean right;
                // Only the first village of the first town is marked selected, mirroring the
                // default code and villageName.
                if (i == 0 && j == 0) {
                    right = new BasePopBean<VillageBean>(villageBean.getName(), true, "");
                } else {
                    right = new BasePopBean<VillageBean>(villageBean.getName(), false, "");
                }
                right.setData(villageBean);
                popBeans.add(right);
            }
            rightList.add(popBeans);
        }
        popupWindow.setLeftData(leftData, false);
        popupWindow.setRightList(rightList, false, 0, 0);
    }

    @Override
    public void initData() {
        hideSoftKeyboard();
        // Starting at page 1 with isRefresh true replaces the list and shows the loading view
        // while waiting.
        currentPage = 1;
        getSignedFamilies("", "", true,code, currentPage, pageSize);
    }


    /**
     * 获取签约家庭列表
     *
     * @param name
     * @param number
     * @param isRefresh
     * @param code 村划分编号
     * @param pageNum
     * @param size
     */
    private void getSignedFamilies(String name, String number, final boolean isRefresh, String code, int pageNum, int size) {
        // 第一次加载
        if (isRefresh) {
            // Only a refresh shows the full-screen loading view. Load-more relies on the adapter's
            // footer instead.
            loadingLayout.showLoading();
        }
        // The call is registered through addCallList so the base activity holds it. The fourth
        // argument is passed as 0 by both the list and the search requests.
        addCallList(FamilyServiceManager.getSignedFamilies(name,
                number,
                code,
                0,
                pageNum,
                size,
                new MyResponseCallback<MyHttpResult<PageBean<FamilyBean>>>() {

                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<FamilyBean>> t) {
                        // A missing page body or list is treated as no data, so it leads to the
                        // empty view or the end of paging.
                        PageBean<FamilyBean> pageData = t.getData();
                        List<FamilyBean> data = null;
                        if (pageData != null) {
                            data = pageData.getList();
                        }
                        if (isRefresh) {
                            // 刷新数据
                            // 是否有更多数据
                            if (data != null && data.size() >= pageSize) {
                                // A full page implies there may be more. For example, page 1 with
                                // 10 families moves currentPage to 2 for the next load-more, while
                                // 7 families leave it at 1 and disable loading more.
                                currentPage++;
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.setEnableLoadMore(false);
                            }
                            // 判断数据是否为空
                            if (data != null && data.size() > 0) {
                                loadingLayout.showSuccess();
                                // mData is cleared, and the regrouped families are passed to
                                // setNewData and expanded so member rows show under each family.
                                mData.clear();
                                mAdapter.setNewData(generateData(data));
                                mAdapter.expandAll();
                            } else {
                                loadingLayout.showEmpty();
                            }
                        } else {
                            // load more
                            if (data != null && data.size() >= pageSize) {
                                // The check uses the pageSize field, which every caller also
                                // passes as size, so the counter advances in step with the
                                // requested page.
                                currentPage++;
                                Log.d("数据和回事", "当前页码" + currentPage);
                                Log.d("数据和回事", "当前数据长度" + data.size());
                                mAdapter.loadMoreComplete();
                            } else {
                                Log.d("数据和回事", "当前页码2" + currentPage);
                                Log.d("数据和回事", "当前数据长度2" + (data == null ? 0 : data.size()));
                                // A short or empty page ends paging. The footer then shows its end
                                // state, and no further requests are made.
                                mAdapter.loadMoreEnd();
                            }
                            // Rows are appended and expanded only when the page actually held
                            // families.
                            if (data != null && data.size() > 0) {
                                mAdapter.addData(generateData(data));
                                mAdapter.expandAll();
                            }
                        }
                    }

                    // A failed refresh shows the error view; a failed load-more leaves the rows in
                    // place and marks the footer as failed.
                    @Override
                    public void onError(TxException e) {
                        if (isRefresh) {
                            loadingLayout.showError();
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                }));
    }

    // 将家庭成员挂到所属家庭下，组成两级列表数据
    private ArrayList<FamilyBean> generateData(List<FamilyBean> data) {
        // Returns an empty list for null or empty input. The beans themselves are changed in
        // place, not copied.
        ArrayList<FamilyBean> res = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                FamilyBean familyBean = data.get(i);
                // Families get level 1 and their members level 2. Each member is also added as a
                // sub-item so expandAll can insert it under its family.
                familyBean.setLevel(1);
                List<FamilyBean> memberBeans = familyBean.getFamilyList();
                if (memberBeans != null) {
                    for (int j = 0; j < memberBeans.size(); j++) {
                        FamilyBean memberBean = memberBeans.get(j);
                        memberBean.setLevel(2);
                        familyBean.addSubItem(memberBean);
                    }
                }
                res.add(familyBean);
            }
        }
        return res;
    }

    /**
     * 根据关键字搜索已签约的居民
     *
     * @param context
     * @param name
     * @param number
     * @param isRefresh
     * @param pageNum
     * @param size
     */
    private void searchSignedVillagers(Context context, String name, String number, final boolean isRefresh, String code, int pageNum, int size) {
        // Cancelling the previous search call keeps the result of an older keyword from landing
        // after a newer one. Load-more requests also cancel any search still in flight.
        if (txSearchCall != null) {
            txSearchCall.cancel();
        }
        // The request matches the main list's, except that name carries the keyword and the
        // callback receives the given context.
        txSearchCall = FamilyServiceManager.getSignedFamilies(name,
                number,
                code,
                0,
                pageNum,
                size,
                new MyResponseCallback<MyHttpResult<PageBean<FamilyBean>>>(context) {

                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<FamilyBean>> t) {
                        PageBean<FamilyBean> pageData = t.getData();
                        List<FamilyBean> data = null;
                        if (pageData != null) {
                            data = pageData.getList();
                        }
                        // A refresh compares against pageSize, which equals pageSearchSize at 10.
                        // A full page moves currentSearchPage on and enables load-more.
                        if (isRefresh) {
                            // 刷新数据
                            // 是否有更多数据
                            if (data != null && data.size() >= pageSize) {
                                currentSearchPage++;
                                mSearchAdapter.setEnableLoadMore(true);
                            } else {
                                mSearchAdapter.setEnableLoadMore(false);
                            }
                            // 判断数据是否为空
                            if (data != null && data.size() > 0) {
                                searchLoadingLayout.showSuccess();
                                // mSearchData is the list the search adapter was built with, so it
                                // is cleared and refilled in place, then the adapter is notified
                                // and expanded.
                                mSearchData.clear();
                                mSearchData.addAll(generateData(data));
                                mSearchAdapter.notifyDataSetChanged();
                                mSearchAdapter.expandAll();
                            } else {
                                searchLoadingLayout.showEmpty();
                            }
                        } else {
                            // load more
                            if (data != null && data.size() >= pageSize) {
                                // A load-more works like the main list: a full page advances the
                                // counter, and a short one ends paging.
                                currentSearchPage++;
                                mSearchAdapter.loadMoreComplete();
                            } else {
                                mSearchAdapter.loadMoreEnd();
                            }
                            if (data != null && data.size() > 0) {
                                mSearchData.addAll(generateData(data));
                                mSearchAdapter.notifyDataSetChanged();
                                mSearchAdapter.expandAll();
                            }
                        }
                    }

                    @Override
                    public void onError(TxException e) {
                        if (isRefresh) {
                            searchLoadingLayout.showError();
                        } else {
                            mSearchAdapter.loadMoreFail();
                        }
                    }
                });
        // The call is stored in txSearchCall for cancellation and also registered with the base
        // activity.
        addCallList(txSearchCall);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is read from the adapter that raised the click, so the same code serves
        // both the main list and the search list.
        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
        int itemType = multiItemEntity.getItemType();
        FamilyBean bean = (FamilyBean) adapter.getItem(position);
        // Only type-2 rows react. Without a label the user gets a prompt to add one, and otherwise
        // VisitTypeActivity opens with that bean.
        if (itemType == 2) {
            if (TextUtils.isEmpty(bean.getLabelName())) {
                ToastUtils.showLong("请先为该居民贴上相关标签后再随访");
            } else {
                VisitTypeActivity.newInstance(this, bean);
            }
        }
    }

    /**
     * Child clicks on type-2 rows also record the bean in detailClickBean before acting, so a
     * later label update can reach it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
        if (multiItemEntity.getItemType() == 2) {
            detailClickBean = (FamilyBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_member_avatar:
                    //查看居民详情
                    ResidentBean residentBean = new ResidentBean();
                    // The detail screen receives a new ResidentBean carrying only the id parsed as
                    // an int from residentId.
                    residentBean.setId(Integer.parseInt(detailClickBean.getResidentId()));
                    VillagerDetailActivity.newInstance(this, residentBean);
                    break;
                case R.id.tv_member_visit:
                    if (TextUtils.isEmpty(detailClickBean.getLabelName())) {
                        ToastUtils.showLong("请先为该居民贴上相关标签后再随访");
                    } else {
                        VisitTypeActivity.newInstance(this, detailClickBean);
                    }
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, so changing a bean and notifying the adapters can happen
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelUpdateEvent(LabelUpdateEvent event) {
        String labelNames = event.getLabelNames();
        // A null label string is ignored. Otherwise the label goes onto the last child-clicked
        // bean, and both adapters are notified, since that bean may come from either list.
        if (labelNames != null) {
            if (detailClickBean != null) {
                detailClickBean.setLabelName(labelNames);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (mSearchAdapter != null) {
                mSearchAdapter.notifyDataSetChanged();
            }
        }
    }
}
