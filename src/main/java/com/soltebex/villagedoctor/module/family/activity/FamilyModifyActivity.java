/*
 * Loads one family's record by id, lets the user edit its members, householder, record date and
 * number suffix, and saves everything in one request. getIntentData supplies the id and initData
 * fetches the family into familyInfoBean and the member adapter. Every member edit changes the
 * adapter list right away and is also merged into jsonParams through addJsonParam, one entry per
 * resident id. doModifyFamily checks the inputs, rebuilds the family number from its first 12
 * characters plus the typed suffix, and sends familyInfoBean together with the collected member
 * operations.
 */
package com.soltebex.villagedoctor.module.family.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.soltebex.villagedoctor.module.contract.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.family.adapter.FamilyMemberAdapter;
import com.soltebex.villagedoctor.module.family.model.FamilyInfoBean;
import com.soltebex.villagedoctor.module.family.util.FamilyUtil;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyModifyActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code for VillagerPickActivity; onActivityResult handles only results carrying this
     * code and RESULT_OK.
     */
    private static final int RC_PICK_RESIDENT_HAVE_NO_FAMILY = 103;

    @BindView(R.id.siv_family_name)
    SettingItemView sivFamilyName;
    @BindView(R.id.siv_family_date)
    SettingItemView sivFamilyDate;
    @BindView(R.id.rv_family_members)
    RecyclerView rvFamilyMembers;
    @BindView(R.id.tv_family_number_prefix)
    TextView tvFamilyNumberPrefix;
    @BindView(R.id.cet_family_number_suffix)
    CleanableEditText cetFamilyNumberSuffix;
    private FamilyMemberAdapter membersAdapter;
    /**
     * Id of the family being edited, read from the intent; a negative value closes the screen
     * before any request.
     */
    private long familyId;
    /**
     * Set only after getFamilyById succeeds; the add-member and save actions show a toast and stop
     * while it is still null.
     */
    private FamilyInfoBean familyInfoBean;

    private String OPERATE_UPDATE = "update";
    private String OPERATE_ADD = "add";
    private String OPERATE_DELETE = "delete";

    private String KEY_OPERATION = "operation";

    @Override
    protected String getTitleString() {
        return "家庭详情";
    }

    @Override
    public int getViewByXml() {
        return R.layout.family_activity_modify;
    }

    @Override
    public void getIntentData(Intent data) {
        super.getIntentData(data);
        // A missing extra yields -1, which fails the check below.
        familyId = data.getLongExtra("key_1", -1);
        if (familyId < 0) {
            ToastUtils.show("此家庭不存在");
            finish();
        }
    }

    @Override
    public void initView() {
        rvFamilyMembers.setLayoutManager(new LinearLayoutManager(this));
        rvFamilyMembers.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        membersAdapter = new FamilyMemberAdapter(new ArrayList<FamilyBean>());
        membersAdapter.setOnItemChildClickListener(this);
        rvFamilyMembers.setAdapter(membersAdapter);

        rvFamilyMembers.setNestedScrollingEnabled(true);
    }

    @Override
    public void initData() {
        getFamilyById(familyId);
    }

    private void getFamilyById(long familyId) {
        FamilyServiceManager.getFamilyById(familyId, new MyResponseCallback<MyHttpResult<FamilyInfoBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<FamilyInfoBean> result) {
                familyInfoBean = result.getData();
                sivFamilyName.setContentText(familyInfoBean.getHouseholderName());
                // Picks the 12-character source for the 6-character prefix: familyNumber if long
                // enough, else unifiedCode, else code. For "110101123456", substring(6,12) gives
                // "123456". The fallbacks also copy that value into familyNumber, so
                // doModifyFamily can later take substring(0,12) from it.
                if (familyInfoBean.getFamilyNumber().length() >= 12) {
                    tvFamilyNumberPrefix.setText(familyInfoBean.getFamilyNumber().substring(6,12));
                }else if (familyInfoBean.getUnifiedCode() != null && familyInfoBean.getUnifiedCode().length()>= 12){
                    tvFamilyNumberPrefix.setText(familyInfoBean.getUnifiedCode().substring(6,12));
                    familyInfoBean.setFamilyNumber(familyInfoBean.getUnifiedCode());
                } else {
                    tvFamilyNumberPrefix.setText(familyInfoBean.getCode().substring(6, 12));
                    familyInfoBean.setFamilyNumber(familyInfoBean.getCode());
                }
                cetFamilyNumberSuffix.setText(familyInfoBean.getFamilyNumberShow());
                sivFamilyDate.setContentText(familyInfoBean.getRecordDate());

                List<FamilyBean> familyBeans = familyInfoBean.getFamilyList();
                // Sorts ascending by relation code, so the householder (code 1) comes first and
                // members with the placeholder 99 come last.
                Collections.sort(familyBeans, new Comparator<FamilyBean>() {
                    @Override
                    public int compare(FamilyBean o1, FamilyBean o2) {
                        return o1.getFamilyRelation() - o2.getFamilyRelation();
                    }
                });
                membersAdapter.setNewData(familyBeans);
            }

            @Override
            public void onError(TxException e) {
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        final FamilyBean familyBean = (FamilyBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_member_operate:
                //直接将此成员从家庭中删除
                if (familyBean.getFamilyRelation() != 1) {
                    //家庭关系为1时即为户主，户主不能从家庭中删除
                    if (familyBean.getId() > 0) {
                        // Members with a positive id are removed only after confirmation; any
                        // other member is removed at once. Either way a delete entry is recorded.
                        showConfirmDeleteDialog(familyBean, position);
                    } else {
                        membersAdapter.remove(position);
                        addJsonParam(familyId, familyBean.getResidentId(), familyBean.getName(), familyBean.getFamilyRelation(), OPERATE_DELETE);
                    }
                } else {
                    //若移除户主，则改为变更一个成员为户主
                    showMembersDialog(familyId);
                }

                break;
            case R.id.tv_type:
                //判断成员是否为户主，若为户主，则不允许修改
                if (familyBean.getFamilyRelation() != 1) {
                    // Relation changes are skipped for the householder, whose code must stay 1.
                    showFamilyRelationDialog(position);
                }
                break;
        }
    }

    private void showConfirmDeleteDialog(final FamilyBean familyBean, final int position) {
        new MaterialDialog.Builder(this)
                .content("确定要从家庭中移除 " + familyBean.getName() + " 吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        membersAdapter.remove(position);
                        addJsonParam(familyId, familyBean.getResidentId(), familyBean.getName(), familyBean.getFamilyRelation(), OPERATE_DELETE);
                    }
                })
                .show();
    }

    private void showFamilyRelationDialog(final int position) {
        Collection<String> relations = FamilyUtil.familyRelation().values();

        // Drops the householder label so it cannot be chosen here. The list index then maps to a
        // code by adding 2 (see onPositive).
        relations.remove("户主");
        new MaterialDialog.Builder(this)
                .title("与户主关系")
                .items(relations)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Returning true accepts each tap; with alwaysCallSingleChoiceCallback the
                        // selection is kept in the dialog and read back in onPositive.
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        FamilyBean familyBean = membersAdapter.getItem(position);
                        // Relation code is the selected index plus 2, e.g. the first remaining
                        // entry (index 0) becomes code 2.
                        familyBean.setFamilyRelation(dialog.getSelectedIndex() + 2);
                        membersAdapter.notifyDataSetChanged();

                        addJsonParam(familyId, familyBean.getResidentId(), familyBean.getName(), familyBean.getFamilyRelation(), OPERATE_UPDATE);

                    }
                })
                .show();
    }

    /**
     * Pending member operations keyed by resident id, so repeated edits to one resident merge into
     * a single entry. Its values are serialized as the member list sent on save.
     */
    private Map<String, Map<String, String>> jsonParams = new HashMap<>();

    /**
     * The first call for a resident stores familyId, name, relation and operation as strings.
     * Later calls always overwrite familyRelation but keep the first familyId and name. delete
     * replaces any earlier operation. update replaces anything except add, so a newly added member
     * edited to relation 3 is still sent as add with familyRelation "3".
     */
    private void addJsonParam(long familyId, String residentId, String residentName, int familyRelation, String operation) {
        Map<String, String> map = jsonParams.get(residentId);
        if (map == null) {
            map = new HashMap<>();
            map.put("familyId", "" + familyId);
            map.put("residentId", residentId);
            map.put("residentName", residentName);
            map.put("familyRelation", "" + familyRelation);
            map.put(KEY_OPERATION, operation);
            jsonParams.put(residentId, map);
        } else {
            String oldOperate = map.get(KEY_OPERATION);
            if (!operation.equals(oldOperate)) {
                if (operation.equals(OPERATE_DELETE)) {
                    map.put(KEY_OPERATION, operation);
                } else if (!OPERATE_ADD.equals(oldOperate)) {//oldOperate为add，且operate为update时，不修改operation
                    map.put(KEY_OPERATION, operation);
                }

            }
            map.put("familyRelation", "" + familyRelation);
        }
        // Writes the current pending map as JSON to standard output after every change.
        System.out.println(GsonUtils.toJson(jsonParams));
    }

    private void showMembersDialog(final long familyId) {
        // Names in adapter order, so a dialog index is also an adapter position.
        String[] names = new String[membersAdapter.getData().size()];
        if (membersAdapter.getData().size()>0&&membersAdapter.getData()!=null){
        for (int i = 0; i < membersAdapter.getData().size(); i++) {
            String name=membersAdapter.getData().get(i).getName();
            names[i]=name;
        }}

        // Position of the current householder, preselected in the dialog and compared with the
        // final choice.
        final int oldHouseholderIndex = membersAdapter.getHouseholder();

        new MaterialDialog.Builder(this)
                .title("变更户主")
                .items(names)
                .itemsCallbackSingleChoice(oldHouseholderIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        int selectedIndex = dialog.getSelectedIndex();
                        // Choosing the current householder again changes nothing.
                        if (selectedIndex != oldHouseholderIndex) {
                            FamilyBean oldHouseholder = membersAdapter.getItem(oldHouseholderIndex);
                            FamilyBean newHouseholder = membersAdapter.getItem(selectedIndex);

                            // The old householder gets the placeholder 99, so doModifyFamily
                            // blocks saving until a real relation is picked for them.
                            oldHouseholder.setFamilyRelation(99);
                            newHouseholder.setFamilyRelation(1);

                            // Re-sorts so the new householder (code 1) moves to the top and the
                            // demoted one to the bottom. The list is sorted in place, then the
                            // adapter is refreshed.
                            Collections.sort(membersAdapter.getData(), new Comparator<FamilyBean>() {
                                @Override
                                public int compare(FamilyBean o1, FamilyBean o2) {
                                    return o1.getFamilyRelation() - o2.getFamilyRelation();
                                }
                            });
                            membersAdapter.notifyDataSetChanged();

                            // Both changes are recorded as update; if either resident was added in
                            // this session, addJsonParam keeps the operation as add.
                            addJsonParam(familyId, oldHouseholder.getResidentId(), oldHouseholder.getName(), 99, OPERATE_UPDATE);
                            addJsonParam(familyId, newHouseholder.getResidentId(), newHouseholder.getName(), 1, OPERATE_UPDATE);

                            // Shows the new householder's name; this text is copied into
                            // householderName when saving.
                            sivFamilyName.setContentText(newHouseholder.getName());
                        }
                    }
                })
                .show();

    }


    @OnClick({R.id.btn_family_modify, R.id.siv_family_date, R.id.tv_family_add_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_family_modify:
                doModifyFamily();
                break;
            case R.id.siv_family_date:
                // Shows the date picker over the date item's content view; the chosen text is read
                // back as the record date when saving.
                FollowUpUtils.showDatePickDialog(this, sivFamilyDate.getContentView(), true, false);
                break;
            case R.id.tv_family_add_member:
                if (familyInfoBean != null) {
                    // The family's code is passed to the picker; the chosen resident comes back
                    // through onActivityResult.
                    VillagerPickActivity.newInstanceForResult(this, familyInfoBean.getCode(), "添加家庭成员", RC_PICK_RESIDENT_HAVE_NO_FAMILY);
                } else {
                    ToastUtils.show("未获取到家庭信息");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_PICK_RESIDENT_HAVE_NO_FAMILY && resultCode == RESULT_OK) {
            // Expects the chosen resident as a parcelable under "member"; a null value is ignored.
            ResidentBean residentBean = data.getParcelableExtra("member");
            if (residentBean != null) {
                if (isDuplicateMember(residentBean)) {
                    ToastUtils.show("选择成员已存在");
                } else {
                    FamilyBean familyBean = new FamilyBean();
                    familyBean.setName(residentBean.getName());
                    familyBean.setSex(residentBean.getSex());
                    familyBean.setResidentId("" + residentBean.getId());
                    familyBean.setFamilyRelation(99);//新增成员时先给家庭关系一个默认值，
                    // 保存前会检查此默认值，防止还未选择关系就保存
                    membersAdapter.addData(familyBean);

                    // Recorded with the placeholder relation 99 and operation add until the user
                    // picks a relation.
                    addJsonParam(familyId, familyBean.getResidentId(), familyBean.getName(), 99, OPERATE_ADD);
                }
            }
        }
    }

    /**
     * id是否已存在
     */
    private boolean isDuplicateMember(ResidentBean info) {
        // Ids are compared as strings because FamilyBean stores residentId as a string.
        String id = "" + info.getId();
        if (id == null) {
            return false;
        }
        // Linear scan over the current adapter list, including members added in this session;
        // removed members are no longer in the list, so they can be picked again.
        for (int i = 0; i < membersAdapter.getItemCount(); i++) {
            if (membersAdapter.getItem(i).getResidentId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void doModifyFamily() {
        if (familyInfoBean == null) {
            ToastUtils.show("未获取到家庭信息");
            return;
        }
        String familyNumberSuffix = cetFamilyNumberSuffix.getText().toString();
        // The suffix must be exactly 5 characters; only its length is checked here.
        if (familyNumberSuffix.length() != 5) {
            ToastUtils.show("请输入5位数的家庭编号");
            return;
        }
        // Only entries in jsonParams are checked, so this catches pending members still on 99
        // unless they are being deleted. Members loaded from the server with code 99 and never
        // edited are not checked.
        for (Map<String, String> map : jsonParams.values()) {
            if ("99".equals(map.get("familyRelation"))) {
                if (!OPERATE_DELETE.equals(map.get(KEY_OPERATION))) {
                    ToastUtils.show("请选择" + map.get("residentName") + "与户主的关系");
                    return;
                }
            }
        }
        familyInfoBean.setHouseholderName(sivFamilyName.getContentText());
        // Keeps the first 12 characters of the stored number and appends the new suffix, e.g. a
        // 12-character prefix plus "00012" gives a 17-character number.
        familyInfoBean.setFamilyNumber(familyInfoBean.getFamilyNumber().substring(0, 12) + familyNumberSuffix);
        familyInfoBean.setRecordDate(sivFamilyDate.getContentText());
        // The call is registered through addCallList. On success the screen returns RESULT_OK to
        // its caller and closes.
        addCallList(FamilyServiceManager.modifyFamilyMember(familyInfoBean, GsonUtils.toJson(jsonParams.values()), new MyResponseCallback<MyHttpResult>(FamilyModifyActivity.this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                ToastUtils.show("家庭档案修改成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }
}
