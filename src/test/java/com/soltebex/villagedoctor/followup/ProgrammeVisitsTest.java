/*
 * Robolectric tests for the elderly TCM, mental-disorder and tuberculosis follow-up screens.
 * Records are seeded or read back through FollowupServiceManager with MyResponseCallback, either
 * inline or via save, and screens are built with open from an Intent carrying only extras. Most
 * checks then wait for rows or a toast, or assert view visibility after a dialog pick. Some tests
 * chain screens, taking the intent a screen started from its shadow and opening the next screen
 * with it. Where a test taps the title-right upload button again within a second of an earlier
 * tap, it sleeps just over a second first.
 */
package com.soltebex.villagedoctor.followup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.model.ParamBean;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.activity.AddFollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.followup.activity.VisitDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.medicine.MedicineCateActivity;
import com.soltebex.villagedoctor.module.followup.activity.medicine.OldMedicineListActivity;
import com.soltebex.villagedoctor.module.followup.activity.mental.MentalFollowupListActivity;
import com.soltebex.villagedoctor.module.followup.activity.mental.MentalSupplyActivity;
import com.soltebex.villagedoctor.module.followup.activity.tuberculosis.TuberculosisDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.tuberculosis.TuberculosisFirstActivity;
import com.soltebex.villagedoctor.module.followup.activity.tuberculosis.TuberculosisListActivity;
import com.soltebex.villagedoctor.module.followup.fragment.ChildMedicineFragment;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.MentalFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.VisitTypeBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Elderly TCM records, mental-disorder visits and tuberculosis against the stand-in server. */
public class ProgrammeVisitsTest extends FollowupTestSupport {

    /**
     * setClass replaces whatever component the intent had, so both bare intents and intents
     * captured from getNextStartedActivity open the given screen; the passed intent itself is
     * changed.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Saves a record through the app's own call, as a form's 上传 does. */
    private static void save(Function<MyResponseCallback<MyHttpResult>, Object> call) throws Exception {
        // Wraps a single save: the lambda receives a callback that sets the flag on success and
        // throws on error; the value the lambda returns is ignored, and the method returns after
        // waitFor sees the flag.
        boolean[] saved = {false};
        call.apply(new MyResponseCallback<MyHttpResult>(false) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                saved[0] = true;
            }

            @Override
            public void onError(TxException e) {
                throw new AssertionError(e.getDetailMessage());
            }
        });
        waitFor(() -> saved[0]);
    }

    /** The TCM (中医药) form is the stand-in's web page for the resident, with no 上传 of its own; what it saves is listed. */
    @Test
    public void elderlyMedicineFormAndRecords() throws Exception {
        UserSpUtils.getInstance().setFollowupType("400");
        // No title extra is passed; only the village code and the stored follow-up type drive the
        // list.
        VillagerPickActivity pick = open(VillagerPickActivity.class, new Intent().putExtra("code", "320123101001"));
        RecyclerView rv = pick.findViewById(R.id.rvList);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        int at = 0;
        while (!"刘建国".equals(((VillagerFollowupBean) adapter.getData().get(at)).getName())) at++;
        // The card number is kept to check the form's URL and to look up the same resident's
        // records.
        String card = ((VillagerFollowupBean) adapter.getData().get(at)).getCardNo();
        pick.onItemClick(adapter, null, at);
        MedicineCateActivity cate = open(MedicineCateActivity.class, Shadows.shadowOf(pick).getNextStartedActivity());
        cate.findViewById(R.id.tv_follow1).performClick();
        AddFollowupActivity form = open(AddFollowupActivity.class, Shadows.shadowOf(cate).getNextStartedActivity());
        waitFor(() -> first(form.getWindow().getDecorView(), WebView.class) != null);
        String url = Shadows.shadowOf(first(form.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The URL must be the H5_OLD_MEDICINE page with a query string carrying id=1 and the card
        // number; these are substring checks, so e.g. id=10 would also pass.
        assertTrue(url, url.startsWith(Constant.H5_OLD_MEDICINE + "?") && url.contains("id=1")
                && url.contains("number=" + card));
        // isShown is false when the upload button or any of its parents is not visible.
        assertFalse(form.getTitleRightText().isShown());

        // The resident is given the same id and card number the page was opened with, so the list
        // shows the records the page saves.
        ResidentBean resident = new ResidentBean();
        resident.setId(1);
        resident.setCardNo(card);
        OldMedicineListActivity before = open(OldMedicineListActivity.class, new Intent().putExtra("key_1", resident));
        waitFor(() -> rows(before) > 0);
        // The row count before saving, so exactly one more row is expected afterwards.
        int records = rows(before);

        // the page's 保存 (its script does not run here) posts the record under the id and number it was opened with
        Uri page = Uri.parse(url);
        Map<String, String> rec = new HashMap<>();
        // Uri.getQueryParameter decodes the values; contractId and residentId both take the page's
        // id.
        rec.put("contractId", page.getQueryParameter("id"));
        rec.put("residentId", page.getQueryParameter("id"));
        rec.put("name", page.getQueryParameter("name"));
        rec.put("idnumber", page.getQueryParameter("number"));
        rec.put("checkdate", TimeUtils.getCurrentDay());
        boolean[] saved = {false};
        FollowupServiceManager.addOldMedicine(rec, new MyResponseCallback<MyHttpResult>(false) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                saved[0] = true;
            }

            @Override
            public void onError(TxException e) {
                throw new AssertionError(e.getDetailMessage());
            }
        });
        waitFor(() -> saved[0]);

        // A fresh activity loads the list again from the server.
        OldMedicineListActivity after = open(OldMedicineListActivity.class, new Intent().putExtra("key_1", resident));
        waitFor(() -> rows(after) == records + 1);
    }

    /** A visit needs its visit form (随访方式); the history is listed; a supplementary record (补充表) is saved. */
    @Test
    public void mentalVisitsAndSupplementaryRecord() throws Exception {
        AddFollowupActivity visit = open(AddFollowupActivity.class,
                new Intent().putExtra("key_1", resident("9", "吴芳", "320123102001")).putExtra("key_2", "700"));
        waitFor(() -> true);
        // No 随访方式 has been picked, so upload must refuse with a toast.
        visit.getTitleRightText().performClick();
        assertEquals("请选择随访方式", ShadowToast.getTextOfLatestToast());

        // key_1 is the id of the patient whose visit history is listed.
        MentalFollowupListActivity list = open(MentalFollowupListActivity.class, new Intent().putExtra("key_1", "6"));
        waitFor(() -> rows(list) > 0);
        // a row opens its visit; it shows no 修改 that does nothing
        RecyclerView rv = first(list.getWindow().getDecorView(), RecyclerView.class);
        // Measured and laid out at 1080×1920 so the first row's view holder exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertFalse(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_modify).isShown());

        MentalSupplyActivity form = open(MentalSupplyActivity.class,
                new Intent().putExtra("bean", resident("6", "赵强", "320123101002")));
        ((BaseTxTitleActivity) form).getTitleRightText().performClick();
        waitFor(() -> "随访添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save finishes the form.
        assertTrue(form.isFinishing());
    }

    /** The first home visit needs its visit type; saved, the patient's visits are listed. */
    @Test
    public void tuberculosisFirstVisitAndList() throws Exception {
        TuberculosisFirstActivity form = open(TuberculosisFirstActivity.class,
                new Intent().putExtra("bean", resident("7", "孙梅", "320123101002")).putExtra("modification", false));
        form.getTitleRightText().performClick();
        assertEquals("请选择随访方式", ShadowToast.getTextOfLatestToast());
        // The form stays open while the visit type is missing.
        assertTrue(!form.isFinishing());

        form.findViewById(R.id.siv_visit_type).performClick();
        // Picking any entry fills the visit type, which is all the second upload needs.
        pickInLatestDialog(0);
        Thread.sleep(1100); // the upload button takes one tap a second
        form.getTitleRightText().performClick();
        waitFor(() -> "随访添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());

        TuberculosisListActivity list = open(TuberculosisListActivity.class, new Intent().putExtra("key_1", "7"));
        waitFor(() -> rows(list) > 0);
    }

    /** Answers 此项不适用 (code 9) taken over from the last visit are sent again with the new one. */
    @Test
    public void mentalNotApplicableAnswersAreCarriedOver() throws Exception {
        // Seeds a previous visit with the not-applicable code 9 in a list field, a JSON field and
        // a single-value field, to see each carried over.
        Map<String, String> last = new HashMap<>();
        last.put("contractId", "6");
        last.put("visitTime", TimeUtils.getCurrentDay());
        last.put("visitForm", "1");
        last.put("society", "1,1,9,1,1");
        last.put("badEffect", "{\"select\":\"9\"}");
        last.put("treatmentEffect", "9");
        // The lambda passes save's callback into addMentalFollowup.
        save(cb -> FollowupServiceManager.addMentalFollowup(last, cb));

        AddFollowupActivity visit = open(AddFollowupActivity.class,
                new Intent().putExtra("key_1", resident("6", "赵强", "320123101002")).putExtra("key_2", "700"));
        // Waiting for 此项不适用 on treatment effect shows the last visit has been read into the new
        // form before it is uploaded.
        waitFor(() -> "此项不适用".equals(((SettingItemView) visit.findViewById(R.id.siv_treatment_effect)).getContentText()));
        Thread.sleep(1100); // the upload button takes one tap a second
        visit.getTitleRightText().performClick();
        // The method reference serves as the condition: wait until the form has finished after the
        // save.
        waitFor(visit::isFinishing);

        MentalFollowupBean[] sent = {null};
        // The last-data reply is a map; the new visit is read under the key visitMental2.
        FollowupServiceManager.getLastMentalData("6", new MyResponseCallback<MyHttpResult<Map<String, MentalFollowupBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, MentalFollowupBean>> result) {
                sent[0] = result.getData().get("visitMental2");
            }

            @Override
            public void onError(TxException e) {
                throw new AssertionError(e.getDetailMessage());
            }
        });
        waitFor(() -> sent[0] != null);
        // The sent values must equal those seeded, so code 9 survived in each field format.
        assertEquals("1,1,9,1,1", sent[0].getSociety());
        assertEquals("9", sent[0].getTreatmentEffect());
        assertTrue(sent[0].getBadEffect(), sent[0].getBadEffect().contains("\"9\""));
    }

    /** A visit opened to edit shows its own date and its symptoms under the labels they were picked with;
     *  a stop reason picked there is stored and shown on the visit's detail screen. */
    @Test
    public void tuberculosisVisitReadBackForEdit() throws Exception {
        // Yesterday's date differs from the day a new form would show, so the date check proves
        // the stored date was read back.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        Map<String, String> visit = new HashMap<>();
        visit.put("contractId", "7");
        visit.put("visitTime", yesterday);
        visit.put("treatMonth", "2");
        visit.put("visitType", "1");
        visit.put("smoking", "/");
        visit.put("drinking", "/");
        // The stored codes must read back as the labels waited for below; the other text is empty.
        visit.put("symptom", "{\"select\":\"6,10\",\"other\":\"\"}");
        save(cb -> FollowupServiceManager.addTuberculosis(visit, cb));

        // modification true opens the patient's stored visit for editing instead of a blank form.
        AddFollowupActivity edit = open(AddFollowupActivity.class, new Intent().putExtra("key_1", resident("7", "孙梅", "320123101002"))
                .putExtra("key_2", "800").putExtra("modification", true));
        SettingItemView symptom = edit.findViewById(R.id.siv_visit_symptom);
        // The symptom row must show the labels of the stored codes, joined with 、.
        waitFor(() -> "关节疼痛、耳鸣、听力下降".equals(symptom.getContentText()));
        assertEquals(yesterday, ((SettingItemView) edit.findViewById(R.id.siv_visit_time)).getContentText());

        edit.findViewById(R.id.siv_stop_treatment).performClick();
        // Whichever reason sits at index 1 must come back on the detail screen as 停止治疗原因：死亡.
        pickInLatestDialog(1);
        Thread.sleep(1100); // the upload button takes one tap a second
        edit.getTitleRightText().performClick();
        waitFor(() -> "随访添加成功".equals(ShadowToast.getTextOfLatestToast()));
        TuberculosisListActivity list = open(TuberculosisListActivity.class, new Intent().putExtra("key_1", "7"));
        waitFor(() -> rows(list) > 0);
        list.onItemClick((BaseQuickAdapter) first(list.getWindow().getDecorView(), RecyclerView.class).getAdapter(), null, 0);
        TuberculosisDetailActivity detail = open(TuberculosisDetailActivity.class, Shadows.shadowOf(list).getNextStartedActivity());
        // The unchecked cast reads the detail rows as ParamBean; the wait ends once any value ends
        // with the picked reason.
        waitFor(() -> rows(detail) > 0 && ((BaseQuickAdapter<ParamBean, ?>) first(detail.getWindow().getDecorView(), RecyclerView.class)
                .getAdapter()).getData().stream().anyMatch(p -> String.valueOf(p.getValue()).endsWith("停止治疗原因：死亡")));
    }

    /** A stop-treatment record (no treatment month) is shown on the visit detail without a "null". */
    @Test
    @SuppressWarnings("unchecked")
    public void tuberculosisStopRecordDetail() throws Exception {
        Map<String, String> stop = new HashMap<>();
        stop.put("stopMark", "1");
        stop.put("contractId", "9");
        // The JSON holds today's date and the reason 丢失; no treatMonth is sent.
        stop.put("stopTreatment", "{\"time\":\"" + TimeUtils.getCurrentDay() + "\",\"reason\":\"丢失\"}");
        save(cb -> FollowupServiceManager.addTuberculosis(stop, cb));

        TuberculosisListActivity list = open(TuberculosisListActivity.class, new Intent().putExtra("key_1", "9"));
        waitFor(() -> rows(list) > 0);
        BaseQuickAdapter adapter = (BaseQuickAdapter) first(list.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        int at = 0;
        while (!String.valueOf(((TuberculosisBean) adapter.getData().get(at)).getStopTreatment()).contains("丢失")) at++;
        list.onItemClick(adapter, null, at);
        TuberculosisDetailActivity detail = open(TuberculosisDetailActivity.class, Shadows.shadowOf(list).getNextStartedActivity());
        waitFor(() -> rows(detail) > 0);
        List<ParamBean> fields = ((BaseQuickAdapter<ParamBean, ?>) first(detail.getWindow().getDecorView(), RecyclerView.class).getAdapter()).getData();
        // With no treatment month the row must read 第月, with nothing, not "null", between the two
        // characters.
        assertTrue(fields.stream().anyMatch(p -> "治疗月序".equals(p.getKey()) && "第月".equals(p.getValue())));
    }

    /** Description rows start gone and show with the answer that asks for them (mental visit, supplementary record, TB visit). */
    @Test
    public void conditionalRowsStartGone() throws Exception {
        AddFollowupActivity mental = open(AddFollowupActivity.class,
                new Intent().putExtra("key_1", resident("9", "吴芳", "320123102001")).putExtra("key_2", "700"));
        waitFor(() -> true);
        for (int row : new int[]{R.id.sev_present_symptom_other, R.id.siv_inpatient_date, R.id.sev_bad_effect_other,
                R.id.sev_referral_reason, R.id.sev_referral_institution}) {
            // The resource entry name is the assertion message, so a failure names the row still
            // showing.
            assertEquals(mental.getResources().getResourceEntryName(row), View.GONE, mental.findViewById(row).getVisibility());
        }
        mental.findViewById(R.id.siv_bad_effect).performClick();
        // The entry at index 1 is the answer that must show the description row.
        pickInLatestDialog(1);
        assertEquals(View.VISIBLE, mental.findViewById(R.id.sev_bad_effect_other).getVisibility());

        MentalSupplyActivity supply = open(MentalSupplyActivity.class,
                new Intent().putExtra("bean", resident("6", "赵强", "320123101002")));
        // The disability grade row waits on the certificate answer.
        assertEquals(View.GONE, supply.findViewById(R.id.sev_disability_grade).getVisibility());
        supply.findViewById(R.id.siv_disability_certificate).performClick();
        pickInLatestDialog(1);
        assertEquals(View.VISIBLE, supply.findViewById(R.id.sev_disability_grade).getVisibility());

        AddFollowupActivity tb = open(AddFollowupActivity.class,
                new Intent().putExtra("key_1", resident("9", "吴芳", "320123102001")).putExtra("key_2", "800"));
        waitFor(() -> true);
        assertEquals(View.GONE, tb.findViewById(R.id.sev_bad_effect).getVisibility());
        assertEquals(View.GONE, tb.findViewById(R.id.sev_complication).getVisibility());
        // Picking the complication answer at index 1 must reveal its description row.
        tb.findViewById(R.id.siv_complication).performClick();
        pickInLatestDialog(1);
        assertEquals(View.VISIBLE, tb.findViewById(R.id.sev_complication).getVisibility());
    }

    /** The child TCM visit's 其他 box starts gone and shows when 其他 is ticked among the services. */
    @Test
    public void childMedicineOtherBoxStartsGone() throws Exception {
        FamilyBean child = new FamilyBean();
        child.setName("刘小明");
        child.setResidentId("3");
        ArrayList<VisitTypeBean> tabs = new ArrayList<>();
        // Four-argument constructor; the tab's fragment is ChildMedicineFragment.
        tabs.add(new VisitTypeBean("6-18月龄儿童中医药健康管理", 2, ChildMedicineFragment.class, 1));
        VisitDetailActivity visit = open(VisitDetailActivity.class, new Intent().putParcelableArrayListExtra("key_1", tabs).putExtra("key_2", child));
        // The fragment's view is attached after the activity is set up, so the wait lasts until
        // sev_other can be found.
        waitFor(() -> visit.findViewById(R.id.sev_other) != null);
        assertEquals(View.GONE, visit.findViewById(R.id.sev_other).getVisibility());
        // An age must be picked before the services are chosen.
        visit.findViewById(R.id.siv_age).performClick();
        pickInLatestDialog(0);
        waitFor(() -> true);
        visit.findViewById(R.id.siv_healthService).performClick();
        // Index 3 is the 其他 service; in this multi-choice dialog it only takes effect when the
        // positive button confirms it.
        pickInLatestDialog(3);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(View.VISIBLE, visit.findViewById(R.id.sev_other).getVisibility());
    }
}
