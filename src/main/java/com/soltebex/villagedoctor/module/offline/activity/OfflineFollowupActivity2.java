/*
 * Lists the follow-up records saved offline, grouped under section headers, and uploads them to
 * the server one at a time. convertData sorts each record into one of nineteen headers by its
 * numeric offline id and drops headers that get no records. After loading, onLoadingDataSuccess
 * expands every group. Uploading starts in uploadOfflineDataAll. Each record then passes through
 * uploadOfflineData, which either posts its stored JSON params directly or first compresses and
 * uploads its images and writes their URLs into the "pic" entry. Whether a record succeeds or
 * fails, its completion advances the shared curCount and starts the next record from mOfflineData.
 * When curCount reaches totalCount, the list reloads and the loading dialog closes.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.utils.APIUtils;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;
import com.soltebex.villagedoctor.module.offline.adapter.OfflineFollowupAdapter;
import com.soltebex.villagedoctor.module.offline.model.FollowupMultiBean;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Offline-data screen built on BaseOfflineActivity, with MultiItemEntity as the row type the
 * adapter shows and OfflineFollowup as the stored record type. It adds grouping by follow-up kind,
 * delete on long press, and a per-kind upload chain that may include image compression and upload.
 */
public class OfflineFollowupActivity2 extends BaseOfflineActivity<MultiItemEntity, OfflineFollowup> {

    /**
     * Holds the multi-file image upload in flight so onDestroy can cancel it. Each uploadImage
     * call overwrites it, so only the latest call is kept.
     */
    private RequestCall uploadMultiCall;

    @Override
    protected String getTitleString() {
        return "重点人群随访数据";
    }

    @Override
    protected void onDestroy() {
        if (uploadMultiCall != null) {
            uploadMultiCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected BaseQuickAdapter getOfflineAdapter(List<MultiItemEntity> data) {
        return new OfflineFollowupAdapter(data);
    }

    @Override
    protected List<OfflineFollowup> getOfflineData() {
        return OfflineDB.getFollowupData();
    }

    @Override
    protected List<MultiItemEntity> convertData(List<OfflineFollowup> data) {
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        FollowupMultiBean childBook = new FollowupMultiBean(getString(R.string.followup_child_book));
        List<OfflineFollowup> childBookSubItems = new ArrayList<>();
        FollowupMultiBean childFollowup = new FollowupMultiBean(getString(R.string.followup_child));
        List<OfflineFollowup> childFollowupSubItems = new ArrayList<>();
        FollowupMultiBean gravidaFirst = new FollowupMultiBean(getString(R.string.followup_gravida_first));
        List<OfflineFollowup> gravidaFirstSubItems = new ArrayList<>();
        FollowupMultiBean gravida2 = new FollowupMultiBean(getString(R.string.followup_gravida_2));
        List<OfflineFollowup> gravida2SubItems = new ArrayList<>();
        FollowupMultiBean gravida3 = new FollowupMultiBean(getString(R.string.followup_gravida_3));
        List<OfflineFollowup> gravida3SubItems = new ArrayList<>();
        FollowupMultiBean gravida4 = new FollowupMultiBean(getString(R.string.followup_gravida_4));
        List<OfflineFollowup> gravida4SubItems = new ArrayList<>();
        FollowupMultiBean gravida5 = new FollowupMultiBean(getString(R.string.followup_gravida_5));
        List<OfflineFollowup> gravida5SubItems = new ArrayList<>();
        FollowupMultiBean postpartum = new FollowupMultiBean(getString(R.string.followup_postpartum));
        List<OfflineFollowup> postpartumSubItems = new ArrayList<>();
        FollowupMultiBean postpartum42 = new FollowupMultiBean(getString(R.string.followup_postpartum_42));
        List<OfflineFollowup> postpartum42SubItems = new ArrayList<>();
        FollowupMultiBean medicineChild = new FollowupMultiBean(getString(R.string.followup_medicine_child));
        List<OfflineFollowup> medicineChildSubItems = new ArrayList<>();
        FollowupMultiBean oldMedicine = new FollowupMultiBean(getString(R.string.followup_old_medicine));
        List<OfflineFollowup> oldMedicineSubItems = new ArrayList<>();
        FollowupMultiBean oldSelfCare = new FollowupMultiBean(getString(R.string.followup_old_self_care));
        List<OfflineFollowup> oldSelfCareSubItems = new ArrayList<>();
        FollowupMultiBean bloodSugar = new FollowupMultiBean(getString(R.string.followup_blood_sugar));
        List<OfflineFollowup> bloodSugarSubItems = new ArrayList<>();
        FollowupMultiBean bloodPressure = new FollowupMultiBean(getString(R.string.followup_blood_pressure));
        List<OfflineFollowup> bloodPressureSubItems = new ArrayList<>();
        FollowupMultiBean mental = new FollowupMultiBean(getString(R.string.followup_mental));
        List<OfflineFollowup> mentalSubItems = new ArrayList<>();
        FollowupMultiBean mental2 = new FollowupMultiBean(getString(R.string.followup_mental_supply));
        List<OfflineFollowup> mental2SubItems = new ArrayList<>();
        FollowupMultiBean tuberculosisFirst = new FollowupMultiBean(getString(R.string.followup_tuberculosis_first));
        List<OfflineFollowup> tuberculosisFirstSubItems = new ArrayList<>();
        FollowupMultiBean tuberculosis = new FollowupMultiBean(getString(R.string.followup_tuberculosis));
        List<OfflineFollowup> tuberculosisSubItems = new ArrayList<>();
        FollowupMultiBean tuberculosisStop = new FollowupMultiBean(getString(R.string.followup_tuberculosis_stop));
        List<OfflineFollowup> tuberculosisStopSubItems = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            OfflineFollowup offlineFollowup = data.get(i);
            // Concatenating with "" turns the id into a string, so the switch compares string
            // labels. An id that matches no case joins no group and is therefore not shown.
            String offlineId = offlineFollowup.getOfflineId() + "";
            switch (offlineId) {
                case "100":
                    childBookSubItems.add(offlineFollowup);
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
                    childFollowupSubItems.add(offlineFollowup);
                    break;
                case "301":
                    gravidaFirstSubItems.add(offlineFollowup);
                    break;
                case "302":
                    gravida2SubItems.add(offlineFollowup);
                    break;
                case "303":
                    gravida3SubItems.add(offlineFollowup);
                    break;
                case "304":
                    gravida4SubItems.add(offlineFollowup);
                    break;
                case "305":
                    gravida5SubItems.add(offlineFollowup);
                    break;
                case "306":
                    postpartumSubItems.add(offlineFollowup);
                    break;
                case "307":
                    postpartum42SubItems.add(offlineFollowup);
                    break;
                // Ids 213 to 218 go to the medicine-child header, not the child follow-up header,
                // even though they directly follow 212.
                case "213":
                case "214":
                case "215":
                case "216":
                case "217":
                case "218":
                    medicineChildSubItems.add(offlineFollowup);
                    break;
                case "400":
                    oldMedicineSubItems.add(offlineFollowup);
                    break;
                case "401":
                    oldSelfCareSubItems.add(offlineFollowup);
                    break;
                case "500":
                    bloodSugarSubItems.add(offlineFollowup);
                    break;
                case "600":
                    bloodPressureSubItems.add(offlineFollowup);
                    break;
                case "700":
                    mentalSubItems.add(offlineFollowup);
                    break;
                case "701":
                    mental2SubItems.add(offlineFollowup);
                    break;
                case "801":
                    tuberculosisFirstSubItems.add(offlineFollowup);
                    break;
                case "800":
                    tuberculosisSubItems.add(offlineFollowup);
                    break;
                case "802":
                    tuberculosisStopSubItems.add(offlineFollowup);
                    break;
            }
        }

        // arr1 and arr2 are parallel arrays: the header at index i owns the list at index i. A new
        // kind must be added at the same position in both, or records would appear under the wrong
        // header.
        FollowupMultiBean[] arr1 = {childBook, childFollowup, gravidaFirst, gravida2, gravida3, gravida4,
                gravida5, postpartum, postpartum42, medicineChild, oldMedicine, oldSelfCare, bloodSugar,
                bloodPressure, mental, mental2, tuberculosisFirst, tuberculosis, tuberculosisStop};
        List[] arr2 = new List[]{childBookSubItems, childFollowupSubItems, gravidaFirstSubItems, gravida2SubItems, gravida3SubItems,
                gravida4SubItems, gravida5SubItems, postpartumSubItems, postpartum42SubItems, medicineChildSubItems, oldMedicineSubItems,
                oldSelfCareSubItems, bloodSugarSubItems, bloodPressureSubItems, mentalSubItems, mental2SubItems, tuberculosisFirstSubItems,
                tuberculosisSubItems, tuberculosisStopSubItems};
        for (int i = 0; i < arr1.length; i++) {
            FollowupMultiBean bean = arr1[i];
            List items = arr2[i];
            // Empty groups are skipped so no header appears without records. With no records at
            // all, the method returns an empty list.
            if (items.size() > 0) {
                bean.setSubItems(items);
                multiItemEntities.add(bean);
            }
        }
        return multiItemEntities;
    }

    @Override
    protected void onLoadingDataSuccess() {
        super.onLoadingDataSuccess();
        mAdapter.expandAll();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
        if (entity.getItemType() == OfflineFollowupAdapter.TYPE_CONTENT) {
            final OfflineFollowup bean = (OfflineFollowup) entity;
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .content("是否要删除此次随访？")
                    .positiveText("删除")
                    .onPositive((materialDialog, dialogAction) -> {
                        materialDialog.dismiss();
                        boolean isSuccess = OfflineDB.deleteFollowupData(bean.get_id());
                        if (isSuccess) {
                            initData();
                        }
                    })
                    .negativeText("取消")
                    .onNegative((materialDialog, dialogAction) -> {
                        materialDialog.dismiss();
                    })
                    .build();
            dialog.show();
        }
        return false;
    }

    @Override
    protected void uploadOfflineDataAll(List<OfflineFollowup> data) {
        if (data == null || data.size() == 0) {
            ToastUtils.show("暂无记录");
            return;
        }
        totalCount = data.size();
        curCount = 0;
        showLoadingDialog(this);
        // Only the first record is sent here. Each later record is started from the previous one's
        // completion callback, so uploads never overlap.
        uploadOfflineData(mOfflineData.get(curCount));
    }

    @Override
    protected void uploadOfflineData(OfflineFollowup bean) {
        Map<String, String> params = GsonUtils.fromJson(bean.getJson(), new TypeToken<Map<String, String>>() {
        });
        List<String> imgPaths = GsonUtils.fromJson(params.get("imgPaths"), new TypeToken<List<String>>() {
        });
        if (imgPaths == null || imgPaths.size() == 0) {
            uploadData(bean, params);
        } else {
            compressImage(bean, imgPaths, params);
        }

    }

    /**
     * Sends one record's params to the endpoint chosen by its offline id and registers the request
     * through addCallList. The local record is deleted only in onSuccessResult, so a record whose
     * request fails stays stored and appears again on the next load.
     */
    private void uploadData(OfflineFollowup bean, Map<String, String> params) {
        MyResponseCallback<MyHttpResult> callback = new MyResponseCallback<MyHttpResult>() {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                OfflineDB.deleteFollowupData(bean.get_id());
            }

            @Override
            public void onError(TxException e) {

            }

            // onFinish follows both success and error, so every finished request moves the chain
            // forward exactly once.
            @Override
            public void onFinish() {
                super.onFinish();
                addCount();
                // After the last record, reloading shows only the records that were not deleted.
                // Otherwise the next record is taken from mOfflineData at index curCount.
                if (curCount == totalCount) {
                    initData();
                    hideLoadingDialog();
                } else {
                    uploadOfflineData(mOfflineData.get(curCount));
                }
            }
        };
        String offlineId = bean.getOfflineId() + "";
        // Ids are grouped here the same way as in convertData. One exception: ids 306 and 307
        // appear as separate headers in the list but share the addPostpartum endpoint.
        switch (offlineId) {
            case "100":
                //新生儿随访
                addCallList(FollowupServiceManager.addNewbornFollowup(params, callback));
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
                //婴幼儿添加
                addCallList(FollowupServiceManager.addChildFollowup(params, callback));
                break;
            case "213":
            case "214":
            case "215":
            case "216":
            case "217":
            case "218":
                //儿童用药安全性评价随访
                addCallList(FollowupServiceManager.addChildMedicineFollowup(params, callback));
                break;
            case "301":
                addCallList(FollowupServiceManager.addGravidaFirst(params, callback));
                break;
            // Ids 302 to 305 share the addGravida endpoint, while id 301 has its own.
            case "302":
            case "303":
            case "304":
            case "305":
                addCallList(FollowupServiceManager.addGravida(params, callback));
                break;
            case "306":
            case "307":
                addCallList(FollowupServiceManager.addPostpartum(params, callback));
                break;
            case "400":
                // APIUtils.removeSignature edits the params map before the request. Only ids 400
                // and 401 call it.
                APIUtils.removeSignature(params);
                addCallList(FollowupServiceManager.addOldMedicine(params, callback));
                break;
            case "401":
                APIUtils.removeSignature(params);
                addCallList(FollowupServiceManager.addSelfCare(params, callback));
                break;
            case "500":
                addCallList(FollowupServiceManager.addBloodSugarFollowup(params, callback));
                break;
            case "600":
                addCallList(FollowupServiceManager.addBloodPressureFollowup(params, callback));
                break;
            case "700":
                addCallList(FollowupServiceManager.addMentalFollowup(params, callback));
                break;
            case "701":
                addCallList(FollowupServiceManager.addSupplyMentalFollowup(params, callback));
                break;
            case "801":
                addCallList(FollowupServiceManager.addFirstTuberculosis(params, callback));
                break;
            // Ids 800 and 802 both post through addTuberculosis, while id 801 uses
            // addFirstTuberculosis.
            case "800":
                addCallList(FollowupServiceManager.addTuberculosis(params, callback));
                break;
            case "802":
                addCallList(FollowupServiceManager.addTuberculosis(params, callback));
                break;
        }
    }

    private void compressImage(OfflineFollowup bean, List<String> imgPaths, Map<String, String> params) {
        // Compresses the record's images into a "temp" directory under the external root, creating
        // that directory if needed. Luban skips files under 100 KB via ignoreBy, and the filter
        // keeps empty paths and GIFs out of compression. Luban calls back once per image, and the
        // results gather in compressList.
        final List<String> compressList = new ArrayList<>();
        final String path = FileUtils.getExternalRootPtah("temp");
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        Luban.with(this)
                .load(imgPaths)
                .ignoreBy(100)
                .setTargetDir(path)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The ".gif" check is case-insensitive because the path is lowercased
                        // first.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        compressList.add(file.getAbsolutePath());
                        if (compressList.size() == imgPaths.size()) {
                            uploadImage(bean, path, compressList, params);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed image still adds an empty entry so the count can reach
                        // imgPaths.size() and the upload still starts.
                        compressList.add("");
                        if (compressList.size() == imgPaths.size()) {
                            uploadImage(bean, path, compressList, params);
                        }
                    }
                }).launch();
    }

    /**
     * Uploads the compressed files in one multi-file request. It merges the returned URLs into the
     * "pic" params and then hands off to uploadData. On failure it skips this record and moves the
     * chain on by itself, because uploadData's onFinish is never reached in that case.
     */
    private void uploadImage(OfflineFollowup bean, String path, List<String> compressList, Map<String, String> params) {
        uploadMultiCall = TxFileManager.uploadMulti(compressList, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onSuccess(TxMultiFileResult files) {
                // URL i is written under "url" into the i-th map of the "pic" JSON list, and the
                // list is serialised back into params. For example, two URLs fill the "url" of the
                // first two maps.
                List<String> urls = files.getResult();
                if (urls != null && urls.size() > 0) {
                    List<Map<String, String>> exifs = GsonUtils.fromJson(params.get("pic"),
                            new TypeToken<List<Map<String, String>>>() {
                            });
                    for (int i = 0; i < urls.size(); i++) {
                        Map<String, String> exif = exifs.get(i);
                        exif.put("url", urls.get(i));
                    }
                    params.put("pic", GsonUtils.toJson(exifs));
                }
                // The record is sent even if no URLs came back, in which case "pic" stays
                // unchanged. The temp directory is deleted after that request has been started.
                uploadData(bean, params);
                FileUtils.deleteDir(path);
            }

            @Override
            public void onError(TxException e) {
                // Nothing is sent for this record, so it remains stored locally. The counter then
                // advances exactly as in uploadData's onFinish, so the remaining records are still
                // uploaded.
                ToastUtils.show("图片上传失败，请重试");
                FileUtils.deleteDir(path);
                addCount();
                if (curCount == totalCount) {
                    initData();
                    hideLoadingDialog();
                } else {
                    uploadOfflineData(mOfflineData.get(curCount));
                }
            }
        });
    }
}
