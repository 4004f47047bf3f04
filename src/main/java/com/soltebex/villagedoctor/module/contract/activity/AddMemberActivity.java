/*
 * Edits one family member for a contract. The caller passes a type, a contract code, a name, an
 * optional existing FamilyMember, an edit flag and the members already present. The screen
 * prefills from the given member or starts a blank one. The user picks a resident and service
 * packs in other activities, whose results come back through onActivityResult and are written onto
 * member, and chooses a relationship from a dialog. setMemberResult checks that a resident and a
 * pack are chosen, stamps the householder type and returns the member and edit flag to the caller.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.contract.model.FamilyMember;
import com.soltebex.villagedoctor.module.team.model.ServicePack;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;

/**
 * 添加成员
 */
public class AddMemberActivity extends BaseTxTitleActivity {

    /**
     * Request codes passed to the picker activities; onActivityResult tells the replies apart by
     * them.
     */
    public static final int RC_PICK_RESIDENT = 100;
    public static final int RC_PICK_LABEL = 101;
    public static final int RC_PICK_PACK = 102;

    @BindView(R.id.siv_type)
    SettingItemView sivType;
    @BindView(R.id.siv_resident)
    SettingItemView sivResident;
    @BindView(R.id.ll_relationship)
    LinearLayout llRelationship;
    @BindView(R.id.siv_relationship)
    SettingItemView sivRelationship;
    @BindView(R.id.tv_service_pack)
    TextView tvServicePack;
    @BindView(R.id.btn_add_member)
    Button btnAddMember;

    private int type;//0 家庭成员，1 户主
    private String name;
    private String code;
    /**
     * Working copy that picker results and setMemberResult write into; it is non-null once
     * initData has run.
     */
    private FamilyMember member;
    private Boolean isEdit; // 是否为编辑成员，默认为false
    /**
     * Built on first use and reused on later taps.
     */
    private MaterialDialog relationShipDialog;
    private ArrayList<FamilyMember> members;//已有的成员列表
    private ArrayList<ServicePack> servicePackage;//选中的服务包

    /**
     * The extra keys here must match those read in getIntentData; the result reaches the caller's
     * onActivityResult under the given request code.
     */
    public static void newInstanceForResult(Activity activity, int type,
                                            String contractCode, String name,
                                            FamilyMember familyMember, boolean isEdit,
                                            int request, ArrayList<FamilyMember> members) {
        Intent intent = new Intent(activity, AddMemberActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", contractCode);
        intent.putExtra("name", name);
        intent.putExtra("member", familyMember);
        intent.putExtra("edit", isEdit);
        intent.putParcelableArrayListExtra("list", members);
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected String getTitleString() {
        return "添加成员";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_contract_add_member;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        type = intent.getIntExtra("type", 0);
        code = intent.getStringExtra("code");
        name = intent.getStringExtra("name");
        member = intent.getParcelableExtra("member");
        isEdit = intent.getBooleanExtra("edit", false);
        members = intent.getParcelableArrayListExtra("list");
        // A missing or empty contract code closes the screen; code is what the resident picker is
        // opened with.
        if (TextUtils.isEmpty(code)) {
            finish();
        }
    }

    @Override
    public void initView() {
        // Type 1 hides the relationship row, and setMemberResult then skips the relationship; any
        // other value is shown as a family member.
        sivType.setRightText(type == 1 ? "户主" : "家庭成员");
        if (type == 1) {
            llRelationship.setVisibility(View.GONE);
        } else {
            llRelationship.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // A null member means adding: a blank FamilyMember is created and servicePackage stays
        // null until the pack picker returns. When editing, the packs come from the member, so the
        // screen shows them and the picker opens with them.
        if (member == null) {
            member = new FamilyMember();
        } else {
            servicePackage = member.getPackages();
            setDataInfo();
        }
    }

    private void setDataInfo() {
        // The resident summary is written only once a resident number exists. For example, name Li
        // with gender 2 and age 45 gives "Li 女 45"; a gender other than 1 or 2 leaves the gender
        // part out.
        if (!TextUtils.isEmpty(member.getResidentNumber())) {
            String genderStr = "";
            if (member.getGender() == 1) {
                genderStr = "男 ";
            } else if (member.getGender() == 2) {
                genderStr = "女 ";
            }
            String nameStr = member.getName() + " " + genderStr + member.getAge();
            sivResident.setRightText(nameStr);
        }
        // Relationship and pack names are refreshed even when no resident is set.
        sivRelationship.setContent(member.getFamilyMember());
        tvServicePack.setText(FamilyMember.getSpNameStr(servicePackage));
    }

    @OnClick({R.id.siv_resident, R.id.siv_relationship, R.id.tv_service_pack, R.id.btn_add_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_resident: //选择居民
                VillagerPickActivity.newInstanceForResult(this, code, name, RC_PICK_RESIDENT);
                break;
            case R.id.siv_relationship: //关系选择
                showRelationShipDialog();
                break;
            case R.id.tv_service_pack://服务包选择
                Intent packIntent = new Intent(AddMemberActivity.this, ServicePackPickActivity.class);
                // The current selection, possibly null, is handed over under "select" so the
                // picker can start from it.
                packIntent.putExtra("select", servicePackage);
                startActivityForResult(packIntent, RC_PICK_PACK);
                break;
            case R.id.btn_add_member://添加成员
                setMemberResult();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PICK_RESIDENT && resultCode == RESULT_OK) { //选择居民返回
            ResidentBean bean = data.getParcelableExtra("member");
            if (bean != null) {
                // The picked resident is rejected if another member already has the same resident
                // number.
                if (isDuplicateMember(bean)) {
                    ToastUtils.show("选择成员已存在");
                } else {
                    member.setName(bean.getName());
                    String gender = bean.getSex();
                    // Sex text other than 男 or 女 leaves the previous gender value in place.
                    if ("男".equals(gender)) {
                        member.setGender(1);
                    } else if ("女".equals(gender)) {
                        member.setGender(2);
                    }
                    member.setResidentNumber(bean.getNumber());
                    // residentId is stored as a string, and the age is derived from the birthday.
                    member.setResidentId(bean.getId() + "");
                    member.setAge(DateUtils.getAgeByBirthday(bean.getBirthday()));
                    member.setPhone(bean.getPhone());
                    setDataInfo();
                }
            }
        } else if (requestCode == RC_PICK_PACK && resultCode == RESULT_OK) { //服务包选择返回
            // A null list keeps the earlier selection; otherwise it replaces the selection both on
            // screen and on member.
            servicePackage = data.getParcelableArrayListExtra("select");
            if (servicePackage != null) {
                member.setPackages(servicePackage);
                tvServicePack.setText(FamilyMember.getSpNameStr(servicePackage));
            }
        }
    }

    /**
     * 居民信息是否已存在
     *
     * @param info 居民对象
     * @return true 存在；false 不存在
     */
    private boolean isDuplicateMember(ResidentBean info) {
        // With no member list or no resident there is nothing to compare, so the result is false;
        // an empty list also yields false because the loop never runs.
        if (members == null || info == null)
            return false;
        String idCard = info.getNumber();
        if (idCard != null) {
            for (int i = 0; i < members.size(); i++) {
                // In edit mode, picking the resident this member already holds is allowed. The
                // check compares with member, not with the list entry, so once it matches it
                // returns false on the first pass.
                if (isEdit && null != members && idCard.equals(member.getResidentNumber())) {
                    //编辑状态下点击同一个成员
                    return false;
                }
                // Matching is by resident number only. For example, if members hold numbers A and
                // B and the picked resident has B, the second pass returns true.
                if (idCard.equals(members.get(i).getResidentNumber())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 关系选择
     */
    private void showRelationShipDialog() {
        if (relationShipDialog == null) {
            String[] type = {"配偶", "之父", "之母", "之子", "之女", "之儿媳", "之孙女", "之孙子", "之外孙女", "之外孙子", "其他"};
            relationShipDialog = new MaterialDialog.Builder(this)
                    .title("关系选择")
                    .items(type)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            // The choice fills the relationship field and moves the cursor to its
                            // end, so further typing appends.
                            dialog.dismiss();
                            String content = text.toString();
                            sivRelationship.setContent(content);
                            sivRelationship.getEtContent().setSelection(content.length());
                        }
                    })
                    .build();
        }
        relationShipDialog.show();
    }

    /**
     * 添加成员返回
     */
    private void setMemberResult() {
        // A resident is required, the relationship is optional, and a service pack is required.
        if (TextUtils.isEmpty(member.getResidentNumber())) {
            ToastUtils.show("请选择居民信息");
            return;
        }
        if (type == 0) {
            // Only for family members (type 0); a blank entry leaves any earlier relationship on
            // member unchanged.
            String relationShip = sivRelationship.getContent().trim();
            if (!TextUtils.isEmpty(relationShip)) { // 关系非必选
                member.setFamilyMember(relationShip);
            }
        }
        // The check reads the label text rather than servicePackage, so a label filled by
        // setDataInfo for an edited member counts as a selection.
        String packName = tvServicePack.getText().toString().trim();
        if (TextUtils.isEmpty(packName)) {
            ToastUtils.show("请选择服务包");
            return;
        }
        member.setHouseholder(type);
        Intent intent = new Intent();
        intent.putExtra("member", member);
        // The edit flag is sent back with the member so the caller can tell which case it was.
        intent.putExtra("edit", isEdit);
        setResult(RESULT_OK, intent);
        finish();
    }
}
