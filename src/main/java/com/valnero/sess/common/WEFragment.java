/*
 * Base fragment that keeps its host activity and builds its DI component from the application's
 * AppComponent. onAttach stores the activity, and ComponentInject casts that activity's
 * application to WEApplication, so it relies on onAttach having run first. Each view creation
 * reloads the logged-in user from preferences, and onDestroy passes the fragment to the app's
 * RefWatcher.
 */
package com.valnero.sess.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.Presenter;
import com.squareup.leakcanary.RefWatcher;

public abstract class WEFragment<P extends Presenter> extends BaseFragment<P> {
    protected WEApplication mWeApplication;
    public String mDataAmmeterId;
    protected LoginEntity mLoginEntity;
    /**
     * Set in onAttach and never cleared here, so getSafeActivity still returns it after detach,
     * when getActivity() would return null.
     */
    private Activity mActivity;
    public String mOrgId;

    @Override
    protected void ComponentInject() {
        // mActivity is null until onAttach runs, so calling this earlier would throw a
        // NullPointerException.
        mWeApplication = (WEApplication) mActivity.getApplication();
        setupFragmentComponent(mWeApplication.getAppComponent());
    }

    @Override
    protected void initData() {

    }

    protected abstract void setupFragmentComponent(AppComponent appComponent);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user is reloaded from preferences on every view creation, so a recreated view sees
        // the latest saved login.
        mLoginEntity = SpUtils.get().getUser();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    public Activity getSafeActivity() {
        return mActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With WEApplication this yields RefWatcher.DISABLED, so the watch call does no leak
        // tracking.
        RefWatcher refWatcher = WEApplication.getRefWatcher(getActivity());//使用refWatcher.watch()
        if (refWatcher != null) {
            refWatcher.watch(this);

        }
        mWeApplication = null;
    }
}
