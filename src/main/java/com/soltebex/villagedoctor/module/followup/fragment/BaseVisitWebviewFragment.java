/*
 * Hosts a visit form shown as a web page. initView configures the WebView and its clients,
 * initData loads getUrl(), and onDestroyView destroys the WebView. Navigation is filtered by host:
 * links on the form's host stay in the view, and others go to another app. A progress bar is shown
 * while a page loads and follows the load's progress.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.soltebex.villagedoctor.R;

/**
 * A visit form given as a web page ({@link #getUrl()}) in {@link #mWebView}, JavaScript on.
 * Subclasses add their JavaScript interface in initView (after super.initView()); the page is
 * loaded in initData, i.e. when the form's page is first shown.
 */
public abstract class BaseVisitWebviewFragment extends BaseVisitFragment {

    protected WebView mWebView;
    /**
     * Made visible at the start of each page load and hidden when the load finishes; its value
     * follows the chrome client's progress.
     */
    private ProgressBar progressBar;

    protected abstract String getUrl();

    @Override
    public int getLayoutByXml() {
        return R.layout.shared_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // super.initView runs first, and subclasses add their own setup only after this method has
        // set mWebView.
        super.initView();
        // getView returns null until onCreateView has returned a view, so this relies on initView
        // being called after that.
        View root = getView();
        mWebView = root.findViewById(R.id.shared_web_view);
        progressBar = root.findViewById(R.id.shared_web_progress);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only pages of the form's own host load here, with its scripts; a link elsewhere
                // is handed to the system.
                Uri uri = Uri.parse(url);
                // The hosts must match exactly, case included; getHost leaves out port and path.
                // For example, a link to another path on the form's host loads here, while a link
                // to any other host goes to ACTION_VIEW. Two null hosts also count as equal.
                if (TextUtils.equals(uri.getHost(), Uri.parse(getUrl()).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // If no app can handle the link, the exception is swallowed and the tap
                        // does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Returning true stops the WebView from loading the URL by itself in both
                // branches; the same-host case is loaded by the explicit loadUrl above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress is a value from 0 to 100 for the current page load.
                progressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initView having set mWebView. The page is fetched here rather than in
        // initView, so nothing loads until initData runs.
        mWebView.loadUrl(getUrl());
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroyView and then set to null, so a
            // second pass through this method skips the block.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
