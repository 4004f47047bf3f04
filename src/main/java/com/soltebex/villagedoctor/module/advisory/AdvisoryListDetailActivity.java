/*
 * Shows one consultation in full and lets the user post a reply. The consultation id and list type
 * come from the launching intent; initList fetches the detail, fills title and time, builds the
 * reply list from the answers, and splits the comma-separated picture string into a three-column
 * image grid whose items open a zoomable viewer. A successful reply clears the input and re-runs
 * initList so the new answer appears. Leaving through finishActivity posts a Refresh event
 * carrying the type so subscribers can reload.
 */
package com.soltebex.villagedoctor.module.advisory;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.ScaleImageView;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.villagedoctor.common.view.ItemOffsetDecoration;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdvisoryListDetailActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_list)
    RecyclerView recyclerView;
    private ImageAdapter mAdapter;
    @BindView(R.id.etComment)
    CleanableEditText etComment;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tv_list2)
    RecyclerView tvList2;
    private ReplyListAdapter mAdapter2;
    private List<String> mImages = new ArrayList<>();
    private List<DetailBean.AnswerBean> mListBeansist = new ArrayList<>();
    private DetailBean data;
    private ItemOffsetDecoration itemOffsetDecoration;
    private String content;
    /**
     * Both id and type default to -1 when the intent lacks the extra; a type of -1 suppresses the
     * refresh event on exit.
     */
    private int id;
    private int type;

    @Override
    protected String getTitleString() {
        return "咨询详情";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_advisorylistdetail;
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id",-1);
        type = getIntent().getIntExtra("type",-1);
        Log.d("咨询详情", "id="+id);
        initList();
    }

    @Override
    protected void finishActivity() {
        finish();
        if(type != -1) {
            EventBus.getDefault().post(new Refresh(type));
        }
    }

    private void initList() {
        addCallList(TeamServiceManager.getSelectResidentDetail(id, new MyResponseCallback<MyHttpResult< DetailBean >>(true) {
            @Override
            public void onSuccessResult(MyHttpResult< DetailBean > result) {
                // Cleared on every fetch, including the reload after a reply, so pictures are not
                // appended twice.
                if (mImages != null) {
                    mImages.clear();
                }
                data = result.getData();
                tvTitle.setText(data.getContent());
                // A time that fails to parse leaves the previous time text in place while the rest
                // of the detail still loads.
                try {
                    tvTime.setText(TimeUtils.StringToDate(data.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String pic = data.getPic();
                // The answers list replaces the field wholesale, and initMsg builds a fresh
                // adapter around it on each load.
                mListBeansist = data.getAnswer();
                initMsg();
                Log.d("咨询详情", "pic="+pic);
                // With no pictures the grid keeps its layout visibility and initImg is skipped,
                // leaving mImages empty after the clear above.
                if (!TextUtils.isEmpty(pic)) {
                    recyclerView .setVisibility(View.VISIBLE);
                    // A value such as "a.jpg,b.jpg" splits into two entries, each filling one grid
                    // cell.
                    String[] split = pic.split(",");
                    for (int i = 0; i < split.length; i++) {
                        mImages.add(split[i]);
                    }
                    initImg();
                }
            }

            @Override
            public void onError(TxException e) {
            }

        }));
    }


    @Override
    public void initData() {

    }

    private void initMsg() {
        tvList2.setLayoutManager(new LinearLayoutManager(this));
        mAdapter2 = new ReplyListAdapter(mListBeansist);
        tvList2.setAdapter(mAdapter2);
    }

    private void initImg() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The spacing decoration is added only once; adding it on every reload would stack the
        // offsets and widen the gaps each time.
        if (itemOffsetDecoration == null) {
            itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.dp_5);
            recyclerView.addItemDecoration(itemOffsetDecoration);
        }
        // A new adapter is set on each load, wrapping the same mImages list that onItemClick later
        // hands to the viewer.
        mAdapter = new ImageAdapter(mImages);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.tvComment)
    public void onClick() {
        // Whitespace-only input trims to empty and is rejected with a prompt before any request is
        // sent.
        content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入回复内容");
            return;
        }
        initSubmint(content);

    }

    private void initSubmint(String content) {
        // A reply needs the resident id from the loaded detail, so nothing is sent until initList
        // has succeeded at least once.
        if (data == null) {
            return;
        }
        addCallList(TeamServiceManager.getInsertResidentAnswer(id, data.getResidentId(), content, new MyResponseCallback<MyHttpResult>(true) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // Status 0 counts as success; any other status shows the server's message and
                // keeps the typed text.
                if (result.getStatus() == 0) {
                    toast("回复成功");
                    etComment.setText("");
                    initList();
                } else {
                    toast(result.getMsg());
                }
            }

            @Override
            public void onError(TxException e) {
            }

        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScaleImageView scaleImageView = new ScaleImageView(this);
        // position is the grid index, which lines up with mImages because the adapter was built
        // from that list.
        scaleImageView.setUrls(mImages, position);
        scaleImageView.create();
    }

}
