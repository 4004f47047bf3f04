/*
 * Search screen that shows hot terms from the server, past searches from a local database and a
 * list of team areas that starts the real search. Typing fills searchKey and reveals the area
 * list. Tapping a hot tag or a history row only fills the search box, and tapping an area opens
 * SearchResultActivity with that area's code and the current key. The adapters created in initView
 * must exist before initData or onResume fill them. History is reloaded on every onResume, so
 * searches saved by the result screen appear on return.
 */
package com.soltebex.villagedoctor.module.search.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxActivity;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.util.TxLog;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.db.HistoryDB;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.search.adapter.HistoryAdapter;
import com.soltebex.villagedoctor.module.search.adapter.SearchAdapter;
import com.soltebex.villagedoctor.module.search.model.HistoryBean;
import com.soltebex.villagedoctor.module.search.model.HotBean;
import com.soltebex.villagedoctor.module.search.model.SearchBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseTxActivity implements BaseQuickAdapter.OnItemClickListener ,BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.etSearch)
    CleanableEditText etSearch;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;

    /**
     * Backing lists owned by the adapters below. They are cleared and refilled in place, so each
     * adapter keeps the same list instance.
     */
    private List<HotBean> hotData = new ArrayList<>();
    private List<HistoryBean> historyData = new ArrayList<>();
    private List<SearchBean> searchData = new ArrayList<>();

    private TagAdapter<HotBean> tagAdapter;
    private HistoryAdapter historyAdapter;
    private SearchAdapter searchAdapter;

    /**
     * Last non-empty trimmed text of the search box, passed to the result screen. Emptying the box
     * hides the area list but leaves this value unchanged.
     */
    private String searchKey;

    /**
     * Starts the screen with no extras.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }


    @Override
    public int getViewByXml() {
        return R.layout.activity_search;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
    }

    @Override
    public void initView() {
        //搜索热点
        tagAdapter = new TagAdapter<HotBean>(hotData) {
            @Override
            public View getView(FlowLayout parent, int position, HotBean hotBean) {
                // Each tag inflates a fresh item view and shows the hot term's content.
                View item = View.inflate(SearchActivity.this, R.layout.item_search_hot, null);
                TextView tv = (TextView) item.findViewById(R.id.tvHotName);
                tv.setText(hotBean.getContent());
                return item;
            }
        };
        // The tag adapter reads hotData directly, so getHotSearch must change that same list and
        // then call notifyDataChanged.
        flowlayout.setAdapter(tagAdapter);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Position indexes hotData because the adapter was built on that list. Filling the
                // box fires the text watcher, which updates searchKey and shows the area list.
                // setSelection moves the cursor to the end, for example to index 4 for a
                // four-character term.
                HotBean hotBean = hotData.get(position);
                if (hotBean!=null){
                   String search =  hotBean.getContent();
                   if (!TextUtils.isEmpty(search)){
                       etSearch.setText(search);
                       etSearch.setSelection(search.length());
                       rvSearch.setVisibility(View.VISIBLE);
                   }
                }
                return false;
            }
        });

        //历史记录
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        historyAdapter = new HistoryAdapter(historyData);
        historyAdapter.setOnItemClickListener(this);
        historyAdapter.setOnItemChildClickListener(this);

        rvHistory.setAdapter(historyAdapter);

        //搜索结果
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        searchAdapter = new SearchAdapter(searchData);
        rvSearch.setAdapter(searchAdapter);
        // Tapping an area is the only path to a search. It hides the keyboard and passes the
        // area's code with searchKey. Rows with an empty code are ignored, and doSearch ignores an
        // empty key.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hideSoftKeyboard();
                SearchBean searchBean = searchData.get(position);
                String code = searchBean.getCode();
                if (!TextUtils.isEmpty(code)) doSearch(code, searchKey);
            }
        });

        //进行搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search action only validates: an empty trimmed entry shows a
                    // toast. True is returned either way, so the action is consumed.
                    String key = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(key)){
                        ToastUtils.show("请输入您需要查找信息");
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // Visibility follows the raw length but searchKey is trimmed. So typing only
                // spaces shows the list while setting searchKey to an empty string, which doSearch
                // rejects.
                if (key.length()>0){
                 searchKey = s.toString().trim();
                    rvSearch.setVisibility(View.VISIBLE);
                }else{
                    rvSearch.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    public void initData() {
        // Hot terms load asynchronously, while team areas are read synchronously through
        // UserSpUtils.
        getHotSearch();
        getSearchCode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData picks up history written while another screen was
        // on top.
        getHistory();
    }

    //获取热点搜索
    public void getHotSearch() {
        // A missing page or an empty list leaves the previous tags in place, and a failed call
        // changes nothing on screen.
        TxCall txCall = TeamServiceManager.getHotSearch(new MyResponseCallback<MyHttpResult<PageBean<HotBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<HotBean>> result) {
                PageBean<HotBean> data = result.getData();
                if (data != null) {
                    List<HotBean> list = data.getList();
                    if (list != null && list.size() > 0) {
                        hotData.clear();
                        hotData.addAll(list);
                        tagAdapter.notifyDataChanged();
                    }
                }
            }

            @Override
            public void onError(TxException e) {

            }
        });
        addCallList(txCall);

    }

    //获取团队地区
    public void getSearchCode() {
        // Areas are replaced only when the stored list has entries; null or empty leaves
        // searchData as it is.
        List<SearchBean> teamArea = UserSpUtils.getInstance().getTeamArea();
        if (teamArea != null && teamArea.size() > 0) {
            searchData.clear();
            searchData.addAll(teamArea);
            searchAdapter.notifyDataSetChanged();
            TxLog.e("" + teamArea.size());
        }


    }

    //获取历史数据
    private void getHistory() {
        //从数据库查询历史记录
        List<HistoryBean> history = HistoryDB.getHistory();

        // With no stored history the whole history block is hidden rather than showing an empty
        // list.
        if (history != null && history.size() > 0) {
            llHistory.setVisibility(View.VISIBLE);
            historyData.clear();
            historyData.addAll(history);
            historyAdapter.notifyDataSetChanged();
        } else {
            llHistory.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvCancel, R.id.ivDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                hideSoftKeyboard();
                finish();
                break;
            // Clears every stored entry and hides the block. historyData is not touched here; it
            // is replaced from the database on the next onResume.
            case R.id.ivDelete:
                HistoryDB.deleteHistoryAll();
                llHistory.setVisibility(View.GONE);
                break;
        }
    }

    //历史数据点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Like a hot tag, a history row only refills the box, and the text watcher then updates
        // searchKey.
        HistoryBean historyBean = historyData.get(position);
        if (historyBean != null){
            String search = historyBean.getSearch();
            if (!TextUtils.isEmpty(search)){
                etSearch.setText(search);
                etSearch.setSelection(search.length());
                rvSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_item_delete:
               // The entry is removed from the database first and then from the in-memory list by
               // position, so both stay in step. Once the list is empty, the history block is
               // hidden.
               HistoryBean bean = historyData.get(position);
               HistoryDB.deleteHistory(bean);
                try {
                    historyData.remove(position);
                    historyAdapter.notifyDataSetChanged();
                }catch (Exception e){

                }
                if (historyData!=null && historyData.size()<=0){
                    llHistory.setVisibility(View.GONE);
                }
                break;
        }
    }

    //搜索结果
    private void doSearch(String code, String key) {
         // An empty or null key starts nothing, so an area tap before any text is typed has no
         // effect.
         if ( !TextUtils.isEmpty(key)){
             SearchResultActivity.newInstance(this, code,key);
         }

    }
}
