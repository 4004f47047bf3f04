/*
 * Screen for creating a family record: the user picks a householder and members from residents,
 * sets a record date and a five-character family number suffix, then submits everything in one
 * request. Two codes arrive in the starting intent. unifiedCode is used when it is non-empty and
 * code otherwise, for the shown number prefix, for the server lookup that pre-fills the suffix and
 * for the submitted family number. Each pick, removal or relation choice is mirrored into
 * jsonParams, a list of per-resident maps serialized on submit, and the member rows in the adapter
 * are kept in step with it. Picker results come back through onActivityResult, told apart by
 * request code.
 */
package com.soltebex.villagedoctor.module.family.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.contract.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.family.adapter.FamilyMemberAdapter;
import com.soltebex.villagedoctor.module.family.util.FamilyUtil;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyAddActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.siv_family_householder)
    SettingItemView sivFamilyHouseholder;//户主
    @BindView(R.id.siv_family_date)
    SettingItemView sivFamilyDate;//家庭建档日期
    @BindView(R.id.tv_family_number_prefix)
    TextView tvFamilyNumberPrefix;
    @BindView(R.id.cet_family_number_suffix)
    CleanableEditText cetFamilyNumberSuffix;
    @BindView(R.id.rv_family_members)
    RecyclerView rvFamilyMembers;
    /**
     * Passed to the resident picker for both the householder and members, sent as the code field
     * on submit, and used as the fallback for the number prefix.
     */
    private String code;
    private String unifiedCode;//统一编号

    private static final int RC_PICK_HOUSEHOLDER_HAVE_NO_FAMILY = 101;//户主时选择还没有家庭档案的居民
    private static final int RC_PICK_MEMBER_HAVE_NO_FAMILY = 102;//家庭成员时选择还没有家庭档案的居民

    private static final String OPERATE_ADD = "add";

    private static final String OPERATE_DELETE = "delete";
    private FamilyMemberAdapter membersAdapter;
    /**
     * Resident id of the current householder, 0 while none is picked; it is used to drop the old
     * householder's entry on replacement and to refuse picking the same resident twice.
     */
    private long householderId;

    /**
     * Entries are matched by residentId in addJsonParam, so each resident has at most one entry at
     * a time.
     */
    private List<Map<String, String>> jsonParams = new ArrayList<>();
    //jsonParams每项包含residentId、residentName、familyRelation、operation，提交时转为Json数组字符串

    //operation说明： add 为选中； delete为去掉已选中。

    public static void newInstance(Context context, String code, String unifiedCode) {
        // The extras use the keys key_1 and key_2, which getIntentData reads back, so both sides
        // must use the same keys.
        Intent intent = new Intent(context, FamilyAddActivity.class);
        intent.putExtra("key_1", code);
        intent.putExtra("key_2", unifiedCode);
        context.startActivity(intent);
    }


    @Override
    protected String getTitleString() {
        return "添加家庭";
    }

    @Override
    public int getViewByXml() {
        return R.layout.family_activity_add;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        code = intent.getStringExtra("key_1");
        unifiedCode = intent.getStringExtra("key_2");
    }

    @Override
    public void initView() {
        // The record date defaults to today; the user can change it with the date picker.
        sivFamilyDate.setContentText(DateUtils.getCurrentDate());
        rvFamilyMembers.setLayoutManager(new LinearLayoutManager(this));
        rvFamilyMembers.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The member list starts empty; isDuplicateMember and the relation dialog read members
        // back from this adapter by position.
        membersAdapter = new FamilyMemberAdapter(new ArrayList<FamilyBean>());
        membersAdapter.setOnItemChildClickListener(this);
        rvFamilyMembers.setAdapter(membersAdapter);
    }

    @Override
    public void initData() {
        // Shows six characters, indexes 6 through 11, of the chosen code, so that string needs at
        // least 12 characters; for a 15-character value only its 7th to 12th characters appear.
        if (TextUtils.isEmpty(unifiedCode)) {
            tvFamilyNumberPrefix.setText(code.substring(6, 12));
        } else{
            tvFamilyNumberPrefix.setText(unifiedCode.substring(6, 12));
        }
        Log.d("添加家庭", "code =" + code);
        Log.d("添加家庭", "code 截取 =" + code.substring(6, 12));
        Log.d("添加家庭", "unifiedCode =" + unifiedCode);

        // Requested after the prefix is set; the answer fills the editable suffix field.
        getAvailableFamilyNumber();
    }

    private void getAvailableFamilyNumber() {
        // Uses the same code choice as the prefix and as the submitted family number.
        FamilyServiceManager.getAvailableFamilyNumber(TextUtils.isEmpty(unifiedCode) ? code : unifiedCode, new MyResponseCallback<MyHttpResult<List<String>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<List<String>> result) {
                // Takes the first number in the returned list as the suggestion; the user can
                // still edit it before submitting.
                cetFamilyNumberSuffix.setText(result.getData().get(0));
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    @OnClick({R.id.siv_family_householder, R.id.siv_family_date, R.id.btn_family_add, R.id.tv_family_add_member})
    public void onViewClicked(View view) {
        // Householder and member picks open the same resident picker with the same code but
        // different request codes, and onActivityResult uses those codes to tell the results
        // apart.
        switch (view.getId()) {
            case R.id.siv_family_householder:
                VillagerPickActivity.newInstanceForResult(this, code, "添加户主", RC_PICK_HOUSEHOLDER_HAVE_NO_FAMILY);
                break;
            case R.id.siv_family_date:
                // The picked date is written into the date item's content view, and doAddFamily
                // reads it back as the item's text.
                FollowUpUtils.showDatePickDialog(this, sivFamilyDate.getContentView(), true, false);
                break;
            case R.id.btn_family_add:
                doAddFamily();
                break;
            case R.id.tv_family_add_member:
                VillagerPickActivity.newInstanceForResult(this, code, "添加家庭成员", RC_PICK_MEMBER_HAVE_NO_FAMILY);
                break;
        }
    }

    /**
     * Checks the householder, then the date, then the five-character suffix, then that every
     * pending resident has a relation; it stops at the first failure with a toast, before any
     * request is sent.
     */
    private void doAddFamily() {
        String householder = sivFamilyHouseholder.getContentText();
        if (TextUtils.isEmpty(householder)) {
            ToastUtils.show("请选择户主");
            return;
        }
        String date = sivFamilyDate.getContentText();
        if (TextUtils.isEmpty(date)) {
            ToastUtils.show("请选择家庭建档日期");
            return;
        }
        String suffix = cetFamilyNumberSuffix.getText().toString().trim();
        // Only the trimmed length is checked: "00012" passes, while "0012" is rejected.
        if (suffix.length() != 5) {
            ToastUtils.show("请输入5位的家庭编号");
            return;
        }
        for (Map<String, String> map : jsonParams
             ) {
            // A relation of -1 means a member was added but no relation has been chosen in the
            // dialog yet; removed members have no entry left, so they never block submission.
            if ("-1".equals(map.get("familyRelation"))) {
                ToastUtils.show("请选择" + map.get("residentName") + "与户主的关系");
                return;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        // The whole code, not just the six characters shown, is joined with the suffix: with
        // suffix 00012 the family number is that code followed by 00012.
        map.put("familyNumber", (TextUtils.isEmpty(unifiedCode) ? code : unifiedCode) + suffix);
        map.put("householderName", householder);
        map.put("recordDate", date);
        // Serialized at submit time, so it reflects every pick, relation change and removal made
        // so far.
        map.put("json", GsonUtils.toJson(jsonParams));
        // The call is passed to addCallList; on success, RESULT_OK tells the opening screen that a
        // family was added, and then this screen closes.
        addCallList(FamilyServiceManager.addNewFamily(map, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                ToastUtils.show("家庭档案添加成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches read the picked resident from the member extra and do nothing when the
        // pick is cancelled or no resident comes back.
        if (requestCode == RC_PICK_HOUSEHOLDER_HAVE_NO_FAMILY && resultCode == RESULT_OK) {
            ResidentBean bean = data.getParcelableExtra("member");
            if (bean != null) {
                // A resident who is already the householder or a member is refused, including
                // picking the current householder again.
                if (isDuplicateMember(bean)) {
                    ToastUtils.show("选择成员已存在");
                } else {
                    // When a householder is replaced, the old one's entry is removed first; since
                    // it was stored with add, the delete simply drops it, leaving only the new
                    // householder with relation 1.
                    if (householderId != 0) {
                        addJsonParam(householderId + "", sivFamilyHouseholder.getContentText(), 1, OPERATE_DELETE);
                    }
                    sivFamilyHouseholder.setContentText(bean.getName());
                    householderId = bean.getId();
                    addJsonParam(bean.getId() + "", bean.getName(), 1, OPERATE_ADD);
                }
            }
        } else if (requestCode == RC_PICK_MEMBER_HAVE_NO_FAMILY && resultCode == RESULT_OK) {
            ResidentBean bean = data.getParcelableExtra("member");
            if (bean != null) {
                if (isDuplicateMember(bean)) {
                    ToastUtils.show("选择成员已存在");
                } else {
                    // The list row and the jsonParams entry are created together; the entry starts
                    // with relation -1 until one is chosen.
                    FamilyBean familyBean = new FamilyBean();
                    familyBean.setName(bean.getName());
                    familyBean.setSex(bean.getSex());
                    familyBean.setResidentId(bean.getId() + "");
                    membersAdapter.addData(familyBean);
                    addJsonParam(bean.getId() + "", bean.getName(), -1, OPERATE_ADD);
                }
            }
        }
    }

    /**
     * Compares ids as strings against householderId and against the residentId of every member
     * row.
     */
    private boolean isDuplicateMember(ResidentBean info) {
        String id = info.getId() + "";
        if (id.equals(householderId + "")) return true;
        for (int i = 0; i < membersAdapter.getItemCount(); i++) {
            FamilyBean member = membersAdapter.getItem(i);
            if (member.getResidentId().equals(id)) return true;
        }
        return false;
    }

    /**
     * @param residentId     residentId
     * @param residentName   姓名
     * @param familyRelation 与户主关系 : -1 未选择，1 户主
     * @param operate        add 或 delete
     */
    private void addJsonParam(String residentId, String residentName, int familyRelation, String operate) {
        // An existing entry for the resident is changed in place: delete removes it entirely, and
        // add only updates familyRelation and keeps the original operation. A new map is appended
        // only when no entry matches; for example, a delete for a resident with no entry is
        // appended with operation delete.
        for (int i = 0; i < jsonParams.size(); i++) {
            Map<String, String> map = jsonParams.get(i);
            if (residentId.equals(map.get("residentId"))) {
                if (operate.equals(OPERATE_DELETE)) {
                    // Removing inside the loop is harmless because the method returns right after.
                    jsonParams.remove(map);
                } else {
                    map.put("familyRelation", familyRelation + "");
                }
                return;
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("residentId", residentId);
        map.put("residentName", residentName);
        map.put("familyRelation", familyRelation + "");
        map.put("operation", operate);
        jsonParams.add(map);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Read before the row is removed, so the delete below still has the resident's id and
        // name.
        FamilyBean familyBean = (FamilyBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_member_operate://移除该成员
                // Removes the row and its pending entry, so a member who was added and removed on
                // this screen leaves nothing to submit.
                membersAdapter.remove(position);
                addJsonParam(familyBean.getResidentId(), familyBean.getName(), familyBean.getFamilyRelation(), OPERATE_DELETE);
                break;
            case R.id.tv_type://选择与户主关系
                showFamilyRelationDialog(position);
                break;
        }
    }

    private void showFamilyRelationDialog(int position) {
        // The dialog lists every relation name except the householder's.
        Collection<String> relations = FamilyUtil.familyRelation().values();
        relations.remove("户主");
        new MaterialDialog.Builder(this)
                .title("与户主关系")
                .items(relations)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // position was captured when the dialog opened and is used here to find
                        // the row again.
                        FamilyBean familyBean = membersAdapter.getItem(position);
                        // 列表已去掉户主(1)，所以选中项下标加2即为关系值
                        familyBean.setFamilyRelation(dialog.getSelectedIndex() + 2);
                        membersAdapter.notifyDataSetChanged();
                        // The entry already exists from the member pick, so this only updates its
                        // familyRelation; choosing the first listed item stores 2.
                        addJsonParam(familyBean.getResidentId(), familyBean.getName(), familyBean.getFamilyRelation(), OPERATE_ADD);
                    }
                })
                .show();
    }
}
