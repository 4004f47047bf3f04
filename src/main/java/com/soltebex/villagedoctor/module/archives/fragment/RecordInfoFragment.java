/*
 * Edits the basic archive of one resident. It fills the form from the record held by the host
 * activity, lets the user change fields through pickers and dialogs, and writes the form back into
 * that same record once every check passes. initView must run first, because it loads type and
 * record, registers the ID-card watcher and builds the region picker from indices it computes.
 * initData then either locks a complete archive number or asks the server for free numbers under
 * the 12-character prefix. Chosen list positions are kept in fields so each dialog reopens on the
 * current value, while checkAndSaveData reads back the visible text rather than those positions.
 */
package com.soltebex.villagedoctor.module.archives.fragment;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soltebex.txutils.base.fragment.BaseTxFragment;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.IdCardTool;
import com.soltebex.villagedoctor.common.utils.PatternUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.archives.activity.AddResidentActivity;
import com.soltebex.villagedoctor.module.archives.utils.ArchivesType;
import com.soltebex.villagedoctor.module.archives.utils.RecordModifyUtils;
import com.soltebex.villagedoctor.module.search.model.SearchBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Fragment holding the resident's identity, contact and demographic fields; every successful save
 * mutates the record object obtained from AddResidentActivity.getRecord.
 */
public class RecordInfoFragment extends BaseTxFragment {

    /**
     * Option lists shown by the single- and multi-choice dialogs; the matching check*Position
     * fields hold indices into these arrays, with -1 meaning no choice.
     */
    private static final String[] GENDER
            = {"男", "女", "未说明的性别", "未知的性别"};
    private static final String[] RESIDENT_TYPE
            = {"户籍", "非户籍"};
    /**
     * Only two entries: index 0 is stored as shown, while index 1 opens a free-text row whose
     * content is saved as the nation instead of this label.
     */
    private static final String[] NATION
            = {"汉族", "少数民族"};
    private static final String[] BLOOD_TYPE
            = {"A型", "B型", "O型", "AB型", "不详"};
    private static final String[] BLOOD_TYPE_RH
            = {"阴性", "阳性", "不详"};
    private static final String[] EDUCATION
            = {"研究生", "大学本科", "大学专科和专科学校", "中等专业学校",
            "技工学校", "高中", "初中", "小学", "文盲或半文盲", "不详"};
    private static final String[] OCCUPATION
            = {"国家机关、党群组织、企业、事业单位负责人", "专业技术人员", "办事人员和有关人员", "商业、服务业人员",
            "农、林、牧、渔、水利业生产人员", "生产、运输设备操作人员及有关人员", "军人", "不便分类的其他从业人员", "无职业"};
    private static final String[] MARITAL_STATUS
            = {"未婚", "已婚", "丧偶", "离婚", "未说明的婚姻状况"};
    /**
     * The last entry is the 'other' choice; selecting it reveals the extra text field, and at most
     * three entries may be chosen together.
     */
    private static final String[] PAY_METHOD
            = {"城镇职工基本医疗保险", "城镇居民基本医疗保险", "新型农村合作医疗",
            "贫困救助", "商业医疗保险", "全公费", "全自费", "其他"};

    @BindView(R.id.edt_build_hospital)
    CleanableEditText edtBuildHospital;
    @BindView(R.id.edt_build_name)
    CleanableEditText edtBuildName;
    /**
     * A TextView filled from the record and afterwards only through the date picker, so the user
     * cannot type into it.
     */
    @BindView(R.id.edt_build_time)
    TextView edtBuildTime;
    /**
     * Holds the fixed first 12 characters of the archive number; edtNumber holds the editable
     * rest, and the two are joined on save.
     */
    @BindView(R.id.tv_number_pre)
    TextView tvNumberPre;
    /**
     * Shown only once the server returns free numbers; hidden when an edited archive already has a
     * full 17-character number.
     */
    @BindView(R.id.iv_number_arrow)
    ImageView ivNumberArrow;
    @BindView(R.id.edt_name)
    CleanableEditText edtName;
    @BindView(R.id.edt_card_no)
    CleanableEditText edtCardNo;
    @BindView(R.id.edt_number)
    CleanableEditText edtNumber;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.sev_present_address)
    SettingEditView sevPresentAddress;
    @BindView(R.id.sev_census_register_detail)
    SettingEditView sevCensusRegisterDetail;
    @BindView(R.id.siv_census_register)
    SettingItemView sivCensusRegister;
    @BindView(R.id.edt_workplace)
    CleanableEditText edtWorkplace;
    @BindView(R.id.edt_phone)
    CleanableEditText edtPhone;
    @BindView(R.id.edt_contact)
    CleanableEditText edtContact;
    @BindView(R.id.edt_contact_phone)
    CleanableEditText edtContactPhone;
    @BindView(R.id.tv_resident_type)
    TextView tvResidentType;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.edt_nation_other)
    CleanableEditText edtNationOther;
    @BindView(R.id.tv_blood_type)
    TextView tvBloodType;
    @BindView(R.id.tv_blood_type_rh)
    TextView tvBloodTypeRh;
    @BindView(R.id.tv_degree_of_education)
    TextView tvDegreeOfEducation;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_marital_status)
    TextView tvMaritalStatus;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.edt_pay_method_other)
    CleanableEditText edtPayMethodOther;
    @BindView(R.id.ll_content_nation_other)
    LinearLayout llContentNationOther;
    @BindView(R.id.ll_content_method_other)
    LinearLayout llContentMethodOther;
    @BindView(R.id.edt_doctor)
    CleanableEditText edtDoctor;
    /**
     * Shows the server's message when a new resident's ID number fails the existence check.
     */
    @BindView(R.id.tv_card_number_tip)
    TextView tvCardNumberTip;
    

    /**
     * Record shared with AddResidentActivity; initView reads every form field from it and
     * checkAndSaveData writes them back.
     */
    private ResidentBean record;
    /**
     * Decides whether the ID watcher runs, whether the server existence check runs, and whether
     * the number suffix can still be changed.
     */
    private ArchivesType type;
    /**
     * Built on first use and then reused, so these four dialogs keep their own checked state
     * between openings.
     */
    private MaterialDialog degreeOfEducationDialog;
    private MaterialDialog occupationDialog;
    private MaterialDialog maritalStatusDialog;
    private MaterialDialog payMethodDialog;
    /**
     * Start at -1 so a dialog opens with nothing checked until initView maps the stored value to
     * an index.
     */
    private int checkGenderPosition = -1;
    private int checkResidentTypePosition = -1;
    private int checkNationPosition = -1;
    private int checkBloodTypePosition = -1;
    private int checkBloodTypeRHPosition = -1;
    private int checkEducationPosition = -1;
    private int checkOccupationPosition = -1;
    private int checkMaritalStatusPosition = -1;
    /**
     * Indices of the chosen payment methods; an empty array means none is checked.
     */
    private Integer[] checkPayMethodPosition = new Integer[]{};
    /**
     * Three-level region picker built by initPickView from options1Items and the stored indices.
     */
    private OptionsPickerView pvOptions;
    /**
     * Region tree from user storage: each top entry's list is the second level, and each
     * second-level entry's list, when present, is the third level.
     */
    private List<SearchBean> options1Items;
    /**
     * The picker indices start at 0, are set to the stored household code on load and change
     * through the picker callback.
     */
    private int options1 = 0;
    private int options2 = 0;
    private int options3 = 0;


    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_record_new_info;
    }


    /**
     * Copies the record into the form and sets up state the other methods rely on. type must be
     * read before watchIdCard, which subscribes only for CREATE and EDIT, and the region indices
     * must be found before initPickView, which opens the picker on them.
     */
    @Override
    public void initView() {
        if (getActivity() != null) {
            // The host must be AddResidentActivity; both the mode and the record come from it.
            type = ((AddResidentActivity) getActivity()).getType();
            record = ((AddResidentActivity) getActivity()).getRecord();
        }
        // The watcher is attached before edtCardNo receives the stored number further down.
        watchIdCard();
        // Loaded before the household-code search below, which walks this tree.
        options1Items = UserSpUtils.getInstance().getAllArea();

        edtBuildHospital.setText(record.getCreateArchivesUnit());
        edtBuildName.setText(record.getCreateArchivesPeople());
        edtDoctor.setText(record.getSignDoctor());
        edtBuildTime.setText(record.getRecordDate());
        // A number of 12 or more characters is split into its first 12 and the rest; for example,
        // 17 characters give a 12-character prefix and a 5-character suffix. A shorter number is
        // taken as the suffix alone, with the prefix cut from the record code.
        String number = record.getNumber();
        String prefixNumber,suffixNumber;
        if(number.length() >= 12){
            prefixNumber = number.substring(0, 12);
            suffixNumber = number.substring(12);
        }else{
            prefixNumber = record.getCode().substring(0, 12);
            suffixNumber = number;
        }
        tvNumberPre.setText(prefixNumber);
        edtNumber.setText(suffixNumber);

        edtName.setText(record.getName());
        edtCardNo.setText(record.getCardNo());
        tvBirthday.setText(record.getBirthday());

        tvGender.setText(record.getSex());
        // getChecked maps the stored text to its index in GENDER so the gender dialog opens on it.
        checkGenderPosition = RecordModifyUtils.getChecked(record.getSex(), GENDER);

        sevPresentAddress.setContentText(record.getHomeAddress());
        // The region label is built from the three stored codes, or left empty when the record has
        // no household code.
        sivCensusRegister.setContentText(TextUtils.isEmpty(record.getHouseholdCode()) ? "" :
                UserSpUtils.getInstance().getAreaByCode(record.getHouseholdCode3(),
                        record.getHouseholdCode2(), record.getHouseholdCode()));
        // The picker indices follow the stored household code, so an unchanged label saves that code
        // and the picker, built below, opens on it.
        for (int i = 0; i < options1Items.size(); i++)
            for (int x = 0; x < options1Items.get(i).getList().size(); x++) {
                // Null third-level lists are skipped. When several groups share the code the last
                // match wins, and with no match the indices stay at 0.
                List<SearchBean> subBeans = options1Items.get(i).getList().get(x).getList();
                for (int y = 0; subBeans != null && y < subBeans.size(); y++)
                    if (TextUtils.equals(subBeans.get(y).getCode(), record.getHouseholdCode())) {
                        options1 = i;
                        options2 = x;
                        options3 = y;
                    }
            }
        initPickView();
        sevCensusRegisterDetail.setContentText(record.getCensusRegisterAddress());
        edtWorkplace.setText(record.getWorkplace());
        edtPhone.setText(record.getPhone());
        edtContact.setText(record.getContact());
        edtContactPhone.setText(record.getContactPhone());
        // Only the value at RESIDENT_TYPE[1] sets an index here; any other value leaves the index
        // at -1.
        String residentType = record.getResidentType();
        tvResidentType.setText(residentType);
        if (RESIDENT_TYPE[1].equals(residentType))
            checkResidentTypePosition = 1;
        // An empty nation or the first entry is shown as it is. Any other stored value counts as a
        // minority, so the label shows the second entry and the real name goes into the revealed
        // free-text field.
        String nation = record.getNation();
        if (TextUtils.isEmpty(nation) || NATION[0].equals(nation)) {
            tvNation.setText(nation);
        } else {
            checkNationPosition = 1;
            tvNation.setText(NATION[1]);
            edtNationOther.setText(nation);
            llContentNationOther.setVisibility(View.VISIBLE);
        }
        String bloodType = record.getBloodType();
        tvBloodType.setText(bloodType);
        checkBloodTypePosition = RecordModifyUtils.getChecked(bloodType, BLOOD_TYPE);
        String rhFeminine = record.getRhFeminine();
        tvBloodTypeRh.setText(rhFeminine);
        checkBloodTypeRHPosition = RecordModifyUtils.getChecked(rhFeminine, BLOOD_TYPE_RH);
        String degreeOfEducation = record.getDegreeOfEducation();
        tvDegreeOfEducation.setText(degreeOfEducation);
        checkEducationPosition = RecordModifyUtils.getChecked(degreeOfEducation, EDUCATION);
        String occupation = record.getOccupation();
        tvOccupation.setText(occupation);
        checkOccupationPosition = RecordModifyUtils.getChecked(occupation, OCCUPATION);
        String maritalStatus = record.getMaritalStatus();
        tvMaritalStatus.setText(maritalStatus);
        checkMaritalStatusPosition = RecordModifyUtils.getChecked(maritalStatus, MARITAL_STATUS);
        // The payment text may hold several methods; getMultiChecked turns it into the indices the
        // multi-choice dialog preselects.
        String payMethod = record.getMedicalExpensePayMethod();
        tvPayMethod.setText(payMethod);
        checkPayMethodPosition = RecordModifyUtils.getMultiChecked(payMethod, PAY_METHOD);
        String otherPayMethod = record.getOtherMedical();
        // The 'other' row is shown only when the record already carries an other-payment text.
        if (!TextUtils.isEmpty(otherPayMethod)) {
            edtPayMethodOther.setText(otherPayMethod);
            llContentMethodOther.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An edited archive whose number already has all 17 characters (12 prefix plus 5) has its
     * suffix locked and the arrow hidden. Every other case asks the server for free numbers under
     * the current prefix, which initView has already written into tvNumberPre.
     */
    @Override
    public void initData() {
        if (type == ArchivesType.EDIT) {
            String number = record.getNumber();
            if (number.length() == 17) {
                edtNumber.setEnabled(false);
                ivNumberArrow.setVisibility(View.INVISIBLE);
            } else {
                getEnableNumbers();
            }
        } else {
            getEnableNumbers();
        }
    }

    /**
     * Watches the ID field and derives birthday and gender from a valid number. Text must settle
     * for 300 ms and repeats are dropped, so quick typing triggers a single check. The zero delay
     * in switchMap moves each value onto RxJava's computation scheduler, and results are handled
     * on the main thread, where views may be touched.
     */
    private void watchIdCard() {
        if (type == ArchivesType.CREATE || type == ArchivesType.EDIT) {
            addDisposable(RecordModifyUtils.fromView(edtCardNo)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .switchMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String query) throws Exception {
                            return Observable.just(query).delay(0, TimeUnit.SECONDS);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<String>() {
                                @Override
                                public void accept(String result) {
                                    // Needs at least 15 characters and a passing validateCard. For
                                    // example, a valid 18-character number fills birthday and
                                    // gender, while anything shorter or invalid clears both,
                                    // resets the gender index to -1 and hides the existence tip.
                                    if (result.length() >= 15 && IdCardTool.validateCard(result)) {
                                        // Only new residents are checked against the server for an
                                        // existing archive; editing skips the call.
                                        if (type == ArchivesType.CREATE) checkCardExist(result);
                                        String birth = RecordModifyUtils.getBirthByIdCard(result);
                                        String gender = RecordModifyUtils.getGenderByIdCard(result);
                                        tvBirthday.setText(birth);
                                        tvGender.setText(gender);
                                        checkGenderPosition = RecordModifyUtils.getChecked(gender, GENDER);
                                    } else {
                                        tvCardNumberTip.setVisibility(View.GONE);
                                        tvBirthday.setText("");
                                        tvGender.setText("");
                                        checkGenderPosition = -1;
                                    }
                                }
                            }));
        }
    }

    /**
     * Asks the server whether the ID number is free: success hides the tip, and an error shows its
     * detail message below the card field.
     */
    private void checkCardExist(String cardNumber) {
        addCallList(VillagerServiceManager.checkCardNumber(cardNumber,
                new MyResponseCallback<MyHttpResult<String>>(false) {
                    @Override
                    public void onSuccessResult(MyHttpResult<String> result) {
                        tvCardNumberTip.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(TxException e) {
                        tvCardNumberTip.setVisibility(View.VISIBLE);
                        tvCardNumberTip.setText(e.getDetailMessage());
                    }
                }));
    }

    /**
     * Fetches free suffixes for the prefix shown in tvNumberPre. Only a non-empty list is stored
     * on the record and unhides the arrow; errors are ignored, leaving the arrow as it was.
     */
    private void getEnableNumbers() {
        addCallList(VillagerServiceManager.getEnableNumber(tvNumberPre.getText().toString(),
                new MyResponseCallback<MyHttpResult<List<String>>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<List<String>> result) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            record.setEnableNumbers(result.getData());
                            ivNumberArrow.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(TxException e) {

                    }
                }));
    }

    /**
     * Routes each tap on a bound view to its picker, dialog or action.
     */
    @OnClick({R.id.edt_build_time, R.id.iv_number_arrow, R.id.tv_gender,
            R.id.tv_birthday, R.id.sev_present_address, R.id.siv_census_register,
            R.id.tv_resident_type, R.id.tv_nation,
            R.id.tv_blood_type, R.id.tv_blood_type_rh, R.id.tv_degree_of_education,
            R.id.tv_occupation, R.id.tv_marital_status, R.id.tv_pay_method, R.id.scrollView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_build_time:
                showDatePickerDialog(edtBuildTime);
                break;
            case R.id.iv_number_arrow:
                showEnabelNumbersDialog();
                break;
            case R.id.tv_gender:
                showGenderDialog();
                break;
            case R.id.tv_birthday:
                showDatePickerDialog(tvBirthday);
                break;
            // Tapping the present address copies the trimmed registered address into it.
            case R.id.sev_present_address:
                sevPresentAddress.setContentText(sevCensusRegisterDetail.getContentText().trim());
                break;
            // pvOptions is built during initView, so the picker exists before any tap.
            case R.id.siv_census_register:
                pvOptions.show();
                break;
            case R.id.tv_resident_type:
                showResidentTypeDialog();
                break;
            case R.id.tv_nation:
                showNationDialog();
                break;
            case R.id.tv_blood_type:
                showBloodTypeDialog();
                break;
            case R.id.tv_blood_type_rh:
                showBloodTypeRHDialog();
                break;
            case R.id.tv_degree_of_education:
                showDegreeOfEducationDialog();
                break;
            case R.id.tv_occupation:
                showOccupationDialog();
                break;
            case R.id.tv_marital_status:
                showMaritalStatusDialog();
                break;
            case R.id.tv_pay_method:
                showPayMethodDialog();
                break;
            // Tapping the scroll area hides the keyboard through the host activity.
            case R.id.scrollView:
                ((AddResidentActivity) getActivity()).hideSoftKeyboard();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the lists the three-level picker needs from options1Items. Level two is each top
     * entry's own list. Level three gets one list per level-two entry, with an empty list where an
     * entry has none, so level-three lists line up index for index with level two. It must run
     * after the household-code search in initView, because setSelectOptions reads options1 to
     * options3 at build time.
     */
    private void initPickView() {
        List<List<SearchBean>> options2Items = new ArrayList<>();
        List<List<List<SearchBean>>> options3Items = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {
            List<SearchBean> searchBeans = options1Items.get(i).getList();
            options2Items.add(searchBeans);
            List<List<SearchBean>> tempList = new ArrayList<>();
            for (int x = 0; x < searchBeans.size(); x++) {
                List<SearchBean> subBeans = searchBeans.get(x).getList();
                // Adding an empty list for a village without groups keeps the index of every later
                // entry aligned.
                if (subBeans != null) tempList.add(subBeans);
                else tempList.add(new ArrayList<SearchBean>());
            }
            options3Items.add(tempList);
        }
        //返回的分别是三个级别的选中位置
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The parameters shadow the fields, so the fields are set through
                // RecordInfoFragment.this; checkAndSaveData later uses these indices to pick the
                // household code.
                RecordInfoFragment.this.options1 = options1;
                RecordInfoFragment.this.options2 = option2;
                RecordInfoFragment.this.options3 = options3;
                // The label joins the names of the three levels. For example, a village without
                // groups yields only the top and second names. The same text also replaces the
                // detailed registered address.
                String tx = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(option2).getName()
                        + (options3Items.get(options1).get(option2).isEmpty() ? ""
                        : options3Items.get(options1).get(option2).get(options3).getName());
                sivCensusRegister.setContentText(tx);
                sevCensusRegisterDetail.setContentText(tx);
            }
        }).setSelectOptions(options1, options2, options3).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据
    }

    private void showEnabelNumbersDialog() {
        // Lists the free numbers fetched by getEnableNumbers with the first one preselected; the
        // chosen text becomes the number suffix.
        new MaterialDialog.Builder(getActivity())
                .title("可用编号")
                .items(record.getEnableNumbers())
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        edtNumber.setText(text);
                        return false;
                    }
                })
                .show();
    }

    private void showGenderDialog() {
        // Built anew on every tap, so it starts from checkGenderPosition; the choice updates that
        // index and the label.
        new MaterialDialog.Builder(getActivity())
                .title("性别")
                .items(GENDER)
                .itemsCallbackSingleChoice(checkGenderPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkGenderPosition = which;
                        tvGender.setText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Opens a date picker on the date already in the view, falling back to today when the text is
     * empty or not in yyyy-MM-dd form. Future days are blocked twice: the picker's maximum date is
     * now, and the listener rejects any later time with a toast.
     */
    private void showDatePickerDialog(final TextView textView) {
        String date = textView.getText().toString();
        Calendar calendar = TimeUtils.getCalendar(date, "yyyy-MM-dd");
        if (calendar == null) calendar = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The new Calendar keeps the current time of day. Choosing today therefore gives a
                // moment just before the check and is accepted, while tomorrow lies ahead of now
                // and is refused.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                if (calendar.getTime().getTime() > System.currentTimeMillis()) {
                    ToastUtils.show("所选日期不可大于当前日期,请重新选择");
                } else {
                    textView.setText(DateUtils.formatDate(calendar, "yyyy-MM-dd"));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the selectable range at the moment the dialog opens.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.show();
    }

    private void showResidentTypeDialog() {
        // Like the gender dialog, it is rebuilt on every tap from the stored index.
        new MaterialDialog.Builder(getActivity())
                .title("常住类型")
                .items(RESIDENT_TYPE)
                .itemsCallbackSingleChoice(checkResidentTypePosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkResidentTypePosition = which;
                        tvResidentType.setText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showNationDialog() {
        // Choosing the last entry, the minority one, reveals the free-text name row. Choosing the
        // first hides that row; its text stays but is ignored on save.
        new MaterialDialog.Builder(getActivity())
                .title("民族")
                .items(NATION)
                .itemsCallbackSingleChoice(checkNationPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkNationPosition = which;
                        tvNation.setText(text.toString());
                        if (which == NATION.length - 1)
                            llContentNationOther.setVisibility(View.VISIBLE);
                        else
                            llContentNationOther.setVisibility(View.GONE);
                        return false;
                    }
                })
                .show();
    }

    private void showBloodTypeDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("血型")
                .items(BLOOD_TYPE)
                .itemsCallbackSingleChoice(checkBloodTypePosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkBloodTypePosition = which;
                        tvBloodType.setText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showBloodTypeRHDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("血型RH")
                .items(BLOOD_TYPE_RH)
                .itemsCallbackSingleChoice(checkBloodTypeRHPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkBloodTypeRHPosition = which;
                        tvBloodTypeRh.setText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showDegreeOfEducationDialog() {
        // Built once with the index known at that time; later openings reuse the dialog, whose own
        // list state then keeps the choice.
        if (degreeOfEducationDialog == null) {
            degreeOfEducationDialog = new MaterialDialog.Builder(getActivity())
                    .title("文化程度")
                    .items(EDUCATION)
                    .itemsCallbackSingleChoice(checkEducationPosition, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            checkEducationPosition = which;
                            tvDegreeOfEducation.setText(text.toString());
                            return false;
                        }
                    })
                    .build();
        }
        degreeOfEducationDialog.show();
    }

    private void showOccupationDialog() {
        // Cached like the education dialog, so the initial index matters only for the first build.
        if (occupationDialog == null) {
            occupationDialog = new MaterialDialog.Builder(getActivity())
                    .title("职业")
                    .items(OCCUPATION)
                    .itemsCallbackSingleChoice(checkOccupationPosition, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            checkOccupationPosition = which;
                            tvOccupation.setText(text.toString());
                            return false;
                        }
                    })
                    .build();
        }
        occupationDialog.show();
    }

    private void showMaritalStatusDialog() {
        // Cached like the education dialog, so the initial index matters only for the first build.
        if (maritalStatusDialog == null) {
            maritalStatusDialog = new MaterialDialog.Builder(getActivity())
                    .title("婚姻状况")
                    .items(MARITAL_STATUS)
                    .itemsCallbackSingleChoice(checkMaritalStatusPosition, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            checkMaritalStatusPosition = which;
                            tvMaritalStatus.setText(text.toString());
                            return false;
                        }
                    })
                    .build();
        }
        maritalStatusDialog.show();
    }

    /**
     * Lets up to three payment methods be chosen. alwaysCallMultiChoiceCallback makes the callback
     * run on each toggle, and its return value decides whether that toggle is kept.
     */
    private void showPayMethodDialog() {
        final int max = 3;
        if (payMethodDialog == null) {
            payMethodDialog = new MaterialDialog.Builder(getActivity())
                    .title("支付方式")
                    .items(PAY_METHOD)
                    .itemsCallbackMultiChoice(checkPayMethodPosition, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // For example, with three methods already checked, ticking a fourth
                            // gives which.length 4, shows the limit toast and returns false. The
                            // fourth stays unchecked, and the saved indices and label are
                            // unchanged.
                            boolean allowSelectionChange = which.length <= max;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择" + max + "个选项");
                            } else {
                                checkPayMethodPosition = which;
                                String pay = StringUtils.array2String(text, ",");
                                tvPayMethod.setText(pay);
                                // The row is hidden first and shown again only if the last entry
                                // is among the choices. When it is not, the other text is cleared,
                                // so an unticked 'other' leaves no leftover text to be saved.
                                llContentMethodOther.setVisibility(View.GONE);
                                for (Integer position : which) {
                                    if (position == PAY_METHOD.length - 1)
                                        llContentMethodOther.setVisibility(View.VISIBLE);
                                }
                                if (llContentMethodOther.getVisibility() != View.VISIBLE)
                                    edtPayMethodOther.setText("");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("选择")
                    .build();
        }
        payMethodDialog.show();
    }

    /**
     * Validates the form from top to bottom and stops at the first failing field, returning false.
     * Nothing is written to the record until every check passes, so a false result leaves the
     * record as it was. A true result means the record now holds the form's values.
     */
    public boolean checkAndSaveData() {
        String number = edtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show("请填写编号");
            return false;
        } else if (number.length() != 5) {
            ToastUtils.show("编号格式应为5位整数");
            return false;
        }

        String name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请填写姓名");
            return false;
        } else if (name.length() < 2 || name.length() > 20) {
            ToastUtils.show("姓名应为2-20位汉字");
            return false;
        } else if (!PatternUtils.getInstance().checkRealName(getActivity(), name)) {
            return false;
        }

        String registerAddress = sevCensusRegisterDetail.getContentText().trim();
        String homeAddress = sevPresentAddress.getContentText().trim();
        String phone = edtPhone.getText().toString().trim();
        // The phone is optional; only its length is limited here, to 20 characters.
        if (!TextUtils.isEmpty(phone) && phone.length() > 20) {
            ToastUtils.show("联系电话应为0-20位数字或-");
            return false;
        }

        // Build unit, builder and doctor are optional, but when filled they must meet these length
        // limits, and the two person names must also pass checkRealName.
        String buildHospital = edtBuildHospital.getText().toString().trim();
        if (!TextUtils.isEmpty(buildHospital)) {
            if (buildHospital.length() < 2 || buildHospital.length() > 50) {
                ToastUtils.show("建档单位应为2-50位字符");
                return false;
            }
        }
        String buildName = edtBuildName.getText().toString().trim();
        if (!TextUtils.isEmpty(buildName)) {
            if (buildName.length() < 2 || buildName.length() > 20) {
                ToastUtils.show("建档人应为2-20位汉字");
                return false;
            } else if (!PatternUtils.getInstance().checkRealName(getActivity(), buildName)) {
                return false;
            }
        }
        String doctor = edtDoctor.getText().toString().trim();
        if (!TextUtils.isEmpty(doctor)) {
            if (doctor.length() < 2 || doctor.length() > 20) {
                ToastUtils.show("责任医生应为2-20位汉字");
                return false;
            } else if (!PatternUtils.getInstance().checkRealName(getActivity(), doctor)) {
                return false;
            }
        }
        String buildTime = edtBuildTime.getText().toString().trim();
        Log.d("建档日期", "数据=" + buildTime);
        if (TextUtils.isEmpty(buildTime)) {
            ToastUtils.show("请选择建档日期");
            return false;
        }
        String cardNo = edtCardNo.getText().toString().trim();
        // Only the length, 15 or 18, is checked here; checkIdCard runs after gender and birthday
        // are confirmed as filled.
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.show("请填写身份证号");
            return false;
        } else if (cardNo.length() != 15 && cardNo.length() != 18) {
            ToastUtils.show("请输入合法的身份证号");
            return false;
        }
        String gender = tvGender.getText().toString().trim();
        if (TextUtils.isEmpty(gender)) {
            ToastUtils.show("请选择性别");
            return false;
        }
        String birthday = tvBirthday.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.show("请填写出生日期");
            return false;
        } else if (!PatternUtils.getInstance().checkIdCard(getActivity(), cardNo)) {
            return false;
        }
        String workPlace = edtWorkplace.getText().toString().trim();
        String contact = edtContact.getText().toString().trim();
        if (!TextUtils.isEmpty(contact)) {
            if (contact.length() < 2 || contact.length() > 20) {
                ToastUtils.show("联系人姓名应为2-20位汉字");
                return false;
            }else if (!Pattern.matches("^[\\u4e00-\\u9fa5]+$", contact)) {
                Toast.makeText(getContext(), "联系人姓名必须为中文", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        String contactPhone = edtContactPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(contactPhone) && contactPhone.length() > 20) {
            ToastUtils.show("联系人电话应为0-20位数字或-");
            return false;
        }
        String residentType = tvResidentType.getText().toString().trim();
        String nation = tvNation.getText().toString().trim();
        // For a minority the saved nation is the free-text name, not the label, and that name is
        // required.
        if (!TextUtils.isEmpty(nation) && !NATION[0].equals(nation)) {
            nation = edtNationOther.getText().toString().trim();
            if (TextUtils.isEmpty(nation)) {
                ToastUtils.show("请输入民族名称");
                return false;
            }
        }
        String bloodType = tvBloodType.getText().toString().trim();
        String bloodTypeRH = tvBloodTypeRh.getText().toString().trim();
        String degreeOfEducation = tvDegreeOfEducation.getText().toString().trim();
        String occupation = tvOccupation.getText().toString().trim();
        String maritalStatus = tvMaritalStatus.getText().toString().trim();
        // The payment label already joins the chosen methods with commas. The other text is saved
        // as it is, even when empty.
        String payMethod = tvPayMethod.getText().toString().trim();
        String payMethodOther = edtPayMethodOther.getText().toString().trim();

        String preCode = tvNumberPre.getText().toString().trim();

        // The fixed prefix and the 5-character suffix are joined, for example 12 plus 5 characters
        // into a 17-character number.
        record.setNumber(preCode + number);
        record.setCreateArchivesUnit(buildHospital);
        record.setCreateArchivesPeople(buildName);
        record.setHomeAddress(homeAddress);
        // The household code comes from the picker indices, set from the stored code on load or by
        // onOptionsSelect. It is written only when the region label is non-empty; otherwise the
        // record keeps whatever code it already had.
        if(sivCensusRegister.getContentText().length()>0){
            // A village without groups has no household code, so the record keeps its code.
            List<SearchBean> groups = options1Items.get(options1).getList().get(options2).getList();
            if (groups != null && !groups.isEmpty()) record.setHouseholdCode(groups.get(options3).getCode());
        }
        record.setCensusRegisterAddress(registerAddress);
        record.setRecordDate(buildTime);
        record.setSignDoctor(doctor);
        record.setName(name);
        record.setSex(gender);
        record.setBirthday(birthday);
        record.setCardNo(cardNo);
        record.setWorkplace(workPlace);
        record.setPhone(phone);
        record.setContact(contact);
        record.setContactPhone(contactPhone);
        record.setResidentType(residentType);
        record.setNation(nation);
        record.setBloodType(bloodType);
        record.setRhFeminine(bloodTypeRH);
        record.setDegreeOfEducation(degreeOfEducation);
        record.setOccupation(occupation);
        record.setMaritalStatus(maritalStatus);
        record.setMedicalExpensePayMethod(payMethod);
        record.setOtherMedical(payMethodOther);
        return true;
    }

}
