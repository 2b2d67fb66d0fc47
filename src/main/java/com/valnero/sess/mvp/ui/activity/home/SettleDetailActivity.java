/*
 * Shows one settlement notice as a web page. The MsgInfoEntity passed under "event_msg" gives the
 * consumerResultId that initView puts into the page URL, and the dt whose month part
 * setToolbarTitle shows. Before loading, the logged-in session id is set as a cookie for that URL,
 * and a WebChromeClient subclass moves the progress bar until the page is done. Of the
 * presenter-facing view methods, only showMessage, launchActivity and killMyself do anything.
 */
package com.valnero.sess.mvp.ui.activity.home;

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

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerSettleDetailComponent;
import com.valnero.sess.di.module.home.SettleDetailModule;
import com.valnero.sess.mvp.contract.SettleDetailContract;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.presenter.home.SettleDetailPresenter;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 结算明细页面
 */
public class SettleDetailActivity extends ToolBarActivity<SettleDetailPresenter> implements SettleDetailContract.View{

    @BindView(R.id.pb_web_view)
    ProgressBar mPb;
    @BindView(R.id.web_view)
    WebView mWebView;

    private String mUrl;
    private MsgInfoEntity mData;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSettleDetailComponent.builder()
                .appComponent(appComponent)
                .settleDetailModule(new SettleDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // The extra is required here: without it msg is null and building the URL throws.
        MsgInfoEntity msg = (MsgInfoEntity) getIntent().getSerializableExtra("event_msg");
        mUrl = SpUtils.get().getBaseUrl() + "/hny/hnyApp/index.html?consumerResultId=" + msg.consumerResultId + "&viewName=4";


        WebView webView = mWebView;
        WebSettings webSettings = webView.getSettings();

        webSettings.setDefaultTextEncodingName("UTF-8");
        //不支持放大查看
        webSettings.setSupportZoom(false);
        // Each load fetches from the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启DOM缓存
        webSettings.setDomStorageEnabled(true);
        //设置内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true); //支持JS脚本

        // WebViewClient here is the inner class below, which extends WebChromeClient and only
        // tracks loading progress.
        mWebView.setWebChromeClient(new WebViewClient());

        //同步Cookie，加载URL地址
        syncCookie(mUrl, mLoginEntity.sessionId);
        // Loaded after syncCookie, so the first request for the page already carries the cookie.
        mWebView.loadUrl(mUrl);
    }

    /**
     * 同步Cookie
     * @param url
     * @param cookie
     * @return 同步是否成功
     */
    public boolean syncCookie(String url, String cookie) {
        // Below API 21, CookieSyncManager must exist before CookieManager is used.
        if (Build.VERSION.SDK_INT < 21) {
            // 同步Cookie
            CookieSyncManager.createInstance(UiUtils.getContext());
        }

        CookieManager cookieManager = CookieManager.getInstance();

        // The cookie argument is stored as given, so in initView the bare session id becomes the
        // cookie string.
        cookieManager.setCookie(url, cookie);
        //是否同步成功
        String newCookie = cookieManager.getCookie(url);
        // True when any cookie is stored for the url, not only the one just set; initView ignores
        // the result.
        return !TextUtils.isEmpty(newCookie);
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_settle_detail;
    }

    @Override
    protected String setToolbarTitle() {
        // Reads the extra itself rather than relying on initView, and falls back to a plain title
        // when it is absent.
        mData = (MsgInfoEntity) getIntent().getSerializableExtra("event_msg");
        if (mData == null)
            return "结算通知书";
        // Takes the second '-'-separated part of dt as an integer, so a part "03" becomes 3 and
        // the title reads "3月结算通知书". A dt without '-' throws ArrayIndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException.
        return Integer.valueOf(mData.dt.split("-")[1]) + "月结算通知书";
    }

    @Override
    protected void initData() {
        
    }

    @Override
    protected void doCommit() {
        super.doCommit();
    }

    @Override
    protected boolean hasRightButton() {
        // The toolbar shows its right button; doCommit above only passes the click on to the base
        // class.
        return true;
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
        UiUtils.SnackbarText(message);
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

    @Override
    public void returnPdf(String url, String dt) {

    }

    private class WebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // mPb is checked because unbind sets it to null while progress callbacks may still
            // arrive.
            if (mPb != null) {
                mPb.setProgress(newProgress);
                if (newProgress == 100) {
                    // Hidden once progress reaches 100 and never shown again, even if another page
                    // loads later.
                    mPb.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
