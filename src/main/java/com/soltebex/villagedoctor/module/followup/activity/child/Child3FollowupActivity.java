/*
 * Drives a form for adding or editing one follow-up visit for a child aged 3 to 6. On open it
 * reads a villager record, an age label and an edit flag from the Intent. In edit mode it fetches
 * the stored entries, picks the one for that age and loads its details into the views; otherwise
 * it fills in defaults. The age label sets position, which selects the development-assessment
 * options, whether vision or hearing is shown, whether fields can be edited and the follow-up id
 * sent. Submitting validates the inputs, compresses and uploads local photos, merges them with
 * photos already on the server, sends the form to the modify or add endpoint, saves a work log,
 * posts a RefreshEvent and closes.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.util.FileUtils;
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
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.CalculateUtil;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.PatternUtils;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.SelectInfoBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupContract;
import com.soltebex.villagedoctor.module.followup.mvp.child.ChildPresenter;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the photo-grid Delegate so the grid's add and delete taps come back here. The
 * presenter supplies the option maps, the dialogs and the conversions between labels and keys that
 * the form shows and sends.
 */
public class Child3FollowupActivity extends BaseMvpTitleActivity<ChildPresenter>
        implements FollowupContract.FollowupView, BGAEditableNinePhotoLayout.Delegate {

    /**
     * Request code that newInstance passes to startActivityForResult, so the caller can tell this
     * screen's result apart from others.
     */
    public static final int RC_CHILD = 0x22;
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;
    @BindView(R.id.siv_weight)
    SettingItemView sivWeight;
    @BindView(R.id.sev_height)
    SettingEditView sevHeight;
    @BindView(R.id.siv_height)
    SettingItemView sivHeight;
    @BindView(R.id.sev_weightHeight)
    SettingEditView sevWeightHeight;
    @BindView(R.id.siv_weightHeight)
    SettingItemView sivWeightHeight;
    @BindView(R.id.sev_vision)
    SettingEditView sevVision;
    @BindView(R.id.sev_teethNumber)
    SettingEditView sevTeethNumber;
    @BindView(R.id.sev_cariesNumber)
    SettingEditView sevCariesNumber;
    @BindView(R.id.sev_hemoglobin)
    SettingEditView sevHemoglobin;
    @BindView(R.id.sev_diseaseCondition1)
    SettingEditView sevDiseaseCondition1;
    @BindView(R.id.sev_diseaseCondition2)
    SettingEditView sevDiseaseCondition2;
    @BindView(R.id.sev_diseaseCondition3)
    SettingEditView sevDiseaseCondition3;
    @BindView(R.id.sev_diseaseCondition4)
    SettingEditView sevDiseaseCondition4;
    @BindView(R.id.sev_referralAdvice2)
    SettingEditView sevReferralAdvice2;
    @BindView(R.id.sev_referralInstitution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.sev_guidance)
    SettingEditView sevGuidance;
    @BindView(R.id.sev_other)
    SettingEditView sevOther;
    @BindView(R.id.sev_doctorName)
    SettingEditView sevDoctorName;
    @BindView(R.id.siv_age)
    SettingItemView sivAge;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_physicalGrowth)
    SettingItemView sivPhysicalGrowth;
    @BindView(R.id.siv_hearing)
    SettingItemView sivHearing;
    @BindView(R.id.siv_chest)
    SettingItemView sivChest;
    @BindView(R.id.siv_abdomen)
    SettingItemView sivAbdomen;
    @BindView(R.id.siv_developmentAssessment)
    SettingItemView sivDevelopmentAssessment;
    @BindView(R.id.siv_diseaseCondition)
    SettingItemView sivDiseaseCondition;
    @BindView(R.id.siv_referralAdvice)
    SettingItemView sivReferralAdvice;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.et_bili)
    EditText etBili;
    @BindView(R.id.iv_jisuan)
    ImageView ivJisuan;
    @BindView(R.id.ll_bili)
    LinearLayout llBili;
    @BindView(R.id.et_remark)
    EditText etRemark2;
    /**
     * Villager record passed in through the "bean" extra; it supplies the name, number and
     * contract id, and its age marks decide which ages showAgeDialog offers.
     */
    private VillagerFollowupBean bean;
    /**
     * Numeric form of the age label: "3岁"→9, "4岁"→10, "5岁"→11, "6岁"→12. It keeps its default 0
     * until a label matches, and code here treats 0 as "no age chosen yet".
     */
    private int position;
    private ProgressDialog mDialog;
    /**
     * Age label from the "key_1" extra; it is the value matched against the server entries in edit
     * mode and drives the next-visit date.
     */
    private String ageOfMoon;
    /**
     * True when an existing record is being edited; it picks initDetail over defaults on open and
     * the Modification endpoint over addChildFollowup on submit.
     */
    private boolean modification;
    /**
     * Option map for the development-assessment picker; it is replaced whenever position changes
     * so the choices match the chosen age.
     */
    private LinkedHashMap developmentAssessment;

    /**
     * Request code for the Matisse picker; onActivityResult only accepts results that carry this
     * code.
     */
    private static final int REQUEST_CODE_CHOOSE = 103;

    /**
     * Server id of the record being edited; only initDetail assigns it, when an entry's age equals
     * ageOfMoon, and the Modification call sends it.
     */
    private int updetaID;
    private boolean FLG = false;
    private boolean FLG2 = false;

    /**
     * Starts the form for a result. The extra keys "bean", "key_1" and "modification" must stay in
     * step with the keys initData reads.
     */
    public static void newInstance(Activity context, VillagerFollowupBean bean, String age,boolean modification) {
        context.startActivityForResult(new Intent(context, Child3FollowupActivity.class)
                .putExtra("bean", bean).putExtra("key_1", age).putExtra("modification",modification), RC_CHILD);
    }

    @Override
    protected String getTitleString() {
        return "儿童随访(3-6岁)";
    }

    @Override
    protected ChildPresenter createPresenter() {
        return new ChildPresenter(this);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_child3_add;
    }

    /**
     * Sets up the upload button, keyboard hiding, the photo-grid delegate and the ratio button. It
     * does not read the Intent; initData does that.
     */
    @Override
    public void initView() {
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst lets only the first tap within one second through, so a double tap cannot
        // submit twice. Parameters are checked first; with no images the form is then sent with a
        // null list, which becomes an empty "pic".
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideSoftKeyboard();//隐藏键盘
                        if (doCheckParams()) {
                            if(bnplImages.getItemCount()>0){
                                Log.d("修改图片", "执行提交= " + bnplImages.getData().size());
                                compressImage(bnplImages.getData());
                            }else{
                                doUploadBsFollowup(null);//上传
                            }
                        }
                    }
                }));
        // Returning false hides the keyboard without consuming the touch, so the scroll view still
        // scrolls.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        bnplImages.setDelegate(this);

        // Fills the ratio field from the weight and height text. Each missing value shows its own
        // toast, so with both empty the user sees two toasts.
        ivJisuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            String wz= sevWeight.getContentText();
            String sg=sevHeight.getContentText();
            if(TextUtils.isEmpty(wz)){
                toast("请输入体重");
            }
                if(TextUtils.isEmpty(sg)){
                    toast("请输入身高");
                }
            // The ratio is only calculated when both values are present. Height is passed first
            // and weight second, matching getRatio's (sg, wz) argument order.
            if(!TextUtils.isEmpty(wz)&&!TextUtils.isEmpty(sg)){
                etBili.setText(CalculateUtil.getRatio(sg,wz));
            }

            }
        });


    }

    /**
     * Reads the Intent and prepares the form; in edit mode the fields are filled later, when the
     * network reply arrives.
     */
    @Override
    public void initData() {
        //  修改参数设置
        bean = getIntent().getParcelableExtra("bean");
        modification = getIntent().getBooleanExtra("modification",false);
        // With no record there is nothing to follow up, so the screen closes before any field is
        // touched.
        if (bean == null) {
            finish();
            return;
        }
        Log.d("3-6", "传递类型="+modification);
        Log.d("3-6", "传递ID数据="+bean.getContractId());
        Log.d("3-6", "传递数据="+bean.toString());
        // Edit mode starts the request and returns at once. Default mode preselects the option
        // items and fills in the name, number, today's date and the logged-in user's name.
        if(modification){
            initDetail(bean.getContractId());
        }else{
            // 默认数据设置
            CalculateUtil.getOne(mPresenter.getPhysicalGrowth(), sivPhysicalGrowth);
            CalculateUtil.getOne(mPresenter.getHearing2(), sivHearing);
            CalculateUtil.getOne(mPresenter.getType2(), sivChest);
            CalculateUtil.getOne(mPresenter.getType2(), sivAbdomen);
            CalculateUtil.getOne(mPresenter.getType3(), sivDiseaseCondition);
            CalculateUtil.getOne(mPresenter.getType3(), sivReferralAdvice);
            // 设置默认信息
            sivName.setContentText(bean.getName());
            sivNumber.setContentText(bean.getNumber());
            sivVisitTime.setContentText(TimeUtils.getCurrentDay());
            sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());
        }
        // A label outside the four cases leaves position at 0, so editing stays locked and every
        // picker shows the "choose age first" toast.
        ageOfMoon = getIntent().getStringExtra("key_1");

        switch (ageOfMoon) {
            case "3岁":
                position = 9;
                break;
            case "4岁":
                position = 10;
                break;
            case "5岁":
                position = 11;
                break;
            case "6岁":
                position = 12;
                break;
        }


        // 视力和听力的选择，3岁时，不出现视力选择了
        sevVision.setVisibility((position == 9) ? View.GONE : View.VISIBLE);
        sivHearing.setVisibility((position == 9) ? View.VISIBLE : View.GONE);

        // The final else also covers position 12 and the unmatched case 0, so
        // developmentAssessment is never left null here.
        if (position == 9) {
            developmentAssessment = mPresenter.getDevelopmentAssessment9();
        } else if (position == 10) {
            developmentAssessment = mPresenter.getDevelopmentAssessment10();
        } else if (position == 11) {
            developmentAssessment = mPresenter.getDevelopmentAssessment11();
        } else {
            developmentAssessment = mPresenter.getDevelopmentAssessment12();
        }


        // Shows the passed-in label so that doCheckParams, which rejects an empty age, passes
        // without opening the age dialog.
        sivAge.setContentText(ageOfMoon);
        // 设置下次随访时间
        try{
            // The next visit is set 12 months after today only for 3, 4 and 5; for "6岁" the field
            // stays as it was. A parse failure is printed and ignored, leaving the date empty.
            Date date = CalculateUtil.ConverToDate(TimeUtils.getCurrentDay());//转换时间格式
            switch (ageOfMoon){
                case "3岁":
                case "4岁":
                case "5岁":
                    sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date,12));//得到12个月之后的日期
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Must run after position is set, because it decides editability from position.
        setSettingEditViewEnable();


    }


    /**
     * 获取网络数据并转化
     *
     * @param id
     */
    private void initDetail(String id) {
        // Asks for every stored entry of this contract and calls getDetail for each entry whose
        // age equals ageOfMoon. If several match, updetaID ends as the last one's id. On error the
        // screen closes, since an edit without data cannot go on.
        addCallList(FollowupServiceManager.getSelectInfo2(id, new MyResponseCallback<MyHttpResult<List<SelectInfoBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<SelectInfoBean>> result) {
                List<SelectInfoBean> list = result.getData();
                for (int i = 0; i < list.size(); i++) {
                    Log.d("3-6", "数据接口返回="+result.getData().get(i).getAge());
                    // This comparison needs ageOfMoon, which initData assigns after starting this
                    // request, so the reply has to arrive after initData returns.
                    if (ageOfMoon.equals(result.getData().get(i).getAge())) {
                        updetaID=result.getData().get(i).getData().getId();
                        getDetail(updetaID);
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                Log.d("3-6", "数据接口返回错误="+e.getDetailMessage());
                finish();
            }
        }));

    }

    /**
     * Fetches one record as a string map and copies it into the views. Compound fields are JSON
     * strings that mPresenter.getMap splits into "number" and "select" parts. Option keys are
     * turned back into labels with getValueStr and the same option maps used when submitting, so a
     * record loads back to the same labels it was saved from.
     */
    private void getDetail(int updetaID) {
        Log.d("3-6", "选中的id="+updetaID);
        addCallList(FollowupServiceManager.getDetail(updetaID+"",new MyResponseCallback<MyHttpResult<Map<String, String>>>(){
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                Log.d("3-6", "数据详情接口返回="+result.getData().toString());
                Map<String, String> map=result.getData();

                // The doctor name is always replaced with the current user's name, not the stored
                // value, so an edit is saved under whoever is editing.
                sivName.setContentText(map.get("name"));
                sivNumber.setContentText(map.get("number"));
                sivVisitTime.setContentText(map.get("visitTime"));
                sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());
                // Weight arrives as JSON: the "number" part fills the text field and the "select"
                // key becomes a type-1 label. Empty strings skip the block and leave both views
                // blank.
                if (!TextUtils.isEmpty(map.get("weight"))) {
                    sevWeight.setContentText(mPresenter.getMap(map.get("weight")).get("number"));
                    sivWeight.setContentText(mPresenter.getValueStr(mPresenter.getMap(map.get("weight")).get("select"), mPresenter.getType1()));
                }
                if (!TextUtils.isEmpty(map.get("height"))) {
                    sevHeight.setContentText(mPresenter.getMap(map.get("height")).get("number"));
                    sivHeight.setContentText(mPresenter.getValueStr(mPresenter.getMap(map.get("height")).get("select"), mPresenter.getType1()));
                }
                // 体重/身高情况
                if (!TextUtils.isEmpty(map.get("weightHeight"))) {

                    Log.d("垃圾", "数据=" + map.get("weight"));
                    Log.d("垃圾", "数据=" + map.get("height"));
                    Log.d("垃圾", "数据=" + map.get("weightHeight"));
                    // The ratio JSON is parsed with Gson into an untyped map and only the "number"
                    // entry reaches etBili, as that entry's toString, so a JSON number appears in
                    // Gson's double form.
                    Gson gson = new Gson();
                    Map<String, Object> testmap = new HashMap<>();
                    testmap = gson.fromJson(map.get("weightHeight"), testmap.getClass());
                    for (
                            String key : testmap.keySet()) {
                        Log.d("垃圾", "数据=key= " + key + " and value= " + testmap.get(key));
                        if ("number".equals(key)) {
                            etBili.setText(testmap.get(key).toString());
                        }

                    }
                    // The ratio's "select" part is read again through mPresenter.getMap, the same
                    // path used for weight and height.
                    sivWeightHeight.setContentText(mPresenter.getValueStr(mPresenter.getMap(map.get("weightHeight")).get("select"), mPresenter.getType1()));
                }

                // Option fields are stored as keys; getValueStr maps each key back to its label
                // using the map the picker offers.
                sivPhysicalGrowth.setContentText(mPresenter.getValueStr(map.get("physicalGrowth"),  mPresenter.getPhysicalGrowth()));
                sivHearing.setContentText(mPresenter.getValueStr(map.get("hearing"), mPresenter.getHearing2()));
                sevTeethNumber.setContentText(map.get("teethNumber"));
                sevCariesNumber.setContentText(map.get("cariesNumber"));
                sivChest.setContentText(mPresenter.getValueStr(map.get("chest"), mPresenter.getType2()));
                sivAbdomen.setContentText(mPresenter.getValueStr(map.get("abdomen"), mPresenter.getType2()));
                sevHemoglobin.setContentText(map.get("hemoglobin"));
                sevOther.setContentText(map.get("other"));


                //发育评估
                if (position == 9) {
                    developmentAssessment = mPresenter.getDevelopmentAssessment9();
                } else if (position == 10) {
                    developmentAssessment = mPresenter.getDevelopmentAssessment10();
                } else if ( position== 11) {
                    developmentAssessment = mPresenter.getDevelopmentAssessment11();
                }else {
                    developmentAssessment = mPresenter.getDevelopmentAssessment12();
                }

                // Uses the map chosen in initData from position, which is already set when this
                // reply arrives, so stored keys are read against that age's options.
                sivDevelopmentAssessment.setContentText(mPresenter.getValueStr(map.get("developmentAssessment"), developmentAssessment));




                // Counts are stored under value02 to value05. All four empty shows option key "1";
                // any value present shows key "2" and reveals the four count fields, matching the
                // "有" choice in onViewClicked.
                if (!TextUtils.isEmpty(map.get("diseaseCondition"))) {
                    String value1 = mPresenter.getMap(map.get("diseaseCondition")).get("value02");
                    String value2 = mPresenter.getMap(map.get("diseaseCondition")).get("value03");
                    String value3 = mPresenter.getMap(map.get("diseaseCondition")).get("value04");
                    String value4 = mPresenter.getMap(map.get("diseaseCondition")).get("value05");
                    // Example: value03 = "2" with the rest empty gives key "2", and all four
                    // fields become visible, the empty ones included.
                    if (TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2) && TextUtils.isEmpty(value3) && TextUtils.isEmpty(value4)) {
                        sivDiseaseCondition.setContentText(mPresenter.getValueStr("1", mPresenter.getType3()));
                    } else {
                        sivDiseaseCondition.setContentText(mPresenter.getValueStr("2", mPresenter.getType3()));
                        sevDiseaseCondition1.setVisibility(View.VISIBLE);
                        sevDiseaseCondition2.setVisibility(View.VISIBLE);
                        sevDiseaseCondition3.setVisibility(View.VISIBLE);
                        sevDiseaseCondition4.setVisibility(View.VISIBLE);
                        sevDiseaseCondition1.setContentText(value1);
                        sevDiseaseCondition2.setContentText(value2);
                        sevDiseaseCondition3.setContentText(value3);
                        sevDiseaseCondition4.setContentText(value4);
                    }
                }
                // getReferralAdvice returns two strings, the option label and its free text; the
                // text field is only revealed when that text is non-empty.
                String[] referralAdvice = mPresenter.getReferralAdvice(map.get("referralAdvice"));
                sivReferralAdvice.setContentText(referralAdvice[0]);
                sevReferralAdvice2.setContentText(referralAdvice[1]);//转诊
                if (!TextUtils.isEmpty(referralAdvice[1])) sevReferralAdvice2.setVisibility(View.VISIBLE);
                sevReferralInstitution.setContentText(map.get("referralInstitution"));
                // The institution field is always shown when editing, even when referral is not
                // "有".
                sevReferralInstitution.setVisibility(View.VISIBLE);

                // Same two-part split as referral: index 0 is the chosen guidance labels, index 1
                // the free text shown only when present.
                String guidance[] = mPresenter.getGuidance2(map.get("guidance"));
                sivGuidance.setContentText(guidance[0]);
                sevGuidance.setContentText(guidance[1]);
                if (!TextUtils.isEmpty(guidance[1])) sevGuidance.setVisibility(View.VISIBLE);

                sevVision.setContentText(map.get("vision"));
                sivNextVisitTime.setContentText(map.get("nextVisitTime"));

                List<Map<String, String>> list;
                // Photos are stored as a JSON list of name/url maps; only the urls go into the
                // grid. These urls start with "http", which later lets compressImage tell them
                // apart from new local files.
                list = GsonUtils.fromJson(map.get("pic"), new TypeToken<List<Map<String, String>>>() {});
                if (list != null) {
                    ArrayList<String> array = new ArrayList<>();
                    for (Map<String, String> file : list) {
                        array.add(file.get("url"));
                    }
                    bnplImages.setData(array);
                }
                Log.d("备注", "获取数据= "+map.get("remarkContent"));
                // The remark is only written when present, so an empty stored remark leaves the
                // hint visible.
                if (!TextUtils.isEmpty(map.get("remarkContent"))) {
                    etRemark2.setText(map.get("remarkContent"));
                }



            }

            @Override
            public void onError(TxException e) {
                // Any detail error closes the screen rather than leaving a half-filled edit form.
                Log.d("12-30", "数据详情接口返回错误="+e.getDetailMessage());
                finish();
            }
        }));
    }

    /**
     * Walks only the direct children of llContent, so SettingEditViews nested deeper are not
     * affected. With position 0 every input refuses focus and a tap shows the "choose age first"
     * toast.
     */
    private void setSettingEditViewEnable() {
        for (int i = 0; i < llContent.getChildCount(); i++) {
            if (llContent.getChildAt(i) instanceof SettingEditView) {
                SettingEditView editView = ((SettingEditView) llContent.getChildAt(i));
                if (position == 0) {
                    editView.getCetContent().setFocusable(false);         //禁止获取焦点,从而放弃编辑内容
                    editView.getCetContent().setFocusableInTouchMode(false);    //同上,禁止点击后获取焦点
                    editView.getCetContent().setOnClickListener(v -> {
                        ToastUtils.show("请先选择月龄");
                    });
                } else {
                    editView.getCetContent().setFocusable(true);         //获取焦点
                    editView.getCetContent().setFocusableInTouchMode(true);
                    // The empty listener replaces the toast listener set while position was 0, so
                    // once an age is chosen a tap no longer warns.
                    editView.getCetContent().setOnClickListener(v -> {
                    });
                }
            }
        }
    }



    /**
     * The age row opens the age picker even when position is 0; it is the only way to leave the
     * locked state.
     */
    @OnClick(R.id.siv_age)
    public void onAgeClicked(View view) {
        showAgeDialog();
    }

    /**
     * Opens the picker for the tapped row. With position 0 every row is blocked, so no picker can
     * write a value before the age is known.
     */
    @OnClick({R.id.siv_weight, R.id.siv_height, R.id.siv_weightHeight,R.id.siv_physicalGrowth, R.id.siv_hearing,
            R.id.siv_chest, R.id.siv_abdomen, R.id.siv_developmentAssessment, R.id.siv_diseaseCondition,
            R.id.siv_referralAdvice, R.id.siv_guidance, R.id.siv_visitTime, R.id.siv_nextVisitTime,
            R.id.sev_weightHeight, R.id.ll_bili})
    public void onViewClicked(View view) {
        // 设置选择是否可以选择
        if (position == 0) {
            ToastUtils.show("请先选择月龄");
            return;
        }

        switch (view.getId()) {
            case R.id.siv_weight:
                mPresenter.showSingleChoiceDialog("体重情况", mPresenter.getType1(), sivWeight.getContentView());
                break;
            case R.id.siv_height:
                mPresenter.showSingleChoiceDialog("身高情况", mPresenter.getType1(), sivHeight.getContentView());
                break;
            case R.id.siv_weightHeight:
                mPresenter.showSingleChoiceDialog("体重/身高情况", mPresenter.getType1(), sivWeightHeight.getContentView());
                break;
            case R.id.siv_physicalGrowth:
                mPresenter.showSingleChoiceDialog("体格发育评价", mPresenter.getPhysicalGrowth(), sivPhysicalGrowth.getContentView());
                break;
            case R.id.siv_hearing:
                mPresenter.showSingleChoiceDialog("听力", mPresenter.getHearing2(), sivHearing.getContentView());
                break;
            case R.id.siv_chest:
                mPresenter.showSingleChoiceDialog("胸部", mPresenter.getType2(), sivChest.getContentView());
                break;
            case R.id.siv_abdomen:
                mPresenter.showSingleChoiceDialog("腹部", mPresenter.getType2(), sivAbdomen.getContentView());
                break;
            case R.id.siv_developmentAssessment:
                // Shows developmentAssessment, so the options follow the currently chosen age.
                mPresenter.showMultiChoiceDialog("发育评估", developmentAssessment, 4, sivDevelopmentAssessment.getContentView(), null, null);
                break;
            case R.id.siv_diseaseCondition:
                // Choosing "有" shows the four count fields; any other choice hides them, though
                // text typed in them is still submitted.
                mPresenter.showSingleChoiceDialog("两次随访间患病情况", mPresenter.getType3(), sivDiseaseCondition.getContentView(), s -> {
                    int visible = s.equals("有") ? View.VISIBLE : View.GONE;
                    sevDiseaseCondition1.setVisibility(visible);
                    sevDiseaseCondition2.setVisibility(visible);
                    sevDiseaseCondition3.setVisibility(visible);
                    sevDiseaseCondition4.setVisibility(visible);
                });
                break;
            case R.id.siv_referralAdvice:
                // The referral text and institution fields appear only for "有" and are hidden
                // again for any other choice.
                mPresenter.showSingleChoiceDialog("转诊建议", mPresenter.getType3(), sivReferralAdvice.getContentView(), s -> {
                    int visible = s.equals("有") ? View.VISIBLE : View.GONE;
                    sevReferralAdvice2.setVisibility(visible);
                    sevReferralInstitution.setVisibility(visible);
                });
                break;
            case R.id.siv_guidance:
                // The guidance text field appears when the chosen labels contain "其他"; clearing
                // that option hides it again.
                mPresenter.showMultiChoiceDialog("指导", mPresenter.getGuidance2(), 6, sivGuidance.getContentView(), null, s -> {
                    int visible = s.contains("其他") ? View.VISIBLE : View.GONE;
                    sevGuidance.setVisibility(visible);
                });
                break;
            case R.id.siv_visitTime:
                // The listener rejects a date later than now by returning false, with a toast.
                mPresenter.showTimePickDialog(true, sivVisitTime.getContentView(), (year, monthOfYear, dayOfMonth) -> {
                    Calendar calender = Calendar.getInstance();
                    calender.set(year, monthOfYear, dayOfMonth);
                    String birthDate = DateUtils.formatDate(calender, "yyyy-MM-dd");
                    // 再次进行日期判断
                    if (calender.getTime().getTime() > System.currentTimeMillis()) {
                        ToastUtils.show("随访日期不可大于当前日期");
                        return false;
                    }
                    // An accepted date re-derives the next visit as 12 months later for 3, 4 and
                    // 5, so changing the visit date keeps the two in step; "6岁" leaves it alone.
                    try{
                        Date date = CalculateUtil.ConverToDate(birthDate);//转换时间格式
                        switch (ageOfMoon){
                            case "3岁":
                            case "4岁":
                            case "5岁":
                                sivNextVisitTime.setContentText(CalculateUtil.getMonthDate(date,12));//得到12个月之后的日期
                                break;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Returning true accepts the picked date.
                    return true;
                });
                break;
            case R.id.siv_nextVisitTime:
                // The next visit date can also be picked directly, which overrides the derived
                // value.
                FollowUpUtils.showDatePickDialog(this, sivNextVisitTime.getContentView());
                break;
        }
    }

    /**
     * Offers only ages whose mark is 0. The map keys 1 to 4 identify the options, while the switch
     * below works on the label text.
     */
    private void showAgeDialog() {
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        // Example: mark9 = 1 and the rest 0 offers only "4岁", "5岁" and "6岁". With every mark set
        // the list is empty.
        if (bean.getMark9() == 0) map.put(1, "3岁");
        if (bean.getMark10() == 0) map.put(2, "4岁");
        if (bean.getMark11() == 0) map.put(3, "5岁");
        if (bean.getMark12() == 0) map.put(4, "6岁");

        // The chosen label updates position, the vision/hearing visibility and the assessment map
        // in the same way as initData, then unlocks the inputs. The next visit date is not
        // recomputed here.
        mPresenter.showSingleChoiceDialog("月龄", map, sivAge.getContentView(), false, s -> {
            switch (s) {
                case "3岁":
                    position = 9;
                    break;
                case "4岁":
                    position = 10;
                    break;
                case "5岁":
                    position = 11;
                    break;
                case "6岁":
                    position = 12;
                    break;
            }
            // 视力和听力的选择，3岁时，不出现视力选择了
            sevVision.setVisibility((position == 9) ? View.GONE : View.VISIBLE);
            sivHearing.setVisibility((position == 9) ? View.VISIBLE : View.GONE);

            if (position == 9) {
                developmentAssessment = mPresenter.getDevelopmentAssessment9();
            } else if (position == 10) {
                developmentAssessment = mPresenter.getDevelopmentAssessment10();
            } else if (position == 11) {
                developmentAssessment = mPresenter.getDevelopmentAssessment11();
            }else {
                developmentAssessment = mPresenter.getDevelopmentAssessment12();
            }


            // Re-running the focus setup is what lifts the position-0 lock on the text fields.
            setSettingEditViewEnable();
        });
    }

    /**
     * Returns false and shows a toast at the first failure, checking fields in form order. Empty
     * fields are skipped. Text that Float.valueOf cannot parse shows the "format" toast; a parsed
     * value outside its range shows the "value" toast.
     */
    private boolean doCheckParams() {
        if (TextUtils.isEmpty(sivAge.getContentText())) {
            ToastUtils.show("您还未选择月龄");
            return false;
        }
        // Example: "60" parses but is above 50, so the range toast shows; "6o" throws, so the
        // format toast shows. "50" passes.
        try {
            if (!TextUtils.isEmpty(sevWeight.getContentText())) {
                float weight = Float.valueOf(sevWeight.getContentText());
                if (weight < 0.0f || weight > 50.0f) {
                    ToastUtils.show("您输入的体重有误");
                    return false;
                }
            }
        } catch (Exception e) {
            ToastUtils.show("您输入的体重格式不正确");
            return false;
        }
        try {
            if (!TextUtils.isEmpty(sevHeight.getContentText())) {
                float height = Float.valueOf(sevHeight.getContentText());
                if (height < 0.0f || height > 150.0f) {
                    ToastUtils.show("您输入的身长有误");
                    return false;
                }
            }
        } catch (Exception e) {
            ToastUtils.show("您输入的身长格式不正确");
            return false;
        }

        try {
            // The ratio field is an EditText, so users can type a ratio by hand as well as
            // calculate it; allowed values run from 0 to 2.
            if (!TextUtils.isEmpty(etBili.getText().toString())) {
                float height = Float.valueOf(etBili.getText().toString());
                if (height < 0.0f || height > 2.0f) {
                    ToastUtils.show("您输入的体重/身高有误");
                    return false;
                }
            }
        } catch (Exception e) {
            ToastUtils.show("您输入的体重/身高格式不正确");
            return false;
        }

        try {
            if (!TextUtils.isEmpty(sevTeethNumber.getContentText())) {
                float oralCavity = Float.valueOf(sevTeethNumber.getContentText());
                if (oralCavity < 0.0f || oralCavity > 40.0f) {
                    ToastUtils.show("您输入的出牙数有误");
                    return false;
                }
            }
        } catch (Exception e) {
            ToastUtils.show("您输入的出牙数格式不正确");
            return false;
        }
        try {
            if (!TextUtils.isEmpty(sevCariesNumber.getContentText())) {
                float oralCavity = Float.valueOf(sevCariesNumber.getContentText());
                if (oralCavity < 0.0f || oralCavity > 40.0f) {
                    ToastUtils.show("您输入的龋齿数有误");
                    return false;
                }
            }
        } catch (Exception e) {
            ToastUtils.show("您输入的龋齿数格式不正确");
            return false;
        }
        try {
            if (!TextUtils.isEmpty(sevHemoglobin.getContentText())) {
                float hemoglobin = Float.valueOf(sevHemoglobin.getContentText());
                if (hemoglobin < 0.0f || hemoglobin > 300.0f) {
                    ToastUtils.show("您输入的血红蛋白值有误");
                    return false;
                }
            }
        } catch (Exception e) {
            ToastUtils.show("您输入的血红蛋白值格式不正确");
            return false;
        }
        try {
            if (!TextUtils.isEmpty(sevDiseaseCondition1.getContentText())) {
                float diseaseCondition1 = Float.valueOf(sevDiseaseCondition1.getContentText());
                if (diseaseCondition1 < 0.0f || diseaseCondition1 > 99.0f) {
                    ToastUtils.show("您输入的肺炎次数有误");
                    return false;
                }
            }
        } catch (Exception e) {
            ToastUtils.show("您输入的肺炎次数格式不正确");
            return false;
        }
        try {
            if (!TextUtils.isEmpty(sevDiseaseCondition2.getContentText())) {
                float diseaseCondition2 = Float.valueOf(sevDiseaseCondition2.getContentText());
                if (diseaseCondition2 < 0.0f || diseaseCondition2 > 99.0f) {
                    ToastUtils.show("您输入的腹泻次数有误");
                    return false;
                }
            }
        } catch (Exception e) {
            ToastUtils.show("您输入的腹泻次数格式不正确");
            return false;
        }
        try {
            if (!TextUtils.isEmpty(sevDiseaseCondition3.getContentText())) {
                float diseaseCondition3 = Float.valueOf(sevDiseaseCondition3.getContentText());
                if (diseaseCondition3 < 0.0f || diseaseCondition3 > 99.0f) {
                    ToastUtils.show("您输入的外伤次数有误");
                    return false;
                }
            }
        } catch (Exception e) {
            ToastUtils.show("您输入的外伤次数格式不正确");
            return false;
        }
        // When a doctor name is present its check decides the result; otherwise all earlier checks
        // passed and the result is true.
        if (!TextUtils.isEmpty(sevDoctorName.getContentText())) {
            return PatternUtils.getInstance().checkRealName(this, sevDoctorName.getContentText());
        }
        return true;
    }

    /**
     * Builds the form map from the views and sends it. urlList holds the final photo urls and is
     * null when the grid is empty.
     */
    private void doUploadBsFollowup(List<String> urlList) {

        Map<String, String> map = new HashMap<>();
        // Option labels go out as keys through getKeyStr with the same maps getDetail reads, and
        // compound fields are packed as JSON by the presenter.
        map.put("contractId", String.valueOf(bean.getContractId()));
        map.put("age", sivAge.getContentText());
        map.put("visitTime", String.valueOf(sivVisitTime.getContentText()));
        map.put("weight", mPresenter.getJsonOfType1(sevWeight.getContentText(), sivWeight.getContentText()));
        map.put("height", mPresenter.getJsonOfType1(sevHeight.getContentText(), sivHeight.getContentText()));
        map.put("weightHeight", mPresenter.getJsonOfType1(etBili.getText().toString(), sivWeightHeight.getContentText()));
        map.put("physicalGrowth", mPresenter.getKeyStr(sivPhysicalGrowth.getContentText(), mPresenter.getPhysicalGrowth()));
        map.put("vision", sevVision.getContentText());
        map.put("hearing", mPresenter.getKeyStr(sivHearing.getContentText(), mPresenter.getHearing2()));
        map.put("teethNumber", sevTeethNumber.getContentText());
        map.put("cariesNumber", sevCariesNumber.getContentText());
        map.put("chest", mPresenter.getKeyStr(sivChest.getContentText(), mPresenter.getType2()));
        map.put("abdomen", mPresenter.getKeyStr(sivAbdomen.getContentText(), mPresenter.getType2()));
        map.put("hemoglobin", sevHemoglobin.getContentText());
        map.put("other", sevOther.getContentText());
        map.put("developmentAssessment", mPresenter.getKeyStr(sivDevelopmentAssessment.getContentText(), developmentAssessment));
        map.put("diseaseCondition", mPresenter.getJsonOfDiseaseCondition(sevDiseaseCondition1.getContentText(), sevDiseaseCondition2.getContentText(), sevDiseaseCondition3.getContentText(), sevDiseaseCondition4.getContentText()));
        map.put("referralAdvice", mPresenter.getJsonOfReferralAdvice(sivReferralAdvice.getContentText(), sevReferralAdvice2.getContentText()));
        map.put("referralInstitution", sevReferralInstitution.getContentText());
        map.put("guidance", mPresenter.getJsonOfGuidance2(sivGuidance.getContentText(), sevGuidance.getContentText()));
        map.put("nextVisitTime", sivNextVisitTime.getContentText());//下次随访时间
        Log.d("3-6修改", "时间="+sivNextVisitTime.getContentText());
        map.put("doctorName", sevDoctorName.getContentText());
        map.put("remarkContent", etRemark2.getText().toString().trim());//每隔备注信息
        Log.d("备注", "提交数据2= "+etRemark2.getText().toString().trim());

        // The two key_followup entries are also read back for the work log. The id is chosen by
        // position, so "4岁" sends "210"; with position 0 no id is added.
        map.put("key_followup_info", bean.getName());
        if (position == 9) {
            map.put("key_followup_id", "209");
        } else if (position == 10) {
            map.put("key_followup_id", "210");
        } else if (position == 11) {
            map.put("key_followup_id", "211");
        } else if (position == 12) {
            map.put("key_followup_id", "212");
        }

        // With no photos "pic" is an empty string; otherwise it is a JSON list of name/url maps,
        // the same shape getDetail reads.
        if (urlList == null || urlList.size() <= 0) {
            map.put("pic", "");//图片链接
        } else {
            Log.d("修改图片", "提交数据2= "+urlList.size());

            List<Map<String, String>> list = new ArrayList<>();
            for (String url : urlList) {
                Map<String, String> map1 = new HashMap<>();
                // The name is the text after the last "/": "dir/img.jpg" gives "img.jpg", and a
                // url with no "/" keeps the whole string because -1 + 1 = 0.
                map1.put("name", url.substring(url.lastIndexOf("/") + 1));
                map1.put("url", url);
                list.add(map1);
            }
            map.put("pic", GsonUtils.toJson(list));//图片链接
        }

        // The map returned by removeMapNullEmpty is both sent and stored in the work log.
        HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        // Edit mode sends updetaID with the map to Modification; otherwise addChildFollowup
        // creates a new record.
        if(modification){
            addCallList(FollowupServiceManager.Modification(updetaID+"", hashMap, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    //保存工作日志
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), hashMap.get("key_followup_id"),
                            bean.getName(), bean.getNumber(), bean.getContractId(), hashMap.get("visitTime"),((!UserSpUtils.getInstance().isOfflineMode())?1:0),hashMap.get("age"), GsonUtils.toJson(hashMap)));
                    // After the work log is saved, the RefreshEvent lets other screens reload
                    // before this one closes.
                    ToastUtils.showLong("随访修改成功");
                    EventBus.getDefault().post(new RefreshEvent());//刷新广播
                    finish();
                }

                @Override
                public void onError(TxException e) {

                }
            }));
        }else{
            //添加网络请求，儿童随访添加
            addCallList(FollowupServiceManager.addChildFollowup(hashMap, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    //离线模式更新cache数据
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        // In offline mode the mark for the submitted age is set to 1 and cached,
                        // so showAgeDialog stops offering that age for this villager.
                        if (position == 9) {
                            bean.setMark9(1);
                        } else if (position == 10) {
                            bean.setMark10(1);
                        } else if (position == 11) {
                            bean.setMark11(1);
                        }else if (position == 12) {
                            bean.setMark12(1);
                        }
                        //更新本地数据
                        CacheDB.updateCacheMark(bean);
                    }
                    //保存工作日志
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), hashMap.get("key_followup_id"),
                            bean.getName(), bean.getNumber(), bean.getContractId(), hashMap.get("visitTime"),((!UserSpUtils.getInstance().isOfflineMode())?1:0),hashMap.get("age"), GsonUtils.toJson(hashMap)));
                    // The work log stores 1 when online and 0 when offline, along with the
                    // follow-up id, the visit time, the age and the whole map as JSON.
                    ToastUtils.showLong("随访添加成功");
                    EventBus.getDefault().post(new RefreshEvent());//刷新广播
                    finish();
                }

                @Override
                public void onError(TxException e) {

                }
            }));
        }
    }

    /**
     * Picked or captured paths are appended to the grid; a cancelled pick or another request code
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {//相册结果回调
            List<String> pathList = Matisse.obtainPathResult(data);
            bnplImages.addMoreData((ArrayList<String>) pathList);
        }
    }

    /**
     * The count already in the grid is passed on so the picker's limit keeps the total at 3.
     */
    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        chooseImage(bnplImages.getItemCount());
    }

    /**
     * Removing from the grid is enough; submission reads the grid's current data.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bnplImages.removeItem(position);
        Log.d("修改图片", "执行删除= "+position);

    }

    /**
     * 拍照或者选择图片
     *
     * @param i
     */
    public void chooseImage(int i) {
        // Requests camera, storage and phone-state permissions together; the picker opens only
        // when all are granted, and otherwise a refusal toast shows.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    // Example: with 1 image in the grid, maxSelectable is 3 - 1 = 2. The grid cell
                    // size is a third of the screen width.
                    if (aBoolean) {
                        Matisse.from(this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                                .maxSelectable(3 - i)
                                .gridExpectedSize(ScreenUtils.getScreenWidth(this) / 3)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .imageEngine(new Glide4Engine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        ToastUtils.show(getString(R.string.permission_refuse_tip));
                    }
                });
    }


    /**
     * 压缩图片
     *
     * @param mPathList
     */
    private void compressImage(ArrayList<String> mPathList) {
        // Splits paths into server urls, starting with "http", and local files. If every path is a
        // url they are submitted at once; otherwise local files are compressed into a "temp"
        // folder, uploaded, and the returned urls merged with the server urls.
        final List<String> list = new ArrayList<>();
        final List<String> cloudList = new ArrayList<>();//云服务器上的图片
        // 歸類图片，分本地图片和服务器上的图片
        for (String path : mPathList) {
            if (path.startsWith("http")) {
                cloudList.add(path);
            }else{
                list.add(path);
            }
        }

        // 都是网络图片，直接上传
        if(cloudList.size() == mPathList.size()) {
            // With no local files there is nothing to upload, so no progress dialog is shown.
            doUploadBsFollowup(cloudList);
            return;
        } else {
            // Shown before compression starts; only upLoadImage dismisses it.
            showProgressDialog(null, "正在上传图片...");

           final List<String> compressImgList=new ArrayList<>();//相机压缩图片,压缩后的文件
           // The temp folder is created if missing, because Luban writes there; upLoadImage
           // deletes it after uploading.
           String path= FileUtils.getExternalRootPtah("temp");//获取压缩文件路径
            File file=new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Files are compressed with Luban; ignoreBy(100) is the size threshold below which a
            // file is not compressed.
            Luban.with(this)
                    .load(list)//待压缩文件列表
                    .ignoreBy(100)
                    .setTargetDir(path)//压缩文件保存路径
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and .gif files are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }
                        @Override
                        public void onSuccess(File file) {
                            // Success and error callbacks both add one entry, so the count
                            // reaching list.size() means every file has reported.
                            compressImgList.add(file.getAbsolutePath());
                            if(compressImgList.size()==list.size()){
                                // Example: 2 local files, one fails: the list becomes ["", path]
                                // and the originals are uploaded, since a "" entry makes the whole
                                // compressed list unusable.
                                upLoadImage(compressImgList.contains("") ? list : compressImgList,cloudList);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // A failure adds a "" placeholder to keep the count right; if it is
                            // the last to report, the original files are uploaded.
                            compressImgList.add("");
                            if(compressImgList.size()==list.size()){
                                upLoadImage(list,cloudList);
                            }
                        }
                    })
                    .launch();
            return;

        }
    }
    /**
     * 多张图片上传
     *
     * @param list
     */
    public void upLoadImage(List<String> list,final List<String> cloudList) {
        // Uploads the files in one multi-file call. Success submits the form with the returned
        // urls and the server urls; failure shows a toast and submits nothing. The temp folder is
        // deleted either way.
        TxFileManager.uploadMulti(list, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int progress, long contentLength) {
            }

            @Override
            public void onSuccess(TxMultiFileResult files) {
                dismissProgressDialog();
                List<String> urlList = files.getResult();
                // Server urls are appended after the new ones, so the grid order is not kept
                // between old and new photos.
                urlList.addAll(cloudList);//同云服务器的图片信息合并
                doUploadBsFollowup(urlList);
                // Deleted after doUploadBsFollowup has built its map, since that only needs the
                // urls, not the local files.
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));//删除图片文件

            }

            @Override
            public void onError(TxException e) {
                // The dialog is closed before the toast; the form stays open so the user can try
                // again.
                dismissProgressDialog();
                ToastUtils.show("图片上传失败");
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));//删除图片文件
            }
        });

    }

    /**
     * 弹窗显示加载对话框
     *
     * @param call
     * @param msg
     */
    public void showProgressDialog(final Call call, String msg) {
        // Reuses one dialog. Cancelling with back cancels the given Call; here it is called with
        // null, so cancel only closes the dialog.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(msg);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialog -> {
            if (call != null) {
                call.cancel();//取消连接
            }
        });
        // Skips show when the activity is finishing or the dialog is already showing, so repeated
        // calls do not stack dialogs.
        if ((!isFinishing()) && (!mDialog.isShowing())) {
            mDialog.show();
        }
    }

    /**
     * 消除加载对话框
     */
    public void dismissProgressDialog() {
        // mDialog must already exist, which holds here because every caller runs after
        // showProgressDialog.
        if(mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
}
