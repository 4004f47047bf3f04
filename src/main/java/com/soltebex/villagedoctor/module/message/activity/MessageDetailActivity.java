/*
 * Shows one notification's details. initView fetches the full message by the id of the MessageBean
 * passed in the intent, then fills in the title, read count, author, HTML body, attachment list
 * and feedback area. It also reports the list position back to MessageActivity2 through
 * startHasRead so that row shows as read. Attachments come from the JSON enclosure string; tapping
 * one opens the copy already in the download folder, or downloads it first and opens it when done.
 * When feedback is pending, the commit button sends the trimmed text and closes the screen on
 * success.
 */
package com.soltebex.villagedoctor.module.message.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.callback.inter.FileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.MessageServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.OpenFiles;
import com.soltebex.villagedoctor.module.message.adapter.AttachAdapter;
import com.soltebex.villagedoctor.module.message.model.MessageBean;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends BaseTxTitleActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvReadState)
    TextView tvReadState;
    @BindView(R.id.tvReadCount)
    TextView tvReadCount;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvContent)
    WebView tvContent;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_name_feedback)
    TextView tvNameFeedback;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;

    private MessageBean messageBean;
    /**
     * Only the most recent attachment download is held here, and it is the one onDestroy cancels.
     */
    private RequestCall requestCall;
    private AttachAdapter attachAdapter;
    /**
     * Row of this message in MessageActivity2, taken from the "pos" extra; it is 0 when that extra
     * is absent, as with the two-argument newInstance.
     */
    private int position;
    @BindView(R.id.rvAttach)
    RecyclerView rvAttach;

    public static void newInstance(Context context, MessageBean messageBean) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The bean goes in as a Parcelable extra and is read back with getParcelableExtra under
        // the same "bean" key.
        intent.putExtra("bean", messageBean);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, MessageBean messageBean, int position) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("bean", messageBean);
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        messageBean = intent.getParcelableExtra("bean");
        position = intent.getIntExtra("pos", 0);
    }

    @Override
    protected String getTitleString() {
        return "通知详情";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        // A missing or unreadable "bean" extra leaves messageBean null, and the screen then closes
        // with a toast before any view or request is set up.
        if (messageBean == null) {
            ToastUtils.show("通知消息参数错误");
            finishActivity();
            return;
        }
        rvAttach.setLayoutManager(new LinearLayoutManager(this));
        attachAdapter = new AttachAdapter(new ArrayList<>());
        // The lambda's position is the tapped attachment row; it shadows the field that holds the
        // list position.
        attachAdapter.setOnItemClickListener((adapter, view, position) ->
                openAttachFile(position));
        rvAttach.setAdapter(attachAdapter);
        TxCall<MyHttpResult<MessageBean>> call = MessageServiceManager.getMessageDetail(messageBean.getId(), new MyResponseCallback<MyHttpResult<MessageBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<MessageBean> result) {
                // Marks the list row read as soon as the detail arrives, before any view is
                // filled.
                MessageActivity2.startHasRead(position);
                MessageBean bean = result.getData();
                Log.d("新消息", "数据2="+bean.toString());
                tvTitle.setText(bean.getTitle());
                tvReadCount.setText("浏览：" + bean.getIsReadNum());
                // Only the first 16 characters of sendTime are shown after the author.
                tvAuthor.setText("作者：" + bean.getFromUser() + "   " + bean.getSendTime().substring(0, 16));
                // The body is HTML, loaded with a null base URL and UTF-8 encoding.
                tvContent.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
                String enclosure = bean.getEnclosure();
                // Attachments are parsed only when enclosure holds non-blank text; otherwise the
                // adapter keeps its empty list.
                if (enclosure != null && !enclosure.trim().isEmpty()) {
                    List<MessageBean.Attach> attaches = GsonUtils.fromJson(enclosure, new TypeToken<List<MessageBean.Attach>>() {
                    });
                    attachAdapter.setNewData(attaches);
                }
                // isFeedback 1 means feedback applies: if feedbackDone is also 1, the submitted
                // text is shown read-only; otherwise the input layout appears. Any other
                // isFeedback value leaves the feedback views as laid out.
                if (bean.getIsFeedback() == 1) {
                    if (bean.getFeedbackDone() == 1) {
                        tvNameFeedback.setVisibility(View.VISIBLE);
                        tvFeedback.setVisibility(View.VISIBLE);
                        tvFeedback.setText(bean.getFeedbackContent());
                    } else
                        llFeedback.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(TxException e) {

            }
        });
        addCallList(call);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // The text is trimmed before the check, so input of only spaces is rejected with a prompt
        // and nothing is sent.
        String feedbackContent = etFeedback.getText().toString().trim();
        if (feedbackContent.isEmpty()) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        TxCall<MyHttpResult> call = MessageServiceManager.messageFeedback(messageBean.getId(), feedbackContent, new MyResponseCallback<MyHttpResult>() {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                ToastUtils.show("发送成功");
                // Closes the screen once the server accepts the feedback.
                finish();
            }

            @Override
            public void onError(TxException e) {
            }
        });
        addCallList(call);

    }

    private void openAttachFile(int position) {
        Log.d("下载", "进来了");
        MessageBean.Attach attach = attachAdapter.getData().get(position);
        // Only the last path segment of the attachment name is used, so names that contain
        // directories still map into the download folder.
        String fileName = attachFileName(attach.getEnclosureName());
        String path = TxFileManager.getDownloadPath() + File.separator + fileName;
        // A file already at that path is opened directly, with no network request; otherwise a
        // download is started.
        if (TxFileManager.isExistFile(path)) {
            OpenFiles.openFileByPath(this, path);
            return;
        }
        // Downloads from enclosureValue under the computed file name and opens the saved file on
        // success; a failure shows the error detail in a toast.
        requestCall = TxFileManager.download2(attach.getEnclosureValue(), fileName, new FileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onSuccess(File response) {
                Log.d("下载", "数据=" + GsonUtils.toJson(response));
                OpenFiles.openFileByPath(MessageDetailActivity.this, response.getPath());
            }

            @Override
            public void onError(TxException e) {
                Log.d("下载", "数据失败");
                ToastUtils.show(e.getDetailMessage());
            }
        });
    }

    private static String attachFileName(String name) {
        // Example: "a/b/report.pdf" gives "report.pdf", and null stays null.
        return name == null ? null : new File(name).getName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a still-running attachment download when the screen is destroyed.
        if (requestCall != null)
            requestCall.cancel();
    }

    /**
     * Implemented by MessageActivity2, which registers itself in a static field so this screen can
     * reach it through MessageActivity2.startHasRead.
     */
    interface ReadInterface {
        void hasRead(int positon);

    }
}
