/*
 * Drives the pregnancy and postpartum follow-up screens under Robolectric and checks what each one
 * shows, toasts or lists. Every test builds its activity from an Intent whose extras (bean, count,
 * isRedact, key_1 to key_5) carry the woman and any saved record in, then reads views, toasts,
 * dialogs or adapter data. All but the adnexa-detail test first log in through loginDoctor from
 * KidsTestSupport. Screens that load from the server are polled with waitFor until their adapter
 * fills or the activity finishes, since the replies arrive after setup returns.
 */
package com.soltebex.villagedoctor.followupkids;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.common.model.ParamBean;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PerinatalConstActivity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PerinatalPickActivity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.Postpartum42Activity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PostpartumActivity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PregnantFirstActivity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PregnantFirstDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PregnantCategoryActivity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PregnantSecondActivity;
import com.soltebex.villagedoctor.module.followup.model.PregnantBean;
import com.soltebex.villagedoctor.module.followup.model.PostpartumBean;
import com.soltebex.villagedoctor.module.followup.model.PregnantFirstBean;
import com.soltebex.villagedoctor.module.followup.model.PregnantSecondBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The perinatal card asks for its required fields and is stored; a later antenatal visit takes the gestational week from the first visit's last period; the category screen lists a woman's visits. */
public class MaternalCareTest extends KidsTestSupport {

    /**
     * The save button (the title's right text) is tapped three times: each tap toasts the first
     * field still missing, card number before name, until both are set and the card saves and
     * finishes.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void perinatalCardNeedsCardNumberAndWomanThenIsStored() throws Exception {
        loginDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerinatalConstActivity.class).putExtra("code", "320123101001");
        PerinatalConstActivity card = Robolectric.buildActivity(PerinatalConstActivity.class, intent).setup().get();

        // Nothing is filled yet, so the card number is the first check that fails.
        card.getTitleRightText().performClick();
        assertEquals("请输入围产卡号", ShadowToast.getTextOfLatestToast());

        ((SettingEditView) card.findViewById(R.id.sev_perinatal_no)).setContentText("WC2024001");
        Thread.sleep(1100); // the 确定 button takes one tap a second
        card.getTitleRightText().performClick();
        assertEquals("请选择姓名", ShadowToast.getTextOfLatestToast());

        card.onViewClicked(card.findViewById(R.id.siv_name)); // the name row (its ButterKnife click is debounced app-wide)
        // The intent the name row launched is reused to build the pick screen, so that screen gets
        // exactly the extras the card sent.
        Intent pick = shadowOf(card).getNextStartedActivity();
        assertEquals(PerinatalPickActivity.class.getName(), pick.getComponent().getClassName());
        // the pick lists the village's women who may get a card: not 王丽, whose card is open
        PerinatalPickActivity women = Robolectric.buildActivity(PerinatalPickActivity.class, pick).setup().get();
        RecyclerView rv = women.findViewById(R.id.rvList);
        // The women arrive from a network reply after setup, so the adapter is polled until it has
        // rows before any is read.
        waitFor(() -> !((BaseQuickAdapter<ResidentBean, ?>) rv.getAdapter()).getData().isEmpty());
        List<ResidentBean> rows = ((BaseQuickAdapter<ResidentBean, ?>) rv.getAdapter()).getData();
        assertEquals("陈秀英", rows.get(0).getName());
        // Every row offered must be a woman; the first is expected to be 陈秀英.
        for (ResidentBean row : rows) assertEquals("女", row.getSex());
        // Hands the first row back under the result extra with RESULT_OK, as the pick screen would
        // on a choice, so the card's name is now set.
        shadowOf(card).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", rows.get(0)));

        // Without this second one-second gap the third tap would be ignored, and isFinishing would
        // never turn true.
        Thread.sleep(1100);
        card.getTitleRightText().performClick();
        // Saving is asynchronous; waiting for the activity to finish ensures the success toast has
        // been posted before it is read.
        waitFor(card::isFinishing);
        assertEquals("围产建卡添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void antenatalVisitTakesTheWeekFromTheLastPeriod() throws Exception {
        loginDoctor();
        // The last period is set 66 days back: 66 = 9 × 7 + 3, so the visit should show the week
        // as 9+3.
        Calendar period = Calendar.getInstance();
        period.add(Calendar.DATE, -66);
        PregnantFirstBean first = new PregnantFirstBean();
        // The first-visit record stores the date as yyyy-MM-dd text, which is the form this
        // activity reads back.
        first.setLastMenstrualPeriod(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(period.getTime()));
        VillagerFollowupBean woman = new VillagerFollowupBean();
        woman.setId("1");
        woman.setResidentId("4");
        woman.setContractId("4");
        woman.setName("王丽");
        // count 2 marks this as the second antenatal visit; key_1 carries the first-visit record
        // the week is computed from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PregnantSecondActivity.class)
                .putExtra("bean", woman).putExtra("count", 2).putExtra("key_1", first);
        PregnantSecondActivity visit = Robolectric.buildActivity(PregnantSecondActivity.class, intent).setup().get();

        SettingEditView weeks = visit.findViewById(R.id.sev_weeks);
        // 66 days divided by 7 gives 9 weeks with 3 days left over, shown as weeks+days.
        assertEquals("9+3", weeks.getContentText());
        // A new visit's date row starts at today's date.
        assertEquals(TimeUtils.getCurrentDay(), ((com.soltebex.txutils_ui.setting.SettingItemView) visit.findViewById(R.id.siv_visit_date)).getContentText());

        // Emptying the computed week makes it a missing required field, so the save is refused
        // with its toast.
        weeks.setContentText("");
        visit.getTitleRightText().performClick();
        assertEquals("请输入孕周", ShadowToast.getTextOfLatestToast());
    }
    @Test
    @SuppressWarnings("unchecked")
    public void categoryListsTheWomansVisits() throws Exception {
        loginDoctor();
        // key_1 here is the resident id "4" as a String, the same resident as 王丽 in the other
        // tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PregnantCategoryActivity.class).putExtra("key_1", "4");
        PregnantCategoryActivity category = Robolectric.buildActivity(PregnantCategoryActivity.class, intent).setup().get();
        RecyclerView rv = category.findViewById(R.id.rv_list);
        // The screen lists a fixed set of visits, 8 rows here, recorded or not; waiting for that
        // count ensures the server's data has been merged in.
        waitFor(() -> ((BaseQuickAdapter<PregnantBean, ?>) rv.getAdapter()).getData().size() == 8);
        List<PregnantBean> rows = ((BaseQuickAdapter<PregnantBean, ?>) rv.getAdapter()).getData();
        assertEquals("第1次产前检查", rows.get(0).getName());
        assertNotNull("the seeded first visit is there", rows.get(0).getData());
        assertNotNull("the seeded second visit is there", rows.get(1).getData());
        // Only the first two visits are seeded, so the third row has no data.
        assertNull(rows.get(2).getData());
    }
    /**
     * Needs no login: the detail screen is filled from the extras alone.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void firstVisitDetailShowsTheAdnexaExamAsText() throws Exception {
        PregnantFirstBean first = new PregnantFirstBean();
        // Adnexa code "2" with value 压痛 should show the value text in that row, and the pic JSON
        // with one entry makes the last row a photo row.
        first.setEnclosure("2");
        first.setEnclosureValue("压痛");
        first.setPic("[{\"url\":\"a.jpg\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PregnantFirstDetailActivity.class)
                .putExtra("key_1", first).putExtra("key_2", "王丽").putExtra("key_3", "1");
        PregnantFirstDetailActivity shown = Robolectric.buildActivity(PregnantFirstDetailActivity.class, intent).setup().get();
        RecyclerView list = shown.findViewById(R.id.shared_recycler);
        waitFor(() -> !((BaseQuickAdapter<ParamBean, ?>) list.getAdapter()).getData().isEmpty());
        // findViewHolderForAdapterPosition returns null for rows never laid out, so the list is
        // given a very tall exact size to lay out every row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000); // binds every row, the exam one too
        List<ParamBean> rows = ((BaseQuickAdapter<ParamBean, ?>) list.getAdapter()).getData();
        int exam = -1;
        // Finds the row whose value is 压痛; if several match, the last one wins.
        for (int i = 0; i < rows.size(); i++) if ("压痛".equals(rows.get(i).getValue())) exam = i;
        TextView value = list.findViewHolderForAdapterPosition(exam).itemView.findViewById(R.id.tv_value);
        assertEquals("压痛", value.getText().toString());
        assertEquals(View.VISIBLE, value.getVisibility());
        // The photo row is expected to be the list's last row.
        View photos = list.findViewHolderForAdapterPosition(rows.size() - 1).itemView.findViewById(R.id.npl_item_moment_photos);
        assertEquals("the picture row is still photos", View.VISIBLE, photos.getVisibility());
    }

    /**
     * With isRedact true the forms open in edit mode from saved records, and coded answers must
     * read back as their words: overall assessment "2" as 异常 and transfer "2" as 有.
     */
    @Test
    public void antenatalEditsReadBackTheAssessmentAndTheReferral() throws Exception {
        loginDoctor();
        VillagerFollowupBean woman = new VillagerFollowupBean();
        woman.setId("1");
        woman.setContractId("4");
        PregnantFirstBean first = new PregnantFirstBean();
        first.setOverallAssessment("2");
        first.setHealthGuidanceOther("补钙");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PregnantFirstActivity.class)
                .putExtra("bean", woman).putExtra("isRedact", true).putExtra("key_1", first).putExtra("key_2", "王丽");
        PregnantFirstActivity edit = Robolectric.buildActivity(PregnantFirstActivity.class, intent).setup().get();
        assertEquals("异常", ((SettingItemView) edit.findViewById(R.id.siv_overall_assessment)).getContentText());
        assertEquals("补钙", ((SettingEditView) edit.findViewById(R.id.sev_health_guidance_other)).getContentText());

        PregnantSecondBean second = new PregnantSecondBean();
        second.setTransferTreatment("2");
        intent = new Intent(RuntimeEnvironment.getApplication(), PregnantSecondActivity.class)
                .putExtra("bean", woman).putExtra("count", 2).putExtra("isRedact", true).putExtra("key_2", second);
        PregnantSecondActivity edit2 = Robolectric.buildActivity(PregnantSecondActivity.class, intent).setup().get();
        assertEquals("有", ((SettingItemView) edit2.findViewById(R.id.siv_transfer)).getContentText());
    }

    /**
     * Opens the urine-test dialog on an empty first visit and checks that each input sits just
     * after its own label in the same row.
     */
    @Test
    public void urineDialogLabelsEachReading() throws Exception {
        loginDoctor();
        VillagerFollowupBean woman = new VillagerFollowupBean();
        woman.setId("1");
        woman.setContractId("4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PregnantFirstActivity.class)
                .putExtra("bean", woman).putExtra("isRedact", true).putExtra("key_1", new PregnantFirstBean()).putExtra("key_2", "王丽");
        PregnantFirstActivity edit = Robolectric.buildActivity(PregnantFirstActivity.class, intent).setup().get();
        edit.onViewClicked(edit.findViewById(R.id.siv_urine_test));
        View form = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        // ids and words are parallel arrays: the input at index i must follow the label at index
        // i.
        int[] ids = {R.id.spinner_value_1, R.id.spinner_value_2, R.id.spinner_value_3, R.id.spinner_value_4, R.id.et_value_5};
        String[] words = {"尿蛋白", "尿糖", "尿酮体", "尿潜血", "其他"};
        for (int i = 0; i < ids.length; i++) {
            View input = form.findViewById(ids[i]);
            ViewGroup row = (ViewGroup) input.getParent();
            // The label is taken as the sibling directly before the input inside its parent row.
            assertEquals(words[i], ((TextView) row.getChildAt(row.indexOfChild(input) - 1)).getText().toString());
        }
    }

    /**
     * The postpartum classify and transfer answers are saved as JSON with a select code and
     * optional other text; select "2" should read as 未恢复 and 转诊.
     */
    @Test
    public void postpartumClassifyReadsBackAsItsOwnChoice() throws Exception {
        loginDoctor();
        PostpartumBean saved = new PostpartumBean();
        saved.setClassify("{\"select\":\"2\",\"other\":\"恶露未净\"}");
        saved.setTransferTreatment("{\"select\":\"2\"}");
        VillagerFollowupBean woman = new VillagerFollowupBean();
        woman.setId("1");
        woman.setContractId("4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Postpartum42Activity.class)
                .putExtra("bean", woman).putExtra("isRedact", true).putExtra("key_1", saved)
                .putExtra("key_2", "王丽").putExtra("key_5", "1");
        Postpartum42Activity edit = Robolectric.buildActivity(Postpartum42Activity.class, intent).setup().get();
        assertEquals("未恢复", ((SettingItemView) edit.findViewById(R.id.siv_classify)).getContentText());
        assertEquals("转诊", ((SettingItemView) edit.findViewById(R.id.siv_treatment)).getContentText());
        // Classify carries other text, so its detail box is shown.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.sev_classify_other).getVisibility());
        assertEquals("breast not answered: its 异常 box stays gone", View.GONE, edit.findViewById(R.id.sev_breast_other).getVisibility());
    }

    /**
     * A new postpartum visit has no saved record and no isRedact, so every answer is blank.
     */
    @Test
    public void postpartumVisitStartsWithItsDetailBoxesGone() throws Exception {
        loginDoctor();
        VillagerFollowupBean woman = new VillagerFollowupBean();
        woman.setId("1");
        woman.setResidentId("4");
        woman.setName("王丽");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostpartumActivity.class).putExtra("bean", woman);
        PostpartumActivity visit = Robolectric.buildActivity(PostpartumActivity.class, intent).setup().get();
        // each shows only once its row is answered 异常 (转诊: 有)
        for (int id : new int[]{R.id.sev_breast_other, R.id.sev_lochia_other, R.id.sev_uterus_other, R.id.sev_wound_other,
                R.id.sev_classify_other, R.id.sev_guidance_other, R.id.sev_referral_reason, R.id.sev_referral_institution}) {
            assertEquals(View.GONE, visit.findViewById(id).getVisibility());
        }
    }
}
