/*
 * Lets the user search drugs by name and pick one, returning the chosen item to the activity that
 * started this screen for a result. Typing, the keyboard search action and the search label each
 * trim the text, reset the page to 1 and start a refreshing search. Scrolling to the end of the
 * list asks for the next page of the same key. searchDrugs shares mData, key and currentSearchPage
 * with these listeners, and it keeps only one request in flight by cancelling the previous call.
 * Tapping a result puts it in the result intent and closes the screen.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.villager.adapter.SearchDrugAdapter;
import com.soltebex.villagedoctor.module.villager.model.SearchDrugsBean;

import java.util.ArrayList;
import java.util.List;

public class SearchDrugActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.et_search_drug)
    EditText etSearchDrug;
    @BindView(R.id.ib_search_clear)
    ImageButton searchClear;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.searchLoadingLayout)
    LoadingLayout searchLoadingLayout;
    @BindView(R.id.iv_id_card)
    ImageView ivIdCard;
    /**
     * Backs the adapter directly, so every change here must be followed by a notify call on the
     * adapter.
     */
    private List<SearchDrugsBean> mData = new ArrayList<>();
    /**
     * The last non-empty trimmed query; load-more reuses it, so paging continues the search that
     * filled the list.
     */
    private String key;
    /**
     * The next page to request. A refresh sends 1 and then moves it to 2; a load-more moves it on
     * only when a full page came back.
     */
    private int currentSearchPage = 1;
    private SearchDrugAdapter searchDrugAdapter;
    private TxCall txSearchCall;

    /**
     * The caller gets the chosen drug back in onActivityResult under request code rc, as the extra
     * "bean".
     */
    public static void newInstanceForResult(Activity activity, int rc) {
        Intent mIntent = new Intent(activity, SearchDrugActivity.class);
        activity.startActivityForResult(mIntent, rc);
    }

    @Override
    protected String getTitleString() {
        return "搜索药物";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_search_drug;
    }

    @Override
    public void initView() {
        initSearch();
    }

    /**
     * Restarts from page 1 with whatever key is currently held; before any typing that key has not
     * been set.
     */
    @Override
    public void initData() {
        String key = this.key;
        currentSearchPage = 1;
        searchDrugs(true, key, currentSearchPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Clearing the text also fires the text watcher, which hides the results and the clear button
     * and empties the list.
     */
    @OnClick({R.id.ib_search_clear, R.id.tv_search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_search_clear:
                etSearchDrug.getText().clear();
                hideSoftKeyboard();
                break;

            default:
                break;
        }
    }


    private void initSearch() {
        // Returning false lets the RecyclerView still scroll; the touch is only used to hide the
        // keyboard.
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
        searchDrugAdapter = new SearchDrugAdapter(mData);
        searchDrugAdapter.setOnItemClickListener(this);
        // Load-more is ignored until a non-empty key exists, so the list cannot page without a
        // search term.
        searchDrugAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!TextUtils.isEmpty(key)) {
                    searchDrugs(false, key, currentSearchPage);
                }
            }
        }, rvSearch);
        rvSearch.setAdapter(searchDrugAdapter);
        searchLoadingLayout.setBindView(rvSearch);
        searchLoadingLayout.showLoading();


        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size first.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_search);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        etSearchDrug.setCompoundDrawables(drawable, null, null, null);
        etSearchDrug.setHintTextColor(ContextCompat.getColor(this, R.color.TextHintColor));
        etSearchDrug.setHint("搜索药物名");
        etSearchDrug.setCompoundDrawablePadding(10);
        etSearchDrug.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text shows the results area and clear button. Emptying the box hides both
                // and drops old results so they do not reappear with the next query.
                if (charSequence.length() > 0) {
                    searchLoadingLayout.setVisibility(View.VISIBLE);
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchLoadingLayout.setVisibility(View.GONE);
                    searchClear.setVisibility(View.GONE);
                    if (mData != null && mData.size() > 0) {
                        mData.clear();
                        searchDrugAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means input of only spaces never starts a search. Each other edit
                // searches at once, for example typing "ab" sends a page-1 search for "a" and then
                // one for "ab".
                String content = editable.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    key = content;
                    currentSearchPage = 1;
                    searchDrugs(true, key, currentSearchPage);
                }
            }
        });
        etSearchDrug.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                hideSoftKeyboard();
                // The keyboard is hidden for any editor action, but only the search action starts
                // a query. Returning false lets the default action handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = textView.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        key = content;
                        currentSearchPage = 1;
                        searchDrugs(true, key, currentSearchPage);
                    }
                }
                return false;
            }
        });
        // Repeats the typed-text search for a tap on the label, after hiding the keyboard.
        tvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                String content = etSearchDrug.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    key = content;
                    currentSearchPage = 1;
                    searchDrugs(true, key, currentSearchPage);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position is read from the adapter's data, which is mData, so the tapped row maps to the
        // bean shown.
        SearchDrugsBean bean = (SearchDrugsBean) adapter.getData().get(position);
        Intent intent = new Intent();
        // Putting the bean in the intent requires SearchDrugsBean to be Serializable or
        // Parcelable.
        intent.putExtra("bean", bean);
        setResult(RESULT_OK, intent);
        finish();

    }

    private void searchDrugs(final boolean isRefresh, String name, final int pageNum) {
        // Cancels the previous call before each new request, so a quick edit or scroll does not
        // leave two searches running.
        if (txSearchCall != null) {
            txSearchCall.cancel();
        }

        // Each page holds 10 items, and the checks below treat exactly 10 results as a sign that
        // more pages may follow.
        txSearchCall = VillagerServiceManager.getSearchDrugsList(name, pageNum, 10, new MyResponseCallback<MyHttpResult<PageBean<SearchDrugsBean>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<SearchDrugsBean>> pageMyHttpResult) {
                PageBean<SearchDrugsBean> pageBean = pageMyHttpResult.getData();
                List<SearchDrugsBean> list = null;
                if (pageBean != null) {
                    list = pageBean.getList();
                }

                // A refresh shows the empty or success state and enables load-more only for a full
                // page. It replaces mData when there are results. Example: page 1 returns 10
                // drugs, so load-more is on and the page becomes 2.
                if (isRefresh) {
                    if (list == null || list.size() <= 0) {
                        searchLoadingLayout.showEmpty();
                    } else {
                        searchLoadingLayout.showSuccess();
                    }

                    if (list != null && list.size() >= 10) {
                        searchDrugAdapter.setEnableLoadMore(true);
                    } else {
                        searchDrugAdapter.setEnableLoadMore(false);
                    }

                    if (list != null && list.size() > 0) {
                        mData.clear();
                        mData.addAll(list);
                        searchDrugAdapter.notifyDataSetChanged();
                    }

                    currentSearchPage++;
                } else {
                    // On load-more, a full page moves the page on and lets paging continue; a
                    // short one ends it. Example: page 2 returns 4 drugs, so loadMoreEnd is
                    // called, the page stays 2 and the 4 drugs are appended.
                    if (list != null && list.size() >= 10) {
                        currentSearchPage++;
                        searchDrugAdapter.loadMoreComplete();
                    } else {
                        searchDrugAdapter.loadMoreEnd();
                    }

                    if (list != null && list.size() > 0) {
                        mData.addAll(list);
                        searchDrugAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                // A failed refresh shows the error state over the list; a failed load-more only
                // marks the footer as failed, so the loaded items remain.
                if (isRefresh) {
                    searchLoadingLayout.showError();
                } else {
                    searchDrugAdapter.loadMoreFail();
                }
            }
        });
        // The call is also handed to the base activity's call list.
        addCallList(txSearchCall);
    }

}
