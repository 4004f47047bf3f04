/*
 * Lists follow-up records stored on the device, grouped under titled headers, and uploads them to
 * the server one request per record. getOfflineData reads the records from OfflineDB, convertData
 * sorts them by offline id into header beans for OfflineFollowupAdapter, and onLoadingDataSuccess
 * then expands every group. A long click on a record row offers to delete it locally and reloads
 * the list. uploadOfflineDataAll resets the shared counters totalCount and curCount and passes
 * each record to uploadOfflineData, whose callbacks count replies, delete records the server
 * accepted, and reload the list and hide the loading dialog after the last reply.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.log.LogUtil;
import com.soltebex.txutils.util.ToastUtil;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.utils.APIUtils;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;
import com.soltebex.villagedoctor.module.offline.adapter.OfflineFollowupAdapter;
import com.soltebex.villagedoctor.module.offline.model.FollowupMultiBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OfflineFollowupActivity extends BaseOfflineActivity<MultiItemEntity, OfflineFollowup> {

    /**
     * Built on the first long click and reused afterwards. Its delete button reads
     * selectedFollowup only when pressed, so each showing deletes the record chosen by the latest
     * long click.
     */
    private MaterialDialog deleteDialog;

    // The follow-up chosen by the latest long click; the cached dialog deletes this one
    private OfflineFollowup selectedFollowup;

    @Override
    protected BaseQuickAdapter getOfflineAdapter(List<MultiItemEntity> list) {
        // The adapter receives the mixed list of header beans and record rows that convertData
        // builds.
        return new OfflineFollowupAdapter(list);
    }

    @Override
    protected List<OfflineFollowup> getOfflineData() {
        // Records come straight from the local database; the server is not involved until an
        // upload starts.
        return OfflineDB.getFollowupData();
    }

    @Override
    protected List<MultiItemEntity> convertData(List<OfflineFollowup> list) {
        // Only header beans go into this list; each header carries its records as sub-items, which
        // the adapter shows beneath it once the group is expanded.
        List<MultiItemEntity> types = new ArrayList<>();
        // Each category pairs a header whose title comes from a string resource with a list that
        // collects the records of that kind.
        FollowupMultiBean newBorn = new FollowupMultiBean(getString(R.string.followup_newborn));
        List<OfflineFollowup> newBornList = new ArrayList<>();

        FollowupMultiBean toddler = new FollowupMultiBean(getString(R.string.followup_child));
        List<OfflineFollowup> toddlerList = new ArrayList<>();

        FollowupMultiBean first = new FollowupMultiBean(getString(R.string.followup_gravida_first));
        List<OfflineFollowup> firstList = new ArrayList<>();

        FollowupMultiBean two = new FollowupMultiBean(getString(R.string.followup_gravida_2));
        List<OfflineFollowup> twoList = new ArrayList<>();

        FollowupMultiBean three = new FollowupMultiBean(getString(R.string.followup_gravida_3));
        List<OfflineFollowup> threeList = new ArrayList<>();

        FollowupMultiBean four = new FollowupMultiBean(getString(R.string.followup_gravida_4));
        List<OfflineFollowup> fourList = new ArrayList<>();

        FollowupMultiBean five = new FollowupMultiBean(getString(R.string.followup_gravida_5));
        List<OfflineFollowup> fiveList = new ArrayList<>();

        FollowupMultiBean childbirth = new FollowupMultiBean(getString(R.string.followup_postpartum));
        List<OfflineFollowup> childbirthList = new ArrayList<>();

        FollowupMultiBean childbirth42 = new FollowupMultiBean(getString(R.string.followup_postpartum_42));
        List<OfflineFollowup> childbirth42List = new ArrayList<>();

        FollowupMultiBean medicine = new FollowupMultiBean(getString(R.string.followup_medicine_child));
        List<OfflineFollowup> medicineList = new ArrayList<>();

        FollowupMultiBean old = new FollowupMultiBean(getString(R.string.followup_old_medicine));
        List<OfflineFollowup> oldList = new ArrayList<>();

        FollowupMultiBean self = new FollowupMultiBean(getString(R.string.followup_old_self_care));
        List<OfflineFollowup> selfList = new ArrayList<>();

        FollowupMultiBean sugar = new FollowupMultiBean(getString(R.string.followup_blood_sugar));
        List<OfflineFollowup> sugarList = new ArrayList<>();

        FollowupMultiBean pressure = new FollowupMultiBean(getString(R.string.followup_blood_pressure));
        List<OfflineFollowup> pressureList = new ArrayList<>();

        FollowupMultiBean mental = new FollowupMultiBean(getString(R.string.followup_mental));
        List<OfflineFollowup> mentalList = new ArrayList<>();

        FollowupMultiBean mentalSupply = new FollowupMultiBean(getString(R.string.followup_mental_supply));
        List<OfflineFollowup> mentalSupplyList = new ArrayList<>();

        FollowupMultiBean tbFirst = new FollowupMultiBean(getString(R.string.followup_tuberculosis_first));
        List<OfflineFollowup> tbFirstList = new ArrayList<>();

        FollowupMultiBean tb = new FollowupMultiBean(getString(R.string.followup_tuberculosis));
        List<OfflineFollowup> tbList = new ArrayList<>();

        FollowupMultiBean tbStop = new FollowupMultiBean(getString(R.string.followup_tuberculosis_stop));
        List<OfflineFollowup> tbStopList = new ArrayList<>();
        // Records are sorted by offline id compared as text. For example, id 205 becomes "205" and
        // lands in the toddler list, while 213 to 218 go to the medicine list. An id with no case
        // joins no list, so it is not shown, although it stays in the database. Records keep their
        // input order within each list.
        for (int i = 0; i < list.size(); i++) {
            OfflineFollowup follow = list.get(i);
            switch (follow.getOfflineId() + "") {
                case "100":
                    newBornList.add(follow);
                    break;
                case "200":
                case "201":
                case "202":
                case "203":
                case "204":
                case "205":
                case "206":
                case "207":
                case "208":
                case "209":
                case "210":
                case "211":
                case "212":
                    toddlerList.add(follow);
                    break;
                case "301":
                    firstList.add(follow);
                    break;
                case "302":
                    twoList.add(follow);
                    break;
                case "303":
                    threeList.add(follow);
                    break;
                case "304":
                    fourList.add(follow);
                    break;
                case "305":
                    fiveList.add(follow);
                    break;
                case "306":
                    childbirthList.add(follow);
                    break;
                case "307":
                    childbirth42List.add(follow);
                    break;
                case "213":
                case "214":
                case "215":
                case "216":
                case "217":
                case "218":
                    medicineList.add(follow);
                    break;
                case "400":
                    oldList.add(follow);
                    break;
                case "401":
                    selfList.add(follow);
                    break;
                case "500":
                    sugarList.add(follow);
                    break;
                case "600":
                    pressureList.add(follow);
                    break;
                case "700":
                    mentalList.add(follow);
                    break;
                case "701":
                    mentalSupplyList.add(follow);
                    break;
                case "801":
                    tbFirstList.add(follow);
                    break;
                case "800":
                    tbList.add(follow);
                    break;
                case "802":
                    tbStopList.add(follow);
                    break;
            }
        }

        // The two arrays are parallel: the header at index i owns the list at index i, and this
        // order is the display order, with 801 placed before 800. A new category needs an entry at
        // the same position in both arrays.
        FollowupMultiBean[] followupBeans = {newBorn, toddler, first, two, three, four, five, childbirth, childbirth42,
                medicine, old, self, sugar, pressure, mental, mentalSupply, tbFirst, tb, tbStop};
        List<OfflineFollowup>[] followupLists = new List[]{newBornList, toddlerList, firstList, twoList, threeList,
                fourList, fiveList, childbirthList, childbirth42List, medicineList, oldList, selfList,
                sugarList, pressureList, mentalList, mentalSupplyList, tbFirstList, tbList, tbStopList};

        for (int i = 0; i < followupBeans.length; i++) {
            FollowupMultiBean bean = followupBeans[i];
            List<OfflineFollowup> followupList = followupLists[i];
            // Empty groups are left out, so a header appears only when it has records, and an
            // empty input gives an empty list.
            if (followupList.size() > 0) {
                bean.setSubItems(followupList);
                types.add(bean);
            }
        }

        return types;
    }

    @Override
    protected void onLoadingDataSuccess() {
        super.onLoadingDataSuccess();
        // Expanding after the base handling makes the records visible under their headers without
        // a tap on each group.
        mAdapter.expandAll();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        // Rows may be headers or records. Only rows of type TYPE_CONTENT are cast to
        // OfflineFollowup, so header rows never open the delete dialog.
        MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(i);
        if (entity.getItemType() == OfflineFollowupAdapter.TYPE_CONTENT) {
            selectedFollowup = (OfflineFollowup) entity;
            if (deleteDialog == null) {
                deleteDialog = new MaterialDialog.Builder(this).content("是否要删除此次随访？")
                        .positiveText("删除").onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                // The record is deleted by its local _id, and initData then
                                // reloads and regroups the list from the database, so an emptied
                                // group loses its header.
                                deleteDialog.dismiss();
                                OfflineDB.deleteFollowupData(selectedFollowup.get_id());
                                initData();
                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                deleteDialog.dismiss();
                            }
                        }).build();
            }
            deleteDialog.show();
        }
        return false;
    }

    /**
     * Tapping a row does nothing; long click is the only row action.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    }

    @Override
    protected void uploadOfflineDataAll(List<OfflineFollowup> followups) {
        // A null or empty list shows a toast and returns before the counters change, so no loading
        // dialog appears.
        if (followups == null || followups.size() == 0) {
            ToastUtil.show("暂无记录");
            return;
        }
        // The callbacks in uploadOfflineData compare curCount with totalCount, so both must be set
        // before the first request starts.
        totalCount = followups.size();
        curCount = 0;
        // The map step only casts each element, because Function and Observer are used as raw
        // types. Records are emitted on the io scheduler and delivered to onNext on the main
        // thread, which starts one request per record.
        Observable.fromIterable(followups)
                .map(new Function() {
                    @Override
                    public OfflineFollowup apply(Object o) throws Exception {
                        return (OfflineFollowup) o;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.log("onSubscribe");
                        // The loading dialog appears at subscription, before any record is sent.
                        showLoadingDialog(OfflineFollowupActivity.this);
                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtil.log("onNext");
                        uploadOfflineData((OfflineFollowup) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.log("onError");
                        // An error in the stream hides the dialog at once, whatever the state of
                        // the counters.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.log("onComplete");
                        // The stream completes once every record has been handed to
                        // uploadOfflineData. The dialog is hidden here only if all replies have
                        // already been counted; otherwise onFinish hides it after the last reply.
                        if (curCount == totalCount) {
                            hideLoadingDialog();
                        }
                    }
                });
    }

    @Override
    protected void uploadOfflineData(final OfflineFollowup followup) {
        // The JSON stored with the record is parsed into a string map, which becomes the request
        // values.
        Map<String, String> values = com.soltebex.txutils.util.JsonUtil.fromJson(followup.getJson(),
                new TypeToken<Map<String, String>>() {}
        );
        MyResponseCallback<MyHttpResult> callback = new MyResponseCallback<MyHttpResult>(this) {
            // Only a successful reply removes the local copy. A failed record stays stored and
            // shows up again after initData.
            @Override
            public void onSuccessResult(MyHttpResult myHttpResult) {
                // 删除这条数据
                OfflineDB.deleteFollowupData(followup.get_id());
            }

            // Runs for success and failure alike, so curCount counts replies, not successes.
            // initData and hideLoadingDialog run once, when the last reply brings the count to
            // totalCount.
            @Override
            public void onFinish() {
                // The base handling runs first, then the reply is counted.
                super.onFinish();
                addCount();
                if (curCount == totalCount) {
                    initData();
                    hideLoadingDialog();
                }
            }

            // The error handler is empty, so this callback adds no message or retry for a failed
            // request.
            @Override
            public void onError(TxException e) {}
        };
        // The endpoint is chosen by offline id with the same ranges as groupByType. An id that
        // matches no case starts no request and is counted at once.
        switch (followup.getOfflineId() + "") {
            case "100":
                addCall(FollowupServiceManager.addNewbornFollowup(values, callback));
                break;
            case "200":
            case "201":
            case "202":
            case "203":
            case "204":
            case "205":
            case "206":
            case "207":
            case "208":
            case "209":
            case "210":
            case "211":
            case "212":
                addCall(FollowupServiceManager.addChildFollowup(values, callback));
                break;
            case "213":
            case "214":
            case "215":
            case "216":
            case "217":
            case "218":
                addCall(FollowupServiceManager.addChildMedicineFollowup(values, callback));
                break;
            case "301":
                addCall(FollowupServiceManager.addGravidaFirst(values, callback));
                break;
            case "302":
            case "303":
            case "304":
            case "305":
                // Gravida ids 302 to 305 share one endpoint, although the list shows them under
                // four separate headers.
                addCall(FollowupServiceManager.addGravida(values, callback));
                break;
            case "306":
            case "307":
                // Postpartum ids 306 and 307 share one endpoint, although they are listed under
                // separate headers.
                addCall(FollowupServiceManager.addPostpartum(values, callback));
                break;
            case "400":
                // For 400 and 401 the signature fields are dropped from the values before they are
                // sent.
                APIUtils.removeSignature(values);
                addCall(FollowupServiceManager.addOldMedicine(values, callback));
                break;
            case "401":
                APIUtils.removeSignature(values);
                addCall(FollowupServiceManager.addSelfCare(values, callback));
                break;
            case "500":
                addCall(FollowupServiceManager.addBloodSugarFollowup(values, callback));
                break;
            case "600":
                addCall(FollowupServiceManager.addBloodPressureFollowup(values, callback));
                break;
            case "700":
                addCall(FollowupServiceManager.addMentalFollowup(values, callback));
                break;
            case "701":
                addCall(FollowupServiceManager.addSupplyMentalFollowup(values, callback));
                break;
            case "801":
                addCall(FollowupServiceManager.addFirstTuberculosis(values, callback));
                break;
            case "800":
                // Ids 800 and 802 both go to addTuberculosis, while the list shows them under
                // separate headers.
                addCall(FollowupServiceManager.addTuberculosis(values, callback));
                break;
            case "802":
                addCall(FollowupServiceManager.addTuberculosis(values, callback));
                break;
            default:
                addCount();
                break;
        }
    }

    @Override
    protected String getTitleText() {
        // Title for this screen, passed to the base activity.
        return "重点人群随访数据";
    }
}
