/*
 * Loads follow-up records for a chosen month and shows them as a two-level list: date headers with
 * the names recorded under them. The month comes from the launching intent. initView builds the
 * adapter and a two-column grid before initData runs the request. The network callback turns each
 * FollowData into a header that owns its name list. It then hands the result to
 * FollowDetailAdapter, which inserts the names below each header as it expands. LoadingLayout
 * switches to its empty state when there is no data or the request fails.
 */
package com.soltebex.villagedoctor.module.statistics.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.StatisticsServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.statistics.adapter.FollowDetailAdapter;
import com.soltebex.villagedoctor.module.statistics.model.FollowData;
import com.soltebex.villagedoctor.module.statistics.model.FollowDataLv0;
import com.soltebex.villagedoctor.module.statistics.model.FollowDataLv1;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康随访 详情
 */
public class FollowDetailActivity extends BaseTxTitleActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private FollowDetailAdapter mAdapter;
    /**
     * Month to query, read from the intent extra "key_1"; it is 0 when the extra is missing.
     */
    private int month;

    @Override
    protected String getTitleString() {
        return "健康随访详情";
    }

    @Override
    public int getViewByXml() {
        return R.layout.statistics_follow_detail_activity;
    }

    @Override
    public void initView() {
        month = getIntent().getIntExtra("key_1", 0);
        mAdapter = new FollowDetailAdapter(new ArrayList<>());
        // Two spans, so name rows sit two per line while each date header takes a whole line.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // level-1 items take one column, everything else spans the full row
                return mAdapter.getItemViewType(position) != FollowDetailAdapter.TYPE_LEVEL_1 ? 2 : 1;
            }
        });
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(manager);

    }

    @Override
    public void initData() {
        // The call is registered through addCallList so the base activity keeps track of it.
        addCallList(StatisticsServiceManager.followData(month,new MyResponseCallback<MyHttpResult<List<FollowData>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<List<FollowData>> result) {
                if(result.getData()==null||result.getData().isEmpty()){
                    ToastUtils.show("暂无数据");
                    loadingLayout.showEmpty();
                    return;
                }
                ArrayList<MultiItemEntity> res = new ArrayList<>();
                for (FollowData followData : result.getData()) {
                    // Each header is keyed by the record's time string and carries its names as
                    // sub-items.
                    FollowDataLv0 followDataLv0 = new FollowDataLv0(followData.getTime());
                    List<FollowDataLv1> list = followData.getList();
                    // Groups with a null or empty name list are left out, so no header is shown
                    // without names under it.
                    if (list != null && list.size() > 0) {
                        followDataLv0.setSubItems(list);
                        res.add(followDataLv0);
                    }
                }
                // Only headers go into the adapter here; name rows appear below a header when it
                // is expanded.
                mAdapter.setNewData(res);
                // Walks positions up to the header count and asks the adapter to expand, without
                // animation, each entry found to be a header.
                for (int i = 0; i < res.size(); i++) {
                    MultiItemEntity entity = mAdapter.getItem(i);
                    int pos = mAdapter.getParentPosition(entity);
                    if (entity instanceof FollowDataLv0) {
                        mAdapter.expand(pos, false);
                    }
                }
                loadingLayout.showSuccess();
            }

            @Override
            public void onError(TxException e) {
                loadingLayout.showEmpty();
            }
        }));
    }

}
