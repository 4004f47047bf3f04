/*
 * Builds the perinatal card form for one resident and sends it to the server. initData fills the
 * read-only identity fields from the FamilyBean passed in the arguments and copies them into
 * followupBean. Four MaterialDialog pickers record the chosen indices. commitData hides the
 * keyboard, copies the remaining inputs into followupBean, validates them and then posts the data.
 * followupBean is the shared record that initData, doCheckParams and doUploadFollowup fill in
 * turn, so doCheckParams must run before doUploadFollowup. On success the fragment writes a
 * work-log row and posts a RefreshEvent on EventBus.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.PerinatalConstBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 围产建卡
 */
public class GravidaCardFragment extends BaseVisitFragment {

    public static final int RC_PREGNANT = 100;

    @BindView(R.id.sev_perinatal)
    SettingEditView sevPerinatal;
    @BindView(R.id.sev_perinatal_no)
    SettingEditView sevPerinatalNo;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.sev_card_no)
    SettingEditView sevCardNo;
    @BindView(R.id.sev_age)
    SettingEditView sevAge;
    @BindView(R.id.sev_phone)
    SettingEditView sevPhone;
    @BindView(R.id.sev_nation)
    SettingEditView sevNation;
    @BindView(R.id.sev_education)
    SettingEditView sevEducation;
    @BindView(R.id.sev_occupation)
    SettingEditView sevOccupation;
    @BindView(R.id.sev_household)
    SettingEditView sevHousehold;
    @BindView(R.id.siv_marriage)
    SettingItemView sivMarriage;
    @BindView(R.id.siv_marriage_family)
    SettingItemView sivMarriageFamily;
    @BindView(R.id.siv_smoking)
    SettingItemView sivSmoking;
    @BindView(R.id.siv_smoking_husband)
    SettingItemView sivSmokingHusband;
    @BindView(R.id.sev_husband_name)
    SettingEditView sevHusbandName;
    @BindView(R.id.sev_husband_phone)
    SettingEditView sevHusbandPhone;
    @BindView(R.id.sev_const_week)
    SettingEditView sevConstWeek;
    @BindView(R.id.sev_const_unit)
    SettingEditView sevConstUnit;
    @BindView(R.id.siv_const_date)
    SettingItemView sivConstDate;
    @BindView(R.id.sev_constructor)
    SettingEditView sevConstructor;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;

    /**
     * Resident read from the "key_1" argument in initData; after upload its name, number and
     * resident id also go into the work log.
     */
    private FamilyBean familyBean;

    /**
     * Index of the chosen item in each picker, or -1 before any choice. Passing -1 to
     * itemsCallbackSingleChoice opens the dialog with nothing preselected, and doCheckParams turns
     * the index back into a key with getSingleChoiceKey.
     */
    private int selectedMarriage = -1;
    private int selectedMarriageFamily = -1;
    private int selectedSmoking = -1;
    private int selectedSmokingHusband = -1;
    /**
     * Request record built up across initData and doCheckParams, then read field by field in
     * doUploadFollowup.
     */
    private PerinatalConstBean followupBean = new PerinatalConstBean();

    /**
     * Stores the resident under "key_1", the same key initData reads back, so the fragment keeps
     * its resident when the system recreates it from its arguments.
     */
    public static GravidaCardFragment newInstance(FamilyBean item) {
        GravidaCardFragment fragment = new GravidaCardFragment();
        Bundle args = new Bundle();
        args.putSerializable("key_1", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_perinatal_add;
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Any touch on the scroll area closes the soft keyboard. Returning false leaves the event
        // unconsumed, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        // A FamilyBean must be present under "key_1". A fragment built without newInstance has no
        // arguments, and this line would throw a NullPointerException.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        // The name comes from the chosen resident and is not picked here, so the arrow is hidden
        // and the info block is shown.
        sivName.setArrowEnabled(false);
        llInfo.setVisibility(View.VISIBLE);
        sivName.setContentText(familyBean.getName());
        sevCardNo.setContentText(familyBean.getCardNo());
        sevAge.setContentText(familyBean.getAge());
        sevPhone.setContentText(familyBean.getPhone());
        sevNation.setContentText(familyBean.getNation());
        sevHousehold.setContentText(familyBean.getResidentType());
        sevEducation.setContentText(familyBean.getDegreeOfEducation());
        sevOccupation.setContentText(familyBean.getOccupation());

        // The resident id becomes contractId; doCheckParams rejects the form if it or the name is
        // empty.
        followupBean.setContractId(familyBean.getResidentId());
        followupBean.setName(familyBean.getName());
        followupBean.setCardNo(familyBean.getCardNo());
        followupBean.setBirthday(familyBean.getBirthday());
        followupBean.setAge(familyBean.getAge());
        followupBean.setPhone(familyBean.getPhone());
        followupBean.setNation(familyBean.getNation());
        followupBean.setResidentType(familyBean.getResidentType());
        followupBean.setDegreeOfEducation(familyBean.getDegreeOfEducation());
        followupBean.setOccupation(familyBean.getOccupation());

        // Restricts both perinatal number fields to ASCII letters, digits, underscore and hyphen;
        // DigitsKeyListener filters out typed characters that are not in this set.
        String digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-";
        sevPerinatal.getContentView().setKeyListener(DigitsKeyListener.getInstance(digits));
        sevPerinatalNo.getContentView().setKeyListener(DigitsKeyListener.getInstance(digits));

        // With no logged-in user, the constructor, unit, userId and userName stay unset.
        User currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
        if (currentUser != null) {
            sevConstructor.setContentText(currentUser.getName());
            followupBean.setUserId(currentUser.getId() + "");
            followupBean.setUserName(currentUser.getName());
            sevConstUnit.setContentText(currentUser.getDeptName());
        }
        // The date defaults to today; the user can change it through the picker opened in
        // onViewClicked.
        sivConstDate.setContentText(TimeUtils.getCurrentDay());
    }

    @OnClick({R.id.siv_marriage, R.id.siv_marriage_family, R.id.siv_smoking, R.id.siv_smoking_husband,
            R.id.siv_const_date, R.id.scrollView})
    public void onViewClicked(View view) {
        // Called by the click listeners the binding class attaches. The scroll view case hides the
        // keyboard when a tap lands on empty space.
        switch (view.getId()) {
            case R.id.siv_marriage:
                showMarriage();
                break;
            case R.id.siv_marriage_family:
                showMarriageFamily();
                break;
            case R.id.siv_smoking:
                showSmoking();
                break;
            case R.id.siv_smoking_husband:
                showSmokingHusband();
                break;
            case R.id.siv_const_date:
                // The picker writes the chosen date into the item's content view, which
                // doCheckParams reads back as constructionDate.
                FollowUpUtils.showDatePickDialog(getContext(), sivConstDate.getContentView(), true, false);
                break;
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
        }
    }

    /**
     * Turns the PregnantUtils map into dialog items and opens a single-choice dialog with the last
     * chosen index preselected. onSelection stores the new index and shows its label.
     */
    private void showMarriage() {
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getMarriage());
        new MaterialDialog.Builder(getContext())
                .title(getString(R.string.followup_pn_marriage))
                .items(items)
                .itemsCallbackSingleChoice(selectedMarriage, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectedMarriage = i;
                        sivMarriage.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same single-choice flow as showMarriage, backed by getMarriageFamily and kept in
     * selectedMarriageFamily.
     */
    private void showMarriageFamily() {
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getMarriageFamily());
        new MaterialDialog.Builder(getContext())
                .title(getString(R.string.followup_pn_marriage_family))
                .items(items)
                .itemsCallbackSingleChoice(selectedMarriageFamily, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectedMarriageFamily = i;
                        sivMarriageFamily.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showSmoking() {
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getMarriage());
        new MaterialDialog.Builder(getContext())
                .title(getString(R.string.followup_pn_smoking))
                .items(items)
                .itemsCallbackSingleChoice(selectedSmoking, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        // Only the index is stored. doCheckParams finds its key by looking the
                        // index up in the same list that built this dialog.
                        selectedSmoking = i;
                        sivSmoking.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showSmokingHusband() {
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getMarriage());
        new MaterialDialog.Builder(getContext())
                .title(getString(R.string.followup_pn_smoking_husband))
                .items(items)
                .itemsCallbackSingleChoice(selectedSmokingHusband, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectedSmokingHusband = i;
                        sivSmokingHusband.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Copies every user-entered field into followupBean before any check, so the bean holds the
     * latest input even when validation fails. Returns false after a toast for the first missing
     * field, checked in this order: perinatal booklet number, card number, then resident id or
     * name.
     */
    private boolean doCheckParams() {
        followupBean.setPerinatalNo(sevPerinatal.getContentText());
        followupBean.setCardNumber(sevPerinatalNo.getContentText());
        followupBean.setIsIntermarriag(FollowUpUtils.getSingleChoiceKey(selectedMarriage, FollowUpUtils.map2List(PregnantUtils.getMarriage())));
        followupBean.setFamilyIntermarriag(FollowUpUtils.getSingleChoiceKey(selectedMarriageFamily, FollowUpUtils.map2List(PregnantUtils.getMarriageFamily())));
        followupBean.setIsSmoking(FollowUpUtils.getSingleChoiceKey(selectedSmoking, FollowUpUtils.map2List(PregnantUtils.getMarriage())));
        followupBean.setHusbandIsSmoking(FollowUpUtils.getSingleChoiceKey(selectedSmokingHusband, FollowUpUtils.map2List(PregnantUtils.getMarriage())));
        followupBean.setHusbandName(sevHusbandName.getContentText());
        followupBean.setHusbandPhone(sevHusbandPhone.getContentText());
        followupBean.setConstructionGestationalWeeks(sevConstWeek.getContentText());
        followupBean.setConstructionUnit(sevConstUnit.getContentText());
        followupBean.setConstructionDate(sivConstDate.getContentText());

        // TextUtils.isEmpty treats null and "" alike, so a field left untouched fails here.
        if (TextUtils.isEmpty(followupBean.getPerinatalNo())) {
            ToastUtils.show("请输入围产册号");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getCardNumber())) {
            ToastUtils.show("请输入围产卡号");
            return false;
        }
        // Both values come from familyBean in initData, so this fails only when the resident has
        // no id or no name.
        if (TextUtils.isEmpty(followupBean.getContractId())
                || TextUtils.isEmpty(followupBean.getName())) {
            ToastUtils.show("请选择姓名");
            return false;
        }
        return true;
    }

    private void doUploadFollowup() {
        // LinkedHashMap keeps the keys in the order they are put in.
        Map<String, String> map = new LinkedHashMap<>(30);
        map.put("contractId", followupBean.getContractId());
        map.put("perinatalNo", followupBean.getPerinatalNo());
        map.put("cardNumber", followupBean.getCardNumber());
        map.put("name", followupBean.getName());
        map.put("cardNo", followupBean.getCardNo());
        map.put("birthday", followupBean.getBirthday());
        map.put("age", followupBean.getAge());
        map.put("phone", followupBean.getPhone());
        map.put("nation", followupBean.getNation());
        map.put("residentType", followupBean.getResidentType());
        map.put("degreeOfEducation", followupBean.getDegreeOfEducation());
        map.put("occupation", followupBean.getOccupation());
        map.put("isIntermarriag", followupBean.getIsIntermarriag());
        map.put("familyIntermarriag", followupBean.getFamilyIntermarriag());
        map.put("isSmoking", followupBean.getIsSmoking());
        map.put("husbandIsSmoking", followupBean.getHusbandIsSmoking());
        map.put("husbandName", followupBean.getHusbandName());
        map.put("husbandPhone", followupBean.getHusbandPhone());
        map.put("constructionGestationalWeeks", followupBean.getConstructionGestationalWeeks());
        map.put("constructionUnit", followupBean.getConstructionUnit());
        map.put("constructionDate", followupBean.getConstructionDate());
        map.put("userId", followupBean.getUserId());
        map.put("userName", followupBean.getUserName());

        // Two entries not taken from form fields: the resident's name and a fixed id string. The
        // work log reads key_followup_id back from the filtered map.
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", "308");

        // The filtered map is both what addPregnant sends and what is later serialized into the
        // work log, so both hold the same entries.
        HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        addCallList(FollowupServiceManager.addPregnant(hashMap, new MyResponseCallback<MyHttpResult>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // Logs the current time, the fixed id, the resident's details, the construction
                // date and the whole request as JSON. The status field is 0 in offline mode and 1
                // otherwise.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                        hashMap.get("key_followup_id"),
                        familyBean.getName(),
                        familyBean.getNumber(),
                        familyBean.getResidentId(),
                        hashMap.get("constructionDate"),
                        UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        GsonUtils.toJson(hashMap)));
                ToastUtils.showLong("围产建卡添加成功");
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * Entry point for submission. It hides the keyboard first and uploads only when doCheckParams
     * returns true, so no request goes out while a required field is empty.
     */
    @Override
    public void commitData() {
        hideSoftKeyboard();
        if (doCheckParams()) {
            doUploadFollowup();
        }
    }
}
