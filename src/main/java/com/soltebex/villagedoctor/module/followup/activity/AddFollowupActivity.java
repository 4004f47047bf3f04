/*
 * Hosts one follow-up form, chosen by the visit-type code in the key_2 extra. initView reads
 * either a follow-up record from key_1 or a bare resident id from key_3. setFragment then picks
 * the title, the upload button's visibility and the fragment, and the fragment is added to
 * fl_visit. initData turns the title-bar right text into a throttled upload button that calls the
 * fragment's commitData. A RefreshEvent closes the screen, and activity results are forwarded to
 * the visible fragments.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.fragment.BaseVisitFragment;
import com.soltebex.villagedoctor.module.followup.fragment.CoronavirusFragment;
import com.soltebex.villagedoctor.module.followup.fragment.DiabetesFragment;
import com.soltebex.villagedoctor.module.followup.fragment.HypertensionFragment;
import com.soltebex.villagedoctor.module.followup.fragment.MentalFragment;
import com.soltebex.villagedoctor.module.followup.fragment.OldMedicineFragment;
import com.soltebex.villagedoctor.module.followup.fragment.OldSelfCareFragment;
import com.soltebex.villagedoctor.module.followup.fragment.TuberculosisFragment;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc：添加随访
 */
public class AddFollowupActivity extends BaseTxTitleActivity {

    /**
     * Assigned by setFragment during initView, then added to the layout there and used by the
     * upload click in initData.
     */
    private BaseVisitFragment fragment;
    private String title;
    /**
     * Read from the "modification" extra in initView and passed only to the tuberculosis form; it
     * is false when the screen is started through the residentId overload, which never sets that
     * extra.
     */
    private boolean modification;

    /**
     * Opens the screen for an existing follow-up record: key_1 carries the record, key_2 the code
     * that setFragment switches on, and modification is passed through to the tuberculosis form.
     */
    public static void newInstance(Context context, VillagerFollowupBean villagerFollowupBean, String type, boolean modification) {
        context.startActivity(new Intent(context, AddFollowupActivity.class)
                .putExtra("key_1", villagerFollowupBean)
                .putExtra("key_2", type)
                .putExtra("modification", modification));
    }

    /**
     * Opens the screen without a record, so key_1 is absent, initView takes the residentId branch,
     * and modification reads as false.
     */
    public static void newInstance(Context context, String residentId, String type) {
        context.startActivity(new Intent(context, AddFollowupActivity.class)
                .putExtra("key_3", residentId)
                .putExtra("key_2", type));
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    public int getViewByXml() {
        return R.layout.visit_activity_detail;
    }

    @Override
    public void initView() {
        setEventBusEnabled();
        VillagerFollowupBean villagerFollowupBean = getIntent().getParcelableExtra("key_1");
        //更改状态
        modification = getIntent().getBooleanExtra("modification", false);
        Log.d("肺结核记录表", "状态1= " + modification);

        // Copies the record's fields into a FamilyBean, because that is the type the fragments'
        // newInstance methods take.
        if (villagerFollowupBean != null) {
            FamilyBean familyBean = new FamilyBean();
            familyBean.setName(villagerFollowupBean.getName());
            familyBean.setNumber(villagerFollowupBean.getNumber());
            familyBean.setCardNo(villagerFollowupBean.getCardNo());
            familyBean.setFamilyCode(villagerFollowupBean.getCode());
            // The resident id field takes the contract id when there is one, and the record's
            // resident id only when the contract id is null or empty; for example, contractId ""
            // with residentId "r1" gives "r1". The contract id is still stored on its own below.
            familyBean.setResidentId(TextUtils.isEmpty(villagerFollowupBean.getContractId()) ?
                    villagerFollowupBean.getResidentId() : villagerFollowupBean.getContractId());
            familyBean.setHeight(villagerFollowupBean.getHeight());
            familyBean.setWeight(villagerFollowupBean.getWeight());
            familyBean.setContractId(villagerFollowupBean.getContractId());
            setFragment(familyBean, null);
        } else {
            // Without a record, only the resident id from key_3 is available, so setFragment gets
            // a null bean.
            String residentId = getIntent().getStringExtra("key_3");
            setFragment(null, residentId);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // fragment is assigned only when key_2 matched one of the codes in setFragment.
        transaction.add(R.id.fl_visit, fragment).hide(fragment).show(fragment).commit();
    }

    @Override
    public void initData() {
        // The right text becomes the upload button; setFragment has already set its visibility for
        // this visit type.
        getTitleRightText().setText(getString(R.string.followup_upload));
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap calls commitData once.
        addDisposable(RxView.clicks(getTitleRightText())
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> fragment.commitData()));

    }

    /**
     * key_2 must be present, because switching on a null String throws NullPointerException. Codes
     * 600, 500 and 1201 use the bean when there is one and otherwise the resident id. Codes 700,
     * 800, 400 and 401 always get the bean, whether null or not. Any other code leaves fragment
     * and title unassigned.
     */
    private void setFragment(FamilyBean familyBean, String residentId) {
        String visitType = getIntent().getStringExtra("key_2");
        switch (visitType) {
            case "600":
                getTitleRightText().setVisibility(View.VISIBLE);
                title = getString(R.string.followup_blood_pressure);
                if (familyBean != null) {
                    fragment = HypertensionFragment.newInstance(familyBean);
                } else {
                    fragment = HypertensionFragment.newInstance(residentId);
                }
                break;
            case "500":
                getTitleRightText().setVisibility(View.VISIBLE);
                title = getString(R.string.followup_blood_sugar);
                if (familyBean != null) {
                    fragment = DiabetesFragment.newInstance(familyBean);
                } else {
                    fragment = DiabetesFragment.newInstance(residentId);
                }
                break;
            case "700":
                getTitleRightText().setVisibility(View.VISIBLE);
                title = getString(R.string.followup_mental);
                fragment = MentalFragment.newInstance(familyBean);
                break;
            case "800":
                getTitleRightText().setVisibility(View.VISIBLE);
                title = getString(R.string.followup_tuberculosis);
                fragment = TuberculosisFragment.newInstance(familyBean, modification);
                Log.d("肺结核记录表", "状态11= " + modification);
                break;
            case "400":
                // Both older-person forms hide the right text, so the upload click set up in
                // initData cannot reach their commitData.
                getTitleRightText().setVisibility(View.GONE);
                title = getString(R.string.followup_old_medicine);
                fragment = OldMedicineFragment.newInstance(familyBean);
                break;
            case "401":
                getTitleRightText().setVisibility(View.GONE);
                title = getString(R.string.followup_old_self_care);
                fragment = OldSelfCareFragment.newInstance(familyBean);
                break;
            case "1201":
                getTitleRightText().setVisibility(View.VISIBLE);
                title = "新冠随访";
                fragment = familyBean != null ? CoronavirusFragment.newInstance(familyBean) : CoronavirusFragment.newInstance(residentId);
                break;
        }
    }

    /**
     * Called on the main thread when a RefreshEvent is posted; it closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getSupportFragmentManager().getFragments().size() > 0) {
            List<Fragment> list = getSupportFragmentManager().getFragments();
            for (Fragment mFragment : list) {
                if (mFragment.isVisible()) {
                    mFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
