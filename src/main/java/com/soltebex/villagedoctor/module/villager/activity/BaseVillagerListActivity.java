/*
 * Abstract screen that shows one village's residents as a paged list, with a second paged list for
 * name search results, and leaves the adapters and network requests to subclasses. getIntentData
 * reads the title and village code, and maps the title to a label that is looked up in each
 * village's count map. initView builds the town/village popup from the stored team area, then sets
 * up both lists and the search bar; initData loads page 1 of the main list. Picking a village,
 * typing, searching or calling refreshData all reset a page counter to 1 and reload, and they
 * share the fields code, key and quarter. Which loading layout is visible decides whether the user
 * sees the main list or the search list.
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
import android.util.Log;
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
import java.util.Map;
import java.util.Set;

/**
 * T is the item type of both lists; the two click callbacks are empty here, so subclasses override
 * them to react to taps.
 */
public abstract class BaseVillagerListActivity<T> extends BaseTxTitleActivity
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * title comes from the intent and picks both the screen title and type; code is the village
     * code that every list and search request uses, and can be replaced by the popup.
     */
    protected String title;//标题
    protected String code;
    protected String key;//搜索关键词
    private String left_number;

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Filled from getAdapter with mData; page 1 of the main list replaces its data through
     * setNewData, and later pages append through addData.
     */
    protected BaseQuickAdapter mAdapter;//列表
    protected List<T> mData = new ArrayList<>();
    /**
     * Starts at 1 and is reset to 1 on every fresh load; after a load-more succeeds it becomes the
     * page that arrived.
     */
    protected int currentPage = 1;
    protected int pageSize = 10;
    @BindView(R.id.searchLoadingLayout)
    LoadingLayout searchLoadingLayout;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    protected BaseQuickAdapter mSearchAdapter;//搜索列表
    protected List<T> mSearchData = new ArrayList<>();
    protected int currentSearchPage = 1;
    protected int pageSearchSize = 10;

    @BindView(R.id.ib_search_clear)
    ImageButton searchClear;
    @BindView(R.id.et_search_query)
    EditText searchQuery;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    /**
     * Last search request, kept so that a new search can cancel it before it starts.
     */
    protected TxCall txSearchCall;
    /**
     * Starts empty; the checks below treat an empty quarter together with an empty key as "no
     * search active".
     */
    protected String quarter = "";
    /**
     * total holds the last total from the main list; select1 is the count shown for a village
     * picked in the popup; value and value1 are filled while the popup data is built.
     */
    private String total, select,select1,value,value1;
    /**
     * Town and village indexes that the popup marks as selected; a town click resets the village
     * index to 0.
     */
    private int leftPosition = 0, rightPosition = 0;
    @BindView(R.id.tv_tab_selected1)
    TextView tvTabSelected1;
    @BindView(R.id.tv_tab_selected2)
    TextView tvTabSelected2;
    private SpinnerPopupWindow2 popupWindow;
    /**
     * Key looked up in each village's count map; it stays null when the title matches none of the
     * cases in getIntentData.
     */
    private String type;

    @Override
    protected String getTitleString() {
        // Falls back to the default pick-resident title when the intent has no title.
        return TextUtils.isEmpty(title) ? getString(R.string.followup_villager_pick) : title;
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_pick_villager;
    }

    @Override
    public void getIntentData(Intent data) {
        super.getIntentData(data);
        title = data.getStringExtra("title");
        code = data.getStringExtra("code");
        Log.d("数据","页面跳转2=" + title+"code="+code);
        // Example: both "儿童随访" and "儿童眼保健" give type "0-6岁儿童", so both screens show the same
        // village counts.
        if ("老年人随访".equals(title)) {
            type="老年人";
        }else if ("高血压患者随访".equals(title)){
            type="高血压";
        }else if ("2型糖尿病患者随访".equals(title)){
            type="2型糖尿病";
        }else if ("儿童随访".equals(title) || "儿童眼保健".equals(title)){
            type="0-6岁儿童";
        }else if ("孕产妇随访".equals(title)){
            type="孕产妇";
        }else if ("重精障碍患者随访".equals(title)){
            type="重性精神病";
        }else if("肺结核患者随访".equals(title)){
            type="结核病";
        }
    }

    @Override
    public void initView() {
         // The popup is built first because, when the intent has no code, it takes the first
         // village's code, and later list requests use that code.
         setPopupWindow(UserSpUtils.getInstance().getTeamArea2());
        initList();
        initSearch();
        initSearchBar();
    }

    private void initList() {
        // Touching the list hides the keyboard; returning false leaves the touch to the
        // RecyclerView, so scrolling and clicks still work.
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
        mAdapter = getAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The request asks for the page after the last one shown; the page counter is
                // advanced only when that page arrives.
                getSignedVillagers(false, code, currentPage + 1, pageSize);
            }
        }, rvList);
        rvList.setAdapter(mAdapter);
        loadingLayout.setBindView(rvList);
        // The main list shows its loading state until the first response replaces it with success,
        // empty or error.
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
        rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mSearchAdapter = getSearchAdapter(mSearchData);
        mSearchAdapter.setOnItemClickListener(this);
        mSearchAdapter.setOnItemChildClickListener(this);
        mSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // More search results are only asked for while a keyword or quarter is set;
                // otherwise the request is skipped.
                if (!TextUtils.isEmpty(key)||!TextUtils.isEmpty(quarter)) {
                    searchSignedVillagers(BaseVillagerListActivity.this, false, key, code, currentSearchPage + 1, pageSearchSize);
                }
            }
        }, rvSearch);
        rvSearch.setAdapter(mSearchAdapter);
        searchLoadingLayout.setBindView(rvSearch);
        searchLoadingLayout.showLoading();
    }

    private void initSearchBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_search);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        searchQuery.setCompoundDrawables(drawable, null, null, null);
        searchQuery.setHintTextColor(ContextCompat.getColor(this, R.color.TextHintColor));
        searchQuery.setHint("搜索居民姓名");
        searchQuery.setCompoundDrawablePadding(10);
        searchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text switches the screen to the search list; an empty box switches back to
                // the main list and clears old search results, so they don't flash the next time a
                // search is shown.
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
                // Every edit with non-blank text starts a fresh page-1 search, and the request
                // made by the previous keystroke is cancelled in searchSignedVillagers; blank text
                // only updates key.
                String query = s.toString().trim();
                key = query;
                if (!TextUtils.isEmpty(query)) {
                    // Unlike the button and the keyboard action, this call passes a null context
                    // to the callback.
                    searchSignedVillagers(null, true, key, code, currentSearchPage = 1, pageSearchSize);
                }
            }
        });
        searchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideSoftKeyboard();
                // Only the keyboard's search action runs a search; returning false lets the
                // default editor handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String inputKey = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(inputKey)) {
                        key = inputKey;
                        searchSignedVillagers(BaseVillagerListActivity.this, true, key, code, currentSearchPage = 1, pageSearchSize);
                    }
                }
                return false;
            }
        });
        tvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                // Same as the keyboard action: trims the text, and an empty query runs no search
                // but still clears key.
                String query = searchQuery.getText().toString().trim();
                key = query;
                if (!TextUtils.isEmpty(query)) {
                    searchSignedVillagers(BaseVillagerListActivity.this, true, key, code, currentSearchPage = 1, pageSearchSize);
                }
            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which switches back to the main list
                // and empties the search results.
                searchQuery.getText().clear();
                hideSoftKeyboard();
            }
        });
    }

    @Override
    public void initData() {
        // First load of the main list, from page 1 and with the full-screen loading state.
        getSignedVillagers(true, code, currentPage = 1, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSoftKeyboard();
    }

    /**
     * Empties and drops both lists and adapters when the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mData.clear();
        mSearchData.clear();
        mData = null;
        mSearchData = null;
        mAdapter = null;
        mSearchAdapter = null;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * With neither the given quarter nor key set, shows the main list, clears stale search results
     * and reloads page 1; otherwise shows the search list and reloads page 1 of the search for
     * key.
     */
    protected void initQuarterView(String quarter) {
        if (TextUtils.isEmpty(quarter) && TextUtils.isEmpty(key)) {
            loadingLayout.setVisibility(View.VISIBLE);
            searchLoadingLayout.setVisibility(View.GONE);
            if (mSearchData != null && mSearchData.size() > 0) {
                mSearchData.clear();
                mSearchAdapter.notifyDataSetChanged();
            }
            getSignedVillagers(true, code, currentPage = 1, pageSize);
        } else {
            loadingLayout.setVisibility(View.GONE);
            searchLoadingLayout.setVisibility(View.VISIBLE);
            searchSignedVillagers(this, true, key, code, currentSearchPage = 1, pageSearchSize);
        }
    }
    //选择区域

    @OnClick({R.id.tv_tab_selected1, R.id.tv_tab_selected2})
    public void onViewClicked(View view) {
        // Both tabs open the same popup, always anchored below the first tab; a second tap while
        // it is open does nothing.
        switch (view.getId()) {
            case R.id.tv_tab_selected1:
            case R.id.tv_tab_selected2:
                if (popupWindow != null) {
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(tvTabSelected1);
                    }
                }
                break;
        }
    }




    /**
     * Creates the popup and its listeners only once, then turns each town into a left entry and
     * its villages into a right-hand list, with each village's count for type shown in brackets.
     */
    private void setPopupWindow(List<TownBean> list) {
        if (popupWindow == null) {
            popupWindow = new SpinnerPopupWindow2(this);
            popupWindow.setOnDismissListener(() -> {

            });
            popupWindow.setOnPopItemClickListener(new SpinnerPopupWindow2.OnPopItemClickListener<TownBean, VillageBean>() {
                @Override
                public void onLeftItemClick(TownBean townBean, VillageBean villageBean, int position) {
                    // A town click only updates the labels; the village label has no count, and no
                    // reload runs until a village is picked.
                    leftPosition = position;
                    rightPosition = 0;
                    tvTabSelected1.setText(townBean.getName());
                    tvTabSelected2.setText(villageBean.getName());
                }
                @Override
                public void onRightItemClick(VillageBean villageBean, int leftIndex, int rightIndex) {
                    // Example: vsMap {"高血压": 12} with type "高血压" gives select1 "12" and the label
                    // "Name(12)"; a null map or a missing key gives "(0)".
                    rightPosition = rightIndex;
                    if (villageBean.getVsMap() != null) {
                        if (villageBean.getVsMap().containsKey(type)) {
                            for (Map.Entry<String, Object> m : villageBean.getVsMap().entrySet()) {
                                if (type.equals(m.getKey())) {
                                    select1 = m.getValue() + "";
                                }
                            }
                        } else {
                            select1 = "0";
                        }
                    } else {
                        select1 = "0";
                    }
                    tvTabSelected2.setText(villageBean.getName() + "(" + select1 + ")");
                    Log.d("测试下数量", "点击后的数量2---" + select1);
                    // Switching village changes the code that both lists query. The main list
                    // reloads from page 1; when quarter or key is set the search list shows and
                    // reloads too.
                    code = villageBean.getCode();
                    if (TextUtils.isEmpty(quarter) && TextUtils.isEmpty(key)) {
                        loadingLayout.setVisibility(View.VISIBLE);
                        searchLoadingLayout.setVisibility(View.GONE);
                        getSignedVillagers(true, code, currentPage = 1, pageSize);
                    } else {
                        loadingLayout.setVisibility(View.GONE);
                        searchLoadingLayout.setVisibility(View.VISIBLE);
                        getSignedVillagers(true, code, currentPage = 1, pageSize);
                        searchSignedVillagers(BaseVillagerListActivity.this, true, key, code, currentSearchPage = 1, pageSearchSize);
                    }
                }
            });
        }
        // With no team area the popup keeps its listeners but gets no entries.
        if (list == null) {
            return;
        }
        List<BasePopBean> data1 = new ArrayList<>();
        List<List<BasePopBean>> data2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<BasePopBean> childs = new ArrayList<>();
            TownBean townBean = list.get(i);
            Log.d("计算数据","数据left="+townBean.toString());
            BasePopBean<TownBean> data;
            // When the intent carried no code, the first town starts checked and names the first
            // tab.
            if (i == 0 && TextUtils.isEmpty(code)) {
                leftPosition = 0;
                tvTabSelected1.setText(townBean.getName());
                data = new BasePopBean<TownBean>(townBean.getName(), true, "");
            } else {
                data = new BasePopBean<TownBean>(townBean.getName(), false, "");
            }
            data.setData(townBean);
            data1.add(data);
            List<VillageBean> villages = townBean.getList();
            List<BasePopBean> villageBeans = new ArrayList<>();
            // townBean.getList() must not be null here, since its size is read directly.
            for (int j = 0; j < villages.size(); j++) {
                VillageBean villageBean = villages.get(j);
                Log.d("计算数据","数据right="+villageBean.toString());
                // A null map gives a count of "0" for every village of that kind.
                if (villageBean.getVsMap() != null) {
                    Set<Map.Entry<String, Object>> entrySet = villageBean.getVsMap().entrySet();

                    // value ends up as this village's count for type, or "0" when the map has no
                    // such key. value1 matches value for a town's first village; it is not read.
                    for (Map.Entry<String, Object> m : entrySet) {
                        // Example: map {"老年人": 5, "高血压": 3} with type "高血压" sets value to "3" on
                        // the entry whose key matches, and the other entry leaves it as it is.
                        boolean isContainKey = villageBean.getVsMap().containsKey(type);
                        if (isContainKey) {
                            if (j == 0 && type.equals(m.getKey())) {
                                value1 = m.getValue() + "";
                            }
                            if (type.equals(m.getKey())) {
                                value = m.getValue() + "";
                            }
                        } else {
                           value="0";
                           value1="0";
                        }
                    }
                } else {
                     value = "0";
                        value1 = "0";
                }
                BasePopBean<VillageBean> data5;
                // The intent's village is preselected with its town (the first village of the first
                // town when the intent carries none, whose code then becomes the active code), and
                // its count goes into the second tab label.
                if (TextUtils.isEmpty(code) ? i == 0 && j == 0 : code.equals(villageBean.getCode())) {
                    leftPosition = i;
                    data.setCheck(true);
                    tvTabSelected1.setText(townBean.getName());
                    rightPosition = j;
                    code = villageBean.getCode();
                    tvTabSelected2.setText(villageBean.getName() + "(" + value + ")");
                    data5 = new BasePopBean<VillageBean>(villageBean.getName(), true, "(" + (value) + ")");
                } else {
                    data5 = new BasePopBean<VillageBean>(villageBean.getName(), false, "(" + (value) + ")");
                }
                Log.d("测试下数量", "value = " + value+"--value1=  "+value1);
                data5.setData(villageBean);
                villageBeans.add(data5);
            }
            data2.add(villageBeans);
        }
        // The left entries and the per-town village lists share indexes, so leftPosition and
        // rightPosition pick the checked town and village.
        popupWindow.setLeftData(data1, false);
        popupWindow.setRightList(data2, false, leftPosition, rightPosition);
    }





    /**
     * showLoading true means a fresh page that replaces the list and drives the loading layout;
     * false means a load-more page that is appended and drives the adapter's load-more footer.
     */
    private void getSignedVillagers(boolean showLoading, String code, int page, int size) {
        getListData(code, page, size, new MyResponseCallback<MyHttpResult<PageBean<T>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<T>> villagersHttpResult) {
                PageBean<T> pageBean = villagersHttpResult.getData();
                if (pageBean != null) {
                    // The total is kept in a private field that is only logged here.
                    total = pageBean.getTotal()+"";
                    Log.d("随访测试数据" ,"数量=" +total);
                }
                List<T> beanList = pageBean == null ? null : pageBean.getList();
                if (showLoading) {
                    // An empty first page shows the empty view; the adapter keeps its old rows
                    // behind it.
                    if (beanList == null || beanList.size() <= 0) {
                        loadingLayout.showEmpty();
                    } else {
                        loadingLayout.showSuccess();
                        mAdapter.setNewData(beanList);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Example: with pageSize 10, page 3 returning 7 rows sets currentPage to 3,
                    // ends load-more and appends the 7; 10 rows would keep load-more open for page
                    // 4.
                    currentPage = page;
                    if (beanList == null || beanList.size() < pageSize) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    if (beanList != null && beanList.size() > 0) {
                        mAdapter.addData(beanList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                // A failed first page shows the error view; a failed load-more marks the footer as
                // failed and currentPage is left alone.
                if (showLoading) {
                    loadingLayout.showError();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Builds the adapter for the main list from the given list; its item type must match T.
     */
    public abstract BaseQuickAdapter getAdapter(List<T> data);

    /**
     * Subclasses fetch one page of residents for the village code and report it only through
     * callback.
     */
    public abstract void getListData(String code, int page, int size, MyResponseCallback<MyHttpResult<PageBean<T>>> callback);

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Builds the adapter for the search list from the given list.
     */
    public abstract BaseQuickAdapter getSearchAdapter(List<T> data);

    /**
     * Returns the request it starts so that searchSignedVillagers can cancel it when a newer
     * search begins.
     */
    public abstract TxCall getSearchListData(String key, String code, int page, int size, final MyResponseCallback<MyHttpResult<PageBean<T>>> callback);
    /**
     * Works like getSignedVillagers but for the search list, and the context is handed to the
     * callback's constructor.
     */
    private void searchSignedVillagers(Context context, final boolean showLoading, String key, String code, int page, int size) {
        // Cancelling the older call first keeps a slow earlier keystroke from overwriting newer
        // results.
        if (txSearchCall != null) {
            txSearchCall.cancel();
        }
        txSearchCall = getSearchListData(key, code, page, size, new MyResponseCallback<MyHttpResult<PageBean<T>>>(context) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<T>> villagersHttpResult) {
                PageBean<T> pageBean = villagersHttpResult.getData();
                if (pageBean != null) {
                    Log.d("随访测试数据","搜索数据="+pageBean.getTotal());
                }
                List<T> beanList = pageBean == null ? null : pageBean.getList();
                if (showLoading) {
                    if (beanList == null || beanList.size() <= 0) {
                        searchLoadingLayout.showEmpty();
                    } else {
                        searchLoadingLayout.showSuccess();
                        // mSearchData is cleared and refilled, then handed back to the adapter, so
                        // the field and the adapter hold the same list after a fresh search.
                        mSearchData.clear();
                        mSearchData.addAll(beanList);
                        mSearchAdapter.setNewData(mSearchData);
                        mSearchAdapter.notifyDataSetChanged();
                    }
                } else {
                    currentSearchPage = page;
                    // A page shorter than pageSize ends search load-more; currentSearchPage
                    // advances only on success.
                    if (beanList == null || beanList.size() < pageSize) {
                        mSearchAdapter.loadMoreEnd();
                    } else {
                        mSearchAdapter.loadMoreComplete();
                    }
                    if (beanList != null && beanList.size() > 0) {
                        mSearchAdapter.addData(beanList);
                        mSearchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                // Same handling as the main list: a failed fresh search shows the error view, and
                // a failed load-more marks the footer as failed.
                if (showLoading) {
                    searchLoadingLayout.showError();
                } else {
                    mSearchAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Public reload: with no keyword it reloads page 1 of the main list, otherwise page 1 of the
     * search for key; quarter is not checked here.
     */
    public void refreshData() {
        if (TextUtils.isEmpty(key)) {
            getSignedVillagers(true, code, currentPage = 1, pageSize);
        } else {
            searchSignedVillagers(null, true, key, code, currentSearchPage = 1, pageSearchSize);
        }
    }
}
