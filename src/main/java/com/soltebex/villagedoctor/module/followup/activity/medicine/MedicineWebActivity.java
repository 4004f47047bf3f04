/*
 * Shows a web page in an X5 title screen, with the title and URL taken from the launch intent.
 * When the launch flag is true, a JavaScript bridge named nativeAPP is added, so the page can
 * report back and close the screen through backToAPP. A back press and finishActivity both step
 * back through web history first. They leave the screen only when there is no page to go back to.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.BuildConfig;
import com.soltebex.villagedoctor.common.base.BaseX5TitleActivity;
import com.soltebex.villagedoctor.module.followup.model.MedicineOld;

public class MedicineWebActivity extends BaseX5TitleActivity {

    protected String mTitle;
    protected String mUrl;
    private boolean flg;

    public static void newInstance(Context context, String title, String url, boolean flg) {
        context.startActivity(new Intent(context, MedicineWebActivity.class).putExtra("title", title).putExtra("url", url).putExtra("flg", flg));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");
        // flg defaults to false, so a launch without this extra gets no JavaScript bridge.
        flg = intent.getBooleanExtra("flg", false);
        if (BuildConfig.DEBUG)
            Log.i("体质辨识", mUrl);
        Log.d("sdsdad", "flg =" + flg);
    }

    @Override
    public void initView() {
        super.initView();
        // Only pages opened with flg true can call into the app through the nativeAPP name; other
        // pages see no bridge at all.
        if (flg) {
            mWebView.addJavascriptInterface(new JsMessageInterFace(), "nativeAPP");
        }
    }

    @Override
    protected String getUrl() {
        return mUrl;
    }

    @Override
    protected String getTitleString() {
        return mTitle;
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void finishActivity() {
        // Mirrors onBackPressed: while the page has history, this goes back one step instead of
        // closing the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.finishActivity();
        }
    }

    //JS通信接口类
    private class JsMessageInterFace {
        @JavascriptInterface
        public void onSuccess(String data) {
            MedicineOld bean = GsonUtils.fromJson(data, MedicineOld.class);
        }

        /**
         * js点击保存后返回
         */
        @JavascriptInterface
        public void backToAPP() {
            // Called by the page after saving, on the bridge's own thread: the screen closes on
            // the UI thread, whatever web history remains.
            ToastUtils.showLong("随访修改成功");
            runOnUiThread(MedicineWebActivity.this::finish);
        }
    }
}
