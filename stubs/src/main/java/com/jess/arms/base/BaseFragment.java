// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.Presenter;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Lifecycle-aware fragment. Each time its view is made: inflate getLayoutResource(), bind views,
 * initView(root), then build the component and inject the presenter (presenter constructors may
 * call view methods that use what initView set up); once the view exists: initData(),
 * initListener(). loadData() runs once per view, the first time the view exists while the
 * fragment is visible to the user (pages of a ViewPager load when they are shown).
 */
public abstract class BaseFragment<P extends Presenter> extends RxFragment {
    protected final String TAG = this.getClass().getSimpleName();
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private boolean mViewReady;
    private boolean mLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView(view instanceof ViewGroup ? (ViewGroup) view : container);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        ComponentInject();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListener();
        mViewReady = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (mViewReady && !mLoaded && getUserVisibleHint()) {
            mLoaded = true;
            loadData();
        }
    }

    protected abstract int getLayoutResource();

    /** Set up the freshly bound views; root is the inflated layout. */
    protected abstract void initView(ViewGroup root);

    /** Builds the screen's Dagger component and injects this fragment. */
    protected abstract void ComponentInject();

    protected abstract void initData();

    protected void initListener() {
    }

    /** Loads the page's data the first time it is shown. */
    protected void loadData() {
    }

    /** Hands data to the fragment from outside; nothing by default. */
    public void setData(Object data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewReady = false;
        mLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // views stay bound until the fragment is destroyed: a page a pager detaches keeps its
        // views and still takes its events
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
