/*
 * Shows a web form for one resident, loaded either from a bundled asset page in offline mode or
 * from a remote address. It receives results back through a JavaScript bridge. newInstance stores
 * a FamilyBean in the arguments. initArguments reads it and builds the query string that getUrl
 * appends. initView registers the bridge. The page then calls onSuccess to store the result and a
 * work log, and calls backToAPP to confirm and trigger a refresh.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.util.TxLog;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.BuildConfig;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.MedicineOld;
import com.soltebex.villagedoctor.module.login.model.User;

import org.greenrobot.eventbus.EventBus;

/**
 * 老年人中医药
 */

public class OldMedicineFragment extends BaseVisitWebviewFragment {

    /**
     * Set in initArguments and read again in onSuccess for the work log fields, so it must be
     * non-null by the time the page reports a result.
     */
    private FamilyBean familyBean;
    /**
     * Query string shared by both the online and the offline URL. It is built once in
     * initArguments.
     */
    private String params;

    /**
     * Stores the bean under "key_1", which is the same key initArguments reads back.
     */
    public static OldMedicineFragment newInstance(FamilyBean familyBean) {
        OldMedicineFragment fragment = new OldMedicineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", familyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        familyBean = (FamilyBean) bundle.getSerializable("key_1");
        if (familyBean == null) return;
        String code = familyBean.getFamilyCode();
        String residentId = familyBean.getResidentId();
        String name = familyBean.getName();
        String cardNumber = familyBean.getCardNo();
        // Operator name sent to the page; it stays empty when there is no current user.
        String op = "";
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            op = user.getName();
        }
        // Example: code "F1", id "R2", name "A", card "C3" and op "B" produce
        // "?code=F1&id=R2&name=A&number=C3&op=B&county=" followed by the county id. Values are
        // concatenated as they are.
        params = "?code=" + StringUtils.emptyIfNull(code) +
                "&id=" + StringUtils.emptyIfNull(residentId) +
                "&name=" + StringUtils.emptyIfNull(name) +
                "&number=" + StringUtils.emptyIfNull(cardNumber) +
                "&op=" + StringUtils.emptyIfNull(op)+
                "&county=" + UserSpUtils.getInstance().getCountyId();
    }

    @Override
    protected String getUrl() {
        String url;
        if (UserSpUtils.getInstance().isOfflineMode()) {
            // params already starts with "?", so the offline flag is appended with "&".
            url = "file:///android_asset/html/html/older_body_test.html" + params + "&offline=1";
        } else {
            url = Constant.H5_OLD_MEDICINE + params;
            Log.d("中医药", "url =" + url);
        }
        if (BuildConfig.DEBUG)
            Log.i("老年人体质辨识：", url);
        return url;
    }

    @Override
    public void initView() {
        super.initView();
        // The page calls the native side through the name "nativeAPP"; renaming it breaks the
        // page's calls.
        mWebView.addJavascriptInterface(new JsMessageInterFace(), "nativeAPP");
    }

    @Override
    public void commitData() {
        // Submission does not start here; the page drives it by calling onSuccess.
        hideSoftKeyboard();
    }

    private class JsMessageInterFace {
        /**
         * WebView calls bridge methods on a background thread. The message is parsed first. Only
         * in offline mode with a non-empty message is the result, with any image lists attached,
         * saved to OfflineDB.
         */
        @JavascriptInterface
        public void onSuccess(String msg) {
            MedicineOld medicineOld = GsonUtils.fromJson(msg, MedicineOld.class);
            if (UserSpUtils.getInstance().isOfflineMode() && !TextUtils.isEmpty(msg)) {
                TxLog.e("msg:"+msg);
                if (medicineOld != null) {
                    // Image data is attached only when the lists are non-empty, so a result with
                    // no photos keeps its own fields.
                    if (mImageExifList != null && mImageExifList.size()>0) {
                        medicineOld.setPic(GsonUtils.toJson(mImageExifList));
                    }
                    if (mPathList != null && mPathList.size()>0){
                        medicineOld.setImgPaths(GsonUtils.toJson(mPathList));
                    }
                    OfflineDB.saveFollowupOldData(GsonUtils.toJson(medicineOld), medicineOld);
                }
            }
            // A work log is written in every case with type "400", status 0 offline or 1 online,
            // and the parsed result as JSON. If parsing failed, checkdate is null.
            WorkLogModel logModel = new WorkLogModel(TimeUtils.getCurrentTime(),
                    "400",
                    familyBean.getName(),
                    familyBean.getNumber(),
                    familyBean.getContractId(),
                    medicineOld == null ? null : medicineOld.getCheckdate(),
                    UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                    GsonUtils.toJson(medicineOld)
            );
            WorkLogDB.saveWorkLog(logModel);
        }

        @JavascriptInterface
        public void backToAPP() {
            // Posting RefreshEvent lets subscribers reload their follow-up data after the page
            // reports success.
            ToastUtils.showLong("随访添加成功");
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

}
