/*
 * Shows one resident's or one family's signed contract read-only, and lets the user open the
 * editor or terminate the contract. Data arrives along two paths: the intent extras prepare a
 * "person" view in getIntentData, and when a detail id is passed, initData calls getDetail. Both
 * paths end in getContractDetail, whose response initContractData turns into the member list,
 * teams, dates, photos and signature. The fields famId, residentId, familyCode, flg and bean are
 * filled by getDetail and later read by the edit and terminate click handlers. An edit returns
 * through request code 999, which reloads the contract detail.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.activity.TxWebViewActivity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.contract.adapter.ContractMemberAdapter;
import com.soltebex.villagedoctor.module.contract.model.ContractBean;
import com.soltebex.villagedoctor.module.main.model.SelectbycodecontractBean;
import com.soltebex.villagedoctor.module.team.adapter.TeamListAdapter;
import com.soltebex.villagedoctor.module.team.model.ServicePack;
import com.soltebex.villagedoctor.module.team.model.TeamBean;
import com.soltebex.villagedoctor.module.team.model.TeamMemberBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Serves as click listener for both the member and team lists and as the photo-grid delegate; the
 * grid is made non-editable, so its delegate methods do nothing.
 */
public class ViewContractActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener, BGAEditableNinePhotoLayout.Delegate {

    /**
     * Stored in operate when the resident has no contract id yet.
     */
    private static final String OPERATE_ADD = "add";

    /**
     * Stored in operate once an existing contract is known or loaded.
     */
    private static final String OPERATE_UPDATE = "update";
    public static final int RC_PICK_PACK = 102;
    private static final int REQUEST_CODE_CHOOSE = 103;
    private static final int REQUEST_CODE_qianming = 104;
    private ResidentBean residentBean;
    private TeamListAdapter teamListAdapter;
    private ContractMemberAdapter contractMemberAdapter;
    private String operate;
    @BindView(R.id.siv_signature)
    SettingItemView sivSignature;
    @BindView(R.id.siv_family_type)
    SettingItemView sivFamilyType;
    @BindView(R.id.siv_protocol_content)
    SettingItemView sivPC;
    @BindView(R.id.rv_sign_teams)
    RecyclerView rvSignTeams;
    @BindView(R.id.rv_sign_member)
    RecyclerView rvSignMember;
    @BindView(R.id.siv_start_time)
    SettingItemView sivStartTime;
    @BindView(R.id.siv_end_time)
    SettingItemView sivEndTime;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.ll_family_content)
    LinearLayout llFamilyContent;
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.et_remark)
    EditText edtRemark;
    /**
     * Backing list handed to ContractMemberAdapter in initView, so residents added to it in
     * getIntentData appear once the adapter is built.
     */
    private ArrayList<ContractBean> members = new ArrayList<>();
    private String code;
    private List<TeamBean> teams;
    private String type;
    /**
     * Team ids joined with a trailing comma, e.g. teams 3 and 7 give "3,7,"; left empty when the
     * contract has no parsable team list.
     */
    private String contractTeamIds = "";

    /**
     * Fixed labels for family types; the type actually shown comes from the contract record in
     * initContractData.
     */
    private String[] FAMILY_TYPE_NAME = {
            "计生失独伤残家庭",
            "计生独生子女户",
            "计生双女户",
            "五保户",
            "低保户",
            "建档立卡贫困户",
            "其他"
    };

    private String familyType;
    private String address;
    private SelectbycodecontractBean bean;
    /**
     * Detail id from extra "key_2"; when it stays -1, initData never calls getDetail.
     */
    private int id;
    /**
     * Set by the getDetail scan and forwarded to ContractOperateActivity in both edit branches.
     */
    private boolean flg=false;//true when a family member already has a contract
    /**
     * -1 until getDetail runs; residentId, famId and familyCode then hold the values of the member
     * where the scan stopped.
     */
    private int  residentId =-1;
    private int  famId =-1;
    private String  familyCode ="";

    /**
     * The type passed as "key_3" selects the branch everywhere else: "person" uses the resident
     * bean, "home" uses the family detail from getDetail.
     */
    public static void newInstance(Context context, ResidentBean bean, int id, String type) {
        context.startActivity(new Intent(context, ViewContractActivity.class)
                .putExtra("key_1", bean)
                .putExtra("key_2", id)
                .putExtra("key_3", type)
        );
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        residentBean = intent.getParcelableExtra("key_1");
        id = getIntent().getIntExtra("key_2", -1);
        type = getIntent().getStringExtra("key_3");
        // Only the "person" type prepares data here; a "home" view waits for getDetail.
        if ("person".equals(type)) {
            if (residentBean != null) {
                code = residentBean.getCode();
                // An empty contract id means no contract yet. A resident linked to a family
                // fetches that family's contract detail; otherwise a one-member list is built from
                // the resident's own fields.
                if (TextUtils.isEmpty(residentBean.getContractId())) {
                    operate = ViewContractActivity.OPERATE_ADD;
                    if (!TextUtils.isEmpty(residentBean.getFamilyxxtId())) {
                        Log.d("guanxi", "111111111");
                        getContractDetail(residentBean.getFamilyxxtId(), residentBean.getId() + "");
                    } else {
                        Log.d("guanxi", "222222222");
                        ContractBean familyBean = new ContractBean();
                        familyBean.setName(residentBean.getName());
                        // "男" maps to gender 1 and "女" to gender 2; any other value leaves the
                        // gender unset.
                        if ("男".equals(residentBean.getSex())) {
                            familyBean.setGender(1);
                        } else if ("女".equals(residentBean.getSex())) {
                            familyBean.setGender(2);
                        }
                        familyBean.setNumber(residentBean.getNumber());
                        familyBean.setResidentId(residentBean.getId() + "");
                        familyBean.setPhone(residentBean.getPhone());
                        familyBean.setBirthday(residentBean.getBirthday());
                        members.add(familyBean);

                        for (int i = 0; i < members.size(); i++) {
                        }
                    }
                } else {
                    // A resident that already has a contract id always loads the family contract
                    // detail.
                    operate = ViewContractActivity.OPERATE_UPDATE;
                    getContractDetail(residentBean.getFamilyxxtId(), residentBean.getId() + "");
                }
            }
        }
    }

    @Override
    protected String getTitleString() {
        return "查看签约";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_add_sign3;
    }

    @Override
    public void initView() {
        // Puts the screen in read-only mode: the sign button is hidden, the remark cannot be
        // edited and its placeholder is removed.
        btnSign.setVisibility(View.GONE);
        edtRemark.setEnabled(false);
        edtRemark.setHint("");
        sivPC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the currently displayed start and end dates as query parameters, so the
                // protocol page matches whatever initContractData or the defaults put on screen.
                TxWebViewActivity.newInstance(ViewContractActivity.this, "协议书", "http://protocol.example/xxt/protocol/protocol.html?startTime=" + sivStartTime.getContentText() + "&endTime=" + sivEndTime.getContentText());
            }
        });
        rvSignMember.setLayoutManager(new LinearLayoutManager(this));
        rvSignMember.setNestedScrollingEnabled(false);
        rvSignMember.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        contractMemberAdapter = new ContractMemberAdapter(members);
        contractMemberAdapter.setOnItemClickListener(this);
        rvSignMember.setAdapter(contractMemberAdapter);
        rvSignTeams.setLayoutManager(new LinearLayoutManager(this));
        rvSignTeams.setNestedScrollingEnabled(false);
        rvSignTeams.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The team adapter shares the selectedTeams instance, which initContractData clears and
        // refills in place.
        teamListAdapter = new TeamListAdapter(selectedTeams);
        rvSignTeams.setAdapter(teamListAdapter);
        teamListAdapter.setOnItemClickListener(this);
        // Default period runs from today to one year later; initContractData overwrites each date
        // only when the contract supplies a non-empty one.
        sivStartTime.setContentText(DateUtils.getCurrentDate());
        sivEndTime.setContentText(DateUtils.getDateAfterYear(1));
        bnplImages.setDelegate(this);
    }

    @BindView(R.id.tv_jy)
    TextView tvJy;
    @BindView(R.id.tv_xg)
    TextView tvXg;

    @Override
    public void initData() {
        teams = UserSpUtils.getInstance().getTeams();
        // The family detail is fetched only when a detail id was passed in the intent.
        if (id != -1) {
            getDetail(id);
        }
        //修改签约
        tvXg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewContractActivity.this, ContractOperateActivity.class);
                // The "home" branch passes the family identifiers and detail bean gathered by
                // getDetail; the person branch passes the resident and a null detail bean. Both
                // pass flg, and request code 999 brings the user back into onActivityResult.
                if ("home".equals(type)) {

                    intent.putExtra("key_1", (Bundle) null);
                    intent.putExtra("key_2",  type);
                    intent.putExtra("key_3",  flg);
                    intent.putExtra("key_4", famId );
                    intent.putExtra("key_5",  residentId);
                    intent.putExtra("key_6",familyCode);
                    intent.putExtra("key_7", bean);
                }else{
                    intent.putExtra("key_1", residentBean);
                    intent.putExtra("key_2", type);
                    intent.putExtra("key_3", flg);
                    intent.putExtra("key_7", (Bundle) null);
                }
                startActivityForResult(intent, 999);
            }
        });
        //解除签约
        tvJy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ViewContractActivity.this).setMessage("是否解除该家庭签约？").setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A family termination uses famId from getDetail; a person termination
                        // parses the resident's contract id as an int, which throws
                        // NumberFormatException if it is not numeric.
                        if ("home".equals(type)) {
                            homeDeleteContractNew(famId);
                        }  else if (!TextUtils.isEmpty(residentBean.getContractId())) {
                            deleteContractNew(Integer.parseInt(residentBean.getContractId()));
                        }
                    }
                }).setNegativeButton(R.string.common_cancel, null).show();
            }
        });
    }
    /**
     * Closes the screen only when the response message equals "success"; any other message or an
     * error leaves the screen open with no feedback.
     */
    private void deleteContractNew(int id) {
        FamilyServiceManager.getDeleteContractNew(id, new MyResponseCallback<MyHttpResult>(ViewContractActivity.this) {

            @Override
            public void onSuccessResult(MyHttpResult result) {
                if ("success".equals(result.getMsg())) {
                    toast("解约成功");
                    finish();
                }
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }
    /**
     * Same success rule as deleteContractNew, but it logs the status, data and message of every
     * response and the detail of any error.
     */
    private void homeDeleteContractNew(int id) {
        FamilyServiceManager.getHomeDeleteContractNew(id, new MyResponseCallback<MyHttpResult>(ViewContractActivity.this) {

            @Override
            public void onSuccessResult(MyHttpResult result) {
                Log.d("家庭解约", "fanhui=" + result.getStatus());
                Log.d("家庭解约", "fanhui=" + result.getData());
                Log.d("家庭解约", "fanhui=" + result.getMsg());
                if ("success".equals(result.getMsg())) {
                    toast("解约成功");
                    finish();
                }
            }

            @Override
            public void onError(TxException e) {
                Log.d("家庭解约", "错误=" + e.getDetailMessage());
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 999 with returned data triggers a reload. The local famId and residentId
        // shadow the fields, so the fields keep their getDetail values.
        if (requestCode == 999 && data != null) {
            int famId = data.getIntExtra("famId", -1);
            int residentId = data.getIntExtra("residentId", -1);
            // A family reload needs both returned ids to differ from -1; a person reload ignores
            // the extras and uses the resident's own family and resident ids.
            if ("home".equals(type)){
                if (-1 != famId && -1 != residentId) {
                    getContractDetail(famId + "", residentId + "");
                }
            }else {
                getContractDetail(residentBean.getFamilyxxtId(), residentBean.getId() + "");//查看签约
            }
        }
    }

    /**
     * Stores the detail bean, scans its first member list to set the shared identifiers, then
     * branches on type like getIntentData does.
     */
    private void getDetail(int id) {
        FamilyServiceManager.Selectbycodecontract(id, new MyResponseCallback<MyHttpResult<SelectbycodecontractBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<SelectbycodecontractBean> response) {
                bean = response.getData();

                // list.get(0) requires the response to hold at least one inner list.
                List<List<SelectbycodecontractBean.ListBean>> list = response.getData().getList();
                 // Each item overwrites residentId, famId and familyCode, and the loop stops at
                 // the first item with isContract 1. For items A(0), B(1), C(0), it stops at B
                 // with flg true and B's ids. With no contracted item, flg is false and the ids
                 // come from the last item. An empty list leaves all three at their previous
                 // values.
                 for(int i = 0; i < list.get(0).size(); i++){
                residentId = list.get(0).get(i).getResidentId();
                 famId = list.get(0).get(i).getId();
                 familyCode = list.get(0).get(i).getFamilyCode();

                if(list.get(0).get(i).getIsContract()==1){
                    flg=true;
                  break;
                }else {
                    flg=false;
                }
            }

                if ("home".equals(type)) {

                    // For a family view, the family code of the scanned member becomes code.
                    code = familyCode;

                    // Members are built locally only when nobody is contracted and famId is still
                    // -1; any other case fetches the contract detail.
                    if (!flg) {
                        if(famId==-1){
                            // Copies name, mapped gender, number, id and birthday of every member
                            // in the first list; phone is not copied here.
                            for(int i = 0; i < bean.getList().get(0).size(); i++){
                                ContractBean familyBean = new ContractBean();
                                familyBean.setName(bean.getList().get(0).get(i).getName());
                                if ("男".equals(bean.getList().get(0).get(i).getSex())) {
                                    familyBean.setGender(1);
                                } else if ("女".equals(bean.getList().get(0).get(i).getSex())) {
                                    familyBean.setGender(2);
                                }
                                familyBean.setNumber(bean.getList().get(0).get(i).getNumber());
                                familyBean.setResidentId(bean.getList().get(0).get(i).getId()+"");
                                familyBean.setBirthday(bean.getList().get(0).get(i).getBirthday());
                                members.add(familyBean);
                            }

                        }else {
                            getContractDetail(famId + "", residentId + "");//查看签约
                        }

                    } else {
                        operate = ViewContractActivity.OPERATE_UPDATE;
                        getContractDetail(famId + "", residentId + "");//查看签约
                    }
                } else {
                    // Repeats the person logic of getIntentData. The resident is added only while
                    // members is empty, so a resident already added from the intent is not
                    // duplicated.
                    if (residentBean != null) {
                        code = residentBean.getCode();
                        if (TextUtils.isEmpty(residentBean.getContractId())) {
                            operate = ViewContractActivity.OPERATE_ADD;
                            if (!TextUtils.isEmpty(residentBean.getFamilyxxtId())) {
                                Log.d("guanxi", "111111111");
                                getContractDetail(residentBean.getFamilyxxtId(), residentBean.getId() + "");
                            } else {
                                Log.d("guanxi", "222222222");
                                ContractBean familyBean = new ContractBean();
                                familyBean.setName(residentBean.getName());
                                if ("男".equals(residentBean.getSex())) {
                                    familyBean.setGender(1);
                                } else if ("女".equals(residentBean.getSex())) {
                                    familyBean.setGender(2);
                                }
                                familyBean.setNumber(residentBean.getNumber());
                                familyBean.setResidentId(residentBean.getId() + "");
                                familyBean.setPhone(residentBean.getPhone());
                                familyBean.setBirthday(residentBean.getBirthday());
                                if (members.isEmpty()) {
                                    members.add(familyBean);
                                    contractMemberAdapter.notifyDataSetChanged();
                                }

                                for (int i = 0; i < members.size(); i++) {
                                    Log.d("个人新增档案", "数据 =" + members.get(i).toString());
                                }
                            }
                        } else {
                            operate = ViewContractActivity.OPERATE_UPDATE;
                            getContractDetail(residentBean.getFamilyxxtId(), residentBean.getId() + "");
                        }
                    }
                }

            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    /**
     * Registers the call through addCallList; a successful response goes straight to
     * initContractData, and errors are ignored.
     */
    private void getContractDetail(String familyId, String residentId) {
        Log.d("签约数据", "入参=familyId="+familyId+"--residentId="+residentId);
        addCallList(TeamServiceManager.getFamilyContractDetail(familyId, residentId,
                new MyResponseCallback<MyHttpResult<List<ContractBean>>>(this) {
                    @Override
                    public void onSuccessResult(MyHttpResult<List<ContractBean>> result) {
                        initContractData(result.getData());
                    }

                    @Override
                    public void onError(TxException e) {

                    }
                }));
    }

    private ArrayList<TeamBean> selectedTeams = new ArrayList<>();

    private void initContractData(List<ContractBean> familyBeanList) {
        // A null or empty response leaves members, teams and fields as they were.
        if (familyBeanList == null || familyBeanList.size() == 0) return;

        for (int i = 0; i < familyBeanList.size(); i++) {
            Log.d("签约数据23232", "数据=" + familyBeanList.get(i).toString());
        }

        // Sorts ascending by family relation code, so the member with the lowest code is listed
        // and considered first.
        Collections.sort(familyBeanList, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                return o1.getFamilyRelation() - o2.getFamilyRelation();
            }
        });

        // Takes the first member in sorted order whose id is positive as the source of the shared
        // contract fields. For relations 1, 2, 3 with ids 0, 15, 16, the member with id 15 is
        // chosen. If no id is positive, only the member list changes.
        ContractBean contractBean = null;
        for (ContractBean familyBean : familyBeanList) {
            if (contractBean == null && familyBean.getId() > 0) contractBean = familyBean;
            if (familyBean.getSpList() != null) {
                for (ServicePack servicePack : familyBean.getSpList()) {
                    // Each service pack's contract date is its start time. The year count is its
                    // service period as text when positive, otherwise "1": period 3 gives "3", and
                    // period 0 gives "1".
                    servicePack.setContractDate(servicePack.getStartTime());
                    servicePack.setContractYears(servicePack.getServicePeriod() > 0 ? servicePack.getServicePeriod() + "" : "1");
                }
            }
        }

        // members is appended to and never cleared; the member adapter shows only this latest
        // list. selectedTeams is refilled on each reload.
        members.addAll(familyBeanList);
        // The adapter shows only this response's list, even though members keeps earlier entries
        // as well.
        contractMemberAdapter.setNewData(familyBeanList);
        if (contractBean != null) {
            operate = ViewContractActivity.OPERATE_UPDATE;
            address = contractBean.getHomeAddress();
            sivFamilyType.setContentText(contractBean.getRegisterFamilyType());
            familyType = contractBean.getRegisterFamilyType();
            // Team data comes from the JSON in teamTel. If parsing yields null, the previous
            // selectedTeams and contractTeamIds stay as they were.
            ArrayList<TeamBean> teamBeanList = GsonUtils.fromJson(contractBean.getTeamTel(), new TypeToken<ArrayList<TeamBean>>() {
            });
            if (teamBeanList != null) {
                selectedTeams.clear();
                selectedTeams.addAll(teamBeanList);
                teamListAdapter.setNewData(selectedTeams);
                StringBuilder builder = new StringBuilder();
                for (TeamBean teamBean : teamBeanList) {
                    builder.append(teamBean.getTeamId()).append(",");
                }
                contractTeamIds = builder.toString();
            }

            List<TeamMemberBean> teamMembers = GsonUtils.fromJson(contractBean.getTeamJson(), new TypeToken<List<TeamMemberBean>>() {
            });

            // Images are a JSON list of maps, and each map's "url" entry becomes one grid path.
            // The grid is hidden when the JSON gives no list.
            List<Map<String, String>> imgList = GsonUtils.fromJson(contractBean.getImgs(), new TypeToken<List<Map<String, String>>>() {
            });
            bnplImages.setEditable(false);
            if (imgList != null) {
                ArrayList<String> paths = new ArrayList<>();
                for (Map<String, String> map : imgList) {
                    paths.add(map.get("url"));
                }
                bnplImages.setVisibility(View.VISIBLE);
                bnplImages.setData(paths);
            } else {
                bnplImages.setVisibility(View.GONE);
            }

            // Dates from the contract replace the defaults from initView only when they are
            // present.
            if (!TextUtils.isEmpty(contractBean.getContractTvaStart())) {
                sivStartTime.setContentText(contractBean.getContractTvaStart());
            }
            if (!TextUtils.isEmpty(contractBean.getContractTvaEnd())) {
                sivEndTime.setContentText(contractBean.getContractTvaEnd());
            }

            edtRemark.setText(contractBean.getSituation());
            // The remark shows the contract's situation text; the signature image is shown only
            // when a sign address exists.
            String sign = contractBean.getSign();
            Log.d("签约数据", "图片===" + sign);
            if (!TextUtils.isEmpty(sign)) {
                // Every occurrence of "small" in the signature address is replaced by "big" before
                // Glide loads it into the image view.
                String replace = sign.replaceAll("small", "big");
                Log.d("签约数据", "图片2===" + replace);
                ivSignature.setVisibility(View.VISIBLE);
                Glide.with(this).load(replace).into(ivSignature);
            } else {
                // Without a signature, the signature row's hint is cleared and the image view
                // keeps its layout visibility.
                sivSignature.setmContentHintText("");
            }
        }
    }

    /**
     * Left empty because the photo grid is set non-editable in initContractData.
     */
    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    /**
     * Only team rows react: a tap opens that team's member list with its id and name. Member-row
     * clicks also reach this method but do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof TeamListAdapter) {
            TeamBean teamBean = ((TeamListAdapter) adapter).getItem(position);
            TeamMembersListActivity.newInstance(this, teamBean.getTeamId() + "", teamBean.getTeamName());
        }
    }
}
