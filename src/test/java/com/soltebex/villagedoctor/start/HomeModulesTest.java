/*
 * Drives the notice list and detail, the contacts list, the resident search, a question's replies
 * and the due-visit warnings in Robolectric as the logged-in doctor. Most tests build a screen,
 * wait for its list to fill from the server and check rows or the empty text in its loading
 * layout. Two tests call the service managers directly with one-element arrays as result holders,
 * once to confirm stored feedback and once to fetch the summary the warning screen needs.
 * initServer runs before the login in setup, and the offline flag in the retry test is switched
 * back before its retry.
 */
package com.soltebex.villagedoctor.start;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.MessageServiceManager;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.advisory.AdvisoryListDetailActivity;
import com.soltebex.villagedoctor.module.advisory.DetailBean;
import com.soltebex.villagedoctor.module.advisory.ReplyListAdapter;
import com.soltebex.villagedoctor.module.contacts.activity.ContactsActivity;
import com.soltebex.villagedoctor.module.contacts.model.TeamMultiItem;
import com.soltebex.villagedoctor.module.main.model.SumBean;
import com.soltebex.villagedoctor.module.message.activity.MessageActivity2;
import com.soltebex.villagedoctor.module.message.activity.MessageDetailActivity;
import com.soltebex.villagedoctor.module.message.adapter.MessageAdapter;
import com.soltebex.villagedoctor.module.message.model.MessageBean;
import com.soltebex.villagedoctor.module.search.activity.SearchResultActivity;
import com.soltebex.villagedoctor.module.warning.activity.WarningActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Notices, questions, contacts, the resident search and due-visit warnings against the stand-in server, as the doctor. */
public class HomeModulesTest extends AppTestBase {

    @Before
    public void loginAsDoctor() throws Exception {
        // initServer comes first, so the login call goes to the configured server.
        CusApplication.initServer();
        logInAsDoctor();
    }

    @Test
    public void aNoticeIsListedAndTakesFeedback() throws Exception {
        MessageActivity2 list = Robolectric.buildActivity(MessageActivity2.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits for the first page, then measures and lays out the list at 1000 by up to 4000
        // pixels; a RecyclerView makes view holders only on layout, so
        // findViewHolderForAdapterPosition needs this.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 4000);
        // the list shows the notice's text (its line breaks as spaces), no markup
        assertEquals("请各团队于本月内完成65岁以上老年人健康体检。 体检安排见附件。",
                ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent)).getText().toString());
        // The loop keeps the last notice that asks for feedback (isFeedback 1) and has none yet
        // (feedbackDone 0); that notice is handed to the detail screen.
        MessageBean notice = null;
        for (MessageBean bean : ((MessageAdapter) rv.getAdapter()).getData()) {
            if (bean.getIsFeedback() == 1 && bean.getFeedbackDone() == 0) notice = bean;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("bean", notice);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        // Waits until the feedback area of the detail screen becomes visible before typing into
        // it.
        waitFor(() -> detail.findViewById(R.id.ll_feedback).getVisibility() == View.VISIBLE);
        ((EditText) detail.findViewById(R.id.et_feedback)).setText("已安排");
        detail.findViewById(R.id.btn_commit).performClick();
        // A successful commit closes the screen, so finishing marks the upload as done.
        waitFor(detail::isFinishing);
        // A one-element array lets the anonymous callback hand back the result; onError leaves it
        // empty, so the wait below does not end on a failure.
        final MessageBean[] stored = new MessageBean[1];
        MessageServiceManager.getMessageDetail(notice.getId(), new MyResponseCallback<MyHttpResult<MessageBean>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<MessageBean> result) {
                stored[0] = result.getData();
            }

            @Override
            public void onError(TxException e) {
            }
        });
        waitFor(() -> stored[0] != null);
        // Reading the notice again from the server shows the feedback was stored, not only shown.
        assertEquals("已安排", stored[0].getFeedbackContent());
    }

    @Test
    public void aRetryAfterAFailedLoadShowsTheNotices() throws Exception {
        // Offline mode makes the first load fail, which hides the list.
        UserSpUtils.getInstance().setOfflineMode(true);
        MessageActivity2 list = Robolectric.buildActivity(MessageActivity2.class).setup().get();
        ViewGroup loading = list.findViewById(R.id.loadingLayout);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getVisibility() == View.GONE);
        // Switched back before the retry, so the retry can reach the server.
        UserSpUtils.getInstance().setOfflineMode(false);
        // the error view, brought to the front when shown, takes the retry tap
        loading.getChildAt(loading.getChildCount() - 1).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, rv.getVisibility());
    }

    @Test
    public void contactsListTheTeamAndItsDoctors() throws Exception {
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvContacts);
        // More than one row means the header plus at least one doctor.
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        // Row 0 is the team header, whose data is the team name.
        TeamMultiItem header = (TeamMultiItem) ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().get(0);
        assertEquals("青山镇家庭医生一队", header.getData());
    }

    @Test
    public void theSearchFindsResidentsOfTheVillageAndNothingForAnUnknownName() throws Exception {
        // Searches village 320123101001 for the key 刘; at least two residents must come back.
        Intent found = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("code", "320123101001").putExtra("key", "刘");
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, found).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvResult);
        waitFor(() -> rv.getAdapter().getItemCount() >= 2);

        Intent none = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("code", "320123101001").putExtra("key", "不存在的人");
        SearchResultActivity empty = Robolectric.buildActivity(SearchResultActivity.class, none).setup().get();
        // The empty text is looked for among the loading layout's direct children, and a match
        // needs both visibility and the exact text.
        ViewGroup loading = empty.findViewById(R.id.loadingLayout);
        waitFor(() -> {
            for (int i = 0; i < loading.getChildCount(); i++) {
                View child = loading.getChildAt(i);
                if (child instanceof TextView && child.getVisibility() == View.VISIBLE
                        && "暂无相关数据".contentEquals(((TextView) child).getText())) return true;
            }
            return false;
        });
        RecyclerView emptyRv = empty.findViewById(R.id.rvResult);
        // The adapter's data stays empty for the unknown name.
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter) emptyRv.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aQuestionGetsAnAnswer() throws Exception {
        // Opens question 1; the title filling in shows the question has loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvisoryListDetailActivity.class).putExtra("id", 1);
        AdvisoryListDetailActivity activity = Robolectric.buildActivity(AdvisoryListDetailActivity.class, intent).setup().get();
        TextView question = activity.findViewById(R.id.tv_title);
        waitFor(() -> question.getText().length() > 0);
        RecyclerView replies = activity.findViewById(R.id.tv_list2);
        // Replies are counted before posting, so the new answer is expected at index before, the
        // end of the list.
        int before = replies.getAdapter().getItemCount();
        ((EditText) activity.findViewById(R.id.etComment)).setText("按时服药，下周复查血压");
        activity.findViewById(R.id.tvComment).performClick();
        waitFor(() -> replies.getAdapter().getItemCount() == before + 1);
        DetailBean.AnswerBean answer = ((ReplyListAdapter) replies.getAdapter()).getData().get(before);
        assertEquals("按时服药，下周复查血压", answer.getContent());
        // Laid out again so the new row has a holder; its type label must read 答.
        replies.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        replies.layout(0, 0, 1000, 4000);
        assertEquals("答", ((TextView) replies.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void dueVisitsListTheResidentsOfTheFirstArea() throws Exception {
        final SumBean[] sum = new SumBean[1];
        // Loads the summary with a null argument; its first hypertension entry gives the due count
        // the list is checked against.
        TeamServiceManager.getSum(null, new MyResponseCallback<MyHttpResult<SumBean>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<SumBean> result) {
                sum[0] = result.getData();
            }

            @Override
            public void onError(TxException e) {
            }
        });
        waitFor(() -> sum[0] != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarningActivity.class)
                .putExtra("type", "高血压").putExtra("code", "320123101").putExtra("bean", sum[0]);
        WarningActivity activity = Robolectric.buildActivity(WarningActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvList);
        int due = sum[0].getHypertensionlist().get(0).getCount();
        ViewGroup loading = activity.findViewById(R.id.loadingLayout);
        // With a due count of 0 the list never fills, so the wait also ends on the visible empty
        // text.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 || (due == 0 && hasVisibleText(loading, "暂无相关数据")));
        assertEquals(due, ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().size());
        // a due resident opens the pick of the hypertension programme, whichever programme was picked before
        UserSpUtils.getInstance().setFollowupType("400");
        activity.onItemClick((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter(), null, 0);
        assertEquals("600", UserSpUtils.getInstance().getFollowupType());
    }

    /**
     * Checks only the group's direct children, using contentEquals so that styled text compares by
     * its characters.
     */
    private static boolean hasVisibleText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE
                    && text.contentEquals(((TextView) child).getText())) return true;
        }
        return false;
    }
}
