package com.soltebex.villagedoctor.common.base;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A title screen showing one list: initData asks {@link #loadNew} for the data D, turns it into rows
 * with {@link #convertData} and shows them in the adapter of {@link #getAdapter()} (made over
 * {@link #mData}); the LoadingLayout shows loading, empty or error (a click on error loads again).
 *
 * @param <T> the row type
 * @param <D> the type of the server's data
 */
public abstract class BaseTxTitleListActivity<T, D> extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    protected List<T> mData = new ArrayList<>();
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected LoadingLayout loadingLayout;
    protected RecyclerView recyclerView;

    @Override
    public int getViewByXml() {
        return R.layout.shared_activity_title_list;
    }

    @Override
    public void initView() {
        super.initView();
        loadingLayout = findViewById(R.id.loadingLayout);
        recyclerView = findViewById(R.id.shared_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (showItemDecoration()) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        mAdapter = getAdapter();
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        loadingLayout.setBindView(recyclerView);
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        loadingLayout.showLoading();
        loadNew(new MyResponseCallback<MyHttpResult<D>>() {
            @Override
            public void onSuccessResult(MyHttpResult<D> result) {
                List<T> list = convertData(result.getData());
                mData.clear();
                if (list != null) {
                    mData.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (mData.isEmpty()) {
                    loadingLayout.showEmpty();
                } else {
                    loadingLayout.showSuccess();
                }
                onLoadSuccess();
            }

            @Override
            public void onError(TxException e) {
                loadingLayout.showError();
            }
        });
    }

    /**
     * The rows are in the adapter.
     */
    protected void onLoadSuccess() {
    }

    /**
     * Whether rows are separated by divider lines.
     */
    protected boolean showItemDecoration() {
        return true;
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    protected abstract void loadNew(MyResponseCallback<MyHttpResult<D>> callback);

    protected abstract List<T> convertData(D data);
}
