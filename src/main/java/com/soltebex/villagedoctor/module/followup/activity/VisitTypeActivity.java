/*
 * Lets the user pick which follow-up forms to fill in for one resident, then hands the ticked
 * forms to VisitDetailActivity. loadNew chooses an online or offline path, and both paths turn the
 * comma-separated labels of the FamilyBean into two-level VisitTypeBean items: group headers
 * (level 1) holding form entries (level 2) that carry a fragment class. The online path first
 * fetches FollowupInfoBean and uses its counters to disable forms with nothing left to do. The
 * built list reaches the base list screen through the callback, then convertData and
 * onLoadSuccess, which expands every group. Taps toggle the checked flag on enabled items, and the
 * title-bar confirm button gathers the checked form entries.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.adapter.VisitTypeAdapter;
import com.soltebex.villagedoctor.module.followup.fragment.ChildCheck12To30Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.ChildCheck1To8Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.ChildCheck3To6Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.ChildMedicineFragment;
import com.soltebex.villagedoctor.module.followup.fragment.DiabetesFragment;
import com.soltebex.villagedoctor.module.followup.fragment.Gravida2To5Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.GravidaAfter42Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.GravidaAfter7Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.GravidaCardFragment;
import com.soltebex.villagedoctor.module.followup.fragment.GravidaFirstFragment;
import com.soltebex.villagedoctor.module.followup.fragment.HypertensionFragment;
import com.soltebex.villagedoctor.module.followup.fragment.MentalFragment;
import com.soltebex.villagedoctor.module.followup.fragment.MentalSupplyFragment;
import com.soltebex.villagedoctor.module.followup.fragment.OldMedicineFragment;
import com.soltebex.villagedoctor.module.followup.fragment.OldSelfCareFragment;
import com.soltebex.villagedoctor.module.followup.fragment.TuberculosisFirstFragment;
import com.soltebex.villagedoctor.module.followup.fragment.TuberculosisFragment;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.VisitTypeBean;
import com.soltebex.villagedoctor.module.villager.model.FollowupInfoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VisitTypeActivity extends BaseTxTitleListActivity<MultiItemEntity, List<VisitTypeBean>> {

    /**
     * Resident being visited, read from the intent in initView; the loaders and the confirm
     * handler both dereference it, so it must be set before loadNew runs.
     */
    private FamilyBean familyBean;

    /**
     * The extra key must match the one initView reads back with getSerializableExtra, or
     * familyBean ends up null.
     */
    public static void newInstance(Context context, FamilyBean familyBean) {
        Intent intent = new Intent(context, VisitTypeActivity.class);
        intent.putExtra("key_1", familyBean);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "请选择随访项目";
    }

    @Override
    public void initView() {
        super.initView();
        // The cast assumes the extra was stored by newInstance under the same key.
        familyBean = (FamilyBean) getIntent().getSerializableExtra("key_1");
        getTitleRightText().setText("确定");
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection comes from the adapter's flat data, so only entries currently in
                // the adapter can be picked.
                ArrayList<VisitTypeBean> list = getSelectLabel();
                // An empty selection keeps the user on this screen with a toast instead of opening
                // a detail screen with no forms.
                if (list == null || list.size() == 0) {
                    ToastUtils.show("请选项您要随访的项目");
                } else {
                    VisitDetailActivity.newInstance(VisitTypeActivity.this, list, familyBean);
                    // Finishing here removes the picker from the back stack, so leaving the detail
                    // screen does not return to it.
                    finish();
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter<MultiItemEntity, BaseViewHolder> getAdapter() {
        // The adapter is built over the base class's mData list, which convertData's output fills.
        return new VisitTypeAdapter(mData);
    }

    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<VisitTypeBean>>> callback) {
        // The offline flag decides whether FollowupInfoBean is fetched; without it the online-only
        // enable rules cannot be applied.
        boolean offlineMode = UserSpUtils.getInstance().isOfflineMode();
        if (!offlineMode) {
            getVisitList(callback);
        } else {
            initListDataOffline(callback);
        }
    }

    private void getVisitList(final MyResponseCallback<MyHttpResult<List<VisitTypeBean>>> callback) {
        // The inner callback wraps the outer one: on success it builds the list from the fetched
        // info, so the outer callback only hears back after both steps.
        addCallList(FollowupServiceManager.getFollowupInfo(familyBean.getResidentId(), new MyResponseCallback<MyHttpResult<FollowupInfoBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<FollowupInfoBean> result) {
                initListDataOnline(callback, result.getData());
            }

            @Override
            public void onError(TxException e) {
                // Errors are passed on and followed by onFinish so the outer callback is closed on
                // failure as well as on success.
                callback.onError(e);
                callback.onFinish();
            }
        }));
    }


    /**
     * Each label is matched by substring through the else-if chain, and only the first keyword
     * that matches produces a group. For example "高血压,糖尿病" gives two groups, while a single label
     * containing both keywords gives only the hypertension group. A repeated label gives a
     * repeated group, and an empty labelName splits to one empty string, which is skipped, so the
     * result is an empty list.
     */
    private void initListDataOnline(MyResponseCallback<MyHttpResult<List<VisitTypeBean>>> callback, FollowupInfoBean followupInfoBean) {
        String[] s = familyBean.getLabelName().split(",");
        List<VisitTypeBean> list = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            // The check skips empty pieces such as those produced by a trailing comma, as in
            // "高血压,".
            if (s[i] != null && s[i].length() > 0) {
                if (s[i].contains("高血压")) {
                    VisitTypeBean one = new VisitTypeBean("高血压患者健康管理", 1);
                    // The third argument is the form fragment; headers are built without one,
                    // which is how getSelectLabel tells the two kinds apart.
                    one.addSubItem(new VisitTypeBean("高血压患者随访", 2, HypertensionFragment.class));
                    list.add(one);
                } else if (s[i].contains("糖尿病")) {
                    VisitTypeBean one = new VisitTypeBean("糖尿病患者健康管理", 1);
                    one.addSubItem(new VisitTypeBean("糖尿病患者随访", 2, DiabetesFragment.class));
                    list.add(one);
                } else if (s[i].contains("老年人")) {
                    VisitTypeBean one = new VisitTypeBean("老年人健康管理", 1);
                    one.addSubItem(new VisitTypeBean("中医药健康管理", 2, OldMedicineFragment.class));
                    one.addSubItem(new VisitTypeBean("生活自理能力评估", 2, OldSelfCareFragment.class));
                    list.add(one);
                } else if (s[i].contains("孕产妇")) {
                    VisitTypeBean one = new VisitTypeBean("孕产妇健康管理", 1);
                    // Without a perinatal construction id only the card-creation form is offered;
                    // once it exists, the four prenatal and postnatal forms replace it.
                    if (TextUtils.isEmpty(familyBean.getPerinatalConstructionId())) {
                        one.addSubItem(new VisitTypeBean("建卡", 2, GravidaCardFragment.class));
                    } else {
                        one.addSubItem(new VisitTypeBean("第 1 次产前检查", 2, GravidaFirstFragment.class));
                        one.addSubItem(new VisitTypeBean("第 2-5 次产前随访", 2, Gravida2To5Fragment.class));
                        one.addSubItem(new VisitTypeBean("产后访视", 2, GravidaAfter7Fragment.class));
                        one.addSubItem(new VisitTypeBean("产后42天健康检查", 2, GravidaAfter42Fragment.class));
                    }
                    list.add(one);
                } else if (s[i].contains("儿童")) {
                    VisitTypeBean one = new VisitTypeBean("0-6岁儿童健康管理", 1);
                    // Each map holds the checkups not yet done; an item is enabled only while some remain
                    LinkedHashMap<Integer, String> par1 = new LinkedHashMap<>();
                    // The keys 1 to 4 follow the order of the checkup stages. For example, if
                    // mark1 is 1 and mark2 to mark4 are 0, par1 becomes {2: 3月龄, 3: 6月龄, 4: 8月龄}
                    // and the item stays enabled; if all four marks are positive the map is empty
                    // and the item is disabled.
                    if (followupInfoBean.getMark1() <= 0) par1.put(1, "满月");
                    if (followupInfoBean.getMark2() <= 0) par1.put(2, "3月龄");
                    if (followupInfoBean.getMark3() <= 0) par1.put(3, "6月龄");
                    if (followupInfoBean.getMark4() <= 0) par1.put(4, "8月龄");

                    // The pending map travels with the item, so the form receives only the stages
                    // still listed.
                    one.addSubItem(new VisitTypeBean("1-8月龄儿童健康检查", 2, ChildCheck1To8Fragment.class, par1.size() > 0, par1));

                    LinkedHashMap<Integer, String> par2 = new LinkedHashMap<>();
                    if (followupInfoBean.getMark5() <= 0) par2.put(1, "12月龄");
                    if (followupInfoBean.getMark6() <= 0) par2.put(2, "18月龄");
                    if (followupInfoBean.getMark7() <= 0) par2.put(3, "24月龄");
                    if (followupInfoBean.getMark8() <= 0) par2.put(4, "30月龄");

                    one.addSubItem(new VisitTypeBean("12-30月龄儿童健康检查", 2, ChildCheck12To30Fragment.class, par2.size() > 0, par2));

                    LinkedHashMap<Integer, String> par3 = new LinkedHashMap<>();
                    if (followupInfoBean.getMark9() <= 0) par3.put(1, "3岁");
                    if (followupInfoBean.getMark10() <= 0) par3.put(2, "4岁");
                    if (followupInfoBean.getMark11() <= 0) par3.put(3, "5岁");
                    if (followupInfoBean.getMark12() <= 0) par3.put(4, "6岁");
                    one.addSubItem(new VisitTypeBean("3-6岁儿童健康检查", 2, ChildCheck3To6Fragment.class, par3.size() > 0, par3));

                    LinkedHashMap<Integer, String> par4 = new LinkedHashMap<>();
                    if (followupInfoBean.getMark13() <= 0) par4.put(1, "6月龄");
                    if (followupInfoBean.getMark14() <= 0) par4.put(2, "12月龄");
                    if (followupInfoBean.getMark15() <= 0) par4.put(3, "18月龄");
                    // Both traditional-medicine items use ChildMedicineFragment; the extra 1 here
                    // and 2 below tell the shared fragment which age range it is for.
                    one.addSubItem(new VisitTypeBean("6-18月龄儿童中医药健康管理", 2, ChildMedicineFragment.class, 1, par4.size() > 0, par4));

                    LinkedHashMap<Integer, String> par5 = new LinkedHashMap<>();
                    if (followupInfoBean.getMark16() <= 0) par5.put(1, "24月龄");
                    if (followupInfoBean.getMark17() <= 0) par5.put(2, "30月龄");
                    if (followupInfoBean.getMark18() <= 0) par5.put(3, "36月龄");
                    one.addSubItem(new VisitTypeBean("24-36月龄儿童中医药健康管理", 2, ChildMedicineFragment.class, 2, par5.size() > 0, par5));
                    list.add(one);
                } else if (s[i].contains("精神")) {
                    VisitTypeBean one = new VisitTypeBean("严重精神障碍患者管理", 1);
                    // The supplement form is enabled only while getSupplyMental is zero or
                    // negative; the regular mental-health follow-up is always offered.
                    one.addSubItem(new VisitTypeBean("精神障碍患者个人信息补充", 2, MentalSupplyFragment.class, followupInfoBean.getSupplyMental() <= 0));
                    one.addSubItem(new VisitTypeBean("精神障碍患者随访", 2, MentalFragment.class));
                    list.add(one);
                } else if (s[i].contains("结核")) {
                    VisitTypeBean one = new VisitTypeBean("肺结核患者健康管理", 1);
                    // The first home visit is enabled only while getFirstTuberculosis is not
                    // positive, which is the same test as a value of zero or below.
                    one.addSubItem(new VisitTypeBean("肺结核患者第一次入户随访", 2, TuberculosisFirstFragment.class, !(followupInfoBean.getFirstTuberculosis() > 0)));
                    one.addSubItem(new VisitTypeBean("肺结核患者随访", 2, TuberculosisFragment.class));
                    list.add(one);
                }
            }
        }

        MyHttpResult<List<VisitTypeBean>> result = new MyHttpResult<>();
        // The locally built list is wrapped as a status-0 result so it goes through the same
        // success path as server data.
        result.setStatus(0);
        result.setData(list);

        // Both calls happen synchronously on the thread that delivered the server response.
        callback.onSuccessResult(result);
        callback.onFinish();
    }

    /**
     * Builds the same groups and forms as the online path from the labels alone, using the same
     * first-match rule and skipping of empty pieces.
     */
    private void initListDataOffline(MyResponseCallback<MyHttpResult<List<VisitTypeBean>>> callback) {
        String[] s = familyBean.getLabelName().split(",");
        List<VisitTypeBean> list = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            if (s[i] != null && s[i].length() > 0) {
                if (s[i].contains("高血压")) {
                    VisitTypeBean one = new VisitTypeBean("高血压患者健康管理", 1);
                    one.addSubItem(new VisitTypeBean("高血压患者随访", 2, HypertensionFragment.class));
                    list.add(one);
                } else if (s[i].contains("糖尿病")) {
                    VisitTypeBean one = new VisitTypeBean("糖尿病患者健康管理", 1);
                    one.addSubItem(new VisitTypeBean("糖尿病患者随访", 2, DiabetesFragment.class));
                    list.add(one);
                } else if (s[i].contains("老年人")) {
                    VisitTypeBean one = new VisitTypeBean("老年人健康管理", 1);
                    one.addSubItem(new VisitTypeBean("中医药健康管理", 2, OldMedicineFragment.class));
                    one.addSubItem(new VisitTypeBean("生活自理能力评估", 2, OldSelfCareFragment.class));
                    list.add(one);
                } else if (s[i].contains("孕产妇")) {
                    VisitTypeBean one = new VisitTypeBean("孕产妇健康管理", 1);
                    if (TextUtils.isEmpty(familyBean.getPerinatalConstructionId())) {
                        one.addSubItem(new VisitTypeBean("建卡", 2, GravidaCardFragment.class));
                    } else {
                        one.addSubItem(new VisitTypeBean("第 1 次产前检查", 2, GravidaFirstFragment.class));
                        one.addSubItem(new VisitTypeBean("第 2-5 次产前随访", 2, Gravida2To5Fragment.class));
                        one.addSubItem(new VisitTypeBean("产后访视", 2, GravidaAfter7Fragment.class));
                        one.addSubItem(new VisitTypeBean("产后42天健康检查", 2, GravidaAfter42Fragment.class));
                    }
                    list.add(one);
                } else if (s[i].contains("儿童")) {
                    VisitTypeBean one = new VisitTypeBean("0-6岁儿童健康管理", 1);
                    // No FollowupInfoBean is available offline, so these use the shorter
                    // constructors: no pending-stage map is passed, and the enable state comes
                    // from those constructors' defaults.
                    one.addSubItem(new VisitTypeBean("1-8月龄儿童健康检查", 2, ChildCheck1To8Fragment.class));
                    one.addSubItem(new VisitTypeBean("12-30月龄儿童健康检查", 2, ChildCheck12To30Fragment.class));
                    one.addSubItem(new VisitTypeBean("3-6岁儿童健康检查", 2, ChildCheck3To6Fragment.class));
                    // The extras 1 and 2 still tell the shared fragment which age range it is for,
                    // as in the online list.
                    one.addSubItem(new VisitTypeBean("6-18月龄儿童中医药健康管理", 2, ChildMedicineFragment.class, 1));
                    one.addSubItem(new VisitTypeBean("24-36月龄儿童中医药健康管理", 2, ChildMedicineFragment.class, 2));
                    list.add(one);
                } else if (s[i].contains("精神")) {
                    VisitTypeBean one = new VisitTypeBean("严重精神障碍患者管理", 1);
                    // The supplement form is built without the online enable test, so it is not
                    // disabled by a recorded supplement.
                    one.addSubItem(new VisitTypeBean("精神障碍患者个人信息补充", 2, MentalSupplyFragment.class));
                    one.addSubItem(new VisitTypeBean("精神障碍患者随访", 2, MentalFragment.class));
                    list.add(one);
                } else if (s[i].contains("结核")) {
                    VisitTypeBean one = new VisitTypeBean("肺结核患者健康管理", 1);
                    one.addSubItem(new VisitTypeBean("肺结核患者第一次入户随访", 2, TuberculosisFirstFragment.class));
                    one.addSubItem(new VisitTypeBean("肺结核患者随访", 2, TuberculosisFragment.class));
                    list.add(one);
                }
            }
        }

        MyHttpResult<List<VisitTypeBean>> result = new MyHttpResult<>();
        result.setStatus(0);
        result.setData(list);

        callback.onSuccessResult(result);
        callback.onFinish();
    }

    /**
     * The items are copied because a List<VisitTypeBean> cannot be passed where a
     * List<MultiItemEntity> is expected. Only the group headers are added here; their sub-items
     * enter the adapter data when groups expand.
     */
    @Override
    protected List<MultiItemEntity> convertData(List<VisitTypeBean> loadData) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < loadData.size(); i++) {
            list.add(loadData.get(i));
        }
        return list;
    }

    @Override
    protected void onLoadSuccess() {
        super.onLoadSuccess();
        // Without expanding, only the headers would show and no form could be tapped or returned
        // by getSelectLabel. The call comes after super so it runs on the newly loaded data.
        mAdapter.expandAll();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the flat adapter data, which includes expanded sub-items, not the
        // loaded group list.
        MultiItemEntity node = (MultiItemEntity) adapter.getData().get(position);
        if (node instanceof VisitTypeBean) {
            VisitTypeBean data = (VisitTypeBean) node;
            // Disabled forms ignore taps. A header can also be toggled if it is enabled, but
            // getSelectLabel drops it because it has no form class.
            if (data.isEnable()) {
                data.setChecked(!data.isChecked());
                // A full refresh redraws every row, including the changed checkbox.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Scans the flat adapter data, so only items currently in it can be returned. Only ticked items
     * with a form count: a tapped group header (no checkbox, no form) would leave the detail screen
     * with no tab. The result is never null; when nothing is checked it is an empty list.
     */
    public ArrayList<VisitTypeBean> getSelectLabel() {
        ArrayList<VisitTypeBean> selectLabel = new ArrayList<>();
        List<MultiItemEntity> datas = mAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            MultiItemEntity node = datas.get(i);
            if (node instanceof VisitTypeBean) {
                VisitTypeBean data = (VisitTypeBean) node;
                if (data.isChecked() && data.getfClass() != null) {
                    selectLabel.add(data);
                }
            }
        }
        return selectLabel;
    }
}
