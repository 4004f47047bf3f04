/*
 * Collects one family signing contract: the user picks a village area, family type, address and
 * team, adds a householder and further members through AddMemberActivity, then submits everything
 * in one request. Picked values live in fields, and villageCode must be set before the address
 * editor or the member screens open. Results from the area picker, address editor and member
 * editor come back through onActivityResult under request codes 100, 101, 102 and 103.
 * familyMembers keeps the householder at index 0 and other members after it, and the click
 * handlers, the result handler and submitContract all rely on that order. checkInput copies the
 * displayed row text into familyType and address, and submitContract then serializes those fields
 * with the member list.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.archives.activity.PickVillageActivity;
import com.soltebex.villagedoctor.module.contract.adapter.FamilyAdapter;
import com.soltebex.villagedoctor.module.contract.model.FamilyMember;
import com.soltebex.villagedoctor.module.label.model.LabelSubBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.team.model.TeamBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each SettingItemView row shows the current choice as its right text, and that text doubles as
 * the stored value for the family type and address rows.
 */
public class AddContractActivity extends BaseTxTitleActivity {
    @BindView(R.id.siv_code)
    SettingItemView sivCode;//签约人地址编码
    @BindView(R.id.siv_family_type)
    SettingItemView sivFamilyType;//家庭类型
    @BindView(R.id.siv_family_address)
    SettingItemView sivFamilyAddress;//家庭签约人详细地址
    @BindView(R.id.siv_sign_team)
    SettingItemView sivSignTeam;//签约团队
    @BindView(R.id.ll_family_content)
    LinearLayout llFamilyContent;
    @BindView(R.id.rv_sign_member)
    RecyclerView rvSignMember;//家庭成员recycler
    @BindView(R.id.ll_add_householder)
    LinearLayout llHouseholderAdd;//添加户主父布局
    @BindView(R.id.tv_add_householder)
    TextView tvAddHouseholder;//添加户主TextView
    @BindView(R.id.tv_add_member)
    TextView tvAddMember;//添加家庭成员TextView
    @BindView(R.id.edt_remark)
    EditText edtRemark;//备注
    @BindView(R.id.btn_sign)
    Button btnSign;//签约按钮

    /**
     * address starts as parent name plus village name, may be replaced by the address editor, and
     * is read back from the address row by checkInput just before submitting.
     */
    private String villageCode, address, familyType, teamId, villageName, remark;
    private List<TeamBean> teamList;//签约团队列表
    private MaterialDialog familyTypeDialog;//选择家庭类型
    private MaterialDialog teamDialog;//选择签约团队
    private FamilyAdapter familyAdapter;
    /**
     * Index 0 holds the householder once one is added, because request 102 only ever writes slot 0
     * and request 103 appends only when the list is non-empty. Members sit at index 1 and up.
     */
    private ArrayList<FamilyMember> familyMembers = new ArrayList<>();
    /**
     * Written on every item tap and read by the 103 result. Only values above 0 are used there,
     * since a householder edit returns under 102 instead.
     */
    private int selectedIndex;//被点击item的index，用于修改成员信息

    /**
     * The bean may be null. initIntent then leaves the area unset and the user must pick one.
     */
    public static void start(Context context, VillageBean villageBean) {
        context.startActivity(new Intent(context, AddContractActivity.class)
                .putExtra("village", villageBean));
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        VillageBean villageBean = intent.getParcelableExtra("village");
        if (villageBean != null) {
            villageCode = villageBean.getCode();
            villageName = villageBean.getName();
            // The two names are joined with no separator. For example, parent "X" and name "Y"
            // give "XY", which initView shows on both the area row and the address row.
            address = villageBean.getParentName() + villageBean.getName();
        }
    }

    @Override
    public void initView() {
        sivFamilyType.setRightText("点击选择家庭类别");
        sivSignTeam.setRightText("点击选择签约团队");
        // An empty address means no village came with the intent, so both rows show pick prompts
        // instead of a value.
        if (TextUtils.isEmpty(address)) {
            sivCode.setRightText("点击选择区域");
            sivFamilyAddress.setRightText("点击输入家庭地址");
        } else {
            sivCode.setRightText(address);
            sivFamilyAddress.setRightText(address);
        }
        rvSignMember.setLayoutManager(new LinearLayoutManager(this));
        rvSignMember.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        familyAdapter = new FamilyAdapter(familyMembers);
        familyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (familyMembers.size() > 0) {
                    selectedIndex = position;
                    // Tapping the householder reopens the editor with mode 1 and request 102. Any
                    // other row uses mode 0 and request 103. The tapped member and the whole list
                    // are passed along, so the result lands back in the right slot.
                    if (position == 0) {
                        AddMemberActivity.newInstanceForResult(AddContractActivity.this, 1, villageCode, villageName, familyMembers.get(position), true, 102, familyMembers);
                    } else {
                        AddMemberActivity.newInstanceForResult(AddContractActivity.this, 0, villageCode, villageName, familyMembers.get(position), true, 103, familyMembers);
                    }
                }
            }
        });
        familyAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The householder row cannot be deleted. Returning false leaves the long press
                // unconsumed and shows no dialog.
                if (position == 0) return false;
                new MaterialDialog.Builder(AddContractActivity.this)
                        .title("删除提示")
                        .content("是否要删除此家庭成员")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The position captured when the dialog opened is checked again
                                // against the current list. Index 0 stays protected, so a removal
                                // here can never empty the list.
                                if (position > 0 && familyMembers.size() > position) {
                                    familyMembers.remove(position);
                                    familyAdapter.notifyItemRemoved(position);
                                }
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                return true;
            }
        });
        rvSignMember.setAdapter(familyAdapter);
    }

    @Override
    public void initData() {
        // Teams are read once from the stored user data. showTeamDialog builds its item list from
        // this field, and a null list yields an empty dialog.
        teamList = UserSpUtils.getInstance().getTeams();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sign;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.village_add_sign);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the member section and the add-householder
        // prompt stay matched to the list size.
        refreshPage();
    }

    @OnClick({R.id.btn_sign, R.id.tv_add_householder, R.id.tv_add_member, R.id.siv_code, R.id.siv_family_type, R.id.siv_family_address, R.id.siv_sign_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign:
                // checkInput fills familyType, address and remark, which submitContract reads, so
                // the check must run first.
                if (checkInput()) {
                    submitContract();
                }
                break;
            case R.id.tv_add_householder:
                if (TextUtils.isEmpty(villageCode)) {
                    ToastUtils.show("请先选择区域");
                    return;
                }
                // A null member opens an empty householder form. Its result under 102 replaces any
                // householder already at index 0.
                AddMemberActivity.newInstanceForResult(this, 1, villageCode, villageName, null, false, 102, familyMembers);
                break;
            case R.id.tv_add_member:
                if (familyMembers != null && familyMembers.size() > 0) {
                    // The count includes the householder at index 0.
                    if (familyMembers.size() > 8) {
                        ToastUtils.show("最多可添加8名成员");
                        return;
                    }
                    if (TextUtils.isEmpty(villageCode)) {
                        ToastUtils.show("请先选择区域");
                        return;
                    }
                    // The new member returns under 103 and is appended, unless the result is
                    // flagged as an edit.
                    AddMemberActivity.newInstanceForResult(this, 0, villageCode, villageName, null, false, 103, familyMembers);
                } else {
                    ToastUtils.show("请先添加户主");
                }
                break;
            case R.id.siv_code:
                // The picked village returns under 100 and resets the area and both address rows.
                startActivityForResult(new Intent(this, PickVillageActivity.class), 100);
                break;
            case R.id.siv_family_type:
                showFamilyTypeDialog();
                break;
            case R.id.siv_family_address:
                if (TextUtils.isEmpty(villageCode)) {
                    ToastUtils.show("请先选择区域");
                    return;
                }
                Intent intent = new Intent(this, EditAddressActivity.class);
                // The current address is passed as the editor's starting text, and the edited text
                // returns under 101.
                intent.putExtra("address", address);
                startActivityForResult(intent, 101);
                break;
            case R.id.siv_sign_team:
                showTeamDialog();
                break;
        }
    }

    /**
     * 家庭类型弹窗
     */
    private void showFamilyTypeDialog() {
        // The dialog is built on first use and reused after that, so its fixed list of family
        // types is created only once.
        if (familyTypeDialog == null) {
            String[] stringArray = {"计生失独伤残家庭", "计生独生子女户", "计生双女户",
                    "五保户", "低保户", "建档立卡贫困户", "其他"};
            familyTypeDialog = new MaterialDialog.Builder(this)
                    .title("家庭类别")
                    .items(stringArray)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // Only the row text changes here. checkInput later reads that text
                            // back as familyType, so the chosen label itself is what gets
                            // submitted.
                            sivFamilyType.setRightText(text.toString());
                            dialog.dismiss();
                        }
                    })
                    .build();
        }
        familyTypeDialog.show();
    }

    /**
     * 签约团队弹窗
     */
    private void showTeamDialog() {
        // The item list is fixed when the dialog is first built, from teamList as it stood at that
        // moment.
        if (teamDialog == null) {
            String[] items = new String[]{};
            if (teamList != null) {
                items = new String[teamList.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = teamList.get(i).getTeamName();
                }
            }
            teamDialog = new MaterialDialog.Builder(this)
                    .title("签约团队")
                    .items(items)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // which indexes both the dialog items and teamList, because items were
                            // filled in the same order. teamId is stored as text, so an id of 42
                            // becomes "42".
                            if (teamList != null && teamList.size() > which) {
                                teamId = teamList.get(which).getTeamId() + "";
                                sivSignTeam.setRightText(text.toString());
                                dialog.dismiss();
                            }
                        }
                    })
                    .build();
        }
        teamDialog.show();
    }

    /**
     * 判断输入
     *
     * @return 是否输入正确
     */
    private boolean checkInput() {
        // Checks run in form order and stop at the first gap, showing one toast. familyType and
        // address are taken from the rows' displayed text; the family type row may still hold its
        // "点击选择" prompt, which counts as not chosen.
        if (TextUtils.isEmpty(villageCode)) {
            ToastUtils.show("请选择签约人地区");
            return false;
        }
        familyType = sivFamilyType.getRightText();
        if (TextUtils.isEmpty(familyType) || familyType.contains("点击选择")) {
            ToastUtils.show("请选择家庭类别");
            return false;
        }
        address = sivFamilyAddress.getRightText();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("请输入签约人详细地址");
            return false;
        }
        if (TextUtils.isEmpty(teamId)) {
            ToastUtils.show("请输入选择签约团队");
            return false;
        }
        // remark is captured only after every other check has passed, so a failed check leaves it
        // unchanged.
        if (familyMembers != null && familyMembers.size() > 0) {
            remark = edtRemark.getText().toString().trim();
            return true;
        } else {
            ToastUtils.show("请添加签约成员");
            return false;
        }
    }

    private void submitContract() {
        //basic
        Map<String, String> basic = new HashMap<>(6);
        basic.put("code", villageCode);
        basic.put("registerFamilyType", familyType);
        basic.put("address", address);
        basic.put("teamId", teamId);
        basic.put("situation", remark);

        // This ends up holding the name of the last member whose householder value is non-zero, or
        // stays empty if there is none. It is sent as the top-level name parameter.
        String spouse = "";
        List<Map<String, Object>> list = new ArrayList<>();
        if (familyMembers != null && familyMembers.size() > 0) {
            for (int i = 0; i < familyMembers.size(); i++) {
                FamilyMember member = familyMembers.get(i);
                Map<String, Object> item = new HashMap<>(6);
                item.put("residentNumber", member.getResidentNumber());
                item.put("residentId", member.getResidentId());
                item.put("name", member.getName());
                item.put("gender", member.getGender());
                item.put("age", member.getAge());
                item.put("phone", member.getPhone());

                item.put("householder", member.getHouseholder());
                // Only members with householder 0 carry a familyMember relation value. The
                // householder's name is captured instead.
                if (member.getHouseholder() == 0) {
                    item.put("familyMember", member.getFamilyMember());
                } else {
                    //户主
                    spouse = member.getName();
                }
                // Labels and service packages are flattened into string forms by the LabelSubBean
                // and FamilyMember helpers. The three package fields are all derived from the same
                // package list.
                item.put("focusGroupsType", LabelSubBean.getLabelIds(member.getLabels()));
                item.put("spIdStr", FamilyMember.getSpIdStr(member.getPackages()));
                item.put("servicePeriod", FamilyMember.getSpContractYearsStr(member.getPackages()));
                item.put("contractTime", FamilyMember.getSpContractDateStr(member.getPackages()));
                list.add(item);
            }
        }

        Map<String, Object> params = new HashMap<>(2);
        // Both structures are sent as JSON strings under basicStr and listStr, not as nested
        // objects.
        params.put("basicStr", JsonUtils.toJson(basic));
        params.put("listStr", JsonUtils.toJson(list));
        params.put("name", spouse);
        // On success, the returned data string goes to AddSuccessActivity and this screen closes.
        addCall(TeamServiceManager.addContractNew(params, new MyResponseCallback<MyHttpResult<String>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<String> result) {
                ToastUtils.show("签约新增成功");
                AddSuccessActivity.newInstance(AddContractActivity.this, result.getData());
                AddContractActivity.this.finish();
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * Shows the member list once any entry exists; otherwise the add-householder prompt shows.
     */
    private void refreshPage() {
        llFamilyContent.setVisibility(familyMembers.size() > 0 ? View.VISIBLE : View.GONE);
        llHouseholderAdd.setVisibility(familyMembers.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new area overwrites the code, the name and both address rows, replacing any address
        // typed under request 101.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                VillageBean villageBean = data.getParcelableExtra("village");
                if (villageBean != null) {
                    villageCode = villageBean.getCode();
                    villageName = villageBean.getName();
                    address = villageBean.getParentName() + villageName;
                    sivCode.setRightText(address);
                    sivFamilyAddress.setRightText(address);
                }
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                address = data.getStringExtra("address");
                sivFamilyAddress.setRightText(address);
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            //添加/修改(新建)户主成功
            if (data != null) {
                FamilyMember familyMember = data.getParcelableExtra("member");
                if (familyMember != null && familyMembers != null) {
                    // The householder slot is replaced in place: any old index 0 is removed and
                    // the new member is inserted at 0, so the other members keep their positions.
                    if (familyMembers.size() > 0) {
                        familyMembers.remove(0);
                    }
                    familyMembers.add(0, familyMember);
                    familyAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            //添加/修改(新建)家庭成员成功
            if (data != null) {
                FamilyMember familyMember = data.getParcelableExtra("member");
                boolean isEdit = data.getBooleanExtra("edit", false);
                if (familyMember != null && familyMembers != null && familyMembers.size() > 0) {
                    // An edit replaces a member only while selectedIndex still points past the
                    // householder and inside the list. Otherwise the result is appended as a new
                    // member.
                    if (isEdit && selectedIndex > 0 && selectedIndex < familyMembers.size()) {
                        //修改成员
                        familyMembers.set(selectedIndex, familyMember);
                    } else {
                        //新建成员
                        familyMembers.add(familyMember);
                    }
                    familyAdapter.notifyDataSetChanged();
                }
            }

        }
        // This repeats refreshPage's visibility rule, so both sections update as soon as a result
        // is handled.
        if (familyMembers != null && familyMembers.size() > 0) {
            llFamilyContent.setVisibility(View.VISIBLE);
            llHouseholderAdd.setVisibility(View.GONE);
        } else {
            llFamilyContent.setVisibility(View.GONE);
            llHouseholderAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The screen closes without asking only when none of these fields is set. Members alone do
        // not count, and a village passed at launch sets villageCode and address, so that case
        // always asks first.
        if (TextUtils.isEmpty(villageCode) && TextUtils.isEmpty(familyType)
                && TextUtils.isEmpty(address) && TextUtils.isEmpty(teamId)
                && TextUtils.isEmpty(remark)) {
            super.onBackPressed();
        } else {
            new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("签约信息还有上传，是否要退出？")
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            finish();
                        }
                    })
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }
}
