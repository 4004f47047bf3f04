/*
 * Shows a web form for an elderly villager's self-care assessment and tracks whether it was
 * submitted. getIntentData keeps the patient name and builds an encoded query from the stored
 * county id, the contract id and the logged-in user's name. getUrl appends that query to a bundled
 * asset page when offline, or to a server URL otherwise. The page calls JsBridge.onSuccess to mark
 * submission, which in offline mode also saves the form under the patient name. Back and
 * finishActivity ask for confirmation while the form is unsubmitted.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import com.soltebex.txutils.ObjectRegistry;
import com.soltebex.txutils.network.log.LogUtil;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.UrlUtils;
import com.soltebex.villagedoctor.ApiConfig;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseX5TitleActivity;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.db.MedicineDao;
import com.soltebex.villagedoctor.module.followup.model.MedicineSelfCafe;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.login.model.User;

public class OldSelfCafeActivity extends BaseX5TitleActivity {

    /**
     * The bean is passed as a Parcelable under "bean", the same key getIntentData reads.
     */
    public static void start(Context context, VillagerFollowupBean bean) {
        context.startActivity(new Intent(context, OldSelfCafeActivity.class).putExtra("bean", bean));
    }

    /**
     * Starts with "?", is set once in getIntentData and is appended in getUrl. It stays unset if
     * the bean was missing.
     */
    private String query;
    /**
     * Kept from the bean because the patient's name is not part of the query, yet the offline save
     * in onSuccess needs it.
     */
    private String patientName;
    /**
     * Set by JsBridge.onSuccess. It decides whether confirmExit, onKeyDown and finishActivity
     * prompt before leaving.
     */
    private boolean submitted = false;

    @Override
    protected String getTitleText() {
        return getString(R.string.followup_old_self_care);
    }

    @Override
    public void getIntentData(Intent savedInstanceState) {
        super.getIntentData(savedInstanceState);

        VillagerFollowupBean bean = getIntent().getParcelableExtra("bean");
        // A missing bean finishes the activity and leaves patientName and query unset.
        if (bean == null) {
            finish();
            return;
        }
        patientName = bean.getName();
        String contractId = bean.getContractId();
        // The county comes from stored user settings, not from the bean.
        String county = UserSpUtils.getInstance().getCountyId();
        User user = ObjectRegistry.getInstance().get(User.class);
        // With no registered User, op is an empty string.
        String op = user != null ? user.getName() : "";
        // Encoding keeps characters such as '&' or '=' in the county, contract id or operator name
        // from breaking the parameter list.
        query = "?county=" + UrlUtils.encode(county) +
                "&id=" + UrlUtils.encode(contractId) +
                "&op=" + UrlUtils.encode(op);
    }

    @Override
    protected String getUrl() {
        // Offline mode is evaluated per call. The offline branch adds "&offline=1" after query,
        // relying on its leading "?".
        return UserSpUtils.getInstance().isOfflineMode() ?
                "file:///android_asset/html/html/older_self_care.html" + query + "&offline=1" :
                ApiConfig.selfCareUrl + query;
    }

    @Override
    public void initView() {
        super.initView();
        // "nativeAPP" is the name page script uses to call the annotated bridge methods.
        mWebView.addJavascriptInterface(new JsBridge(), "nativeAPP");
    }

    /**
     * When submitted, this finishes at once. Otherwise confirm dismisses the dialog and finishes,
     * while cancel dismisses it and stays on the form.
     */
    public void confirmExit() {
        if (submitted) {
            finish();
        } else {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("您还没有提交，确认退出吗？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    finish();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create().show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while unsubmitted so the dialog can intervene. Once submitted, normal
        // key handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && !submitted) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void finishActivity() {
        // Routes the base class's finish path through confirmation until submission.
        if (!submitted) {
            confirmExit();
        } else {
            super.finishActivity();
        }
    }

    /**
     * Called from page JavaScript, and Android runs these methods on a WebView-owned thread, not
     * the UI thread.
     */
    private class JsBridge {
        @JavascriptInterface
        public void onSuccess(String msg) {
            // In offline mode the submitted form is stored locally
            if (UserSpUtils.getInstance().isOfflineMode()) {
                // An empty message or a null parse result saves nothing, yet the form still counts
                // as submitted.
                if (!TextUtils.isEmpty(msg)) {
                    LogUtil.log("msg:" + msg);
                    MedicineSelfCafe selfCafe = JsonUtils.fromJson(msg, MedicineSelfCafe.class);
                    if (selfCafe != null) {
                        // Unlike the medicine form, the save includes patientName alongside the
                        // raw JSON and the parsed MedicineSelfCafe.
                        MedicineDao.save(patientName, msg, selfCafe);
                    }
                }
            }
            // Set in every mode and for any message, which turns off the exit confirmation.
            submitted = true;
        }

        @JavascriptInterface
        public void backToAPP() {
            // Closes the activity immediately, skipping confirmation even if nothing was
            // submitted.
            finish();
        }
    }
}
