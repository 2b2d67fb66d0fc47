package com.valnero.sess.common;

import android.app.Activity;
import android.os.Bundle;

import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.Presenter;

/**
 * Base of every activity. Order in onCreate: the stored user is read; the layout from
 * initLayout() is set and its views bound; setupActivityComponent injects the presenter (its
 * constructor may already call view methods that touch bound views); then initView(Bundle),
 * initView(), initData() and initListener() run.
 */
public abstract class WEActivity<P extends Presenter> extends BaseActivity<P> {
    protected LoginEntity mLoginEntity;
    /**
     * The company the user works in now (the stored login's orgId).
     */
    protected String mOrgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mLoginEntity = SpUtils.get().getUser();
        mOrgId = mLoginEntity.orgId;
        // Sets the layout, binds the views and injects (BaseActivity).
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void ComponentInject() {
        setupActivityComponent(((WEApplication) getApplication()).getAppComponent());
    }

    /**
     * Builds this screen's Dagger component on the app component and injects the activity.
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected abstract void initData();

    protected void initListener() {
    }

    public Activity getWeakActivity() {
        return this;
    }

    public void startProgressDialog() {
        LoadingDialog.showDialogForLoading(this);
    }

    /**
     * The loading dialog for a screen that names what it waits for; the dialog shows its own text.
     */
    public void startProgressDialog(String msg) {
        startProgressDialog();
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }
}
