/*
 * Collects a newborn's record on a single long form, checks it and posts it to the server as a new
 * newborn follow-up. initData reads the resident key from the intent, fills today's date and the
 * user's department, starts the ID-card watcher, loads the team doctors and builds the area
 * picker. Tapping a row opens a dialog or picker that writes its choice back into that row, and
 * some choices show or hide a matching free-text row. A throttled tap on the title-bar text runs
 * doCheckParams and then doUploadFollowup. On success the entry is written to the work log, and in
 * offline mode also to the cache, before a RefreshEvent is posted and the screen finishes with
 * RESULT_OK.
 */
package com.soltebex.villagedoctor.module.followup.activity.nb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.IdCardTool;
import com.soltebex.villagedoctor.common.utils.PatternUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.archives.utils.RecordModifyUtils;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PerinatalPickActivity;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupContract;
import com.soltebex.villagedoctor.module.followup.mvp.newborn.NewBornPresenter;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.search.model.SearchBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public class ChildBookActivity extends BaseMvpTitleActivity<NewBornPresenter> implements FollowupContract.FollowupView {

    /**
     * Request code used by newInstance. A caller that opens this screen through newInstance can
     * match it in onActivityResult, and it gets RESULT_OK only after a successful upload.
     */
    public static final int RC_NEW_BORN = 17;
    /**
     * Request codes for the parent pickers. onActivityResult uses them to decide whether the
     * returned resident fills the father rows or the mother rows.
     */
    private static final int RC_FATHER = 18;
    private static final int RC_MOTHER = 19;
    /**
     * Order matters: checkGenderPosition is an index into this array, and
     * RecordModifyUtils.getChecked maps the gender read from an ID card to a position here. The
     * chosen text itself, not the index, is uploaded as "sex".
     */
    private static final String[] GENDER = new String[]{"男", "女", "未说明的性别", "未知的性别"};
    /**
     * Items for the occupation dialog. The tapped text is copied as-is into the father or mother
     * job row, so these strings are what gets uploaded.
     */
    private static final String[] OCCUPATION = new String[]{"国家机关、党群组织、企业、事业单位负责人", "专业技术人员",
            "办事人员和有关人员", "商业、服务业人员", "农、林、牧、渔、水利业生产人员", "生产、运输设备操作人员及有关人员", "军人",
            "不便分类的其他从业人员", "无职业"};

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.sev_cardNo)
    SettingEditView sevCardNo;
    @BindView(R.id.sev_fatherName)
    SettingEditView sevFatherName;
    @BindView(R.id.sev_motherName)
    SettingEditView sevMotherName;
    @BindView(R.id.siv_name)
    SettingEditView sivName;
    @BindView(R.id.siv_gender)
    SettingItemView sivGender;
    @BindView(R.id.siv_birthday)
    SettingItemView sivBirthday;
    @BindView(R.id.sev_fatherJob)
    SettingEditView sevFatherJob;
    @BindView(R.id.sev_fatherPhone)
    SettingEditView sevFatherPhone;
    @BindView(R.id.siv_fatherBirthday)
    SettingItemView sivFatherBirthday;
    @BindView(R.id.sev_motherJob)
    SettingEditView sevMotherJob;
    @BindView(R.id.sev_motherPhone)
    SettingEditView sevMotherPhone;
    @BindView(R.id.siv_motherBirthday)
    SettingItemView sivMotherBirthday;
    @BindView(R.id.sev_gestationWeek)
    SettingEditView sevGestationWeek;
    /**
     * Rows come in pairs from here on. A SettingItemView holds a value picked from a presenter
     * list, and the SettingEditView with the same suffix holds free text that a dialog callback
     * shows only for some choices.
     */
    @BindView(R.id.siv_gestationDisease)
    SettingItemView sivGestationDisease;
    @BindView(R.id.sev_midwifeInstitution)
    SettingEditView sevMidwifeInstitution;
    @BindView(R.id.siv_birthInformation)
    SettingItemView sivBirthInformation;
    @BindView(R.id.sev_birthInformation)
    SettingEditView sevBirthInformation;
    /**
     * The second asphyxia row holds the Apgar choice and is made visible only when the first row's
     * choice contains "有". Both rows go into a single "neonatalAsphyxia" value.
     */
    @BindView(R.id.siv_neonatalAsphyxia)
    SettingItemView sivNeonatalAsphyxia;
    @BindView(R.id.siv_neonatalAsphyxia2)
    SettingItemView sivNeonatalAsphyxia2;
    @BindView(R.id.siv_malformation)
    SettingItemView sivMalformation;
    @BindView(R.id.sev_malformation)
    SettingEditView sevMalformation;
    @BindView(R.id.siv_newbornHearingScreening)
    SettingItemView sivNewbornHearingScreening;
    @BindView(R.id.siv_newbornDiseaseScreening)
    SettingItemView sivNewbornDiseaseScreening;
    @BindView(R.id.sev_newbornWeight)
    SettingEditView sevNewbornWeight;
    @BindView(R.id.sev_presentWeight)
    SettingEditView sevPresentWeight;
    @BindView(R.id.sev_newbornHeight)
    SettingEditView sevNewbornHeight;
    @BindView(R.id.siv_feedingPattern)
    SettingItemView sivFeedingPattern;
    @BindView(R.id.sev_suckAmount)
    SettingEditView sevSuckAmount;
    @BindView(R.id.sev_suckTime)
    SettingEditView sevSuckTime;
    @BindView(R.id.siv_vomit)
    SettingItemView sivVomit;
    @BindView(R.id.siv_shit)
    SettingItemView sivShit;
    @BindView(R.id.sev_shitTime)
    SettingEditView sevShitTime;
    @BindView(R.id.sev_temperature)
    SettingEditView sevTemperature;
    @BindView(R.id.sev_heartRate)
    SettingEditView sevHeartRate;
    @BindView(R.id.sev_breathRate)
    SettingEditView sevBreathRate;
    @BindView(R.id.siv_complexion)
    SettingItemView sivComplexion;
    @BindView(R.id.sev_complexion)
    SettingEditView sevComplexion;
    /**
     * The first two fontanel rows are free numbers, each limited to 0–50 by doCheckParams. The
     * third pair is a choice with a detail row, and all four are combined into one
     * "anteriorHalogen" value.
     */
    @BindView(R.id.sev_anteriorHalogen1)
    SettingEditView sevAnteriorHalogen1;
    @BindView(R.id.sev_anteriorHalogen2)
    SettingEditView sevAnteriorHalogen2;
    @BindView(R.id.sev_anteriorHalogen3)
    SettingEditView sevAnteriorHalogen3;
    @BindView(R.id.siv_anteriorHalogen3)
    SettingItemView sivAnteriorHalogen3;
    @BindView(R.id.siv_yellowPox)
    SettingItemView sivYellowPox;
    @BindView(R.id.siv_eye)
    SettingItemView sivEye;
    @BindView(R.id.siv_ear)
    SettingItemView sivEar;
    @BindView(R.id.siv_nose)
    SettingItemView sivNose;
    @BindView(R.id.siv_neck)
    SettingItemView sivNeck;
    @BindView(R.id.siv_skin)
    SettingItemView sivSkin;
    @BindView(R.id.siv_oralCavity)
    SettingItemView sivOralCavity;
    @BindView(R.id.siv_anus)
    SettingItemView sivAnus;
    @BindView(R.id.siv_heartLung)
    SettingItemView sivHeartLung;
    @BindView(R.id.siv_chest)
    SettingItemView sivChest;
    @BindView(R.id.siv_abdomen)
    SettingItemView sivAbdomen;
    @BindView(R.id.siv_backbone)
    SettingItemView sivBackbone;
    @BindView(R.id.siv_extremity)
    SettingItemView sivExtremity;
    @BindView(R.id.siv_genitalia)
    SettingItemView sivGenitalia;
    @BindView(R.id.siv_umbilicalCord)
    SettingItemView sivUmbilicalCord;
    @BindView(R.id.sev_umbilicalCord)
    SettingEditView sevUmbilicalCord;
    @BindView(R.id.siv_referralAdvice)
    SettingItemView sivReferralAdvice;
    @BindView(R.id.sev_referralAdvice)
    SettingEditView sevReferralAdvice;
    @BindView(R.id.sev_referralInstitution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.sev_guidance)
    SettingEditView sevGuidance;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    /**
     * Book header rows. The create time is sent as "visitTime", the number as
     * "childInsuranceNumber", the department as "deptName", and the doctor row decides userId and
     * doctorName.
     */
    @BindView(R.id.book_siv_create_time)
    SettingItemView bookSivCreateTime;
    @BindView(R.id.book_sev_number)
    SettingEditView bookSevNumber;
    @BindView(R.id.book_sev_dept)
    SettingEditView bookSevDept;
    @BindView(R.id.book_sev_doctor)
    SettingItemView bookSevDoctor;
    @BindView(R.id.sev_nextVisitAddress)
    SettingEditView sevNextVisitAddress;
    @BindView(R.id.sev_newbornDiseaseScreening_other)
    SettingEditView sevNewbornDiseaseScreeningOther;
    /**
     * The census-register row shows only the text built by the area picker callback. The uploaded
     * household code comes from the stored picker indexes, not from this text.
     */
    @BindView(R.id.siv_census_register)
    SettingItemView sivCensusRegister;
    @BindView(R.id.sev_census_register_detail)
    SettingEditView sevCensusRegisterDetail;
    @BindView(R.id.sev_address)
    SettingEditView sevAddress;

    /**
     * Resident key taken from the "key_1" extra. It is sent as "code", passed to the parent
     * pickers and stored in the offline cache bean.
     */
    private String code;
    /**
     * -1 means no gender is chosen, so the gender dialog opens with nothing preselected. Both the
     * gender dialog and the ID-card watcher keep this in step with sivGender.
     */
    private int checkGenderPosition = -1;
    /**
     * Filled by getDoctors: it is replaced by the server list on success, or gets the current user
     * added on error. showDoctorDialog lists it and the upload reads one entry from it.
     */
    private List<DoctorBean> doctorList = new ArrayList<>();
    /**
     * Index into doctorList for the chosen doctor. It stays -1 until getDoctors finds the current
     * user in the list or the user picks an entry.
     */
    private int checkDoctorPosition = -1;

    /**
     * Opens the screen for a result with the resident key in "key_1". The caller later gets
     * RESULT_OK under RC_NEW_BORN if the book was uploaded.
     */
    public static void newInstance(Activity context, String code) {
        context.startActivityForResult(new Intent(context, ChildBookActivity.class)
                .putExtra("key_1", code), RC_NEW_BORN);
    }

    @Override
    protected NewBornPresenter createPresenter() {
        return new NewBornPresenter(this);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_child_book);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_nb_book;
    }

    @Override
    public void initView() {
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst keeps the first tap and drops any further taps for one second, so a double
        // tap cannot start two uploads. The subscription is registered through addDisposable.
        addDisposable(RxView.clicks(getTitleRightText())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    hideSoftKeyboard();
                    if (doCheckParams()) {
                        doUploadFollowup();
                    }
                }));
        // Touching the scroll area hides the keyboard. Returning false leaves the event
        // unconsumed, so the ScrollView still scrolls.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        sivGender.setArrowEnabled(true);
        sivBirthday.setArrowEnabled(true);
    }

    @Override
    public void initData() {
        // Read first, because the parent pickers and the upload both depend on it.
        code = getIntent().getStringExtra("key_1");
        // Defaults the create time to today. The user can change it through showTimePickDialog2,
        // and it is uploaded as "visitTime".
        bookSivCreateTime.setContentText(TimeUtils.getCurrentDay());
        bookSevDept.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getDeptName());
        // The doctor row stays disabled until getDoctors gets a non-empty list. The error fallback
        // fills the text but never enables the row.
        bookSevDoctor.setEnabled(false);
        watchIdCard();
        getDoctors();
        // pvOptions is built here and shown later by the census-register click, so this must run
        // before that row can be tapped.
        initPickView();
    }

    /**
     * Three-level area picker built once in initPickView.
     */
    private OptionsPickerView pvOptions;
    private List<SearchBean> options1Items;

    /**
     * Last confirmed picker selection, all 0 at first. The picker callback writes them and
     * doUploadFollowup reads them to find the household code.
     */
    private int options1 = 0, options2 = 0, options3 = 0;

    private void initPickView() {
        // Area tree kept in UserSpUtils. Each SearchBean's getList holds its children: provinces
        // hold cities, and cities hold the next level down.
        options1Items = UserSpUtils.getInstance().getAllArea();
        List<List<SearchBean>> options2Items = new ArrayList<>();
        List<List<List<SearchBean>>> options3Items = new ArrayList<>();
        // Builds the parallel lists the picker wants: options2Items[i] holds the children of
        // top-level entry i, and options3Items[i][x] holds the children of child x. A null child
        // list becomes an empty list so later index lookups have a list to test. Example: a
        // province with two cities, the second having no children, gives options3Items[i] =
        // [[...], []].
        for (int i = 0; i < options1Items.size(); i++) {//遍历省
            List<SearchBean> searchBeans = options1Items.get(i).getList();
            options2Items.add(searchBeans);
            List<List<SearchBean>> tempList = new ArrayList<>();
            for (int x = 0; x < searchBeans.size(); x++) {//遍历市
                List<SearchBean> subBeans = searchBeans.get(x).getList();
                if (subBeans != null)
                    tempList.add(subBeans);
                else
                    tempList.add(new ArrayList<>());
            }

            options3Items.add(tempList);
        }
        //选项选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The indexes are stored before the text is built, so the values doUploadFollowup
                // uses always match the text shown in the row.
                ChildBookActivity.this.options1 = options1;
                ChildBookActivity.this.options2 = option2;
                ChildBookActivity.this.options3 = options3;
                // Joins the chosen names with no separator and leaves out the third name when that
                // level is empty. For example, names "A" and "B" with an empty third level give
                // "AB".
                String tx = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(option2).getName()
                        + (options3Items.get(options1).get(option2).isEmpty() ? ""
                        : options3Items.get(options1).get(option2).get(options3).getName());
                sivCensusRegister.setContentText(tx);
            }
        })
                .setSelectOptions(options1, options2, options3)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * Loads the team doctors for the doctor row. When the list is not empty, the row is enabled
     * and the entry whose id equals the current user's id is preselected, stopping at the first
     * match. If no entry matches, the row text stays empty and doCheckParams blocks upload until a
     * doctor is picked.
     */
    private void getDoctors() {
        addCallList(TeamServiceManager.getTeamDoctors(new MyResponseCallback<MyHttpResult<List<DoctorBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<DoctorBean>> o) {
                if (!o.getData().isEmpty()) {
                    bookSevDoctor.setEnabled(true);
                    bookSevDoctor.setArrowEnabled(true);
                    long uid = TxUserManager.getInstance().getCurrentUser(User.class).getId();
                    doctorList = o.getData();
                    for (int i = 0; i < doctorList.size(); i++) {
                        if (doctorList.get(i).getId() == uid) {
                            checkDoctorPosition = i;
                            bookSevDoctor.setContentText(doctorList.get(i).getName());
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                // On failure the list gets one entry built from the logged-in user and that entry
                // is selected. The row text is then non-empty, so the doctor check passes and the
                // upload can read index 0.
                User user = TxUserManager.getInstance().getCurrentUser(User.class);
                DoctorBean doctorBean = new DoctorBean();
                doctorBean.setName(user.getName());
                doctorBean.setId(user.getId());
                doctorList.add(doctorBean);
                checkDoctorPosition = 0;
                bookSevDoctor.setContentText(user.getName());
            }
        }));
    }

    /**
     * Fills birthday and gender from the ID-card field. debounce waits until typing has paused for
     * 300 ms, distinctUntilChanged skips repeats of the same text, and switchMap drops any
     * emission still in flight when newer text arrives. debounce and delay run off the main
     * thread, which is why observeOn moves the result back before views are touched.
     */
    private void watchIdCard() {
        addDisposable(
                RecordModifyUtils.fromView(sevCardNo.getContentView())
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .switchMap(new Function<String, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(String query) {
                                return Observable.just(query).delay(0, TimeUnit.SECONDS);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) {
                                // A number shorter than 18 characters or one that fails
                                // validateCard clears birthday, gender and the gender index.
                                // Editing the card number can therefore wipe a gender or birthday
                                // the user chose by hand, for example while only 17 characters
                                // have been typed.
                                if (result.length() >= 18 && IdCardTool.validateCard(result)) {
                                    String birthByIdCard = RecordModifyUtils.getBirthByIdCard(result);
                                    String genderByIdCard = RecordModifyUtils.getGenderByIdCard(result);
                                    sivBirthday.setContentText(birthByIdCard);
                                    sivGender.setContentText(genderByIdCard);
                                    checkGenderPosition = RecordModifyUtils.getChecked(genderByIdCard, GENDER);
                                } else {
                                    sivBirthday.setContentText("");
                                    sivGender.setContentText("");
                                    checkGenderPosition = -1;
                                }
                            }
                        }));
    }

    /**
     * Each row opens a dialog or picker that writes into that row. Several callbacks show a detail
     * row when the choice contains "有" or "其他".
     */
    @OnClick({R.id.book_sev_doctor, R.id.book_siv_create_time,
            R.id.sev_fatherName, R.id.sev_motherName, R.id.sev_fatherJob, R.id.sev_address,
            R.id.sev_motherJob, R.id.siv_birthday, R.id.siv_fatherBirthday, R.id.siv_motherBirthday,
            R.id.siv_nextVisitTime, R.id.siv_gestationDisease, R.id.siv_birthInformation,
            R.id.siv_genitalia, R.id.siv_umbilicalCord, R.id.siv_yellowPox, R.id.siv_malformation,
            R.id.siv_referralAdvice, R.id.siv_guidance, R.id.siv_gender, R.id.siv_feedingPattern,
            R.id.siv_vomit, R.id.siv_shit, R.id.siv_complexion, R.id.siv_anteriorHalogen3,
            R.id.siv_eye, R.id.siv_ear, R.id.siv_nose, R.id.siv_neck, R.id.siv_neonatalAsphyxia,
            R.id.siv_skin, R.id.siv_oralCavity, R.id.siv_anus, R.id.siv_heartLung, R.id.siv_chest,
            R.id.siv_abdomen, R.id.siv_backbone, R.id.siv_extremity,
            R.id.siv_newbornHearingScreening, R.id.siv_newbornDiseaseScreening, R.id.siv_neonatalAsphyxia2, R.id.siv_census_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.book_sev_doctor:
                showDoctorDialog();
                break;
            case R.id.book_siv_create_time:
                mPresenter.showTimePickDialog2(true, bookSivCreateTime.getEtContent());
                break;
            case R.id.sev_address:
                // Tapping the address copies the census-register detail text over whatever the
                // address row held.
                sevAddress.setContentText(sevCensusRegisterDetail.getContentText());
                break;
            case R.id.sev_fatherName:
                // Both parent pickers receive the resident key, and their result comes back to
                // onActivityResult under RC_FATHER or RC_MOTHER.
                PerinatalPickActivity.newInstanceForResult(this, "选择父亲", code, RC_FATHER);
                break;
            case R.id.sev_motherName:
                PerinatalPickActivity.newInstanceForResult(this, "选择母亲", code, RC_MOTHER);
                break;
            case R.id.sev_motherJob:
                showOccupationDialog(2);
                break;
            case R.id.sev_fatherJob:
                showOccupationDialog(1);
                break;
            case R.id.siv_neonatalAsphyxia2:
                mPresenter.showSingleChoiceDialog("Apgar评分", mPresenter.getNeonatalAsphyxia(), sivNeonatalAsphyxia2.getEtContent(), null);
                break;
            case R.id.siv_malformation:
                mPresenter.showSingleChoiceDialog("畸形", mPresenter.getType1(), sivMalformation.getEtContent(),text -> {
                    sevMalformation.setVisibility(text.contains("有") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_newbornHearingScreening:
                mPresenter.showSingleChoiceDialog("新生儿听力筛查", mPresenter.getNewbornHearingScreening(), sivNewbornHearingScreening.getEtContent());
                break;
            case R.id.siv_newbornDiseaseScreening:
                mPresenter.showMultiChoiceDialog("新生儿疾病筛查", mPresenter.getNewbornDiseaseScreening(), 2, sivNewbornDiseaseScreening.getEtContent(), null, text -> {
                    //选中其他遗传代谢病的时候，显示备注界面--其他遗传代谢病
                    sevNewbornDiseaseScreeningOther.setVisibility(text.contains("其他遗传代谢病") ? View.VISIBLE : View.GONE);
                    //如果没显示，就需要设置(取消选择的时候)数据为空，因为可能之前的时候选择过，但是后来又取消了，这时候就需要把对应的数据也清空
                    if (!text.contains("其他遗传代谢病")) {
                        sevNewbornDiseaseScreeningOther.setContentText("");
                    }
                });
                break;
            case R.id.siv_neonatalAsphyxia:
                mPresenter.showSingleChoiceDialog("新生儿窒息", mPresenter.getType1(), sivNeonatalAsphyxia.getEtContent(), text -> {
                    sivNeonatalAsphyxia2.setVisibility(text.contains("有") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_census_register:
                hideSoftKeyboard();
                // Hides the keyboard first so it does not stay open over the picker.
                pvOptions.show();
                break;
            case R.id.siv_gender:
                showGenderDialog();
                break;
            case R.id.siv_nextVisitTime:
                FollowUpUtils.showDatePickDialog(this, sivNextVisitTime.getContentView());
                break;
            case R.id.siv_fatherBirthday:
                FollowUpUtils.showDatePickDialog(this, sivFatherBirthday.getContentView(), true, false);
                break;
            case R.id.siv_referralAdvice:
                mPresenter.showSingleChoiceDialog("转诊建议", mPresenter.getType1(), sivReferralAdvice.getEtContent(), text -> {
                    sevReferralAdvice.setVisibility(text.contains("有") ? View.VISIBLE : View.GONE);
                    sevReferralInstitution.setVisibility(text.contains("有") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_motherBirthday:
                FollowUpUtils.showDatePickDialog(this, sivMotherBirthday.getContentView(), true, false);
                break;
            case R.id.siv_birthday:
                // A birthday picked here is overwritten, or cleared, the next time the ID-card
                // watcher handles new text.
                mPresenter.showTimePickDialog2(true, sivBirthday.getEtContent());
                break;
            case R.id.siv_gestationDisease:
                mPresenter.showSingleChoiceDialog("母亲妊娠期患病情况", mPresenter.getGestationDisease(), sivGestationDisease.getEtContent());
                break;
            case R.id.siv_birthInformation:
                mPresenter.showMultiChoiceDialog("出生情况", mPresenter.getBirthInformation(), 2, sivBirthInformation.getEtContent(), null, text -> {
                    sevBirthInformation.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_complexion:
                mPresenter.showSingleChoiceDialog("面色", mPresenter.getComplexion(), sivComplexion.getEtContent(), text -> {
                    sevComplexion.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_anteriorHalogen3:
                mPresenter.showSingleChoiceDialog("前囟情况", mPresenter.getAnteriorHalogen(), sivAnteriorHalogen3.getEtContent(), text -> {
                    sevAnteriorHalogen3.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_feedingPattern:
                mPresenter.showSingleChoiceDialog("喂养方式", mPresenter.getFeedingPattern(), sivFeedingPattern.getEtContent());
                break;
            case R.id.siv_vomit:
                mPresenter.showSingleChoiceDialog("呕吐", mPresenter.getType1(), sivVomit.getEtContent());
                break;
            case R.id.siv_shit:
                mPresenter.showSingleChoiceDialog("大便", mPresenter.getShit(), sivShit.getEtContent());
                break;
            case R.id.siv_yellowPox:
                mPresenter.showMultiChoiceDialog("黄疸部位", mPresenter.getYellowPox(), 4, sivYellowPox.getEtContent(), (which, text) -> {
                    // the first option may not be combined with any other option
                    List<Integer> list = Arrays.asList(which);
                    // which holds the selected indexes, and returning false rejects the selection.
                    // For example, {0, 2} is rejected, while {0} and {1, 3} are accepted.
                    return !(list.contains(0) && list.size() > 1);
                }, null);
                break;
            case R.id.siv_eye:
                mPresenter.showSingleChoiceDialog("眼睛", mPresenter.getType2(), sivEye.getEtContent());
                break;
            case R.id.siv_ear:
                mPresenter.showSingleChoiceDialog("耳外观", mPresenter.getType2(), sivEar.getEtContent());
                break;
            case R.id.siv_nose:
                mPresenter.showSingleChoiceDialog("鼻", mPresenter.getType2(), sivNose.getEtContent());
                break;
            case R.id.siv_neck:
                mPresenter.showSingleChoiceDialog("颈部外包", mPresenter.getType1(), sivNeck.getEtContent());
                break;
            case R.id.siv_skin:
                mPresenter.showSingleChoiceDialog("皮肤", mPresenter.getSkin(), sivSkin.getEtContent());
                break;
            case R.id.siv_oralCavity:
                mPresenter.showSingleChoiceDialog("口腔", mPresenter.getType2(), sivOralCavity.getEtContent());
                break;
            case R.id.siv_anus:
                mPresenter.showSingleChoiceDialog("肛门", mPresenter.getType2(), sivAnus.getEtContent());
                break;
            case R.id.siv_heartLung:
                mPresenter.showSingleChoiceDialog("心肺听诊", mPresenter.getType2(), sivHeartLung.getEtContent());
                break;
            case R.id.siv_chest:
                mPresenter.showSingleChoiceDialog("胸部", mPresenter.getType2(), sivChest.getEtContent());
                break;
            case R.id.siv_abdomen:
                mPresenter.showSingleChoiceDialog("腹部触诊", mPresenter.getType2(), sivAbdomen.getEtContent());
                break;
            case R.id.siv_backbone:
                mPresenter.showSingleChoiceDialog("脊柱", mPresenter.getType2(), sivBackbone.getEtContent());
                break;
            case R.id.siv_extremity:
                mPresenter.showSingleChoiceDialog("四肢活动度", mPresenter.getType2(), sivExtremity.getEtContent());
                break;
            case R.id.siv_genitalia:
                mPresenter.showSingleChoiceDialog("外生殖器", mPresenter.getType2(), sivGenitalia.getEtContent());
                break;
            case R.id.siv_umbilicalCord:
                mPresenter.showSingleChoiceDialog("脐带", mPresenter.getUmbilicalCord(), sivUmbilicalCord.getEtContent(), text -> {
                    sevUmbilicalCord.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.siv_guidance:
                mPresenter.showMultiChoiceDialog("指导", mPresenter.getGuidance(), 5, sivGuidance.getEtContent(), null, text -> {
                    sevGuidance.setVisibility(text.contains("其他") ? View.VISIBLE : View.GONE);
                });
                break;

        }
    }

    /**
     * type 1 writes into the father job row and type 2 into the mother job row. Any other value
     * shows the dialog but changes nothing. The dialog opens with no preselection, even when a job
     * was already filled from the parent picker.
     */
    private void showOccupationDialog(final int type) {
        new MaterialDialog.Builder(this)
                .title("职业")
                .items(OCCUPATION)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if (type == 1) {
                            sevFatherJob.setContentText(text.toString());
                        } else if (type == 2) {
                            sevMotherJob.setContentText(text.toString());
                        }
                        return false;
                    }
                })
                .build()
                .show();
    }

    private void showGenderDialog() {
        new MaterialDialog.Builder(this)
                .title("性别")
                .items(GENDER)
                .itemsCallbackSingleChoice(checkGenderPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkGenderPosition = which;
                        sivGender.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Lists doctorList and preselects checkDoctorPosition. The tapped index is what
     * doUploadFollowup uses for both userId and doctorName, so the shown name and the uploaded
     * doctor come from the same entry.
     */
    private void showDoctorDialog() {
        new MaterialDialog.Builder(this)
                .title("建册医生")
                .items(doctorList)
                .itemsCallbackSingleChoice(checkDoctorPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        checkDoctorPosition = which;
                        bookSevDoctor.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Turns the placeholder "暂无数据" into an empty string so the filtered upload map drops it, and
     * returns any other text unchanged. Only the card number and birthday pass through here.
     */
    private String emptyStr2(String name) {
        return name.equals("暂无数据") ? "" : name;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_FATHER && resultCode == RESULT_OK) {
            if (data != null) {
                ResidentBean bean = data.getParcelableExtra("result");
                if (bean != null) {
                    sevFatherName.setContentText(bean.getName());
                    sevFatherPhone.setContentText(bean.getPhone());
                    sevFatherJob.setContentText(bean.getOccupation());
                    sivFatherBirthday.setContentText(bean.getBirthday());
                }
            }
        } else if (requestCode == RC_MOTHER && resultCode == RESULT_OK) {
            if (data != null) {
                ResidentBean bean = data.getParcelableExtra("result");
                if (bean != null) {
                    sevMotherName.setContentText(bean.getName());
                    sevMotherPhone.setContentText(bean.getPhone());
                    sevMotherJob.setContentText(bean.getOccupation());
                    sivMotherBirthday.setContentText(bean.getBirthday());
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows its own message and
     * returns false. The name is always checked through checkRealName. The card number is
     * validated only when present. Doctor, gender, birthday, region and address must be non-empty.
     */
    private boolean doCheckParams() {
        if (!PatternUtils.getInstance().checkRealName(this, sivName.getContentText())) {
            return false;
        }
        // An empty card number is allowed. Birthday and gender must then be set by hand.
        if (!TextUtils.isEmpty(sevCardNo.getContentText())) {
            if (!PatternUtils.getInstance().checkIdCard(this, sevCardNo.getContentText())) {
                return false;
            }
        }
        if (TextUtils.isEmpty(bookSevDoctor.getContentText())) {
            ToastUtils.showLong("请选择建册医生");
            return false;
        }
        if (TextUtils.isEmpty(sivGender.getContentText())) {
            ToastUtils.showLong("请选择性别");
            return false;
        }
        if (TextUtils.isEmpty(sivBirthday.getContentText())) {
            ToastUtils.showLong("请选择出生日期");
            return false;
        }
        // This row gets text only from the picker callback, so passing this check means the picker
        // indexes point at a real selection.
        if (TextUtils.isEmpty(sivCensusRegister.getContentText())) {
            ToastUtils.showLong("请选择所在地区");
            return false;
        }
        if (TextUtils.isEmpty(sevAddress.getContentText())) {
            ToastUtils.showLong("请输入家庭住址");
            return false;
        }
        // Each numeric check below is skipped when its row is empty. Otherwise the text must parse
        // with Float.valueOf and fall within 0 and the row's limit, both ends included. For
        // example, a limit of 20 accepts "3.2" and "20", rejects "21" as out of range and rejects
        // "abc" as badly formatted through the caught exception.
        if (!TextUtils.isEmpty(sevNewbornWeight.getContentText())) {
            try {
                float checkData = Float.valueOf(sevNewbornWeight.getContentText());
                if (checkData < 0.0f || checkData > 20f) {
                    ToastUtils.showLong("您输入的新生儿出生体重有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的新生儿出生体重格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevPresentWeight.getContentText())) {
            try {
                float checkData = Float.valueOf(sevPresentWeight.getContentText());
                if (checkData < 0.0f || checkData > 50f) {
                    ToastUtils.showLong("您输入的新生儿目前体重有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的新生儿目前体重格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevNewbornHeight.getContentText())) {
            try {
                float checkData = Float.valueOf(sevNewbornHeight.getContentText());
                if (checkData < 0.0f || checkData > 100f) {
                    ToastUtils.showLong("您输入的出生身长有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的出生身长格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevSuckAmount.getContentText())) {
            try {
                float checkData = Float.valueOf(sevSuckAmount.getContentText());
                if (checkData < 0.0f || checkData > 1000f) {
                    ToastUtils.showLong("您输入的吃奶量有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的吃奶量格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevSuckTime.getContentText())) {
            try {
                float checkData = Float.valueOf(sevSuckTime.getContentText());
                if (checkData < 0.0f || checkData > 24f) {
                    ToastUtils.showLong("您输入的吃奶次数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的吃奶次数格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevShitTime.getContentText())) {
            try {
                float checkData = Float.valueOf(sevShitTime.getContentText());
                if (checkData < 0.0f || checkData > 10f) {
                    ToastUtils.showLong("您输入的大便次数有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的大便次数格式不正确");
                return false;
            }
        }
        // Temperature allows 0–45. For example, "37.5" passes and "46" is rejected.
        if (!TextUtils.isEmpty(sevTemperature.getContentText())) {
            try {
                float checkData = Float.valueOf(sevTemperature.getContentText());
                if (checkData < 0.0f || checkData > 45f) {
                    ToastUtils.showLong("您输入的体温有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的体温格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevHeartRate.getContentText())) {
            try {
                float checkData = Float.valueOf(sevHeartRate.getContentText());
                if (checkData < 0.0f || checkData > 240f) {
                    ToastUtils.showLong("您输入的心率有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的心率格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevBreathRate.getContentText())) {
            try {
                float checkData = Float.valueOf(sevBreathRate.getContentText());
                if (checkData < 0.0f || checkData > 240f) {
                    ToastUtils.showLong("您输入的呼吸频率有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的呼吸频率格式不正确");
                return false;
            }
        }
        // Both fontanel numbers share the same 0–50 range and the same messages.
        if (!TextUtils.isEmpty(sevAnteriorHalogen1.getContentText())) {
            try {
                float checkData = Float.valueOf(sevAnteriorHalogen1.getContentText());
                if (checkData < 0.0f || checkData > 50f) {
                    ToastUtils.showLong("您输入的前囟大小有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的前囟大小格式不正确");
                return false;
            }
        }
        if (!TextUtils.isEmpty(sevAnteriorHalogen2.getContentText())) {
            try {
                float checkData = Float.valueOf(sevAnteriorHalogen2.getContentText());
                if (checkData < 0.0f || checkData > 50f) {
                    ToastUtils.showLong("您输入的前囟大小有误");
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLong("您输入的前囟大小格式不正确");
                return false;
            }
        }

        // Every check passed, so the upload may start.
        return true;
    }

    /**
     * Builds one flat map of form values, filters it and posts it. Rows picked from presenter
     * lists are sent as whatever mPresenter.getKeyStr returns for the shown text and the list the
     * dialog used. Each row must therefore be looked up with the same list it was picked from,
     * such as getType1 for vomit and neck and getType2 for the exam rows. Paired rows are merged
     * by the matching getJsonOf method.
     */
    private void doUploadFollowup() {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        // The three indexes are the last confirmed picker selection, not whatever is on screen.
        // They start at 0, and sivCensusRegister only gets text inside the picker callback. So the
        // region check in doCheckParams means at least one selection was confirmed before this
        // lookup runs.
        // A village without groups has no household code, so none is sent.
        List<SearchBean> groups = options1Items.get(options1).getList().get(options2).getList();
        // For a village with groups, options3 selects the group whose code is sent.
        if (groups != null && !groups.isEmpty()) map.put("householdCode", groups.get(options3).getCode());
        map.put("censusRegisterAddress", sevCensusRegisterDetail.getContentText());
        map.put("homeAddress", sevAddress.getContentText());
        map.put("childInsuranceNumber", bookSevNumber.getContentText());
        map.put("deptName", bookSevDept.getContentText());
        // userId and doctorName are both read from the entry at checkDoctorPosition.
        map.put("userId", doctorList.get(checkDoctorPosition).getId() + "");
        map.put("name", sivName.getContentText());
        // The card number and birthday may be the placeholder text, so they are passed through
        // emptyStr2.
        map.put("cardNo", emptyStr2(sevCardNo.getContentText()));
        map.put("sex", sivGender.getContentText());
        map.put("birthday", emptyStr2(sivBirthday.getContentText()));
        map.put("fatherName", sevFatherName.getContentText());
        map.put("fatherJob", sevFatherJob.getContentText());
        map.put("fatherPhone", sevFatherPhone.getContentText());
        map.put("fatherBirthday", sivFatherBirthday.getContentText());
        map.put("motherName", sevMotherName.getContentText());
        map.put("motherJob", sevMotherJob.getContentText());
        map.put("motherPhone", sevMotherPhone.getContentText());
        map.put("motherBirthday", sivMotherBirthday.getContentText());
        map.put("gestationWeek", sevGestationWeek.getContentText());
        map.put("gestationDisease", mPresenter.getKeyStr(sivGestationDisease.getContentText(), mPresenter.getGestationDisease()));
        map.put("midwifeInstitution", sevMidwifeInstitution.getContentText());
        map.put("birthInformation", mPresenter.getJsonOfBirthInformation(sivBirthInformation.getContentText(), sevBirthInformation.getContentText()));
        map.put("neonatalAsphyxia", mPresenter.getJsonOfNeonatalAsphyxia(sivNeonatalAsphyxia.getContentText(), sivNeonatalAsphyxia2.getContentText()));
        map.put("malformation", mPresenter.getJsonOfMalformation(sivMalformation.getContentText(), sevMalformation.getContentText()));
        map.put("newbornHearingScreening", mPresenter.getKeyStr(sivNewbornHearingScreening.getContentText(), mPresenter.getNewbornHearingScreening()));
        map.put("newbornDiseaseScreening", mPresenter.getKeyStr(sivNewbornDiseaseScreening.getContentText(), mPresenter.getNewbornDiseaseScreening()));
        map.put("newbornWeight", sevNewbornWeight.getContentText());
        map.put("presentWeight", sevPresentWeight.getContentText());
        map.put("newbornHeight", sevNewbornHeight.getContentText());
        map.put("feedingPattern", mPresenter.getKeyStr(sivFeedingPattern.getContentText(), mPresenter.getFeedingPattern()));
        map.put("suckAmount", sevSuckAmount.getContentText());
        map.put("suckTime", sevSuckTime.getContentText());
        map.put("vomit", mPresenter.getKeyStr(sivVomit.getContentText(), mPresenter.getType1()));
        map.put("shit", mPresenter.getKeyStr(sivShit.getContentText(), mPresenter.getShit()));
        map.put("shitTime", sevShitTime.getContentText());
        map.put("temperature", sevTemperature.getContentText());
        map.put("heartRate", sevHeartRate.getContentText());
        map.put("breathRate", sevBreathRate.getContentText());
        map.put("complexion", mPresenter.getJsonOfComplexion(sivComplexion.getContentText(), sevComplexion.getContentText()));
        map.put("yellowPox", mPresenter.getKeyStr(sivYellowPox.getContentText(), mPresenter.getYellowPox()));
        map.put("anteriorHalogen", mPresenter.getJsonOfAnteriorHalogen(sevAnteriorHalogen1.getContentText()
                , sevAnteriorHalogen2.getContentText(), sivAnteriorHalogen3.getContentText(), sevAnteriorHalogen3.getContentText()));
        map.put("eye", mPresenter.getKeyStr(sivEye.getContentText(), mPresenter.getType2()));
        map.put("extremity", mPresenter.getKeyStr(sivExtremity.getContentText(), mPresenter.getType2()));
        map.put("ear", mPresenter.getKeyStr(sivEar.getContentText(), mPresenter.getType2()));
        map.put("nose", mPresenter.getKeyStr(sivNose.getContentText(), mPresenter.getType2()));
        map.put("neck", mPresenter.getKeyStr(sivNeck.getContentText(), mPresenter.getType1()));
        map.put("skin", mPresenter.getKeyStr(sivSkin.getContentText(), mPresenter.getSkin()));
        map.put("oralCavity", mPresenter.getKeyStr(sivOralCavity.getContentText(), mPresenter.getType2()));
        map.put("anus", mPresenter.getKeyStr(sivAnus.getContentText(), mPresenter.getType2()));
        map.put("heartLung", mPresenter.getKeyStr(sivHeartLung.getContentText(), mPresenter.getType2()));
        map.put("chest", mPresenter.getKeyStr(sivChest.getContentText(), mPresenter.getType2()));
        map.put("abdomen", mPresenter.getKeyStr(sivAbdomen.getContentText(), mPresenter.getType2()));
        map.put("backbone", mPresenter.getKeyStr(sivBackbone.getContentText(), mPresenter.getType2()));
        map.put("genitalia", mPresenter.getKeyStr(sivGenitalia.getContentText(), mPresenter.getType2()));
        map.put("umbilicalCord", mPresenter.getJsonOfUmbilicalCord(sivUmbilicalCord.getContentText(), sevUmbilicalCord.getContentText()));
        map.put("referralAdvice", mPresenter.getJsonOfReferralAdvice(sivReferralAdvice.getContentText(), sevReferralAdvice.getContentText()));
        map.put("referralInstitution", sevReferralInstitution.getContentText());
        map.put("guidance", mPresenter.getJsonOfGuidance(sivGuidance.getContentText(), sevGuidance.getContentText()));
        // The book's create time is sent as the visit time and also stored as the work log's visit
        // time.
        map.put("visitTime", bookSivCreateTime.getContentText());
        map.put("doctorName", doctorList.get(checkDoctorPosition).getName());
        map.put("nextVisitTime", sivNextVisitTime.getContentText());
        map.put("nextVisitAddress", sevNextVisitAddress.getContentText());
        map.put("newbornDiseaseScreeningOther", sevNewbornDiseaseScreeningOther.getContentText());
        Log.d("ceshixia", "33333数据=" + sevNewbornDiseaseScreeningOther.getContentText());
        // These two keys travel in the same map as the form data. key_followup_id is read back
        // below as the work log's type value, and key_followup_info repeats the child's name.
        map.put("key_followup_info", map.get("name"));
        map.put("key_followup_id", "100");
        // The filtered map, not map, is what gets uploaded, logged and cached, so any key dropped
        // here is missing from all three.
        final HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        addCallList(FollowupServiceManager.addNewbornFollowup(hashMap, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult myHttpResult) {
                // In offline mode the resident's cache entry is also updated, so local lists can
                // show the new book.
                if (UserSpUtils.getInstance().isOfflineMode()) {
                    saveOfflineDate(hashMap);
                }
                //保存到工作日志
                WorkLogModel model = new WorkLogModel(TimeUtils.getCurrentTime(), hashMap.get("key_followup_id")
                        , hashMap.get("name"), null, null, hashMap.get("visitTime")
                        , !UserSpUtils.getInstance().isOfflineMode() ? 1 : 0, GsonUtils.toJson(hashMap));
                WorkLogDB.saveWorkLog(model);
                ToastUtils.showLong("建册成功");
                // Listeners are told to refresh before the screen closes, and the caller receives
                // RESULT_OK.
                EventBus.getDefault().post(new RefreshEvent());
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * Copies basic resident fields from the filtered map into a cache bean and marks one newborn.
     * A key that filtering removed comes back as null from hashMap.get.
     */
    private void saveOfflineDate(HashMap<String, String> hashMap) {
        VillagerFollowupBean villagerFollowupBean = new VillagerFollowupBean();
        villagerFollowupBean.setCode(code);
        villagerFollowupBean.setAddress(hashMap.get("homeAddress"));
        villagerFollowupBean.setBirthday(hashMap.get("birthday"));
        villagerFollowupBean.setCardNo(hashMap.get("cardNo"));
        villagerFollowupBean.setNewbornCount(1);
        villagerFollowupBean.setName(hashMap.get("name"));
        villagerFollowupBean.setSex(hashMap.get("sex"));
        CacheDB.updateCacheMark(villagerFollowupBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate, so the @BindView fields are set only once this
        // line has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
