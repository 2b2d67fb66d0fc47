package com.valnero.sess.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerWebViewComponent;
import com.valnero.sess.di.module.mine.WebViewModule;
import com.valnero.sess.mvp.contract.WebViewContract;
import com.valnero.sess.mvp.presenter.mine.WebViewPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 网页详情 (news article, FAQ answer, customer notice). Extras: "URL" (the page) and the optional
 * "title"; without a title the page's own title is shown once it arrives. The session cookie is
 * synced before the page loads, as in SettleDetailActivity.
 */
public class WebViewActivity extends ToolBarActivity<WebViewPresenter> implements WebViewContract.View {

    @BindView(R.id.pb_web_view)
    ProgressBar mPb;
    @BindView(R.id.web_view)
    WebView mWebView;

    private String mUrl;
    private String mTitle;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWebViewComponent.builder()
                .appComponent(appComponent)
                .webViewModule(new WebViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected String setToolbarTitle() {
        mTitle = getIntent().getStringExtra("title");
        return TextUtils.isEmpty(mTitle) ? "" : mTitle;
    }

    @Override
    protected void initView() {
        mUrl = getIntent().getStringExtra("URL");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in an outside browser.
        mWebView.setWebViewClient(new android.webkit.WebViewClient());
        mWebView.setWebChromeClient(new ChromeClient());
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(mUrl)) {
            UiUtils.makeText("页面地址为空");
            return;
        }
        syncCookie(mUrl, mLoginEntity.sessionId);
        mWebView.loadUrl(mUrl);
    }

    /**
     * Stores the session cookie ("JSESSIONID=…") for the page's URL so the first request carries it.
     */
    public static void syncCookie(String url, String cookie) {
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(UiUtils.getContext());
        }
        CookieManager.getInstance().setCookie(url, cookie);
    }

    /** Back walks the page history first; the screen closes only from the first page. */
    @Override
    public void onBackPressed() {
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
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // mPb is null once the bindings are cleared, and progress can still arrive after that.
            if (mPb != null) {
                mPb.setProgress(newProgress);
                mPb.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Callers that send no "title" (the notice marquee) get the page's own title.
            TextView tvTitle = findViewById(R.id.tv_title);
            if (TextUtils.isEmpty(mTitle) && tvTitle != null && !TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }
    }
}
