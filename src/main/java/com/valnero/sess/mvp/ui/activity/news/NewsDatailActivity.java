/*
 * Screen that sets its toolbar title and layout, injects its presenter through a Dagger component,
 * and shows presenter messages as snackbars. Its view and data hooks and its loading callbacks are
 * left empty.
 */
package com.valnero.sess.mvp.ui.activity.news;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerNewsDatailComponent;
import com.valnero.sess.di.module.news.NewsDatailModule;
import com.valnero.sess.mvp.contract.NewsDatailContract;
import com.valnero.sess.mvp.presenter.news.NewsDatailPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * <pre>
 *     desc   : 新闻资讯
 * </pre>
 */
public class NewsDatailActivity extends ToolBarActivity<NewsDatailPresenter> implements NewsDatailContract.View {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component joins the app-wide component with a module that carries this view, and
        // inject() then fills the presenter field.
        DaggerNewsDatailComponent
                .builder()
                .appComponent(appComponent)
                .newsDatailModule(new NewsDatailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent is rejected before navigation, the same way showMessage guards its text.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the contract rather than by calling
        // finish() itself.
        finish();
    }

    @Override
    protected String setToolbarTitle() {
        return getString(R.string.news_detail);
    }
}
