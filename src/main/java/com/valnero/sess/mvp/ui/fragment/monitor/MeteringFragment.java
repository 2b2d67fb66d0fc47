/*
 * Shows a paged list of metering records for the selected organisation, with pull-to-refresh, a
 * ten-minute auto-refresh and load-more on scroll. The organisation id, organisation type and page
 * number are shared by the timer, the swipe listener, three event-bus subscribers and the Paginate
 * callback. Every full reload resets the page to 1 and passes true as the last argument, while
 * load-more advances the page and passes false. The presenter reports back through setAdapter,
 * setNoLoadMore, setIsRefreshHasData and the start/end load-more calls, and setAdapter must arrive
 * before setNoLoadMore because it creates the Paginate instance.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.di.component.DaggerMeteringComponent;
import com.valnero.sess.di.module.monitor.MeteringModule;
import com.valnero.sess.mvp.contract.MeteringContract;
import com.valnero.sess.mvp.model.entity.MeteringEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.presenter.monitor.MeteringPresenter;
import com.valnero.sess.mvp.ui.fragment.MonitorFragment;
import com.jess.arms.baserx.RxBus;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.paginate.Paginate;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 计量监测
 */
public class MeteringFragment extends WEFragment<MeteringPresenter> implements MeteringContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    /**
     * Sent as a string; reset to 1 by every full reload and incremented only by onLoadMore.
     */
    private int mPageNo = 1;
    /**
     * Falls back to 11 in loadData when MonitorFragment's static type is 0.
     */
    public int mOrgType = 11;
    private String mMoniOrgId;
    /**
     * Toggled by the presenter through startLoadMore/endLoadMore and read by Paginate's isLoading,
     * so no second page is requested while one is in flight.
     */
    private boolean isLoadingMore;

    Unbinder unbinder;
    /**
     * Stays null until the first setAdapter call builds it in initPaginate.
     */
    private Paginate mPaginate;

    public static MeteringFragment newInstance(){
        MeteringFragment fragment = new MeteringFragment();
        // The local variable still holds the fragment strongly, so get() returns that same
        // instance.
        return new WeakReference<>(fragment).get();
    }
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter through Dagger with a module holding this view; this must run before
        // any presenter call.
        DaggerMeteringComponent.builder().appComponent(appComponent).meteringModule(new MeteringModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_metering;
    }

    @Override
    protected void initData() {}

    @Override
    protected void initView(ViewGroup mContainer) {
        mSrl.setColorSchemeResources(R.color.c_1296e2,R.color.colorAccent);
        mRv.setLayoutManager(new LinearLayoutManager(getSafeActivity()));
        // Paired with the unregister call in onDestroy.
        RxBus.getInstance().register(this);
    }

    @Override
    protected void loadData() {
        // Takes its starting organisation from MonitorFragment's static fields; later changes
        // arrive through the event subscribers.
        mMoniOrgId = MonitorFragment.mOrgId;
        mOrgType = MonitorFragment.mPOrgType == 0 ? 11 :  MonitorFragment.mPOrgType;
        // interval(0, 10, MINUTES) fires at once and then every ten minutes; observeOn puts each
        // tick on the main thread, and bindToLifecycle ends the timer with the fragment.
        Observable.interval(0, 10, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mPageNo = 1;
                        mPresenter.getMeteringInfo(mMoniOrgId,mOrgType,""+mPageNo,"20",true);
                    }
                });

    }

    @Override
    protected void initListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                mPresenter.getMeteringInfo(mMoniOrgId,mOrgType,""+mPageNo,"20",true);
            }
        });
    }

    /**
     * 更新当前界面的组织实体
     * @param orgInfo
     */
    @Subscriber(tag = "company_info")
    public void onEventMainThread(OrgInfo orgInfo) {
        refreshData(orgInfo);
    }

    /**
     * Takes pOrgType as it stands, with no zero fallback, so a type of 0 from an event is sent as
     * 0 while loadData would send 11.
     */
    private void refreshData(OrgInfo orgInfo) {
        mMoniOrgId = orgInfo.orgId;
        mOrgType = orgInfo.pOrgType;
        mPageNo = 1;
        mPresenter.getMeteringInfo(mMoniOrgId,mOrgType,""+mPageNo,"20",true);
    }

    @Subscriber(tag = "org_info")
    public void onEvent(OrgInfo orgInfo){
        refreshData(orgInfo);
    }

    @Subscriber(tag = "refresh_meter")
    public void onEvent(boolean isRefresh) {
        mPageNo = 1;
        mPresenter.getMeteringInfo(mMoniOrgId,mOrgType,""+mPageNo,"20",true);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Posting delays setRefreshing until after pending layout work, so the spinner can show
        // even when called before the first layout.
        mSrl.post(new Runnable() {
            @Override
            public void run() {
                mSrl.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideLoading() {
        mSrl.setRefreshing(false);
    }

    @Override
    public void setAdapter(CommonAdapter adapter) {
        // A new adapter can replace the old one, but initPaginate builds Paginate only once.
        mRv.setAdapter(adapter);
        initPaginate();
    }

    @Override
    public void setNoLoadMore(boolean isNoMore) {
        // Only a true argument acts; false leaves Paginate unchanged, and mPaginate must already
        // exist.
        if(isNoMore){
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * 全部刷新(无或有数据)
     */
    @Override
    public void setIsRefreshHasData(boolean isHasData) {
        // An empty result shows the no-data layout; any data hides it.
        mLlNoData.setVisibility(isHasData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(this);
    }
    @Override
    public void killMyself() {

    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The page advances before the request, so the first load-more after a reload
                    // asks for page 2.
                    mPageNo ++;
                    mPresenter.getMeteringInfo(mMoniOrgId,mOrgType, mPageNo+"", "20",false);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so Paginate never learns through this callback that the list
                    // is complete.
                    return false;
                }
            };

            mPaginate = Paginate.with(mRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Starts in the same state that setNoLoadMore(true) sets.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void returnMeterInfo(MeteringEntity entity) {

    }
}
