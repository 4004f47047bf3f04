/*
 * Shows the paged list of signed residents for one village code and lets the user switch village
 * or search by name. setPopupWindow turns the cached town-and-village tree into a two-column
 * picker and settles code, which every list and search request then sends; picking a village
 * replaces code and reloads page 1. Typing switches the screen from the list panel to a separate
 * search panel with its own adapter, data, page counter and tracked call, and clearing the text
 * switches back. getSignedVillagers and searchSignedVillagers share one paging rule: a page
 * holding at least the page size enables load-more and advances the counter. Tapping a resident in
 * either list opens the upload screen, but only once service items have been checked.
 */
package com.soltebex.villagedoctor.module.team.activity;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.pupop.BasePopBean;
import com.soltebex.villagedoctor.common.view.pupop.SpinnerPopupWindow2;
import com.soltebex.villagedoctor.common.view.sidebar.SideBar;
import com.soltebex.villagedoctor.module.device.activity.UploadDataActivity;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.team.adapter.TeamVillagerAdapter;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel1;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约居民列表
 */
public class TeamVillagerActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.tvDialog)
    TextView tvDialog;
    @BindView(R.id.rl_content_list)
    RelativeLayout rlContentList;
    /**
     * mData is passed to the adapter and afterwards changed in place, each change followed by
     * notifyDataSetChanged.
     */
    private TeamVillagerAdapter mAdapter;
    private List<VillagerContractBean> mData = new ArrayList<>();
    /**
     * Next page to request for the main list: a successful refresh asks for page 1 and leaves it
     * at 2, and each full load-more page adds one more.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.rl_content_search)
    RelativeLayout rlContentSearch;
    @BindView(R.id.et_search_query)
    EditText searchQuery;
    @BindView(R.id.ib_search_clear)
    ImageButton searchClear;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.searchLoadingLayout)
    LoadingLayout searchLoadingLayout;
    private TeamVillagerAdapter mSearchAdapter;
    private List<VillagerContractBean> mSearchData = new ArrayList<>();
    /**
     * Search page counter, reset to 1 by every new query before the request is made.
     */
    private int currentSearchPage = 1;
    private int pageSearchSize = 10;
    /**
     * The most recent search request, kept so that starting another search can cancel it first.
     */
    private TxCall txSearchCall;
    /**
     * Last non-blank trimmed query; search load-more only runs while it is set and sends it again.
     */
    private String key;

    private SpinnerPopupWindow2 popupWindow;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_tab_selected1)
    TextView tvTabSelected1;
    @BindView(R.id.tv_tab_selected2)
    TextView tvTabSelected2;
    /**
     * Indexes of the selected town and of the selected village within that town, handed to
     * setRightList when the picker is filled.
     */
    private int leftPosition = 0;
    private int rightPosition = 0;

    /**
     * Village code sent with every list and search request; it starts as the intent extra and is
     * replaced by setPopupWindow or by a village pick.
     */
    private String code;
    private String townName;
    private String villageName;

    /**
     * Starts this screen; the extra keys must match those read in getIntentData. A non-empty code
     * preselects that village in the picker, and villageName changes the title and is forwarded to
     * the upload screen.
     */
    public static void newInstance(Context mContext, String code, String townName, String villageName) {
        Intent intent = new Intent(mContext, TeamVillagerActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("townName", townName);
        intent.putExtra("villageName", villageName);
        mContext.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        // An empty or missing villageName gives the fixed list title; any other value uses the
        // string resource instead.
        return TextUtils.isEmpty(villageName) ? "签约列表" : getString(R.string.followup_free_clinic);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_list;
    }

    /**
     * Stores the three extras; setPopupWindow later compares code against each village code to
     * choose the preselected entry.
     */
    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        code = intent.getStringExtra("code");
        townName = intent.getStringExtra("townName");
        villageName = intent.getStringExtra("villageName");
    }


    @Override
    public void initView() {
        getTitleRightText().setText("更改服务项目");
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TeamVillagerActivity.this, TeamServicePackActivity.class));
            }
        });


        llArea.setVisibility(View.VISIBLE);
        // Builds the picker from the cached team area list; it may fill in code, which the list
        // and search requests then read.
        setPopupWindow(UserSpUtils.getInstance().getTeamArea2());
        initList();
        initSearch();
    }

    /**
     * Creates the popup and its listeners once, then fills both columns. list1 holds one entry per
     * town and list2 one village list per town at the same index, so a town's index selects its
     * village column. Example: with no code and towns A with villages a1, a2 and B with b1, A and
     * a1 are checked, code becomes a1's code and both positions are 0; with code equal to b1's
     * code, B and b1 are checked, leftPosition is 1 and rightPosition 0.
     */
    private void setPopupWindow(List<TownBean> list) {
        if (popupWindow == null) {
            popupWindow = new SpinnerPopupWindow2(this);
            popupWindow.setOnDismissListener(() -> {
            });
            popupWindow.setOnPopItemClickListener(new SpinnerPopupWindow2.OnPopItemClickListener<TownBean, VillageBean>() {
                // Choosing a town only updates both labels from the beans passed in and resets
                // rightPosition to 0; code is not changed and nothing reloads until a village is
                // picked.
                @Override
                public void onLeftItemClick(TownBean data1, VillageBean data2, int index) {
                    leftPosition = index;
                    rightPosition = 0;
                    tvTabSelected1.setText(data1.getName());
                    tvTabSelected2.setText(data2.getName());
                }

                @Override
                public void onRightItemClick(VillageBean data, int leftPosition, int rightPosition) {
                    TeamVillagerActivity.this.rightPosition = rightPosition;
                    tvTabSelected2.setText(data.getName());
                    code = data.getCode();

                    loadingLayout.showLoading();
                    getSignedVillagers(true, code, currentPage = 1, pageSize);
                }
            });
        }
        // A null area list leaves the popup created but empty, and code keeps its intent value.
        if (list == null) {
            return;
        }
        List<BasePopBean> list1 = new ArrayList<>();
        List<List<BasePopBean>> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TownBean townBean = list.get(i);
            BasePopBean<TownBean> bean1;
            // The first town is preselected and drawn as checked when the intent carries no village.
            if (i == 0 && TextUtils.isEmpty(code)) {
                leftPosition = 0;
                tvTabSelected1.setText(townBean.getName());
                bean1 = new BasePopBean<>(townBean.getName(), true, "");
            } else {
                bean1 = new BasePopBean<>(townBean.getName(), false, "");
            }
            bean1.setData(townBean);
            list1.add(bean1);
            List<VillageBean> villageBeans = townBean.getList();
            List<BasePopBean> list3 = new ArrayList<>();
            // townBean.getList() must be non-null here; each village becomes a picker entry
            // carrying the VillageBean as its data.
            for (int j = 0; j < villageBeans.size(); j++) {
                VillageBean villageBean = villageBeans.get(j);
                BasePopBean<VillageBean> bean2;
                // The intent's village is preselected with its town; without one, the first village
                // of the first town, whose code becomes the code. If that town has no villages, code
                // is not touched.
                if (TextUtils.isEmpty(code) ? i == 0 && j == 0 : code.equals(villageBean.getCode())) {
                    leftPosition = i;
                    bean1.setCheck(true);
                    tvTabSelected1.setText(townBean.getName());
                    rightPosition = j;
                    code = villageBean.getCode();
                    tvTabSelected2.setText(villageBean.getName());
                    bean2 = new BasePopBean<>(villageBean.getName(), true, "");
                } else {
                    bean2 = new BasePopBean<>(villageBean.getName(), false, "");
                }
                bean2.setData(villageBean);
                list3.add(bean2);
            }
            list2.add(list3);
        }
        // Hands over both columns together with the positions matched in the loops above.
        popupWindow.setLeftData(list1, false);
        popupWindow.setRightList(list2, false, leftPosition, rightPosition);
    }

    @OnClick({R.id.tv_tab_selected1, R.id.tv_tab_selected2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_selected1:
            case R.id.tv_tab_selected2:
                // Both tab labels open the same picker, anchored under the first label; a tap
                // while it is already showing is ignored.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(tvTabSelected1);
                }
                break;
            default:
                break;
        }
    }

    private void initList() {
        // Hides the keyboard when the list is touched; returning false lets the RecyclerView still
        // handle the touch and scroll.
        rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideSoftKeyboard();
                return false;
            }
        });
        rvList.setBackgroundColor(ContextCompat.getColor(TeamVillagerActivity.this, R.color.default_bg));
        rvList.setLayoutManager(new LinearLayoutManager(TeamVillagerActivity.this));
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new TeamVillagerAdapter(mData);
        mAdapter.setOnItemClickListener(TeamVillagerActivity.this);
        // Load-more asks for currentPage, which the previous successful response has already
        // advanced.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getSignedVillagers(false, code, currentPage, pageSize);
            }
        }, rvList);
        rvList.setAdapter(mAdapter);
        // The layout stays in its loading state until the first getSignedVillagers response
        // switches it to success, empty or error.
        loadingLayout.setBindView(rvList);
        loadingLayout.showLoading();

        sideBar.setTextView(tvDialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // getPositionForSection maps the touched letter to an adapter position, -1 meaning
                // no match; scrollToPositionWithOffset with offset 0 puts that row at the top
                // rather than just bringing it into view.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    rvList.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    private void initSearch() {
        rvSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideSoftKeyboard();
                return false;
            }
        });
        rvSearch.setBackgroundColor(ContextCompat.getColor(TeamVillagerActivity.this, R.color.default_bg));
        rvSearch.setLayoutManager(new LinearLayoutManager(TeamVillagerActivity.this));
        rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mSearchAdapter = new TeamVillagerAdapter(mSearchData);
        mSearchAdapter.setOnItemClickListener(TeamVillagerActivity.this);
        mSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Search paging runs only with a query set and sends the current code, so a
                // village change also applies to the next search page.
                if (!TextUtils.isEmpty(key)) {
                    searchSignedVillagers(null, false, key, code, currentSearchPage, pageSearchSize);
                }
            }
        }, rvSearch);
        rvSearch.setAdapter(mSearchAdapter);
        searchLoadingLayout.setBindView(rvSearch);
        searchLoadingLayout.showLoading();

        // Bounds must be set before setCompoundDrawables, which draws the icon at those bounds;
        // its minimum size is used here.
        Drawable search = ContextCompat.getDrawable(this, R.drawable.ic_search);
        search.setBounds(0, 0, search.getMinimumWidth(), search.getMinimumHeight());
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
                // Any text shows the search panel and clear button; empty text returns to the main
                // list and empties the search results, so the next query starts from a blank list.
                if (s.length() > 0) {
                    rlContentList.setVisibility(View.GONE);
                    rlContentSearch.setVisibility(View.VISIBLE);
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    rlContentList.setVisibility(View.VISIBLE);
                    rlContentSearch.setVisibility(View.GONE);
                    searchClear.setVisibility(View.GONE);
                    if (null != mSearchData && mSearchData.size() > 0) {
                        mSearchData.clear();
                        mSearchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves non-blank text starts a new search from page 1 with a
                // null context, unlike the button and keyboard paths, which pass the activity.
                // Whitespace-only text keeps the search panel shown but sends nothing.
                String query = s.toString().trim();
                if (!TextUtils.isEmpty(query)) {
                    key = query;
                    searchSignedVillagers(null, true, key, code, currentSearchPage = 1, pageSearchSize);
                }
            }
        });
        searchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                hideSoftKeyboard();
                // The keyboard is hidden for any editor action, but only the search action runs a
                // query; returning false leaves the default handling in place.
                if (arg1 == EditorInfo.IME_ACTION_SEARCH) {
                    String query = arg0.getText().toString().trim();
                    if (!TextUtils.isEmpty(query)) {
                        key = query;
                        searchSignedVillagers(TeamVillagerActivity.this, true, key, code, currentSearchPage = 1, pageSearchSize);
                    }
                }
                return false;
            }
        });
        tvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                String query = searchQuery.getText().toString().trim();
                if (!TextUtils.isEmpty(query)) {
                    key = query;
                    searchSignedVillagers(TeamVillagerActivity.this, true, key, code, currentSearchPage = 1, pageSearchSize);
                }
            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher, which switches back to the main list and
                // empties the search results.
                searchQuery.getText().clear();
                hideSoftKeyboard();
            }
        });
    }


    @Override
    public void initData() {
        // Loads page 1 of the main list for the current code; the assignment resets currentPage
        // before the request.
        hideSoftKeyboard();
        String code = this.code;
        getSignedVillagers(true, code, currentPage = 1, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opening a resident needs at least one checked service item stored in UserSpUtils; with
        // none, a toast asks for one and nothing opens.
        ArrayList<TeamPackageLevel1> data = UserSpUtils.getInstance().getServiceChecked();
        if (null == data || data.size() == 0) {
            ToastUtils.show("请选择服务项目");
            return;
        }
        // adapter is whichever list was tapped, so the same handler serves both the main and the
        // search list.
        VillagerContractBean bean = (VillagerContractBean) adapter.getData().get(position);
        startActivity(new Intent(TeamVillagerActivity.this, UploadDataActivity.class)
                .putExtra("key_1", bean)
                .putExtra("townName", townName)
                .putExtra("villageName", villageName));
    }

    /**
     * Returns the list as given, so pages are added in the order the server sent them.
     */
    private List<VillagerContractBean> setDataPinYin(List<VillagerContractBean> list) {
        return list;
    }

    /**
     * 签约居民
     */
    private void getSignedVillagers(boolean isRefresh, String code, int pageNum, int size) {
        Log.d("地域code", "code=" + code);
        // On refresh, a non-empty page replaces mData, while an empty or missing page keeps mData
        // but shows the empty state; load-more stays on only when the page holds at least pageSize
        // rows. Example with pageSize 10: page 1 returns 10 rows, so load-more is enabled and
        // currentPage becomes 2; page 2 returns 4 rows, so loadMoreEnd is called and currentPage
        // stays 2. On refresh the counter advances even for an empty page.
        addCallList(TeamServiceManager.getSignedVillager(code, pageNum, size, new MyResponseCallback<MyHttpResult<PageBean<VillagerContractBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<VillagerContractBean>> result) {
                PageBean<VillagerContractBean> pageData = result.getData();
                List<VillagerContractBean> data = null;
                if (pageData != null) {
                    data = pageData.getList();
                }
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
                        mData.addAll(setDataPinYin(data));
                        mAdapter.notifyDataSetChanged();
                    }
                    currentPage++;
                } else {
                    if (data != null && data.size() >= pageSize) {
                        currentPage++;
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    if (data != null && data.size() > 0) {
                        mData.addAll(setDataPinYin(data));
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                // A failed refresh shows the full error state; a failed load-more keeps the rows
                // already shown and marks only the load-more as failed.
                if (isRefresh) {
                    loadingLayout.showError();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }));
    }

    /**
     * 搜索签约居民
     */
    private void searchSignedVillagers(Context context, boolean isRefresh, String key, String code, int pageNum, int size) {
        // Cancels the earlier search call before starting the next one, so txSearchCall always
        // refers to the newest search.
        if (txSearchCall != null) {
            txSearchCall.cancel();
        }
        // context is null for searches started by typing and the activity for button or keyboard
        // searches; it is passed straight to MyResponseCallback.
        txSearchCall = TeamServiceManager.searchSignedVillager(key, code, pageNum, size, new MyResponseCallback<MyHttpResult<PageBean<VillagerContractBean>>>(context) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<VillagerContractBean>> result) {
                PageBean<VillagerContractBean> pageData = result.getData();
                List<VillagerContractBean> data = null;
                if (pageData != null) {
                    data = pageData.getList();
                }
                // Same paging rule as getSignedVillagers, applied to mSearchData and
                // currentSearchPage; a refresh that has results replaces the previous query's
                // rows.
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
                        mSearchData.addAll(setDataPinYin(data));
                        mSearchAdapter.notifyDataSetChanged();
                    }
                    currentSearchPage++;
                } else {
                    if (data != null && data.size() >= pageSearchSize) {
                        currentSearchPage++;
                        mSearchAdapter.loadMoreComplete();
                    } else {
                        mSearchAdapter.loadMoreEnd();
                    }
                    if (data != null && data.size() > 0) {
                        mSearchData.addAll(setDataPinYin(data));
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
        // The search call is also registered with addCallList, as the main list requests are.
        addCallList(txSearchCall);
    }
}
