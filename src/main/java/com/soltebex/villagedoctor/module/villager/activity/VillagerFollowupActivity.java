/*
 * Shows a resident's follow-up categories as a list and opens the matching follow-up screen when
 * one is tapped. newInstance puts the resident into the intent, getIntentData reads it back,
 * initView wires the adapter and shows the loading state, and initData requests the follow-up
 * counts for the resident's id. The response goes to setFollowupData, which picks the empty or
 * success state and builds top-level entries, each tagged with a TYPE_ constant; the two child
 * groups also get age-point sub-entries. onItemClick reads that constant back and starts the
 * matching screen, passing residentId, or the whole resident for the two elderly categories.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.followup.activity.blood.BpFollowupListActivity;
import com.soltebex.villagedoctor.module.followup.activity.blood.BsFollowupListActivity;
import com.soltebex.villagedoctor.module.followup.activity.child.Child1FollowupDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.child.Child2FollowupDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.child.Child3FollowupDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.child.Child4FollowupDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.coronavirus.CoronavirusListActivity;
import com.soltebex.villagedoctor.module.followup.activity.medicine.OldMedicineListActivity;
import com.soltebex.villagedoctor.module.followup.activity.medicine.OldSelfCareListActivity;
import com.soltebex.villagedoctor.module.followup.activity.mental.MentalFollowupListActivity;
import com.soltebex.villagedoctor.module.followup.activity.mental.MentalSupplyDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.nb.NbFollowupDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.pregnant.PregnantCategoryActivity;
import com.soltebex.villagedoctor.module.followup.activity.tuberculosis.TuberculosisFirstDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.tuberculosis.TuberculosisListActivity;
import com.soltebex.villagedoctor.module.villager.adapter.FollowupTypeAdapter;
import com.soltebex.villagedoctor.module.villager.model.FollowupInfoBean;
import com.soltebex.villagedoctor.module.villager.model.FollowupInfoL0;
import com.soltebex.villagedoctor.module.villager.model.FollowupInfoL1;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访信息
 */

public class VillagerFollowupActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    /**
     * Resident read from the intent in getIntentData; initData takes its id from it, and the two
     * elderly click cases pass the object itself.
     */
    private ResidentBean residentBean;
    /**
     * String form of the resident's id, set in initData before the request is sent; every click
     * case except the two elderly ones passes it on.
     */
    private String residentId;

    @BindView(R.id.rv_type)
    RecyclerView rvType;

    /**
     * mData only seeds the adapter with an empty list; each response hands a new list to
     * setNewData in setFollowupData.
     */
    private FollowupTypeAdapter mAdapter;
    private List<MultiItemEntity> mData = new ArrayList<>();

    //新生儿
    private static final int TYPE_200 = 200;

    //儿童
    private static final int TYPE_301 = 301;
    /**
     * Each TYPE_ value is stored in a list entry when setFollowupData builds it and read back in
     * onItemClick to choose the screen to open, so a value must be the same in both places; the
     * hundreds digit groups values by category.
     */
    private static final int TYPE_302 = 302;
    private static final int TYPE_303 = 303;
    private static final int TYPE_304 = 304;
    private static final int TYPE_305 = 305;
    private static final int TYPE_306 = 306;
    private static final int TYPE_307 = 307;
    private static final int TYPE_308 = 308;
    private static final int TYPE_309 = 309;
    private static final int TYPE_310 = 310;
    private static final int TYPE_311 = 311;
    private static final int TYPE_312 = 312;

    // 儿童中医药
    private static final int TYPE_401 = 401;
    private static final int TYPE_402 = 402;
    private static final int TYPE_403 = 403;
    private static final int TYPE_404 = 404;
    private static final int TYPE_405 = 405;
    private static final int TYPE_406 = 406;

    //孕产妇
    private static final int TYPE_100 = 100;

    //老年人
    private static final int TYPE_500 = 500;
    private static final int TYPE_501 = 501;

    //糖尿病
    private static final int TYPE_600 = 600;

    //高血压
    private static final int TYPE_700 = 700;

    //精神病随访
    private static final int TYPE_800 = 800;

    //精神病补充表
    private static final int TYPE_801 = 801;

    // 结核病  第一次入户随访
    private static final int TYPE_900 = 900;

    // 结核病随访
    private static final int TYPE_901 = 901;

    // 新型冠状病毒肺炎
    private static final int TYPE_902 = 902;

    /**
     * Stores the resident under the extra key "key_1", which getIntentData reads back, so the two
     * keys must stay equal.
     */
    public static void newInstance(Context context, ResidentBean contractBean) {
        context.startActivity(new Intent(context, VillagerFollowupActivity.class)
                .putExtra("key_1", contractBean));
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_info_title);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_followup_cate;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        residentBean = intent.getParcelableExtra("key_1");
    }

    @Override
    public void initView() {
        mAdapter = new FollowupTypeAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        // A single span means every entry, header or sub-item, takes a full row.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                mAdapter.getItemViewType(position);
                return 1;
            }
        });
        rvType.setAdapter(mAdapter);
        rvType.setLayoutManager(manager);

        // The loading state stays until the request callback switches the layout to error, empty
        // or success.
        loadingLayout.setBindView(rvType);
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {


        // The same id string is sent in the request and later passed to the screens opened from
        // onItemClick.
        residentId = String.valueOf(residentBean.getId());


        Log.d("如何执行", "执行位置--初始ID=" +residentId);

        // The request handle goes to addCallList from the base activity; the callback sends the
        // payload to setFollowupData on success and shows the error state on failure.
        addCallList(FollowupServiceManager.getFollowupInfo(residentId, new MyResponseCallback<MyHttpResult<FollowupInfoBean>>() {

            @Override
            public void onSuccessResult(MyHttpResult<FollowupInfoBean> result) {
                // A null payload is handled in setFollowupData, which shows the empty state.
                FollowupInfoBean bean = result.getData();
                setFollowupData(bean);
                Log.d("如何执行", "数据--" + String.valueOf(bean));
            }

            @Override
            public void onError(TxException e) {
                loadingLayout.showError();
            }
        }));
    }

    private void setFollowupData(FollowupInfoBean bean) {
        if (bean == null) {
            loadingLayout.showEmpty();
            return;
        }

        // Shows the empty state when all fifteen counts checked here are zero or negative; below,
        // only a positive count adds an entry. Example: a bean whose counts are all 0 except
        // diabetes = 2 passes this check and yields one blood sugar entry.
        if (bean.getNewborn() <= 0 && bean.getChild() <= 0 && bean.getChildMedicine() <= 0
                && bean.getSeniorMedicine() <= 0 && bean.getGravida() <= 0 && bean.getFirstGravida() <= 0
                && bean.getPostpartum() <= 0 && bean.getHypertension() <= 0 && bean.getDiabetes() <= 0 && bean.getSelfCare() <= 0 && bean.getMental() <= 0 && bean.getSupplyMental() <= 0 && bean.getFirstTuberculosis() <= 0 && bean.getTuberculosis() <= 0 && bean.getNovelCoronavirus() <= 0) {
            loadingLayout.showEmpty();
            return;
        }

        loadingLayout.showSuccess();

        // Entries appear in the order the checks below add them, whatever the count values are.
        List<MultiItemEntity> entities = new ArrayList<>();

        if (bean.getNewborn() > 0) {
            // Headers built with a type are matched by the level-0 switch in onItemClick; the two
            // child groups below are built without one and carry their age points as sub-items
            // instead.
            FollowupInfoL0 L1 = new FollowupInfoL0(getString(R.string.followup_newborn),TYPE_200);
            entities.add(L1);
        }

        // The child group is added whenever getChild is positive, even if no mark is positive, in
        // which case its sub-item list is empty. Example: child = 1 with mark1 = 1 and mark5 = 1
        // gives two sub-items, "满月" with TYPE_301 and "12月龄" with TYPE_305.
        if (bean.getChild() > 0) {
            FollowupInfoL0 L2 = new FollowupInfoL0(getString(R.string.followup_child));
            List<FollowupInfoL1> LL2 = new ArrayList<>();
            if (bean.getMark1() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("满月", TYPE_301);
                LL2.add(LLL1);
            }
            if (bean.getMark2() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("3月龄", TYPE_302);
                LL2.add(LLL1);
            }
            if (bean.getMark3() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("6月龄", TYPE_303);
                LL2.add(LLL1);
            }
            if (bean.getMark4() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("8月龄", TYPE_304);
                LL2.add(LLL1);
            }
            if (bean.getMark5() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("12月龄", TYPE_305);
                LL2.add(LLL1);
            }
            if (bean.getMark6() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("18月龄", TYPE_306);
                LL2.add(LLL1);
            }
            if (bean.getMark7() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("24月龄", TYPE_307);
                LL2.add(LLL1);
            }
            if (bean.getMark8() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("30月龄", TYPE_308);
                LL2.add(LLL1);
            }
            if (bean.getMark9() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("3岁", TYPE_309);
                LL2.add(LLL1);
            }
            if (bean.getMark10() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("4岁", TYPE_310);
                LL2.add(LLL1);
            }
            if (bean.getMark11() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("5岁", TYPE_311);
                LL2.add(LLL1);
            }
            if (bean.getMark12() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("6岁", TYPE_312);
                LL2.add(LLL1);
            }

            L2.setSubItems(LL2);
            entities.add(L2);
        }

        if (bean.getChildMedicine() > 0) {
            FollowupInfoL0 L3 = new FollowupInfoL0(getString(R.string.followup_medicine_child));
            List<FollowupInfoL1> LL3 = new ArrayList<>();
            // mark13 to mark18 drive the child medicine age points, continuing the numbering of
            // mark1 to mark12 above; each label here matches the label onItemClick passes for the
            // same type.
            if (bean.getMark13() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("6月龄", TYPE_401);
                LL3.add(LLL1);
            }
            if (bean.getMark14() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("12月龄", TYPE_402);
                LL3.add(LLL1);
            }
            if (bean.getMark15() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("18月龄", TYPE_403);
                LL3.add(LLL1);
            }
            if (bean.getMark16() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("24月龄", TYPE_404);
                LL3.add(LLL1);
            }
            if (bean.getMark17() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("30月龄", TYPE_405);
                LL3.add(LLL1);
            }
            if (bean.getMark18() > 0) {
                FollowupInfoL1 LLL1 = new FollowupInfoL1("36月龄", TYPE_406);
                LL3.add(LLL1);
            }
            L3.setSubItems(LL3);
            entities.add(L3);
        }

        // One pregnancy entry covers three counts: it appears if any of gravida, first gravida or
        // postpartum is positive.
        if (bean.getGravida() > 0 || bean.getFirstGravida() > 0 || bean.getPostpartum() > 0) {
            FollowupInfoL0 L4 = new FollowupInfoL0(getString(R.string.followup_pregnant),TYPE_100);
            entities.add(L4);
        }

        if (bean.getSeniorMedicine() > 0) {
            FollowupInfoL0 L5 = new FollowupInfoL0(getString(R.string.followup_old_medicine), TYPE_500);
            entities.add(L5);
        }
        if (bean.getSelfCare() > 0) {
            FollowupInfoL0 L6 = new FollowupInfoL0(getString(R.string.followup_old_self_care), TYPE_501);
            entities.add(L6);
        }
        if (bean.getDiabetes() > 0) {
            FollowupInfoL0 L7 = new FollowupInfoL0(getString(R.string.followup_blood_sugar), TYPE_600);
            entities.add(L7);
        }
        if (bean.getHypertension() > 0) {
            FollowupInfoL0 L8 = new FollowupInfoL0(getString(R.string.followup_blood_pressure), TYPE_700);
            entities.add(L8);
        }
        if (bean.getMental() > 0) {
            FollowupInfoL0 L9 = new FollowupInfoL0(getString(R.string.followup_mental), TYPE_800);
            entities.add(L9);
        }
        if (bean.getSupplyMental() > 0) {
            FollowupInfoL0 L10 = new FollowupInfoL0(getString(R.string.followup_mental_supply), TYPE_801);
            entities.add(L10);
        }
        if (bean.getFirstTuberculosis() > 0) {
            FollowupInfoL0 L11 = new FollowupInfoL0(getString(R.string.followup_tuberculosis_first), TYPE_900);
            entities.add(L11);
        }
        if (bean.getTuberculosis() > 0) {
            FollowupInfoL0 L12 = new FollowupInfoL0(getString(R.string.followup_tuberculosis), TYPE_901);
            entities.add(L12);
        }
        if (bean.getNovelCoronavirus() > 0) {
            FollowupInfoL0 L13 = new FollowupInfoL0(getString(R.string.followup_coronavirus), TYPE_902);
            entities.add(L13);
        }

        // entities is a fresh list on every call, so each response supplies the whole list shown.
        mAdapter.setNewData(entities);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list, so the entity can be a header or a
        // sub-item; its item type decides which switch reads its TYPE_ value and which class it is
        // cast to.
        MultiItemEntity entity = mAdapter.getData().get(position);
        int itemType = entity.getItemType();
        // 0: top-level category, 1: child age item
        if (itemType == FollowupTypeAdapter.TYPE_LEVEL_0) {
            FollowupInfoL0 L0 = (FollowupInfoL0) entity;
            int type = L0.getType();
            // A type with no matching case opens nothing.
            switch (type) {
                case TYPE_100: {
                    PregnantCategoryActivity.newInstancePreview(this, residentId);
                    break;
                }
                case TYPE_200: {
                    NbFollowupDetailActivity.newInstance(this, residentId);
                    break;
                }
                case TYPE_500: {
                    // Both elderly categories receive the whole resident rather than residentId.
                    OldMedicineListActivity.newInstance(this, residentBean);
                    break;
                }
                case TYPE_501: {
                    OldSelfCareListActivity.newInstance(this, residentBean);
                    break;
                }
                case TYPE_600: {

                    BsFollowupListActivity.newInstance(this, residentId);

                    break;
                }
                case TYPE_700: {

                    BpFollowupListActivity.newInstance(this, residentId);

                    break;
                }
                case TYPE_800: {

                    MentalFollowupListActivity.newInstance(this, residentId);

                    break;
                }
                case TYPE_801: {

                    MentalSupplyDetailActivity.newInstance(this, residentId);

                    break;
                }
                case TYPE_900: {
                    TuberculosisFirstDetailActivity.newInstance(this,residentId);
                    break;
                }
                case TYPE_901: {
                    TuberculosisListActivity.newInstance(this,residentId);
                    break;
                }
                case TYPE_902: {
                    CoronavirusListActivity.newInstance(this,residentId);
                    break;
                }
            }
        } else if (itemType == FollowupTypeAdapter.TYPE_LEVEL_1) {
            FollowupInfoL1 L1 = (FollowupInfoL1) entity;
            int type = L1.getType();
            // Age points map to four detail screens: 301 to 304 open Child1, 305 to 308 open
            // Child2, 309 to 312 open Child3, and 401 to 406 open Child4 with the extra argument
            // 2; each passes the label shown for the item. Example: tapping "12月龄" with TYPE_305
            // opens Child2FollowupDetailActivity with that label.
            switch (type) {
                case TYPE_301: {
                    Child1FollowupDetailActivity.newInstance(this, residentId, "满月");
                    break;
                }
                case TYPE_302: {
                    Child1FollowupDetailActivity.newInstance(this, residentId, "3月龄");
                    break;
                }
                case TYPE_303: {
                    Child1FollowupDetailActivity.newInstance(this, residentId, "6月龄");
                    break;
                }
                case TYPE_304: {
                    Child1FollowupDetailActivity.newInstance(this, residentId, "8月龄");
                    break;
                }
                case TYPE_305: {
                    Child2FollowupDetailActivity.newInstance(this, residentId, "12月龄");
                    break;
                }
                case TYPE_306: {
                    Child2FollowupDetailActivity.newInstance(this, residentId, "18月龄");
                    break;
                }
                case TYPE_307: {
                    Child2FollowupDetailActivity.newInstance(this, residentId, "24月龄");
                    break;
                }
                case TYPE_308: {
                    Child2FollowupDetailActivity.newInstance(this, residentId, "30月龄");
                    break;
                }
                case TYPE_309: {
                    Child3FollowupDetailActivity.newInstance(this, residentId, "3岁");
                    break;
                }
                case TYPE_310: {
                    Child3FollowupDetailActivity.newInstance(this, residentId, "4岁");
                    break;
                }
                case TYPE_311: {
                    Child3FollowupDetailActivity.newInstance(this, residentId, "5岁");
                    break;
                }
                case TYPE_312: {
                    Child3FollowupDetailActivity.newInstance(this, residentId, "6岁");
                    break;
                }
                case TYPE_401: {
                    Child4FollowupDetailActivity.newInstance(this, residentId, "6月龄", 2);
                    break;
                }
                case TYPE_402: {
                    Child4FollowupDetailActivity.newInstance(this, residentId, "12月龄", 2);
                    break;
                }
                case TYPE_403: {
                    Child4FollowupDetailActivity.newInstance(this, residentId, "18月龄", 2);
                    break;
                }
                case TYPE_404: {
                    Child4FollowupDetailActivity.newInstance(this, residentId, "24月龄", 2);
                    break;
                }
                case TYPE_405: {
                    Child4FollowupDetailActivity.newInstance(this, residentId, "30月龄", 2);
                    break;
                }
                case TYPE_406: {
                    Child4FollowupDetailActivity.newInstance(this, residentId, "36月龄", 2);
                    break;
                }
            }

        }
    }
}
