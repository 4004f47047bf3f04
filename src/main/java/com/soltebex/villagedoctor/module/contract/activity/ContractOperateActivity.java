/*
 * Runs the screen that creates or updates a family-doctor signing contract. The screen collects a
 * start and end date, family categories, members with their service packs, signing teams, photos,
 * a signature image and a remark. getIntentData picks add or update mode and fills the members
 * list, either straight from the intent or through getContractDetail and then initContractData.
 * The sign button runs checkData, then compressImage and upLoadImage when photos exist, and
 * finally addContract. addContract posts to the add or update endpoint depending on operate. On
 * success it broadcasts ContractSuccessEvent and returns famId and residentId with result code
 * 999.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.activity.TxWebViewActivity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxFileResult;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.contract.adapter.ContractMemberAdapter;
import com.soltebex.villagedoctor.module.contract.event.ContractSuccessEvent;
import com.soltebex.villagedoctor.module.contract.model.ContractBean;
import com.soltebex.villagedoctor.module.contract.model.FamilyMember;
import com.soltebex.villagedoctor.module.main.model.SelectbycodecontractBean;
import com.soltebex.villagedoctor.module.team.adapter.TeamListAdapter;
import com.soltebex.villagedoctor.module.team.model.ServicePack;
import com.soltebex.villagedoctor.module.team.model.TeamBean;
import com.soltebex.villagedoctor.module.team.model.TeamMemberBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Handles item clicks from both the member list and the team list, and acts as the delegate for
 * the editable photo grid.
 */
public class ContractOperateActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener, BGAEditableNinePhotoLayout.Delegate {

    /**
     * addContract sends to addContractNew only when operate equals this value; any other value
     * goes to updateContract.
     */
    private static final String OPERATE_ADD = "add";

    private static final String OPERATE_UPDATE = "update";

    /**
     * Request codes that onActivityResult uses to tell apart service-pack, image-picker and
     * signature results.
     */
    public static final int RC_PICK_PACK = 0x66;
    private static final int REQUEST_CODE_CHOOSE = 0x67;
    /**
     * The signature screen reports success with result code 100, not RESULT_OK, and
     * onActivityResult checks for exactly that.
     */
    private static final int REQUEST_CODE_qianming = 0x68;

    @BindView(R.id.siv_start_time)
    SettingItemView sivStartTime;
    @BindView(R.id.siv_end_time)
    SettingItemView sivEndTime;
    @BindView(R.id.siv_family_type)
    SettingItemView sivFamilyType;
    @BindView(R.id.rv_sign_member)
    RecyclerView rvSignMember;
    @BindView(R.id.rv_sign_teams)
    RecyclerView rvSignTeams;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.et_remark)
    EditText edtRemark;
    @BindView(R.id.siv_signature)
    SettingItemView sivSignature;
    @BindView(R.id.ll_family_content)
    LinearLayout llFamilyContent;
    /**
     * Defaults to -1 when the extra is missing; finishActivity hands it back to the caller
     * unchanged.
     */
    private int famId;
    private int residentId;
    /**
     * Holds OPERATE_ADD or OPERATE_UPDATE; getIntentData sets it first, and initContractData
     * forces update when it finds an existing householder record.
     */
    private String operate;
    /**
     * Comma-joined category names. It is loaded from the server record, and checkData reloads it
     * from sivFamilyType just before submit.
     */
    private String familyType;

    /**
     * Item positions in the family-type dialog are indexes into this array, so preselection maps
     * saved names back to these positions.
     */
    private String[] FAMILY_TYPE_NAME = {"计生失独伤残家庭","计生独生子女户","计生双女户","五保户","低保户","建档立卡贫困户","其他"};
    /**
     * Only initContractData assigns it, from the householder record; otherwise addContract sends
     * it unset.
     */
    private String address;
    private List<TeamBean> teams;
    /**
     * Team ids, each followed by a comma, for example "4,9,". Senders strip everything from the
     * last comma on, giving "4,9". checkData treats an empty string as no team chosen.
     */
    private String contractTeamIds = "";
    /**
     * Index in members of the row whose service-pack picker is open; it stays -1 until a member
     * row is tapped.
     */
    private int selectPosition = -1;
    private ContractMemberAdapter contractMemberAdapter;
    /**
     * Members that addContract submits. The member adapter is built over this same list, and the
     * service-pack result edits its ContractBean objects in place.
     */
    private ArrayList<ContractBean> members = new ArrayList<>();
    private TeamListAdapter teamListAdapter;
    /**
     * Backing list of teamListAdapter. It is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<TeamBean> selectedTeams = new ArrayList<>();
    private ProgressDialog mDialog;
    /**
     * Server path of the uploaded signature. It is set only when updata succeeds, and addContract
     * adds a "sign" key only when it is non-empty.
     */
    private String img="";
    /**
     * Both dialogs are built on first open and reused, so their item lists and initial selections
     * come from state at that first open.
     */
    private MaterialDialog familyTypeDialog;
    private MaterialDialog signTeamDialog;
    /**
     * checkData refuses to submit while this is empty; it comes from the family code on the "home"
     * path or from the resident otherwise.
     */
    private String code;                           // 签约人地区
    /**
     * Written by the date picker with the chosen date, or set to "" when the picker is cleared.
     */
    private static String inputTime;
    /**
     * Serialized into "teamJson". It is filled from the server record or from getTeamMembers after
     * a team selection.
     */
    private List<TeamMemberBean> teamMembers;

    /**
     * Static, so it keeps the last value read from "key_3"; on the "home" path true selects update
     * mode.
     */
    private static boolean flg=false;//判断是修改还是新增

    @Override
    public int getViewByXml() {

        return R.layout.activity_add_sign2;
    }

    /**
     * @param type 为 home 时按家庭编码签约
     */
    public static void newInstance(Context context, ResidentBean villagerBean, String type,boolean flag,int famId,int residentId,String familyCode, SelectbycodecontractBean selectbycodecontractBean) {
        // Packs the arguments under "key_1" to "key_7", which getIntentData reads back. The
        // resident goes in as a Parcelable and the lookup bean as a Serializable.
        context.startActivity(new Intent(context, ContractOperateActivity.class).putExtra("key_1", (Parcelable) villagerBean)
                .putExtra("key_2", type)
                .putExtra("key_3", flag)
                .putExtra("key_4", famId)
                .putExtra("key_5", residentId)
                .putExtra("key_6", familyCode)
                .putExtra("key_7", selectbycodecontractBean));
    }

    @Override
    public void getIntentData(Intent intent) {
        // Decides the operate mode and seeds members. It either builds ContractBeans directly from
        // the intent or requests the existing family contract, whose callback fills the list
        // later.
        super.getIntentData(intent);
        ResidentBean residentBean = intent.getParcelableExtra("key_1");
        String type = intent.getStringExtra("key_2");
        flg = intent.getBooleanExtra("key_3", false);//是否修改的标识
        famId = intent.getIntExtra("key_4", -1);
        residentId = intent.getIntExtra("key_5", -1);
        String familyCode = intent.getStringExtra("key_6");
        SelectbycodecontractBean selectbycodecontractBean = (SelectbycodecontractBean) intent.getSerializableExtra("key_7");

        // "home" signs by family code: code is the passed family code and the members come from
        // the lookup bean. Any other type signs from a single resident.
        if ("home".equals(type)) {
            code = familyCode;
            if(!flg){
                operate = OPERATE_ADD;
                // famId of -1 means there is no family record yet, so each person in the first
                // inner list of the lookup bean becomes a new member. Otherwise the stored family
                // contract is fetched.
                if (famId==-1){

                    // Only group 0 of getList() is read. Gender becomes 1 for "男" and 2 for "女";
                    // any other value leaves the bean's default.
                    for (int i = 0; i <selectbycodecontractBean.getList().get(0).size() ; i++) {
                        Log.d("查询数据","个人还是家庭="+"   "+selectbycodecontractBean.getList().get(0).get(i).getName());
                        ContractBean familyBean = new ContractBean();
                        familyBean.setName(selectbycodecontractBean.getList().get(0).get(i).getName());
                        if ("男".equals(selectbycodecontractBean.getList().get(0).get(i).getSex())) {
                            familyBean.setGender(1);
                        } else if ("女".equals(selectbycodecontractBean.getList().get(0).get(i).getSex())) {
                            familyBean.setGender(2);
                        }
                        familyBean.setNumber( selectbycodecontractBean.getList().get(0).get(i).getNumber());
                        // residentId is kept as a string by concatenation, for example id 57
                        // becomes "57"; addContract sends it as is.
                        familyBean.setResidentId("" + selectbycodecontractBean.getList().get(0).get(i).getId() );
                        familyBean.setBirthday(selectbycodecontractBean.getList().get(0).get(i).getBirthday());
                        members.add(familyBean);
                    }
                }else {
                    getContractDetail(""+famId,""+residentId);
                }

            }else{
                operate = OPERATE_UPDATE;
                // Update mode always reloads the stored contract; members stays empty until the
                // response arrives.
                getContractDetail(""+famId,""+residentId);
            }
        } else {
            if(residentBean!=null){
                code = residentBean.getCode();
                // An empty contract id means this resident has not signed. If they belong to a
                // family, the family's members are fetched so the whole household is signed
                // together. Otherwise a single member is built from the resident.
                if (TextUtils.isEmpty(residentBean.getContractId())) {  // 未签约
                    operate = OPERATE_ADD;
                    if (!TextUtils.isEmpty(residentBean.getFamilyxxtId())) {
                        Log.d("guanxi","111111111");
                        getContractDetail(residentBean.getFamilyxxtId(), "" + residentBean.getId());
                    } else {
                        Log.d("guanxi","222222222");
                        // Built here, unlike the "home" path, which copies no phone number into
                        // the member.
                        ContractBean familyBean = new ContractBean();
                        familyBean.setName(residentBean.getName());
                        if ("男".equals(residentBean.getSex())) {
                            familyBean.setGender(1);
                        } else if ("女".equals(residentBean.getSex())) {
                            familyBean.setGender(2);
                        }
                        familyBean.setNumber(residentBean.getNumber());
                        familyBean.setResidentId("" + residentBean.getId());
                        familyBean.setPhone(residentBean.getPhone());
                        familyBean.setBirthday(residentBean.getBirthday());
                        members.add(familyBean);

                        for (int i = 0; i <members.size() ; i++) {
                            Log.d("个人新增档案","数据 ="+members.get(i).toString());
                        }
                    }
                } else {
                    // Resident already has a contract, so the stored family contract is loaded and
                    // edited.
                    operate = OPERATE_UPDATE;

                    getContractDetail(residentBean.getFamilyxxtId(), "" + residentBean.getId());
                }
            }





        }
    }

    @Override
    protected void finishActivity() {
        // Used after a successful submit. It puts famId and residentId into a result intent with
        // code 999 and closes the screen; the class set on the intent does not start anything
        // because it is only passed to setResult.
        Log.d("finishActivity 数据", "获取= famId=" +famId +"--residentId= "+residentId);
        Intent intent = new Intent();
        intent.setClass(this, ViewContractActivity.class);
        intent.putExtra("famId", famId);
        intent.putExtra("residentId", residentId);

        Log.d("finishActivity 数据", "发送= famId=" +famId +"--residentId= "+residentId);
        setResult(999,intent);
        finish();
    }

    @Override
    public void initView() {
        // Nested scrolling is off so this list scrolls with the surrounding layout instead of on
        // its own.
        rvSignMember.setLayoutManager(new LinearLayoutManager(this));
        rvSignMember.setNestedScrollingEnabled(false);
        rvSignMember.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter wraps members itself, so members added earlier in getIntentData appear once
        // it is built.
        contractMemberAdapter = new ContractMemberAdapter(members);
        contractMemberAdapter.setOnItemClickListener(this);
        rvSignMember.setAdapter(contractMemberAdapter);

        rvSignTeams.setLayoutManager(new LinearLayoutManager(this));
        rvSignTeams.setNestedScrollingEnabled(false);
        rvSignTeams.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        teamListAdapter = new TeamListAdapter(selectedTeams);
        rvSignTeams.setAdapter(teamListAdapter);
        // The same listener serves both lists; onItemClick tells them apart by adapter type.
        teamListAdapter.setOnItemClickListener(this);

        // Default period runs from today to one year later; initContractData overwrites it with
        // stored dates when they are non-empty.
        sivStartTime.setContentText(DateUtils.getCurrentDate());
        sivEndTime.setContentText(DateUtils.getDateAfterYear(1));

        bnplImages.setDelegate(this);
    }

    @Override
    public void initData() {
        // Options for the team dialog come from this cached list, and dialog indexes are looked up
        // in it.
        teams = UserSpUtils.getInstance().getTeams();
    }

    @OnClick({R.id.siv_signature, R.id.btn_sign, R.id.siv_family_type, R.id.tv_add_team, R.id.siv_start_time,
            R.id.siv_protocol_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign:
                // Submit runs only after validation. When the grid holds photos, addContract is
                // deferred until the images are compressed and uploaded; otherwise it is called
                // with no images.
                if (checkData()) {
                    if (bnplImages.getItemCount() > 0) {
                        compressImage(bnplImages.getData());
                    } else {
                        addContract(null);
                    }
                }
                break;
            case R.id.siv_family_type:
                showFamilyTypeDialog();
                break;
            case R.id.siv_protocol_content:
                // The protocol page receives the current start and end text as query parameters.
                TxWebViewActivity.newInstance(ContractOperateActivity.this, "协议书", "http://wechat.vendor.example/xxt/protocol/protocol.html?" +
                        "startTime=" + sivStartTime.getContentText() + "&endTime=" + sivEndTime.getContentText());
                break;

            case R.id.siv_signature:
                Intent intent = new Intent(this, SignatureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_qianming);
                break;
            case R.id.tv_add_team:
                showSignTeamDialog();
                break;
            case R.id.siv_start_time:
                // Only the start date is picked by the user; the picker writes the end date
                // itself.
                showDatePickDialog2(this, sivStartTime.getContentView(), false,false,sivEndTime.getContentView());

                break;

        }
    }

    /**
     * The picker opens on the date parsed from textView as yyyy-MM-dd, or on today when that
     * fails. On set it writes the picked date and the same day one year later into Endview.
     * Example: Feb 29 becomes Mar 1 next year because the Calendar rolls the invalid day over. The
     * maximum date is now, so a start in the future cannot be chosen. The negative button clears
     * textView and inputTime but leaves Endview as it was.
     */
    public static void showDatePickDialog2(Context context, final TextView textView, boolean hasMax, boolean hasMin, final TextView Endview) {
        Calendar calendar = TimeUtils.getCalendar(textView.getText().toString(), "yyyy-MM-dd");
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                textView.setText(DateUtils.formatDate(calendar,"yyyy-MM-dd"));
                inputTime = DateUtils.formatDate(calendar,"yyyy-MM-dd");
                Log.d("weqwe","shuju="+DateUtils.formatDate(calendar,"yyyy-MM-dd"));
                // 结束时间默认为开始时间后一年
                calendar.set(Calendar.YEAR,calendar.get(Calendar.YEAR)+1);
                String s = TimeUtils.formatDate(calendar, "yyyy-MM-dd");
                Log.d("weqwe","shuju2="+s);
                if (!TextUtils.isEmpty(s)) {
                    Endview.setText(s);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(new Date().getTime());
        datePicker.setButton(DialogInterface.BUTTON_NEGATIVE, "清除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                inputTime="";
                textView.setText("");
            }
        });
        if (hasMax) {
            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        datePicker.show();
    }

    /**
     * The request is registered with addCallList, and the response is handed to initContractData;
     * the error callback does nothing here.
     */
    private void getContractDetail(String familyId, String residentId) {

        Log.d("签约数据", "入参=familyId=" + familyId + "--residentId=" + residentId);
        addCallList(TeamServiceManager.getFamilyContractDetail(familyId, residentId, new MyResponseCallback<MyHttpResult<List<ContractBean>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<List<ContractBean>> result) {
                initContractData(result.getData());
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * An empty or null response returns early and leaves members untouched. Otherwise records are
     * sorted by familyRelation ascending. The first record after sorting with a positive id is
     * treated as the householder and supplies the family-level fields.
     */
    private void initContractData(List<ContractBean> familyBeanList) {
        if (familyBeanList == null || familyBeanList.size() == 0) {
            return;
        }

        for (int i = 0; i <familyBeanList.size() ; i++) {

            Log.d("签约数据","数据="+familyBeanList.get(i).toString());
          }




        Collections.sort(familyBeanList, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                // Ascending by relation code, for example relation 0 sorts before relation 2; the
                // difference cannot overflow for small codes.
                return o1.getFamilyRelation() - o2.getFamilyRelation();
            }
        });

        ContractBean householderBean = null;
        for (ContractBean familyBean : familyBeanList) {
            if (householderBean == null && familyBean.getId() > 0) {
                householderBean = familyBean;
            }
            if (familyBean.getSpList() != null) {
                for (ServicePack servicePack : familyBean.getSpList()) {
                    // Each stored pack is normalized for the picker. Its contract date becomes its
                    // start time, and its years become servicePeriod, or "1" when that is 0 or
                    // less; a period of 3 gives "3".
                    servicePack.setContractDate(servicePack.getStartTime());
                    servicePack.setContractYears(servicePack.getServicePeriod() > 0 ? "" + servicePack.getServicePeriod() : "1");
                }
            }
        }
        // members was empty on every path that calls this. After setNewData the adapter shows
        // familyBeanList while members holds the same bean objects, so edits through members still
        // show after notifyDataSetChanged.
        members.addAll(familyBeanList);
        contractMemberAdapter.setNewData(familyBeanList);

        if (householderBean != null) {
            // A stored householder means the contract exists, so the submit switches to update
            // even if it started in add mode.
            operate = OPERATE_UPDATE;
            address = householderBean.getHomeAddress();
            sivFamilyType.setContentText(householderBean.getRegisterFamilyType());
            familyType = householderBean.getRegisterFamilyType();

            // teamTel stores the selected teams as JSON. contractTeamIds is rebuilt in the same
            // comma-terminated form the team dialog produces, so checkData and addContract accept
            // it.
            ArrayList<TeamBean> teamBeanList = GsonUtils.fromJson(householderBean.getTeamTel(),
                    new TypeToken<ArrayList<TeamBean>>() {
                    });
            if (teamBeanList != null) {
                selectedTeams.addAll(teamBeanList);
                teamListAdapter.setNewData(selectedTeams);
                StringBuilder stringBuilder = new StringBuilder();
                for (TeamBean teamBean1 : teamBeanList) {
                    stringBuilder.append(teamBean1.getTeamId());
                    stringBuilder.append(",");
                }
                contractTeamIds = stringBuilder.toString();
            }
            List<TeamMemberBean> teamMemberBeanList = GsonUtils.fromJson(householderBean.getTeamJson(),
                    new TypeToken<List<TeamMemberBean>>() {
                    });
            if (teamMemberBeanList != null) {
                teamMembers = teamMemberBeanList;
            }
            // imgs is a JSON list of maps; only each "url" is used, matching the name and url
            // pairs that addContract writes.
            List<Map<String, String>> imgList = GsonUtils.fromJson(householderBean.getImgs(),
                    new TypeToken<List<Map<String, String>>>() {
                    });
            if (imgList != null) {
                ArrayList<String> urlList = new ArrayList<>();
                for (Map<String, String> map : imgList) {
                    urlList.add(map.get("url"));
                }
                bnplImages.setData(urlList);
            }
            if (!TextUtils.isEmpty(householderBean.getContractTvaStart())) {
                sivStartTime.setContentText(householderBean.getContractTvaStart());
            }
            if (!TextUtils.isEmpty(householderBean.getContractTvaEnd())) {
                sivEndTime.setContentText(householderBean.getContractTvaEnd());
            }
            edtRemark.setText(householderBean.getSituation());

            // img is not set from this stored signature, so an update without a new signature
            // sends no "sign" key.
            String picture = householderBean.getSign();
            Log.d("签约数据","图片==="+picture);
            if (!TextUtils.isEmpty(picture)) {
                // Every "small" in the stored path is replaced with "big" before Glide loads it
                // into the now visible signature view.
                String substring = picture.replaceAll("small", "big");
                Log.d("签约数据","图片2==="+substring);
                ivSignature.setVisibility(View.VISIBLE);
                Glide.with(this).load(substring).into(ivSignature);
            }
        }
    }

    @Override
    protected String getTitleString() {
        return "在线签约";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen returns to the foreground.
        hideSoftKeyboard();
    }

    /**
     * Selection comes from familyType only when the dialog is first built, by matching each saved
     * name to its position in FAMILY_TYPE_NAME. Later openings keep the dialog's own checked
     * state.
     */
    private void showFamilyTypeDialog() {
        if (familyTypeDialog == null) {
            Integer[] selectedIds = {};
            if (!TextUtils.isEmpty(familyType)) {
                String[] strings = familyType.split(",");
                selectedIds = new Integer[strings.length];
                for (int i = 0; i < strings.length; i++) {
                    for (int j = 0; j < FAMILY_TYPE_NAME.length; j++) {
                        if (strings[i].equals(FAMILY_TYPE_NAME[j])) {
                            selectedIds[i] = j;
                        }
                    }
                }
            }

            familyTypeDialog = new MaterialDialog.Builder(this).title("家庭类别").items(FAMILY_TYPE_NAME)
                    .itemsCallbackMultiChoice(selectedIds, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            String strType = "";
                            if (text.length > 0) {
                                for (CharSequence charSequence : text) {
                                    strType += charSequence + ",";
                                }
                            }
                            sivFamilyType.setContentText(TextUtils.isEmpty(strType) ? "" : strType.substring(0, strType.length() - 1));
                            // Returning true accepts the change; familyType itself is only read
                            // back from the view in checkData.
                            return true;
                        }
                    }).alwaysCallMultiChoiceCallback().positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    }).build();
        }
        familyTypeDialog.show();
    }

    /**
     * Lists the cached team names. Confirming clears the previous choice, then rebuilds
     * selectedTeams and contractTeamIds from the checked indexes. Example: teams with ids 4 and 9
     * give "4,9," and a member fetch for "4,9". With nothing checked, both stay empty and
     * teamMembers keeps its old value.
     */
    private void showSignTeamDialog() {
        if (signTeamDialog == null) {
            String[] type = {};
            if (teams != null) {
                int size = teams.size();
                type = new String[size];
                for (int i = 0; i < size; i++) {
                    type[i] = teams.get(i).getTeamName();
                }
            }
            signTeamDialog = new MaterialDialog.Builder(this).title("签约团队").items(type)
                    .itemsCallbackMultiChoice(new Integer[]{}, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            return true;
                        }
                    }).alwaysCallMultiChoiceCallback().positiveText("确定").negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            contractTeamIds = "";
                            selectedTeams.clear();
                            teamListAdapter.notifyDataSetChanged();
                            Integer[] selectedIndices = dialog.getSelectedIndices();
                            if (selectedIndices != null && selectedIndices.length > 0) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (Integer w : selectedIndices) {
                                    stringBuilder.append(teams.get(w).getTeamId());
                                    stringBuilder.append(",");
                                    selectedTeams.add(teams.get(w));
                                }
                                contractTeamIds = stringBuilder.toString();
                                teamListAdapter.notifyDataSetChanged();
                                // The trailing comma is removed before the ids are sent.
                                getTeamMembers(contractTeamIds.substring(0, contractTeamIds.lastIndexOf(",")));
                            }
                        }
                    }).build();
        }
        signTeamDialog.show();
    }

    /**
     * On success it replaces teamMembers with the members of the selected teams; the error
     * callback does nothing.
     */
    private void getTeamMembers(String teamIds) {
        TeamServiceManager.getTeamMembers(teamIds, new MyResponseCallback<MyHttpResult<List<TeamMemberBean>>>(this) {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccessResult(MyHttpResult<List<TeamMemberBean>> result) {
                teamMembers = result.getData();
            }
        });
    }

    /**
     * Checks in order and stops at the first failure with a toast: region code, family type (empty
     * or still the placeholder text), at least one service pack for every member, a team, then a
     * non-empty members list. It also stores the displayed family type in familyType, which
     * addContract then sends.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请选择签约人地区");
            return false;
        }
        familyType = sivFamilyType.getContentText();
        if (TextUtils.isEmpty(familyType) || familyType.contains("点击选择")) {
            ToastUtils.show("请选择家庭类别");
            return false;
        }

        for (int i = 0; i < members.size(); i++) {
            ContractBean contractMemberBean = members.get(i);
            if (contractMemberBean.getSpList() == null || contractMemberBean.getSpList().size() == 0) {
                ToastUtils.show("请选择 " + contractMemberBean.getName() + " 要签约的服务包");
                return false;
            }
        }
        if (TextUtils.isEmpty(contractTeamIds)) {
            ToastUtils.show("请选择签约团队");
            return false;
        }
        if (members == null || members.size() <= 0) {
            ToastUtils.show("请添加签约成员");
            return false;
        }
        return true;
    }

    /**
     * Builds the family-level map, then one map per member. It wraps both as JSON strings
     * "basicStr" and "listStr" next to an empty "name", and posts to the add or update endpoint.
     * checkData must have passed first: the teamId substring needs a comma in contractTeamIds, and
     * each member needs a non-empty pack list.
     */
    private void addContract(List<String> picList) {
        String signDoctor ="";

            Map<String, String> map = new HashMap<>(6);
            map.put("code", code);
            map.put("registerFamilyType", familyType);
            map.put("address", address);
            map.put("teamId", contractTeamIds.substring(0, contractTeamIds.lastIndexOf(",")));
            map.put("situation", edtRemark.getText().toString().trim());
            map.put("contractTvaStart", sivStartTime.getContentText());
            map.put("contractTvaEnd", sivEndTime.getContentText());
            map.put("teamJson", GsonUtils.toJson(teamMembers));
            map.put("teamTel", GsonUtils.toJson(selectedTeams));
            if (picList != null && picList.size() > 0) {
                List<Map<String, String>> imgList = new ArrayList<>();
                for (String url : picList) {
                    Map<String, String> imgMap = new HashMap<>();
                    // Image name is the text after the last "/", so ".../a/b.jpg" gives "b.jpg".
                    // Without pictures "imgs" is sent as an empty string.
                    imgMap.put("name", url.substring(url.lastIndexOf("/") + 1));
                    imgMap.put("url", url);
                    imgList.add(imgMap);
                }
                map.put("imgs", GsonUtils.toJson(imgList));
            } else {
                map.put("imgs", "");
            }

            if (!TextUtils.isEmpty(img)) {
                map.put("sign", img);
            }

            List<Map<String, Object>> list = new ArrayList<>();
            if (members != null && members.size() > 0) {
                for (int i = 0; i < members.size(); i++) {
                    ContractBean contractMemberBean = members.get(i);
                    Map<String, Object> map2 = new HashMap<>(6);
                    // Only members that already have a server id send one; new members are sent
                    // without "id".
                    if (contractMemberBean.getId() > 0) {
                        map2.put("id", contractMemberBean.getId());
                    }
                    if (contractMemberBean.getSpList().size() > 0) {
                        for (int j = 0; j < contractMemberBean.getSpList().size(); j++) {
                            // Every pack's contract date is overwritten with the current start
                            // date, replacing the stored start time set in initContractData.
                            contractMemberBean.getSpList().get(j).setContractDate(sivStartTime.getContentText());
                        }
                    }
                    Log.d("getSpList","getSpList="+contractMemberBean.getSpList());
                    // Falls back to the member's number when residentNumber is empty, as for
                    // members built directly from the intent.
                    map2.put("residentNumber", TextUtils.isEmpty(contractMemberBean.getResidentNumber()) ? contractMemberBean.getNumber() : contractMemberBean.getResidentNumber());
                    map2.put("residentId", contractMemberBean.getResidentId());
                    map2.put("name", contractMemberBean.getName());
                    map2.put("gender", contractMemberBean.getGender());
                    map2.put("phone", contractMemberBean.getPhone());
                    // The relation code is what is sent under "householder".
                    map2.put("householder", contractMemberBean.getFamilyRelation());
                    map2.put("birthday", contractMemberBean.getBirthday());
                    map2.put("spIdStr", FamilyMember.getSpIdStr(contractMemberBean.getSpList()));
                    map2.put("servicePeriod", FamilyMember.getSpContractYearsStr(contractMemberBean.getSpList()));
                    map2.put("contractTime", FamilyMember.getSpContractDateStr(contractMemberBean.getSpList()));

                    list.add(map2);
                }
            }

            Map<String, Object> queryMap = new HashMap<>(2);
            queryMap.put("basicStr", GsonUtils.toJson(map));
            queryMap.put("listStr", GsonUtils.toJson(list));
            queryMap.put("name",signDoctor);
            if (operate.equals(OPERATE_ADD)) {
                addCallList(TeamServiceManager.addContractNew(queryMap, new MyResponseCallback<MyHttpResult<String>>(this) {
                    @Override
                    public void onSuccessResult(MyHttpResult<String> result) {
                        // Both endpoints succeed the same way: toast, a ContractSuccessEvent for
                        // listeners, then finishActivity. The error callbacks do nothing, so the
                        // screen stays open.
                        ToastUtils.show("签约操作成功");
                        EventBus.getDefault().post(new ContractSuccessEvent());
                        finishActivity();
                    }

                    @Override
                    public void onError(TxException e) {

                    }
                }));
            } else {
                addCallList(TeamServiceManager.updateContract(queryMap, new MyResponseCallback<MyHttpResult>(this) {
                    @Override
                    public void onSuccessResult(MyHttpResult result) {
                        ToastUtils.show("签约操作成功");
                        EventBus.getDefault().post(new ContractSuccessEvent());
                        finishActivity();
                    }

                    @Override
                    public void onError(TxException e) {

                    }
                }));
            }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A pack result replaces the pack list of the member at selectPosition, so the row tapped
        // in onItemClick receives it.
        if (requestCode == RC_PICK_PACK && resultCode == Activity.RESULT_OK) {
            ArrayList<ServicePack> servicePacks = data.getParcelableArrayListExtra("select");
            Log.d("选择服务包","测试数据="+servicePacks.toString());
            if (servicePacks != null) {
                members.get(selectPosition).setSpList(servicePacks);
                contractMemberAdapter.notifyDataSetChanged();
            }
            Log.d("选择服务包","测试数据="+members.get(selectPosition).getSpList().toString());
        }else if(requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK){
            // Picked image paths are appended to the photo grid as local paths; compressImage
            // later tells them apart from remote URLs.
            List<String> pathList = Matisse.obtainPathResult(data);
                 bnplImages.addMoreData((ArrayList<String>) pathList);

        }else if(requestCode == REQUEST_CODE_qianming && resultCode == 100){

            // The local signature file is shown right away. The upload runs in the background, and
            // img is only set when it succeeds, so an earlier submit carries no signature.
            ivSignature.setVisibility(View.VISIBLE);

             String picture = data.getStringExtra("picture");
            Log.d("回传的结果", "结果=" + picture);

                Glide.with(this)
                        .load(new File(picture))
                        .into(ivSignature);
              if(!TextUtils.isEmpty(picture)){
                  updata(picture);
              }


        }
    }

    /**
     * Uploads one file and keeps the returned path in img for addContract; failures leave img as
     * it was.
     */
    private void updata(String picture){
        TxFileManager.upload(picture, new ResponseCallback<TxFileResult>(this) {
            @Override
            public void onSuccess(TxFileResult result) {

                img = result.getImg();
              Log.d("回传的结果", "上传=   " + result.getImg());

            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    @Override
    public void onBackPressed() {

        // Leaves directly only when code, familyType and contractTeamIds are all empty. Because
        // code is usually set from the intent, the confirm dialog normally appears, and confirming
        // calls finish without setting a result.
        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(familyType) && TextUtils.isEmpty(contractTeamIds)) {
            super.onBackPressed();
        } else {
            new MaterialDialog.Builder(this).title("提示").content("签约信息还未上传，确定要退出吗？").positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            finish();
                        }
                    }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A team row opens that team's member list. A member row opens the pack picker with that
        // member's current packs and the start date, and selectPosition tells onActivityResult
        // which member to update.
        if (adapter instanceof TeamListAdapter) {
            TeamBean teamBean = ((TeamListAdapter) adapter).getItem(position);
            TeamMembersListActivity.newInstance(this, teamBean.getTeamId() + "", teamBean.getTeamName());
        } else {
            if (members.size() > 0) {
                selectPosition = position;
                Intent packIntent = new Intent(this, ServicePackPickActivity.class);
                packIntent.putExtra("select", members.get(position).getSpList());
                Log.d("测试输入时间","时间="+sivStartTime.getContentText());
                packIntent.putExtra("time",sivStartTime.getContentText());
                startActivityForResult(packIntent, RC_PICK_PACK);
            }
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The current photo count is passed so the picker allows only the remaining slots; with 4
        // photos, 2 more may be chosen.
        chooseImage(bnplImages.getItemCount());

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bnplImages.removeItem(position);
    }

    public void chooseImage(int count) {

        // The picker opens only when all three permissions are granted; otherwise a toast explains
        // the refusal.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Opens Matisse for JPEG and PNG with camera capture through the app's
                        // FileProvider authority. maxSelectable keeps the total at six, and the
                        // chosen paths come back under REQUEST_CODE_CHOOSE.
                        Matisse.from(this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                                .maxSelectable(6 - count)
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
     * 区分网络图片与本地图片，压缩本地图片后上传
     */
    private void compressImage(ArrayList<String> mPathList) {
        // Paths starting with "http" are already uploaded and are kept as they are; the rest are
        // local files to compress and upload.
        final List<String> localList = new ArrayList<>();
        final List<String> cloudList = new ArrayList<>();
        for (String path : mPathList) {
            if (path.startsWith("http")) {
                cloudList.add(path);
            } else {
                localList.add(path);
            }
        }
        // When every path is remote, nothing needs uploading and the contract is submitted right
        // away.
        if (cloudList.size() == mPathList.size()) {
            addContract(cloudList);
            return;
        }
        showProgressDialog(null, "正在上传图片...");
        final List<String> compressList = new ArrayList<>();
        // Compressed copies go into a "temp" directory, which upLoadImage deletes after the upload
        // finishes or fails.
        String path = FileUtils.getExternalRootPtah("temp");
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        Luban.with(this)
                .load(localList)
                .ignoreBy(100)
                .setTargetDir(path)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each callback adds one entry, so the upload starts once the count equals
                        // the number of local files. If any entry is "" from a failure, the
                        // original files are uploaded instead. Example: three images with one
                        // failure give two paths plus "", so all three originals are sent.
                        compressList.add(file.getAbsolutePath());
                        if (compressList.size() == localList.size()) {
                            upLoadImage(compressList.contains("") ? localList : compressList, cloudList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compressList.add("");
                        if (compressList.size() == localList.size()) {
                            upLoadImage(localList, cloudList);
                        }
                    }
                }).launch();
    }

    /**
     * Uploads the local files, then appends the existing remote URLs after the new ones and
     * submits the combined list. On failure it shows a toast and does not submit. The temp
     * directory is removed in both cases.
     */
    public void upLoadImage(List<String> localList, final List<String> cloudList) {
        TxFileManager.uploadMulti(localList, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int pos, long size) {

            }

            @Override
            public void onSuccess(TxMultiFileResult result) {
                dismissProgressDialog();
                List<String> images = result.getResult();
                images.addAll(cloudList);
                addContract(images);
                com.soltebex.txutils.util.FileUtils.deleteDir(com.soltebex.txutils.util.FileUtils.getExternalRootPtah("temp"));
            }

            @Override
            public void onError(TxException e) {
                dismissProgressDialog();
                ToastUtils.show("图片上传失败，请重试");
                com.soltebex.txutils.util.FileUtils.deleteDir(com.soltebex.txutils.util.FileUtils.getExternalRootPtah("temp"));
            }
        });
    }

    /**
     * Builds the dialog once and reuses it. Back-cancel cancels the given call, or only closes the
     * dialog when call is null, as here. It is shown only if the activity is not finishing and the
     * dialog is not already visible.
     */
    public void showProgressDialog(final Call call, String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(msg);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (call != null) {
                    call.cancel();
                }
            }
        });
        if (!this.isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Expects showProgressDialog to have run first, because mDialog is created there.
     */
    public void dismissProgressDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }


}
