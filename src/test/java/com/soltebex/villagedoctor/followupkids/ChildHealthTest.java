/*
 * Tests the child follow-up screens. The type screen lists 19 visit slots, with marks taken from
 * the child's mark fields. Its 满月 row opens the one-month form, which checks the weight and then
 * the height on every upload, and the saved visit is then fetched by the detail screen. Other
 * tests cover the 3- and 5-year form (a range refusal, the 计算 ratio, numeric-only inputs,
 * read-back when opened for modification), the handbook screen once the county's area tree is
 * stored, and the newborn form's other-screening text shown again in its detail. A finishing
 * activity, and where checked the success toast, mark a completed upload.
 */
package com.soltebex.villagedoctor.followupkids;

import android.content.Intent;
import android.text.InputType;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.followup.FollowupTestSupport;
import com.soltebex.villagedoctor.api.AppServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.model.ParamBean;
import com.soltebex.villagedoctor.module.followup.activity.child.Child1FollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.child.Child1FollowupDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.child.Child3FollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.child.ChildFollowupTypeActivity;
import com.soltebex.villagedoctor.module.followup.model.TypeChildBean;
import com.soltebex.villagedoctor.module.followup.activity.nb.ChildBookActivity;
import com.soltebex.villagedoctor.module.followup.activity.nb.NbFollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.nb.NbFollowupDetailActivity;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.search.model.SearchBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The child's visit slots, the one-month check form (its number rule, then stored) and its detail from the server; the child handbook (建册). */
public class ChildHealthTest extends KidsTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void oneMonthCheckIsCheckedStoredAndShown() throws Exception {
        loginDoctor();
        VillagerFollowupBean bean = child();
        // Setting mark5 to 1 must show as a mark on row 5, while row 1 stays unmarked.
        bean.setMark5(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildFollowupTypeActivity.class).putExtra("key_1", bean);
        ChildFollowupTypeActivity types = Robolectric.buildActivity(ChildFollowupTypeActivity.class, intent).setup().get();
        RecyclerView rv = types.findViewById(R.id.rv_list);
        List<TypeChildBean> rows = ((BaseQuickAdapter<TypeChildBean, ?>) rv.getAdapter()).getData();
        // The 19 slots are checked right after setup, with no wait.
        assertEquals(19, rows.size());
        assertTrue(rows.get(5).isMark());
        assertFalse(rows.get(1).isMark());

        // A manual layout, so row 1 has a view holder for the click below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_follow).performClick();
        Intent form = shadowOf(types).getNextStartedActivity();
        assertEquals(Child1FollowupActivity.class.getName(), form.getComponent().getClassName());
        // The row hands its label to the form under key_1.
        assertEquals("满月", form.getStringExtra("key_1"));

        Child1FollowupActivity check = Robolectric.buildActivity(Child1FollowupActivity.class, form).setup().get();
        SettingEditView weight = check.findViewById(R.id.sev_weight);
        // 80 is refused as a weight, so the toast is the weight error.
        weight.setContentText("80");
        check.getTitleRightText().performClick();
        assertEquals("您输入的体重有误", ShadowToast.getTextOfLatestToast());

        // a good weight does not end the checks: the height is still checked
        weight.setContentText("4.2");
        // With the weight now set to 4.2 and the height to 500, a second refusal shows that a
        // valid weight does not skip the height check.
        SettingEditView height = check.findViewById(R.id.sev_height);
        height.setContentText("500");
        Thread.sleep(1100); // 上传 takes one tap a second
        check.getTitleRightText().performClick();
        // The toast must now be the height error.
        assertEquals("您输入的身长有误", ShadowToast.getTextOfLatestToast());

        // An empty height is accepted, so the upload goes through with the height left blank.
        height.setContentText("");
        // The same one-second spacing before the next tap.
        Thread.sleep(1100);
        check.getTitleRightText().performClick();
        waitFor(check::isFinishing);
        // The success toast is checked only after the form has finished.
        assertEquals("随访添加成功", ShadowToast.getTextOfLatestToast());

        // The detail screen takes the visit id under key_1 and the stage label under key_2.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), Child1FollowupDetailActivity.class)
                .putExtra("key_1", "3").putExtra("key_2", "满月");
        Child1FollowupDetailActivity shown = Robolectric.buildActivity(Child1FollowupDetailActivity.class, detail).setup().get();
        RecyclerView list = shown.findViewById(R.id.shared_recycler);
        // The fields load asynchronously, so the test waits for a non-empty adapter before reading
        // them.
        waitFor(() -> list.getAdapter() != null && !((BaseQuickAdapter<ParamBean, ?>) list.getAdapter()).getData().isEmpty());
        List<ParamBean> fields = ((BaseQuickAdapter<ParamBean, ?>) list.getAdapter()).getData();
        // Position 2 of the field list holds the stage label.
        assertEquals("满月", fields.get(2).getValue());
        // This field is matched by key and value rather than by position.
        assertTrue(fields.stream().anyMatch(f -> "脐部".equals(f.getKey()) && "未脱".equals(f.getValue())));
    }
    @Test
    public void threeYearCheckRefusesAnOutOfRangeWeight() throws Exception {
        loginDoctor();
        // This form takes the child under "bean" and the age label under key_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Child3FollowupActivity.class)
                .putExtra("bean", child()).putExtra("key_1", "3岁");
        Child3FollowupActivity check = Robolectric.buildActivity(Child3FollowupActivity.class, intent).setup().get();
        ((SettingEditView) check.findViewById(R.id.sev_weight)).setContentText("500");
        // 500 is refused as a weight for this age.
        check.getTitleRightText().performClick();
        assertEquals("您输入的体重有误", ShadowToast.getTextOfLatestToast());
        // The half-second sleep and the wait give any late upload time to finish the form, so a
        // refusal that still uploads would fail here.
        Thread.sleep(500);
        waitFor(() -> true);
        assertFalse("nothing is uploaded", check.isFinishing());
    }

    @Test
    public void fiveYearCheckTakesItsHeightAndTheComputedRatio() throws Exception {
        loginDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Child3FollowupActivity.class)
                .putExtra("bean", child()).putExtra("key_1", "5岁");
        Child3FollowupActivity check = Robolectric.buildActivity(Child3FollowupActivity.class, intent).setup().get();
        ((SettingEditView) check.findViewById(R.id.sev_weight)).setContentText("15");
        ((SettingEditView) check.findViewById(R.id.sev_height)).setContentText("108");
        // The 计算 tap fills the ratio box before the upload.
        check.findViewById(R.id.iv_jisuan).performClick(); // 计算: 体重/身高 in kg/cm
        // Worked number: 15 / 108 = 0.1388..., which shows as 0.14.
        assertEquals("0.14", ((EditText) check.findViewById(R.id.et_bili)).getText().toString());
        check.getTitleRightText().performClick();
        // Weight, height and ratio are enough for this form to upload.
        waitFor(check::isFinishing);
        assertEquals("随访添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void threeYearWeightAndHeightTakeNumbersOnly() throws Exception {
        loginDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Child3FollowupActivity.class)
                .putExtra("bean", child()).putExtra("key_1", "3岁");
        Child3FollowupActivity check = Robolectric.buildActivity(Child3FollowupActivity.class, intent).setup().get();
        // 计算 reads both as numbers outside any try
        for (int id : new int[]{R.id.sev_weight, R.id.sev_height}) {
            // Masking with TYPE_MASK_CLASS keeps only the class bits, so flags such as decimal do
            // not matter as long as the class is number.
            assertEquals(InputType.TYPE_CLASS_NUMBER, ((SettingEditView) check.findViewById(id)).getCetContent().getInputType() & InputType.TYPE_MASK_CLASS);
        }
    }

    @Test
    public void editReadsBackTheSavedAnswersUnderTheirOwnLabels() throws Exception {
        loginDoctor();
        // 3 岁: 听力 is picked from 通过/未过
        Intent three = new Intent(RuntimeEnvironment.getApplication(), Child3FollowupActivity.class)
                .putExtra("bean", child()).putExtra("key_1", "3岁");
        Child3FollowupActivity check = Robolectric.buildActivity(Child3FollowupActivity.class, three).setup().get();
        ((SettingItemView) check.findViewById(R.id.siv_hearing)).setContentText("未过");
        // The hearing answer is set directly on the row before saving.
        check.getTitleRightText().performClick();
        waitFor(check::isFinishing);
        // The same intent gets modification=true, so this second form loads the saved visit
        // instead of opening empty.
        Child3FollowupActivity edit = Robolectric.buildActivity(Child3FollowupActivity.class, three.putExtra("modification", true)).setup().get();
        SettingItemView hearing = edit.findViewById(R.id.siv_hearing);
        // The loaded answer must come back as its label text.
        waitFor(() -> "未过".equals(hearing.getContentText()));

        // 3 月龄: the development assessment comes back too
        Intent month = new Intent(RuntimeEnvironment.getApplication(), Child1FollowupActivity.class)
                .putExtra("bean", child()).putExtra("key_1", "3月龄");
        Child1FollowupActivity check1 = Robolectric.buildActivity(Child1FollowupActivity.class, month).setup().get();
        ((SettingItemView) check1.findViewById(R.id.siv_developmentAssessment)).setContentText("俯卧时不会抬头");
        // Saved with only the development assessment set.
        check1.getTitleRightText().performClick();
        waitFor(check1::isFinishing);
        // Reopened with modification=true, like the 3-year form above.
        Child1FollowupActivity edit1 = Robolectric.buildActivity(Child1FollowupActivity.class, month.putExtra("modification", true)).setup().get();
        SettingItemView assessment = edit1.findViewById(R.id.siv_developmentAssessment);
        waitFor(() -> "俯卧时不会抬头".equals(assessment.getContentText()));
    }

    @Test
    public void childBookAsksForTheNameThenRegistersTheChild() throws Exception {
        loginDoctor();
        // the county's area tree, kept at login as the login screen does
        UserSpUtils.getInstance().setCountyId("320123");
        // A list holder, so the callback can hand its result to the test, which polls for it
        // below.
        final List<List<SearchBean>> area = new ArrayList<>();
        AppServiceManager.getAllArea(new MyResponseCallback<MyHttpResult<List<SearchBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<SearchBean>> result) {
                area.add(result.getData());
            }

            @Override
            public void onError(TxException e) {
                // A failed area request raises an AssertionError carrying the error's detail
                // message.
                throw new AssertionError(e.getDetailMessage());
            }
        });
        waitFor(() -> !area.isEmpty());
        // The area tree is stored before the handbook screen is built, the way the login screen
        // stores it.
        UserSpUtils.getInstance().setAllArea(area.get(0));

        // The handbook screen takes a code under key_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildBookActivity.class).putExtra("key_1", "320123101001");
        ChildBookActivity book = Robolectric.buildActivity(ChildBookActivity.class, intent).setup().get();
        SettingItemView doctor = book.findViewById(R.id.book_sev_doctor);
        // The doctor row fills asynchronously; the first tap waits for it, so the only refusal
        // left is the missing name.
        waitFor(() -> !doctor.getContentText().isEmpty());
        book.getTitleRightText().performClick();
        // With no name entered, the refusal is the name prompt.
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());

        ((SettingEditView) book.findViewById(R.id.siv_name)).setContentText("刘小花");
        ((SettingItemView) book.findViewById(R.id.siv_gender)).setContentText("女");
        ((SettingItemView) book.findViewById(R.id.siv_birthday)).setContentText(TimeUtils.getCurrentDay());
        ((SettingItemView) book.findViewById(R.id.siv_census_register)).setContentText("青山镇东村");
        ((SettingEditView) book.findViewById(R.id.sev_address)).setContentText("青山镇东村3号");
        // One-second spacing before the second tap.
        Thread.sleep(1100);
        book.getTitleRightText().performClick();
        waitFor(book::isFinishing);
        // After the name, gender, birthday, census register and address are filled, the book is
        // saved and the success toast shown.
        assertEquals("建册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newbornDetailShowsTheOtherScreeningText() throws Exception {
        loginDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NbFollowupActivity.class).putExtra("bean", child());
        NbFollowupActivity visit = Robolectric.buildActivity(NbFollowupActivity.class, intent).setup().get();
        SettingEditView other = visit.findViewById(R.id.sev_newbornDiseaseScreening_other);
        // Opens the newborn disease screening choices.
        visit.findViewById(R.id.siv_newbornDiseaseScreening).performClick();
        waitFor(() -> true);
        FollowupTestSupport.pickInLatestDialog(4); // 其他遗传代谢病
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The other text is typed after the positive button confirms the dialog.
        other.setContentText("半乳糖血症");
        visit.getTitleRightText().performClick();
        waitFor(visit::isFinishing);

        // The detail screen for the newborn visit is looked up by key_1 "3".
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), NbFollowupDetailActivity.class).putExtra("key_1", "3");
        NbFollowupDetailActivity shown = Robolectric.buildActivity(NbFollowupDetailActivity.class, detail).setup().get();
        SettingEditView shownOther = shown.findViewById(R.id.sev_newbornDiseaseScreening_other);
        // The typed other-screening text must come back in the detail's own field.
        waitFor(() -> "半乳糖血症".equals(shownOther.getContentText()));
    }
}
