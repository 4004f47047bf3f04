/*
 * Shows the elderly self-care assessment as a web page inside the visit fragment and records what
 * the page submits. newInstance stores the FamilyBean in the arguments. initArguments reads it
 * back and builds the params query string. getUrl later appends params to either a bundled asset
 * page or a remote address, so initArguments must run first. initView registers JsMessageInterFace
 * under the name nativeAPP. The page calls onSuccess with a JSON result, which is saved locally
 * only in offline mode and always logged as a work entry; backToAPP shows a success toast and
 * posts a RefreshEvent.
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
import com.soltebex.villagedoctor.module.followup.model.MedicineSelfCafe;
import com.soltebex.villagedoctor.module.login.model.User;

import org.greenrobot.eventbus.EventBus;

public class OldSelfCareFragment extends BaseVisitWebviewFragment {
    private FamilyBean familyBean;
    /**
     * Query string beginning with '?', built in initArguments and reused by getUrl; it stays null
     * when no FamilyBean was passed.
     */
    private String params;

    public static OldSelfCareFragment newInstance(FamilyBean familyBean) {
        OldSelfCareFragment fragment = new OldSelfCareFragment();
        Bundle bundle = new Bundle();
        // The bean is stored under key_1, the same key initArguments reads, which is why
        // FamilyBean travels as a Serializable.
        bundle.putSerializable("key_1", familyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        familyBean = (FamilyBean) bundle.getSerializable("key_1");
        if (familyBean == null) {
            return;
        }
        String county = UserSpUtils.getInstance().getCountyId();
        String op = "";
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            op = user.getName();
        }
        // Each value passes through emptyIfNull, so a missing county, resident id or user name
        // gives an empty parameter rather than the text null; for county 12, id R1 and op A the
        // result is ?county=12&id=R1&op=A.
        params = "?county=" + StringUtils.emptyIfNull(county)
                + "&id=" + StringUtils.emptyIfNull(familyBean.getResidentId())
                + "&op=" + StringUtils.emptyIfNull(op);
    }

    @Override
    protected String getUrl() {
        String url;
        if (UserSpUtils.getInstance().isOfflineMode()) {
            // The local page gets &offline=1 appended, which joins correctly only because params
            // already starts with '?'.
            url = "file:///android_asset/html/html/older_self_care.html" + params + "&offline=1";
        } else {
            url = Constant.H5_OLD_SELF_CARE + params;
            Log.d("老年人自理能力：", url);
        }
        if (BuildConfig.DEBUG) {
            Log.i("老年人自理能力：", url);
        }
        return url;
    }

    @Override
    public void initView() {
        super.initView();
        // The page script reaches onSuccess and backToAPP through the object name nativeAPP; only
        // methods marked @JavascriptInterface are exposed to it.
        mWebView.addJavascriptInterface(new JsMessageInterFace(), "nativeAPP");
    }

    @Override
    public void commitData() {
        // 隐藏软键盘
        hideSoftKeyboard();
    }

    private class JsMessageInterFace {
        @JavascriptInterface
        public void onSuccess(String string) {
            // The JSON is parsed once, before the mode check, so the local save and the work log
            // share one object; when parsing yields null, the work log gets a null visit time.
            MedicineSelfCafe msg = GsonUtils.fromJson(string, MedicineSelfCafe.class);
            if (UserSpUtils.getInstance().isOfflineMode()) {// 离线模式下，保存到本地
                if (!TextUtils.isEmpty(string)) {
                    TxLog.e("msg:" + string);
                    if (msg != null) {
                        // Photo metadata and local file paths, held by the base fragment, are
                        // attached as JSON strings only when their lists are non-empty, so an
                        // entry without photos leaves those fields unset.
                        if (mImageExifList != null && mImageExifList.size() > 0) {// 照片
                            msg.setPic(GsonUtils.toJson(mImageExifList));
                        }
                        if (mPathList != null && mPathList.size() > 0) {// 本地照片地址
                            msg.setImgPaths(GsonUtils.toJson(mPathList));
                        }
                        OfflineDB.saveFollowupOldSelfCafeData(familyBean.getName(), GsonUtils.toJson(msg), msg);
                    }
                }
            }
            // A work log entry is written in both modes with type code 401 and the family's name,
            // number and contract id; the flag is 0 offline and 1 online, so the two kinds of
            // entry can be told apart.
            WorkLogModel workLogModel = new WorkLogModel(
                    TimeUtils.getCurrentTime(),
                    "401",
                    familyBean.getName(),
                    familyBean.getNumber(),
                    familyBean.getContractId(),
                    msg == null ? null : msg.getVisitTime(),
                    UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                    GsonUtils.toJson(msg));
            WorkLogDB.saveWorkLog(workLogModel);
        }

        @JavascriptInterface
        public void backToAPP() {
            ToastUtils.showLong("随访添加成功");
            // RefreshEvent goes to every EventBus subscriber registered for it, letting them react
            // to the newly added follow-up.
            EventBus.getDefault().post(new RefreshEvent());
        }
    }
}
