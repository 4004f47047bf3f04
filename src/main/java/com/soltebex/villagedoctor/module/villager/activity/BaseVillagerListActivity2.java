/*
 * Abstract screen that pages villager records into two RecyclerViews: a main list filtered by
 * village code, and a search list filtered by a name keyword plus that code. Subclasses supply
 * both adapters and both network requests; this class owns the page counters, shows one
 * LoadingLayout at a time, and reloads page 1 when the keyword, the town/village picker or the
 * quarter changes. initData's first request uses the code and adapters that initView sets up, so
 * it relies on initView having run first. The shared code field also lets main-list callbacks drop
 * responses for a village that is no longer selected.
 */
package com.soltebex.villagedoctor.module.villager.activity;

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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.pupop.BasePopBean;
import com.soltebex.villagedoctor.common.view.pupop.SpinnerPopupWindow2;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the item type of both lists; the click hooks are empty so subclasses can override them.
 */
public abstract class BaseVillagerListActivity2<T> extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.ib_search_clear)
    ImageButton searchClear;
    @BindView(R.id.et_search_query)
    EditText searchQuery;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.tv_tab_selected1)
    TextView tvTabSelected1;
    @BindView(R.id.tv_tab_selected2)
    TextView tvTabSelected2;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    protected BaseQuickAdapter mAdapter;
    protected List<T> mData = new ArrayList<>();
    /**
     * Next main-list page to request; reset to 1 on each refresh and advanced only when a full
     * page arrives.
     */
    protected int currentPage = 1;
    /**
     * A page with fewer items than this ends paging.
     */
    protected int pageSize = 10;

    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.searchLoadingLayout)
    LoadingLayout searchLoadingLayout;

    protected BaseQuickAdapter mSearchAdapter;
    protected List<T> mSearchData = new ArrayList<>();
    /**
     * Next search page to request, with the same reset and advance rules as currentPage.
     */
    protected int currentSearchPage = 1;
    protected int pageSearchSize = 10;

    protected String title;
    /**
     * Sent with every request; main-list callbacks compare their own code with this to discard
     * stale replies.
     */
    protected String code;    //村code
    /**
     * A non-empty key routes refreshData and the village picker to the search list.
     */
    protected String key;     //姓名关键字
    /**
     * Handle to the latest search request, cancelled before the next search starts.
     */
    protected TxCall txSearchCall;
    private SpinnerPopupWindow2 popupWindow;
    /**
     * Never assigned in this class. A non-empty value makes loads use the search list even without
     * a keyword, and it allows search paging.
     */
    protected String quarter = "";  //随访季度

    /**
     * Selected town and village indexes, passed back to the popup so its highlighted rows match
     * the tab labels.
     */
    private int leftPosition = 0;
    private int rightPosition = 0;

    @Override
    protected String getTitleString() {
        return TextUtils.isEmpty(this.title) ? getString(R.string.followup_villager_pick) : this.title;
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_pick_villager;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        title = intent.getStringExtra("title");
        code = intent.getStringExtra("code");
    }

    @Override
    public void initView() {
        // Runs first so that code is set before any request. It also overrides the intent's code
        // when the stored area has villages.
        setPopupWindow(UserSpUtils.getInstance().getTeamArea2());
        initList();
        initSearch();
        initSearchBar();
    }

    private void initList() {
        // Returning false hides the keyboard without consuming the touch, so scrolling and clicks
        // still work.
        rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = getAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // currentPage was already advanced by the previous success. isRefresh false makes the
        // callback append instead of replace.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getSignedVillagers(false, code, currentPage, pageSize);
            }
        }, rvList);
        rvList.setAdapter(mAdapter);
        loadingLayout.setBindView(rvList);
        loadingLayout.showLoading();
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
        rvSearch.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mSearchAdapter = getSearchAdapter(mSearchData);
        mSearchAdapter.setOnItemClickListener(this);
        mSearchAdapter.setOnItemChildClickListener(this);
        mSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With neither a keyword nor a quarter set, the search list has no filter, so no
                // page is requested.
                if (!TextUtils.isEmpty(key) || !TextUtils.isEmpty(quarter)) {
                    searchSignedVillagers(BaseVillagerListActivity2.this, false, key, code, currentSearchPage, pageSearchSize);
                }
            }
        }, rvSearch);
        rvSearch.setAdapter(mSearchAdapter);
        searchLoadingLayout.setBindView(rvSearch);
        searchLoadingLayout.showLoading();
    }

    private void initSearchBar() {
        Drawable search = ContextCompat.getDrawable(this, R.drawable.ic_search);
        if (search != null) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the intrinsic
            // minimum size is applied first.
            search.setBounds(0, 0, search.getMinimumWidth(), search.getMinimumHeight());
        }
        searchQuery.setCompoundDrawables(search, null, null, null);
        searchQuery.setHintTextColor(ContextCompat.getColor(this, R.color.TextHintColor));
        searchQuery.setHint("搜索居民姓名");
        searchQuery.setCompoundDrawablePadding(10);
        searchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shows the search list; empty text switches back to the main list. Old
                // results are cleared so they do not flash when the next search starts.
                if (s.length() > 0) {
                    loadingLayout.setVisibility(View.GONE);
                    searchLoadingLayout.setVisibility(View.VISIBLE);
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                    searchLoadingLayout.setVisibility(View.GONE);
                    searchClear.setVisibility(View.GONE);
                    if (mSearchData != null && mSearchData.size() > 0) {
                        mSearchData.clear();
                        mSearchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a fresh page-1 search. For example, typing two letters fires
                // two searches, and the second cancels the first handle. Whitespace-only text
                // trims to empty, so no request is made, although the search list stays visible.
                key = s.toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    currentSearchPage = 1;
                    searchSignedVillagers(null, true, key, code, currentSearchPage, pageSearchSize);
                }
            }
        });
        searchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideSoftKeyboard();
                String key = "";
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        BaseVillagerListActivity2.this.key = key;
                        currentSearchPage = 1;
                        searchSignedVillagers(BaseVillagerListActivity2.this, true, BaseVillagerListActivity2.this.key, code, currentSearchPage, pageSearchSize);
                    }
                }
                return false;
            }
        });
        tvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                String key = searchQuery.getText().toString().trim();
                // Unlike the keyboard action, this stores the key even when it is empty.
                BaseVillagerListActivity2.this.key = key;
                if (!TextUtils.isEmpty(key)) {
                    currentSearchPage = 1;
                    searchSignedVillagers(BaseVillagerListActivity2.this, true, BaseVillagerListActivity2.this.key, code, currentSearchPage, pageSearchSize);
                }
            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the TextWatcher, which switches back to the main list
                // and empties the search results.
                searchQuery.getText().clear();
                hideSoftKeyboard();
            }
        });
    }

    @Override
    public void initData() {
        // First load: page 1 replaces the list and decides whether load-more is enabled.
        currentPage = 1;
        getSignedVillagers(true, code, currentPage, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSoftKeyboard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both lists and adapters are emptied and released when the screen is destroyed.
        mData.clear();
        mSearchData.clear();
        this.mData = null;
        this.mSearchData = null;
        this.mAdapter = null;
        this.mSearchAdapter = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The argument shadows the quarter field and only chooses the branch. The load-more check in
     * initSearch reads the field, so callers must set it too. Example: both the quarter and key
     * are empty, so the main list reloads page 1. If the quarter is non-empty, the search runs
     * even when key is empty.
     */
    protected void initQuarterView(String quarter) {
        if (TextUtils.isEmpty(quarter) && TextUtils.isEmpty(key)) {
            loadingLayout.setVisibility(View.VISIBLE);
            searchLoadingLayout.setVisibility(View.GONE);
            if (mSearchData != null && mSearchData.size() > 0) {
                mSearchData.clear();
                mSearchAdapter.notifyDataSetChanged();
            }
            currentPage = 1;
            getSignedVillagers(true, code, currentPage, pageSize);
        } else {
            loadingLayout.setVisibility(View.GONE);
            searchLoadingLayout.setVisibility(View.VISIBLE);
            currentSearchPage = 1;
            searchSignedVillagers(this, true, key, code, currentSearchPage, pageSearchSize);
        }
    }

    @OnClick({R.id.tv_tab_selected1, R.id.tv_tab_selected2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_selected1:
            case R.id.tv_tab_selected2:
                // Both tabs open the same popup, anchored under the first tab. Clicks are ignored
                // while it is showing or before it exists.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(tvTabSelected1);
                }
                break;
        }
    }

    private void setPopupWindow(List<TownBean> data) {
        // Listeners are attached only once; later calls just reload the popup data.
        if (popupWindow == null) {
            popupWindow = new SpinnerPopupWindow2(this);
            popupWindow.setOnDismissListener(() -> {
            });
            popupWindow.setOnPopItemClickListener(new SpinnerPopupWindow2.OnPopItemClickListener<TownBean, VillageBean>() {
                @Override
                public void onLeftItemClick(TownBean item, VillageBean villageBean, int position) {
                    // Picking a town only updates labels and indexes and resets the village index
                    // to 0. code and the lists stay as they are until a village is picked.
                    leftPosition = position;
                    rightPosition = 0;
                    tvTabSelected1.setText(item.getName());
                    tvTabSelected2.setText(villageBean.getName());
                }

                @Override
                public void onRightItemClick(VillageBean item, int leftPosition, int rightPosition) {
                    BaseVillagerListActivity2.this.rightPosition = rightPosition;
                    tvTabSelected2.setText(item.getName());
                    // The new code takes effect before the reload, so any earlier main-list reply
                    // for the old village fails the code check and is dropped.
                    code = item.getCode();
                    if (TextUtils.isEmpty(quarter) && TextUtils.isEmpty(key)) {
                        loadingLayout.setVisibility(View.VISIBLE);
                        searchLoadingLayout.setVisibility(View.GONE);
                        currentPage = 1;
                        getSignedVillagers(true, code, currentPage, pageSize);
                    } else {
                        loadingLayout.setVisibility(View.GONE);
                        searchLoadingLayout.setVisibility(View.VISIBLE);
                        currentSearchPage = 1;
                        searchSignedVillagers(BaseVillagerListActivity2.this, true, key, code, currentSearchPage, pageSearchSize);
                    }
                }
            });
        }
        // Without area data the popup stays empty and code keeps its intent value.
        if (data == null) return;
        List<BasePopBean> leftData = new ArrayList<>();
        List<List<BasePopBean>> rightData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            TownBean townBean = data.get(i);
            BasePopBean left;
            // Preselects the first town and its first village. Example: towns A(a1, a2) and B(b1)
            // give tabs A and a1, code = a1's code, and indexes 0 and 0.
            if (i == 0) {
                leftPosition = 0;
                tvTabSelected1.setText(townBean.getName());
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
                if (i == 0 && j == 0) {
                    rightPosition = j;
                    code = villageBean.getCode();
                    tvTabSelected2.setText(villageBean.getName());
                    right = new BasePopBean<VillageBean>(villageBean.getName(), true, "");
                } else {
                    right = new BasePopBean<VillageBean>(villageBean.getName(), false, "");
                }
                right.setData(villageBean);
                popBeans.add(right);
            }
            rightData.add(popBeans);
        }
        popupWindow.setLeftData(leftData, false);
        popupWindow.setRightList(rightData, false, leftPosition, rightPosition);
    }

    /**
     * Both adapters are created once in initView over the lists passed in, so later updates mutate
     * those same lists.
     */
    public abstract BaseQuickAdapter getAdapter(List<T> data);

    public abstract BaseQuickAdapter getSearchAdapter(List<T> data);

    /**
     * Returns nothing, so main-list requests cannot be cancelled; the code check in the callback
     * filters stale replies instead.
     */
    public abstract void getListData(String code, int page, int pageSize, MyResponseCallback<MyHttpResult<PageBean<T>>> callback);

    /**
     * The returned call is kept in txSearchCall so a newer search can cancel it.
     */
    public abstract TxCall getSearchListData(String search, String code, int page, int pageSize, MyResponseCallback<MyHttpResult<PageBean<T>>> callback);

    /**
     * 获取签约居民列表
     */
    private void getSignedVillagers(boolean isRefresh, String code, int page, int size) {
        // The code parameter is captured by the callback and later compared with the field.
        getListData(code, page, size, new MyResponseCallback<MyHttpResult<PageBean<T>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<T>> result) {
                // Example: the user picks village X and then Y before X answers. X's reply carries
                // code X, which differs from Y, so it is ignored. TextUtils.equals treats two
                // nulls as equal.
                if (!TextUtils.equals(code, BaseVillagerListActivity2.this.code)) return;
                List<T> data = null;
                PageBean<T> pageData = result.getData();
                if (pageData != null) {
                    data = pageData.getList();
                }
                // Refresh rule: a full page (10 of 10) advances currentPage to 2 and enables
                // load-more. Seven items disable it. An empty or missing list shows the empty
                // state.
                if (isRefresh) {
                    if (data != null && data.size() >= pageSize) {
                        currentPage++;
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                    if (data != null && data.size() > 0) {
                        loadingLayout.showSuccess();
                        mData.clear();
                        mData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        loadingLayout.showEmpty();
                    }
                } else {
                    // Load-more rule: a full page lets the next page load, while a short page ends
                    // paging. Items are appended after the current ones.
                    if (data != null && data.size() >= pageSize) {
                        currentPage++;
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    if (data != null && data.size() > 0) {
                        mData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                if (!TextUtils.equals(code, BaseVillagerListActivity2.this.code)) return;
                if (isRefresh) {
                    // A failed refresh shows the error state. A failed load-more leaves
                    // currentPage unchanged, so a retry asks for the same page.
                    loadingLayout.showError();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Has no code check; stale searches are handled by cancelling the previous call. context is
     * passed to the callback and is null for keystroke-driven and refreshData searches.
     */
    private void searchSignedVillagers(Context context, boolean isRefresh, String search, String code, int page, int size) {
        if (txSearchCall != null) {
            txSearchCall.cancel();
        }
        txSearchCall = getSearchListData(search, code, page, size, new MyResponseCallback<MyHttpResult<PageBean<T>>>(context) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<T>> result) {
                List<T> data = null;
                PageBean<T> pageData = result.getData();
                if (pageData != null) {
                    data = pageData.getList();
                }
                // Same paging rules as the main list, applied to the search counter, adapter and
                // layout.
                if (isRefresh) {
                    if (data != null && data.size() >= pageSize) {
                        currentSearchPage++;
                        mSearchAdapter.setEnableLoadMore(true);
                    } else {
                        mSearchAdapter.setEnableLoadMore(false);
                    }
                    if (data != null && data.size() > 0) {
                        searchLoadingLayout.showSuccess();
                        mSearchData.clear();
                        mSearchData.addAll(data);
                        mSearchAdapter.notifyDataSetChanged();
                    } else {
                        searchLoadingLayout.showEmpty();
                    }
                } else {
                    if (data != null && data.size() >= pageSize) {
                        currentSearchPage++;
                        mSearchAdapter.loadMoreComplete();
                    } else {
                        mSearchAdapter.loadMoreEnd();
                    }
                    if (data != null && data.size() > 0) {
                        mSearchData.addAll(data);
                        mSearchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                // On error currentSearchPage is unchanged, so a retried load-more asks for the
                // same page.
                if (isRefresh) {
                    searchLoadingLayout.showError();
                } else {
                    mSearchAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Public reload of page 1 that chooses the list by keyword alone. A quarter with no keyword
     * reloads the main list.
     */
    public void refreshData() {
        if (TextUtils.isEmpty(key)) {
            currentPage = 1;
            getSignedVillagers(true, code, currentPage, pageSize);
        } else {
            currentSearchPage = 1;
            searchSignedVillagers(null, true, key, code, currentSearchPage, pageSearchSize);
        }
    }
}
