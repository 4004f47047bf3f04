/*
 * Shows a page in an in-app WebView under the base title bar. newInstance packs the title and URL
 * into the Intent, and getIntentData reads them during onCreate. initView configures the WebView,
 * and initData then loads the URL, so the view exists before loadUrl is called. Both the system
 * back key and the title bar's back button go through finishActivity, which steps back through the
 * page history before closing the screen.
 */
package com.soltebex.txutils.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soltebex.base.R;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;

/** Shows a web page (extra "url") under a title bar (extra "title"); back goes back in the page first. */
public class TxWebViewActivity extends BaseTxTitleActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    private WebView webView;
    private String title;
    private String url;

    public static void newInstance(Context context, String title, String url) {
        context.startActivity(new Intent(context, TxWebViewActivity.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
    }

    @Override
    public int getViewByXml() {
        return R.layout.tx_activity_web_view;
    }

    @Override
    public void getIntentData(Intent intent) {
        title = intent.getStringExtra(EXTRA_TITLE);
        url = intent.getStringExtra(EXTRA_URL);
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.tx_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        // A missing url extra leaves the page blank rather than calling loadUrl with null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Routing back through finishActivity makes the back key act the same as the title bar's
        // back button.
        finishActivity();
    }

    @Override
    protected void finishActivity() {
        // The null check covers a call before initView has set the field.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released here, before the base onDestroy cancels requests and undoes the
        // EventBus registration.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
