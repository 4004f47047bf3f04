/*
 * Shows a web form for an elderly villager's medicine follow-up and tracks whether it was
 * submitted. getIntentData builds an encoded query from the passed bean and the logged-in user,
 * and getUrl appends it to either a bundled asset page (offline) or a server URL. initView exposes
 * JsBridge to the page. The page's onSuccess call marks the form submitted and, in offline mode,
 * saves it locally. Until that happens, the back key and finishActivity ask for confirmation
 * before leaving.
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
import com.soltebex.villagedoctor.module.followup.model.MedicineOld;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.login.model.User;

public class OldMedicineActivity extends BaseX5TitleActivity {

    /**
     * The bean travels as a Parcelable under the key "bean". getIntentData reads it back with the same
     * key.
     */
    public static void start(Context context, VillagerFollowupBean bean) {
        context.startActivity(new Intent(context, OldMedicineActivity.class).putExtra("bean", bean));
    }

    /**
     * Built once in getIntentData, beginning with "?", and appended by getUrl. It stays unset if
     * the bean was missing.
     */
    private String query;
    /**
     * Written by JsBridge.onSuccess. It is read by confirmExit, onKeyDown and finishActivity to
     * decide whether leaving needs a confirmation dialog.
     */
    private boolean submitted = false;

    @Override
    protected String getTitleText() {
        return getString(R.string.followup_old_medicine);
    }

    @Override
    public void getIntentData(Intent savedInstanceState) {
        super.getIntentData(savedInstanceState);

        VillagerFollowupBean bean = getIntent().getParcelableExtra("bean");
        // Without a bean there is nothing to build the query from, so the activity finishes and
        // skips the rest.
        if (bean == null) {
            finish();
            return;
        }
        String code = bean.getCode();
        String contractId = bean.getContractId();
        String name = bean.getName();
        String idCard = bean.getCardNo();
        User user = ObjectRegistry.getInstance().get(User.class);
        // If no User is registered, op becomes an empty string and the request still proceeds with
        // an empty op parameter.
        String op = user != null ? user.getName() : "";
        // Each value is URL-encoded, so a name or card number containing '&' or '=' cannot split
        // into extra parameters. The query carries code, contract id, name, card number and
        // operator name.
        query = "?code=" + UrlUtils.encode(code) +
                "&id=" + UrlUtils.encode(contractId) +
                "&name=" + UrlUtils.encode(name) +
                "&number=" + UrlUtils.encode(idCard) +
                "&op=" + UrlUtils.encode(op);
    }

    @Override
    protected String getUrl() {
        // Offline mode is checked on each call. The offline branch appends "&offline=1" directly,
        // which relies on query already starting with "?".
        return UserSpUtils.getInstance().isOfflineMode() ?
                "file:///android_asset/html/html/older_body_test.html" + query + "&offline=1" :
                ApiConfig.oldMedicineUrl + query;
    }

    @Override
    public void initView() {
        super.initView();
        // Page script reaches onSuccess and backToAPP through the name "nativeAPP". Only methods
        // annotated with @JavascriptInterface are callable from the page.
        mWebView.addJavascriptInterface(new JsBridge(), "nativeAPP");
    }

    /**
     * After submission this finishes immediately. Otherwise it shows a dialog: confirm dismisses
     * it and finishes, while cancel only dismisses it and leaves the form open.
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
        // While unsubmitted, Back is consumed (returns true) and replaced by the confirmation.
        // After submission, the key goes to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !submitted) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void finishActivity() {
        // Sends the base class's finish path through the same confirmation as the back key until
        // the form is submitted.
        if (!submitted) {
            confirmExit();
        } else {
            super.finishActivity();
        }
    }

    /**
     * Its methods are invoked from page JavaScript, and Android calls such methods on a
     * WebView-owned thread rather than the UI thread.
     */
    private class JsBridge {
        @JavascriptInterface
        public void onSuccess(String msg) {
            // In offline mode the submitted form is stored locally
            if (UserSpUtils.getInstance().isOfflineMode()) {
                // An empty message skips parsing and saving, but the form is still marked
                // submitted below. A parse that yields null likewise saves nothing.
                if (!TextUtils.isEmpty(msg)) {
                    LogUtil.log("msg:" + msg);
                    MedicineOld medicine = JsonUtils.fromJson(msg, MedicineOld.class);
                    if (medicine != null) {
                        // Both the raw JSON string and the parsed MedicineOld are passed to the
                        // DAO.
                        MedicineDao.save(msg, medicine);
                    }
                }
            }
            // Set in both online and offline mode, whatever the parse outcome, so any onSuccess
            // call lets the user leave without a prompt.
            submitted = true;
        }

        @JavascriptInterface
        public void backToAPP() {
            // Lets the page close the activity directly, bypassing the unsubmitted-exit
            // confirmation.
            finish();
        }
    }
}
