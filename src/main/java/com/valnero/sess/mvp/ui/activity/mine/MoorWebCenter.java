/*
 * Shows a stored web page inside a toolbar screen. initView sets up the WebView and its progress
 * bar. initData then reads the address, closes the screen when it is not an http or https address,
 * and otherwise passes it with the session id to WebViewActivity.syncCookie before loading it.
 * initData uses the WebView from initView, so initView must run first.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.mvp.ui.activity.WebViewActivity;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.UiUtils;

/**
 * 在线客服: the company's online customer-service page in a WebView, opened from HelperActivity.
 * The address is the login's orgConfig.onlineServiceApp (SP "onlineServiceApp"); when that holds
 * no web address, "暂未开通在线客服" is shown and the screen closes.
 * No presenter: the page does its own talking.
 */
public class MoorWebCenter extends ToolBarActivity {

    private WebView mWebView;
    private ProgressBar mPb;

    /**
     * Empty on purpose: nothing is injected for this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int initLayout() {
        // The layout must contain the web_view and pb_web_view ids that initView looks up.
        return R.layout.activity_web_view;
    }

    @Override
    protected String setToolbarTitle() {
        return "在线客服";
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.web_view);
        mPb = findViewById(R.id.pb_web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load goes to the network rather than the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Setting a plain client keeps followed links inside this WebView instead of handing them
        // to an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPb.setProgress(newProgress);
                // The bar hides only at 100; any later lower value, such as a new page starting,
                // shows it again.
                mPb.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void initData() {
        String url = SpUtils.get().getString("onlineServiceApp", "");
        if (!isWebUrl(url)) {
            UiUtils.makeText("暂未开通在线客服");
            finish();
            return;
        }
        // Called before loadUrl, so whatever it sets is in place for the first request.
        WebViewActivity.syncCookie(url, mLoginEntity.sessionId);
        mWebView.loadUrl(url);
    }

    private static boolean isWebUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; the activity closes only when no earlier page is
        // left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
            // Nulling the field makes the null check in onBackPressed hold after teardown.
            mWebView = null;
        }
        super.onDestroy();
    }
}
