// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.base;

import android.os.Bundle;

import com.jess.arms.mvp.Presenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Lifecycle-aware activity: sets the layout from initLayout(), binds its views, then lets the
 * subclass build its component and inject the presenter (presenter constructors may call view
 * methods that touch bound views) and registers it with the EventBus. The presenter is destroyed with the activity.
 */
public abstract class BaseActivity<P extends Presenter> extends RxAppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    protected BaseApplication mApplication;
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (BaseApplication) getApplication();
        int layoutId = initLayout();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        mUnbinder = ButterKnife.bind(this);
        ComponentInject();
        EventBus.getDefault().register(this);
    }

    /** The layout resource of this screen, 0 for none. */
    protected abstract int initLayout();

    /** Builds the screen's Dagger component and injects this activity. */
    protected abstract void ComponentInject();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        mApplication = null;
    }
}
