/*
 * Shows paged results of a resident search within one village and, when the first page is empty,
 * offers to add a new resident. newInstance passes the key, the search type and the village, and
 * getIntentData reads them back, closing the screen if there is no village. initData loads page 1,
 * the adapter's load-more asks for currentPage, and each full page moves currentPage forward.
 * Tapping a row opens AddResidentActivity for editing, and an OK result reloads from page 1.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.archives.adapter.ResidentAdapter;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

public class VillagerSearchResultActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Request code for editing a resident, checked in onActivityResult to trigger a reload.
     */
    public static final int RC_EDIT_INFO = 10001;

    /**
     * The extra keys set here must match those read in getIntentData.
     */
    public static void newInstance(Context context, String key, int searchType, VillageBean bean) {
        Intent intent = new Intent(context, VillagerSearchResultActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("searchType", searchType);
        intent.putExtra("village", bean);
        context.startActivity(intent);
    }

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    private ResidentAdapter mAdapter;
    private List<ResidentBean> mData = new ArrayList<>();

    /**
     * Page to request next; it starts at 1 and is reset to 1 on every refresh.
     */
    private int currentPage = 1;
    /**
     * Page size; a page with fewer rows than this ends load-more.
     */
    private int pageSize = 10;
    private VillageBean villageBean;
    private String searchKey;
    private int searchType;

    private MaterialDialog searchEmptyDialog;

    @Override
    protected String getTitleString() {
        return "搜索结果";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_search;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        searchKey = intent.getStringExtra("key");
        searchType = intent.getIntExtra("searchType", 0);
        villageBean = intent.getParcelableExtra("village");

        // Without a village there is no code to search within, so the screen closes.
        if (villageBean == null) {
            finish();
        }
    }

    @Override
    public void initView() {
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new ResidentAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, rvResult);
        rvResult.setAdapter(mAdapter);

        loadingLayout.setBindView(rvResult);
        // The loading state stays until the first page's response switches it to success, empty or
        // error.
        loadingLayout.showLoading();

    }

    @Override
    public void initData() {
        if (villageBean != null) {
            // The assignment inside the call resets currentPage to 1 before page 1 is requested.
            searchKey(this, true, searchType, searchKey, villageBean.getCode(), currentPage = 1, pageSize);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests currentPage, which the last successful page has already moved forward.
        searchKey(null, false, searchType, searchKey, villageBean.getCode(), currentPage, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResidentBean bean = (ResidentBean)adapter.getData().get(position);
        if(bean != null){
            // The resident id is passed as a string, built by concatenation.
            AddResidentActivity.newInstanceForResult(this, null, bean.getId()+"", RC_EDIT_INFO);
        }
    }

    /**
     * Runs one search for a page and applies the response. With isRefresh it replaces the list and
     * sets the loading state; without it, it appends rows and ends or continues load-more. Example
     * with row 10: a refresh returning 10 rows enables load-more and sets currentPage to 2; a
     * following load returning 4 rows appends them, ends load-more and leaves currentPage at 2.
     */
    private void searchKey(final Context context, final boolean isRefresh, int searchType, String key, String code, final int page, final int row) {

        MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> callback = new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>(context) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> bean) {
                PageBean<ResidentBean> pageData = bean.getData();
                ArrayList<ResidentBean> list = null;
                if (pageData != null) {
                    // The page list is cast to ArrayList; a missing page leaves list null and is
                    // handled like an empty result.
                    list = (ArrayList<ResidentBean>) pageData.getList();
                }
                if (isRefresh) {
                    if (list != null && list.size() > 0) {
                        loadingLayout.showSuccess();
                    } else {
                        loadingLayout.showEmpty();
                    }
                    if (list != null && list.size() >= row) {
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                    // A refresh moves currentPage forward even when the page is empty.
                    currentPage++;
                    if (list != null && list.size() > 0) {
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        // An empty first page clears the list and opens the prompt to add a
                        // resident.
                        showSearchEmptyDialog();
                    }
                } else {
                    // On load-more the page moves forward only after a full page; a shorter page
                    // marks the end.
                    if (list != null && list.size() >= row) {
                        currentPage++;
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    if (list != null && list.size() > 0) {
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }


            @Override
            public void onError(TxException e) {
                // A failed refresh shows the error state; a failed load-more is marked on the
                // adapter so the list stays as it is.
                if (isRefresh) {
                    loadingLayout.showError();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        };


        // The service call is chosen by searchType; any value other than 0, 1 or 2 sends no
        // request.
        if (searchType == 0) {
            addCallList(VillagerServiceManager.searchVillager(key, null, code, page, row, callback));
        } else if (searchType == 1) {
            addCallList(VillagerServiceManager.searchVillagerByCardNo(key, code, page, row, callback));
        } else if (searchType == 2) {
            addCallList(VillagerServiceManager.searchVillagerByNumber(key, code, page, row, callback));
        }
    }


    /**
     * Builds the prompt once and reuses it. Confirm opens AddResidentActivity prefilled with the
     * search type, key and village; both buttons close this screen.
     */
    private void showSearchEmptyDialog() {
        if (searchEmptyDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_villager_add, null);
            TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
            TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);

            searchEmptyDialog = new MaterialDialog.Builder(this)
                    .customView(dialogView, false)
                    .canceledOnTouchOutside(false)
                    .build();
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchEmptyDialog.dismiss();
                    AddResidentActivity.newInstance(VillagerSearchResultActivity.this, searchType, searchKey, villageBean);
                    finish();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchEmptyDialog.dismiss();
                    finish();
                }
            });
        }
        searchEmptyDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an edit returns OK, the list reloads from page 1 so the changes show.
        if (resultCode == RESULT_OK && requestCode == RC_EDIT_INFO) {
            searchKey(this, true, searchType, searchKey, villageBean.getCode(), currentPage = 1, pageSize);
        }

    }
}
