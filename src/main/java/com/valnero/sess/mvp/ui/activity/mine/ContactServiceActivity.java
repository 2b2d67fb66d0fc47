/*
 * A contact-service screen whose presenter comes from a Dagger component built from the app-wide
 * AppComponent plus a module that holds this view, with activity_contact_service as its layout.
 * Messages go to a snackbar, launch requests go through UiUtils.startActivity, and killMyself
 * finishes the activity. The loading callbacks and initData have no body.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.di.component.DaggerContactServiceComponent;
import com.valnero.sess.di.module.mine.ContactServiceModule;
import com.valnero.sess.mvp.contract.ContactServiceContract;
import com.valnero.sess.mvp.presenter.mine.ContactServicePresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 功能:联系客服
 */
public class ContactServiceActivity extends WEActivity<ContactServicePresenter> implements ContactServiceContract.View {

    private String mChatId;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as its view, and inject then fills the presenter field
        // from the built component.
        DaggerContactServiceComponent
                .builder()
                .appComponent(appComponent)
                .contactServiceModule(new ContactServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_contact_service;
    }


    @Override
    protected void initView() {
        getIntent().getStringExtra("issue");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before anything reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected here rather than passed on to UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
