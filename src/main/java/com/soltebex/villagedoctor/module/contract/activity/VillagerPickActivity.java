/*
 * Shows a paged list of residents for the code passed in, lets the user pick one, and returns it
 * to the caller as the activity result. Two RecyclerViews use the same adapter class and the same
 * click handlers. getVillagers fills the main list and searchVillagers fills the search list, and
 * each list has its own data list and page counter. Typing in the search box swaps which list's
 * LoadingLayout is visible, and an empty box brings the main list back and clears the search
 * results. The launcher must supply a code extra, or the screen closes.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.contract.adapter.VillagerPickAdapter;
import com.soltebex.villagedoctor.module.villager.activity.ResidentInfoActivity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 从村内筛选居民
 */
public class VillagerPickActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.et_search_query)
    EditText searchQuery;
    @BindView(R.id.ib_search_clear)
    ImageButton searchClear;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.searchLoadingLayout)
    LoadingLayout searchLoadingLayout;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Holds this activity. Search calls started by the search button or the keyboard action pass
     * it to their callbacks, while the typing, initial-load and load-more paths pass null.
     */
    private Context context;

    private String title;
    /**
     * Key sent with every resident request. getIntentData finishes the screen when it is null, and
     * both request methods do nothing while it is empty.
     */
    private String code;

    private VillagerPickAdapter mAdapter, mSearchAdapter;
    private List<ResidentBean> mData = new ArrayList<>();
    /**
     * Next page number for the main list, reset to 1 by initData. For example, a first load
     * returning 10 rows (equal to pageSize) sets it to 2 and enables load-more; a later page of 4
     * rows calls loadMoreEnd and leaves it at 2.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    private List<ResidentBean> mSearchData = new ArrayList<>();
    /**
     * Next page number for the search list. Every new query resets it to 1 inside the call's
     * arguments, and load-more reuses it together with the stored key.
     */
    private int currentSearchPage = 1;
    private int pageSearchSize = 10;

    /**
     * Last non-empty trimmed query, kept so that load-more on the search list asks for further
     * pages of the same text.
     */
    private String key;
    /**
     * Most recent search request, kept so that the next search can cancel it before starting.
     */
    private TxCall txSearchCall;

    /**
     * Starts this screen with startActivityForResult. The picked ResidentBean comes back under the
     * "member" extra, with RESULT_OK and the request code rc.
     */
    public static void newInstanceForResult(Activity context, String code, String title, int rc) {
        Intent intent = new Intent(context, VillagerPickActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("title", title);
        context.startActivityForResult(intent, rc);

    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_pick;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        code = getIntent().getStringExtra("code");
        title = getIntent().getStringExtra("title");
        // Without a code no request can be made, so the screen closes. The request methods repeat
        // an empty-code check as well.
        if (code == null) {
            finish();
        }
    }

    @Override
    public void initView() {
        context = this;
        initList();
        initSearch();
    }

    private void initList() {
        // Hides the keyboard on any touch of the list. Returning false leaves the event
        // unconsumed, so scrolling and item clicks still work.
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
        mAdapter = new VillagerPickAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Load-more requests the page held in currentPage and passes isRefresh as false, so the
        // results are appended instead of replacing the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getVillagers(null, false, currentPage, pageSize);
            }
        }, rvList);
        rvList.setAdapter(mAdapter);
        // Binds the loading layout to the list and starts it in the loading state until the first
        // request from initData answers.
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
        mSearchAdapter = new VillagerPickAdapter(mSearchData);
        mSearchAdapter.setOnItemClickListener(this);
        mSearchAdapter.setOnItemChildClickListener(this);
        mSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skips paging when no query has been stored yet.
                if (!TextUtils.isEmpty(key)) {
                    searchVillagers(null, false, key, currentSearchPage, pageSearchSize);
                }
            }
        }, rvSearch);
        rvSearch.setAdapter(mSearchAdapter);
        searchLoadingLayout.setBindView(rvSearch);
        searchLoadingLayout.showLoading();

        Drawable search = ContextCompat.getDrawable(this, R.drawable.ic_search);
        search.setBounds(0, 0, search.getMinimumWidth(), search.getMinimumHeight());
        searchQuery.setCompoundDrawables(search, null, null, null);
        searchQuery.setHintTextColor(ContextCompat.getColor(this, R.color.TextHintColor));
        searchQuery.setHint("搜索居民姓名");
        searchQuery.setCompoundDrawablePadding(10);
        // Typing controls both what is visible and live searching: every edit that leaves
        // non-blank text starts a fresh page-1 search.
        searchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text shows the search list and the clear button in place of the main
                // list. Empty text reverses this and drops any old search results.
                if (charSequence.length() > 0) {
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
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text trims to empty and starts no search, although onTextChanged
                // has already shown the search list for it.
                String key = editable.toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    VillagerPickActivity.this.key = key;
                    // The assignment inside the argument resets the search page to 1 before the
                    // call, so this is always a refresh of the first page.
                    searchVillagers(null, true, VillagerPickActivity.this.key, currentSearchPage = 1, pageSearchSize);
                }
            }
        });
        searchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                hideSoftKeyboard();
                // Only the search IME action triggers a query, but the keyboard is hidden for any
                // action. Returning false reports the action as unhandled, so the editor's default
                // handling still runs.
                if (arg1 == EditorInfo.IME_ACTION_SEARCH) {
                    String key = arg0.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        VillagerPickActivity.this.key = key;
                        searchVillagers(context, true, VillagerPickActivity.this.key, currentSearchPage = 1, pageSearchSize);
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
                if (!TextUtils.isEmpty(key)) {
                    VillagerPickActivity.this.key = key;
                    searchVillagers(context, true, VillagerPickActivity.this.key, currentSearchPage = 1, pageSearchSize);
                }
            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher with empty text, which restores the main
                // list and empties the search results.
                searchQuery.getText().clear();
                hideSoftKeyboard();
            }
        });

    }

    @Override
    public void initData() {
        currentPage = 1;
        // First load of the main list. isRefresh is true, so the response replaces mData and sets
        // the loading layout's state.
        getVillagers(null, true, 1, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters route clicks here, so the item is read from whichever adapter was clicked
        // instead of from mData.
        ResidentBean bean = (ResidentBean) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("member", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getVillagers(Context context, final boolean isRefresh, int pageNum, int size) {
        if (TextUtils.isEmpty(code)) return;
        MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> callback = new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>(context) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> result) {
                PageBean<ResidentBean> pageData = result.getData();
                List<ResidentBean> data = null;
                if (pageData != null) {
                    data = pageData.getList();
                    // The title shows the server's total count in full-width parentheses; for
                    // example, a title T with a total of 25 becomes T（25）.
                    getTitleName().setText(title + "（" + pageData.getTotal() + "）");
                }
                // A refresh shows the success or empty state, enables load-more only when a full
                // page of pageSize rows came back, and replaces mData only when rows exist.
                if (isRefresh) {
                    if (data != null && data.size() > 0) {
                        loadingLayout.showSuccess();
                    } else {
                        loadingLayout.showEmpty();
                    }
                    if (data != null && data.size() >= pageSize) {
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                    if (data != null && data.size() > 0) {
                        mData.clear();
                        mData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Advanced on every successful refresh, whatever the row count.
                    currentPage++;
                } else {
                    // Load-more advances the page only when a full page arrived; a shorter page
                    // ends paging through loadMoreEnd. Any rows received are appended.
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
                // A failed refresh shows the error state. A failed load-more marks the footer as
                // failed and leaves currentPage unchanged, so the same page is requested again on
                // retry.
                if (isRefresh) {
                    loadingLayout.showError();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        };
        // The two literal titles compared here select the family service's list of residents
        // without a family instead of the plain village list. Any other title uses getVillager.
        if (title.equals("添加户主") || title.equals("添加家庭成员")) {
            addCallList(FamilyServiceManager.getResidentWithoutFamily(code, null, pageNum, size, callback));
        } else {
            addCallList(VillagerServiceManager.getVillager(code, pageNum, size, callback));
        }
    }

    private void searchVillagers(Context context, boolean isRefresh, String key, int pageNum, int size) {
        if (TextUtils.isEmpty(code)) return;
        // Cancels the previous search before starting another, so only the newest query's request
        // is left running.
        if (txSearchCall != null) {
            txSearchCall.cancel();
        }
        txSearchCall = VillagerServiceManager.searchVillager(key, null, code, pageNum, size,
                new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>(context) {
                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> result) {
                        PageBean<ResidentBean> pageData = result.getData();
                        List<ResidentBean> data = null;
                        if (pageData != null) {
                            data = pageData.getList();
                        }
                        // Follows the same refresh and append rules as getVillagers, applied to
                        // the search list and currentSearchPage. The title is not updated here.
                        if (isRefresh) {
                            if (data != null && data.size() > 0) {
                                searchLoadingLayout.showSuccess();
                            } else {
                                searchLoadingLayout.showEmpty();
                            }
                            if (data != null && data.size() >= pageSize) {
                                mSearchAdapter.setEnableLoadMore(true);
                            } else {
                                mSearchAdapter.setEnableLoadMore(false);
                            }
                            if (data != null && data.size() > 0) {
                                mSearchData.clear();
                                mSearchData.addAll(data);
                                mSearchAdapter.notifyDataSetChanged();
                            }
                            currentSearchPage++;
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
                        if (isRefresh) {
                            searchLoadingLayout.showError();
                        } else {
                            mSearchAdapter.loadMoreFail();
                        }
                    }
                });
        // Registered with the base activity's call list, like the main-list requests.
        addCallList(txSearchCall);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for a position outside the data, hence the null
        // check below.
        ResidentBean residentBean = (ResidentBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_migrate:
                if (residentBean != null) {
                    // Opens the resident's details screen, passing the id as a string.
                    ResidentInfoActivity.newInstance(this, residentBean.getId() + "", false);
                }
                break;
        }
    }
}
