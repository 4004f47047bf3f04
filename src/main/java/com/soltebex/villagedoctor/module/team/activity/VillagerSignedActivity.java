/*
 * Shows the signed residents for one team code as a paged, letter-indexed list with a name search,
 * and opens the upload screen for a tapped resident. start passes the code and place names,
 * handleIntent reads them back, and initData requests page 1. Each successful page is turned from
 * contracts into VillagerSignedBean objects, given uppercase pinyin letters and appended to the
 * villagers list behind the main adapter, while the source contract is kept by identity. Typing
 * runs a Filter over a copy of the loaded list and shows matches in a second RecyclerView that
 * shares the same click handler.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.base.view.sidebar.PinyinUtils;
import com.soltebex.base.view.sidebar.SideBar;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.manager.TeamTaskManager;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.blood.activity.AutoUploadActivity;
import com.soltebex.villagedoctor.module.team.adapter.ChooseTypeAdapter;
import com.soltebex.villagedoctor.module.team.adapter.SignedVillagerAdapter;
import com.soltebex.villagedoctor.module.team.model.TeamTaskBean;
import com.soltebex.villagedoctor.module.team.model.VillagerSignedBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 签约居民列表页，可按首字母索引和按姓名搜索，点击居民进入自动上传页
 */

public class VillagerSignedActivity extends BaseTxTitleActivity
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.tvDialog)
    TextView tvDialog;
    @BindView(R.id.ib_search_clear)
    ImageButton searchClear;
    @BindView(R.id.et_search_query)
    EditText searchQuery;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;

    /**
     * Built over the villagers list in initListView; loadVillagers changes that list and then
     * notifies this adapter.
     */
    private SignedVillagerAdapter adapter;
    /**
     * Shows search matches only; its data is replaced as a whole by the filter's publishResults.
     */
    private SignedVillagerAdapter searchAdapter;
    private List<VillagerSignedBean> villagers = new ArrayList<>();
    /**
     * Next page to request on load-more; it starts at 1 and becomes 2 once the first page
     * succeeds.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the service and also the threshold: a page with fewer items than this is
     * treated as the last one.
     */
    private int pageSize = 20;
    /**
     * Team code from the intent, sent to the service as its teamId.
     */
    private String code;
    /**
     * Null until the first successful load, so search text typed before then filters nothing.
     */
    private VillagerSignedFilter filter;
    private String townName;
    private String villageName;
    /** The contract each listed villager was made from; the upload screen takes the contract. */
    private Map<VillagerSignedBean, VillagerContractBean> contracts = new IdentityHashMap<>();

    /**
     * handleIntent reads these extras back under the same keys.
     */
    public static void start(Context context, String code, String townName, String villageName) {
        Intent intent = new Intent(context, VillagerSignedActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("townName", townName);
        intent.putExtra("villageName", villageName);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        code = intent.getStringExtra("code");
        townName = intent.getStringExtra("townName");
        villageName = intent.getStringExtra("villageName");
    }

    @Override
    protected String getTitleString() {
        return "居民列表";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_villager_list;
    }

    /**
     * Wires the right-hand title action to the service-item dialog, then sets up the main list
     * before the search list.
     */
    @Override
    public void initView() {
        getRightTextView().setText("更改服务项目");
        getRightTextView().setVisibility(View.VISIBLE);
        getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });

        initListView();
        initSearchView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListView() {
        // Hides the keyboard on any touch; returning false leaves the event to the RecyclerView,
        // so scrolling still works.
        rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftInput();
                return false;
            }
        });
        rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new SignedVillagerAdapter(villagers);
        // Keeps load-more from firing while the list does not fill the screen; loadVillagers later
        // turns it on or off by page size.
        adapter.disableLoadMoreIfNotFullPage(rvList);
        adapter.bindToRecyclerView(rvList);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, rvList);
        sideBar.setTextView(tvDialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Asks the adapter for the row matching the touched letter; a result of -1 leaves
                // the list where it is.
                int pos = adapter.findPositionByLetter(s.charAt(0));
                if (pos != -1) {
                    rvList.scrollToPosition(pos);
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) rvList.getLayoutManager();
                    // Offset 0 pins the matched row to the top edge, which scrollToPosition alone
                    // does not guarantee.
                    mLayoutManager.scrollToPositionWithOffset(pos, 0);

                }
            }
        });
        loadingLayout.setBindView(rvList);
        // The loading state stays up until the first response picks content, empty or error.
        loadingLayout.showLoading();
    }

    private void initSearchView() {
        rvSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftInput();
                return false;
            }
        });
        rvSearch.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Starts empty and is filled only by publishResults; its items are the same bean instances
        // as the main list, so onItemClick still finds their contracts.
        searchAdapter = new SignedVillagerAdapter(new ArrayList<VillagerSignedBean>());
        searchAdapter.setOnItemClickListener(this);
        rvSearch.setAdapter(searchAdapter);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_search);
        // setCompoundDrawables draws nothing without explicit bounds, unlike the
        // WithIntrinsicBounds variant.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        searchQuery.setCompoundDrawables(drawable, null, null, null);

        searchQuery.setHintTextColor(ContextCompat.getColor(this, R.color.hint_c));
        searchQuery.setHint("搜索患者");
        searchQuery.setCompoundDrawablePadding(10);
        searchQuery.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button and result list show only while there is query text, so an
                // empty query hides results instead of listing everyone.
                if (s.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.INVISIBLE);
                    rvSearch.setVisibility(View.INVISIBLE);
                }
                // Filtering is asynchronous and results arrive later in publishResults; before the
                // first page loads, filter is null and the visible result list stays empty.
                if (filter != null) {
                    filter.filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with length 0, which hides the results
                // list and the clear button.
                searchQuery.getText().clear();
                hideSoftInput();
            }
        });
    }

    @Override
    public void initData() {
        hideSoftInput();
        String code = this.code;
        // Always restarts from page 1; the request passes 1 directly and the success handler then
        // moves pageNum to 2.
        pageNum = 1;
        loadVillagers(true, code, 1, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the query when the screen returns also hides the results list through the text
        // watcher.
        searchQuery.setText("");
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses pageNum as left by the last success; after a short page pageNum was not advanced
        // and load-more was ended.
        loadVillagers(false, code, pageNum, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // adapter is whichever list was tapped, main or search; both hold the same bean instances,
        // so the identity map returns the contract each was built from and sends it under key_1
        // with the place names.
        startActivity(new Intent(this, AutoUploadActivity.class)
                .putExtra("key_1", contracts.get((VillagerSignedBean) adapter.getData().get(position)))
                .putExtra("townName", townName).putExtra("villageName", villageName));
    }

    private void showTypeDialog() {
        // Each tap toggles the checked flag on a bean in this list directly; only Confirm passes
        // the list to saveTeamTasks.
        final List<TeamTaskBean> teamTasks = TeamTaskManager.getInstance().getTeamTasks(this);
        View customView = View.inflate(this, R.layout.layout_dialog_type_list, null);
        RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.rvDialogList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseTypeAdapter adapter = new ChooseTypeAdapter(teamTasks);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeamTaskBean bean = teamTasks.get(position);
                bean.setChecked(!bean.isChecked());
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        TextView tvConfirm = (TextView) customView.findViewById(R.id.tvConfirm);
        TextView tvCancel = (TextView) customView.findViewById(R.id.tvCancel);

        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(customView, false)
                .build();
        dialog.show();

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm needs at least one checked task; with none, the dialog stays open and a
                // toast asks for a choice.
                boolean isChecked = false;
                for (int i = 0; i < teamTasks.size(); i++) {
                    if (teamTasks.get(i).isChecked()) {
                        isChecked = true;
                    }
                }

                if (isChecked) {
                    dialog.dismiss();
                    TeamTaskManager.getInstance().saveTeamTasks(VillagerSignedActivity.this, teamTasks);
                } else {
                    ToastUtils.show("请至少选择一个随访项目");
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * first selects the initial path, which drives loadingLayout and replaces the list, or the
     * load-more path, which appends and reports to the adapter's load-more state.
     */
    private void loadVillagers(final boolean first, String teamId, int page, int size) {
        MyResponseCallback<MyHttpResult<PageBean<VillagerContractBean>>> httpCallback =
                new MyResponseCallback<MyHttpResult<PageBean<VillagerContractBean>>>() {

                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<VillagerContractBean>> result) {
                        // Conversion also records each bean's contract in contracts before the
                        // list is shown.
                        List<VillagerSignedBean> us = toSigned(result.getData().getList());

                        // On the first load an empty page shows the empty state and leaves
                        // villagers as it was, while a non-empty page replaces it.
                        if (first) {
                            if (us != null && us.size() > 0) {
                                loadingLayout.showContent();
                            } else {
                                loadingLayout.showEmpty();
                            }

                            if (us != null && us.size() > 0) {
                                villagers.clear();
                                villagers.addAll(assignLetters(us));
                                adapter.notifyDataSetChanged();
                            }

                            // With pageSize 20, a first page of 20 enables load-more and a first
                            // page of 7 disables it; pageNum is advanced below whatever the size.
                            if (us != null && us.size() >= pageSize) {
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.setEnableLoadMore(false);
                            }
                            pageNum++;

                        } else {
                            // A full page advances pageNum and keeps load-more open; a short or
                            // empty one ends it without advancing, so 12 items on page 2 are
                            // appended and pageNum stays 2.
                            if (us != null && us.size() >= pageSize) {
                                pageNum++;
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }

                            if (us != null && us.size() > 0) {
                                villagers.addAll(assignLetters(us));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Rebuilt after every success from a copy of the villagers list, so later
                        // pages are searchable as well.
                        filter = new VillagerSignedFilter(new ArrayList<VillagerSignedBean>(villagers));
                    }

                    @Override
                    public void onError(TxException e) {
                        if (first) {
                            // A failed first load shows the error state; a failed later page marks
                            // load-more failed without changing pageNum, so a retry asks for the
                            // same page.
                            loadingLayout.showError();
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                };
        addCall(TeamServiceManager.getSignedVillager(teamId, page, size, httpCallback));
    }

    /**
     * The village's signed residents come as contracts; this screen reads them as
     * VillagerSignedBean, whose id is the resident's (its cached avatar bitmap is no JSON field).
     */
    private List<VillagerSignedBean> toSigned(List<VillagerContractBean> src) {
        List<VillagerSignedBean> out = new ArrayList<>();
        // A Gson round trip copies each field whose name matches between the two classes; fields
        // declared as Bitmap are skipped in both directions.
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getDeclaredClass() == Bitmap.class;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
        // A null source list yields an empty result instead of failing.
        for (int i = 0; src != null && i < src.size(); i++) {
            JsonObject o = gson.toJsonTree(src.get(i)).getAsJsonObject();
            // addProperty replaces any id property already in the tree, so the contract's own id
            // is dropped.
            o.addProperty("id", src.get(i).getResidentId());
            VillagerSignedBean b = gson.fromJson(o, VillagerSignedBean.class);
            // Keyed by this exact instance; an equal but different bean would not find the
            // contract.
            contracts.put(b, src.get(i));
            out.add(b);
        }
        return out;
    }

    /**
     * Changes each bean in place and returns the same list, so letters are set before the beans
     * reach villagers.
     */
    private List<VillagerSignedBean> assignLetters(List<VillagerSignedBean> src) {
        for (VillagerSignedBean b : src) {
            b.setLetters(PinyinUtils.getPinyin(b.getName()).toUpperCase());
        }
        return src;
    }

    /**
     * Holds a snapshot list whose beans are shared with the main list, so matches keep their
     * identity for the contract lookup.
     */
    private class VillagerSignedFilter extends Filter {
        private List<VillagerSignedBean> villagers;

        public VillagerSignedFilter(List<VillagerSignedBean> villagers) {
            this.villagers = villagers;
        }

        @Override
        protected synchronized FilterResults performFiltering(CharSequence constraint) {
            if (villagers == null) {
                villagers = new ArrayList<>();
            }

            FilterResults results = new FilterResults();
            if (constraint == null || constraint.length() == 0) {
                results.values = villagers;
                results.count = villagers.size();
            } else {
                String prefixString = constraint.toString();
                final ArrayList<VillagerSignedBean> mList = new ArrayList<>();
                for (int i = 0, count = villagers.size(); i < count; i++) {
                    final VillagerSignedBean item = villagers.get(i);
                    final String value = item.getName();
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    // A case-sensitive substring test on the name: query "abc" matches "xabcx" but
                    // not "ABC". Empty or null names never match.
                    if (value.contains(prefixString)) {
                        mList.add(item);
                    } else {
                        final String[] words = value.split(" ");
                        for (String word : words) {
                            if (word.contains(prefixString)) {
                                mList.add(item);
                                break;
                            }
                        }
                    }
                }
                results.values = mList;
                results.count = mList.size();
            }
            return results;
        }

        @Override
        protected synchronized void publishResults(CharSequence constraint, FilterResults results) {
            searchAdapter.setNewData((List<VillagerSignedBean>) results.values);
        }
    }
}
