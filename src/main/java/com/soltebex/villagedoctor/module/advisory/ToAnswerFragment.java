/*
 * Shows the paged list of pending questions (type 1) and opens the detail screen when a row is
 * tapped. initView builds the list and adapter, initData fetches page 1, and the load-more
 * listener requests the following page. All requests go through getVisitData, whose flg argument
 * decides whether the response replaces the list or is appended to it. pagenumber holds the paging
 * position: a matching Refresh event or the first load sets it to 1, and it moves forward only
 * when a full page comes back.
 */
package com.soltebex.villagedoctor.module.advisory;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.fragment.BaseLazyFragment;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Func:待解答
 */

public class ToAnswerFragment extends BaseLazyFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_list)
    RecyclerView rvList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * The adapter starts with this list, but each response sets this field to its own list, so it
     * holds only the most recent page, not every row on screen.
     */
    private List<AdvisoryListBean.ListBean> mListBeansist = new ArrayList<>();
    private AdvisoryListAdapter mAdapter;
    private int pageSize = 10;//默认每页是10条数据
    private int pagenumber = 1;//第几页 默认第一页
    private boolean flg = true;
    /**
     * List category used in the request and passed to the detail screen.
     */
    private int type = 1;//待解答

    @Override

    public int getLayoutByXml() {
        return R.layout.fragment_advisory_list;
    }


    @Override
    public void initView() {


        setEventBusEnabled();
        // Stays in the loading state until the first response calls showSuccess, on success or on
        // error.
        loadingLayout.showLoading();
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AdvisoryListAdapter(mListBeansist);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                flg = false;

                // A first page shorter than pageSize means there is nothing more to load, so
                // load-more is disabled without a request.
                if (mAdapter.getItemCount() < pageSize) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    // Requests the page after the last accepted one. pagenumber only advances on
                    // success, so after a failure the same page is asked for again. Example: once
                    // page 1 has 10 rows, this asks for page 2.
                    getVisitData(type, pagenumber + 1, pageSize, false);

                }
            }
        }, rvList);
        rvList.setAdapter(mAdapter);
    }

    @Subscribe
    public void updateRedDotEvent(Refresh event) {
        Log.d("收到推送2", "待解答=" + event.getType());
        // Only type 1 reloads this list.
        if (1 == event.getType()) {

            if (mListBeansist != null) {
                mListBeansist.clear();
            }
            // Paging goes back to page 1, and the true flag makes the reply replace the rows
            // rather than be appended.
            pagenumber = 1;
            getVisitData(type, pagenumber, pageSize, true);
        }
    }

    @Override
    public void initData() {
        pagenumber = 1;
        // The first load always requests page 1 in replace mode.
        getVisitData(type, pagenumber, pageSize, true);
    }

    /**
     * Loads one page of questions of the given type. flg true is a first-page load that replaces
     * the rows, and false is a load-more page that is appended. The parameter hides the field
     * named flg.
     */
    private void getVisitData(int type, int pageNumber, int pageSize, final boolean flg) {

        addCallList(TeamServiceManager.getResidentQuestion(type, pageNumber, pageSize, new MyResponseCallback<MyHttpResult<AdvisoryListBean>>(true) {
            @Override
            public void onSuccessResult(MyHttpResult<AdvisoryListBean> result) {
                mListBeansist = result.getData().getList();

                if (mListBeansist != null) {
                    for (int i = 0; i < mListBeansist.size(); i++) {
                        Log.d("类型", "待解答数据=" + mListBeansist.get(i).toString());
                    }
                }
                if (flg) {
                    // A null or empty first page shows the empty-state view in place of rows.
                    if (mListBeansist == null || mListBeansist.size() <= 0) {
                        loadingLayout.showSuccess();
                        View view = LayoutInflater.from(rvList.getContext()).inflate(R.layout.tx_def_empty_view, rvList, false);
                        mAdapter.setEmptyView(view);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        loadingLayout.showSuccess();
                        mAdapter.setNewData(mListBeansist);
                    }

                } else {
                    // Empty or null pages add nothing.
                    if (mListBeansist != null && mListBeansist.size() > 0) {
                        mAdapter.addData(mListBeansist);
                    }
                    // A full page means more may exist, so pagenumber becomes the page just loaded
                    // and load-more stays active. Example: page 2 returns 10 rows, pagenumber
                    // becomes 2 and the next request is for page 3. A 3-row page ends paging with
                    // loadMoreEnd.
                    if (mListBeansist != null && mListBeansist.size() >= pageSize) {
                        pagenumber++;
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }


            }

            @Override
            public void onError(TxException exception) {
                // A failed first load just leaves the loading state with no rows added. A failed
                // load-more puts the footer into its failed state.
                if (flg) {
                    loadingLayout.showSuccess();
                } else {
                    mAdapter.loadMoreFail();
                }

            }
        }));


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // getItem returns null for a position outside the data, and such taps do nothing.
        AdvisoryListBean.ListBean item = (AdvisoryListBean.ListBean) adapter.getItem(i);
        if (item != null) {
            Intent intent = new Intent(getActivity(), AdvisoryListDetailActivity.class);
            // Passes the question id and list type 1 so the detail screen knows which question to
            // show.
            intent.putExtra("id", item.getId());
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }
}
