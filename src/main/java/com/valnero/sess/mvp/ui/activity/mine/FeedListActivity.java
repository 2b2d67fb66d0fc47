/*
 * Shows the current organization's feedback entries as a pull-to-refresh list that loads more
 * pages as the user scrolls. Dagger injection builds the presenter, initView sets up the swipe
 * layout and adapter, and initData triggers the first fetch. The presenter hands each page back
 * through updateAdapter, which passes it to the superclass with setItemData, and hideLoading stops
 * the spinner. A pull calls refreshData, which restarts at page 1. Reaching the end calls
 * onLoadMoreRequested, which asks for the next page. Both requests use the same org id, the
 * newest-first sort and a page size of 20.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEListActivity;
import com.valnero.sess.di.component.DaggerFeedListComponent;
import com.valnero.sess.di.module.mine.FeedListModule;
import com.valnero.sess.mvp.contract.mine.FeedListContract;
import com.valnero.sess.mvp.model.entity.FeedListEntity;
import com.valnero.sess.mvp.presenter.mine.FeedListPresenter;
import com.valnero.sess.mvp.ui.adapter.mine.FeedBackAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.List;

/**
 * ================================================
 * Description:意见反馈
 * <p>
 * ================================================
 */
public class FeedListActivity
        extends WEListActivity<FeedListPresenter, FeedListEntity.FeedInfo, FeedBackAdapter>
        implements FeedListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    @Override
    protected int initLayout() {
        return R.layout.activity_feed_list;
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedListComponent
                .builder()
                .appComponent(appComponent)
                .feedListModule(new FeedListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mSrl.setColorSchemeResources(R.color.c_1295e0);
        mRv.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));
        mSrl.setOnRefreshListener(this);
        // Posting the call defers it until the layout is attached, so the spinner shows while the
        // first page loads.
        mSrl.post(() -> mSrl.setRefreshing(true));
        // The adapter is given the superclass's mDatas list, so the rows shown are whatever that
        // list holds.
        mCommonAdapter = new FeedBackAdapter(UiUtils.getContext(),R.layout.item_feed_back, mDatas);
    }

    @Override
    protected String setToolbarTitle() {
        return "意见反馈";
    }

    @Override
    protected void initData() {
        refreshData();
    }

    @Override
    public void hideLoading() {
        // mSrl is nulled when the bindings are cleared, so a late call after that does nothing.
        if (mSrl != null) {
            // The reset is queued on the view, and any exception it throws is swallowed, so a
            // callback that lands during teardown does not crash the screen.
            mSrl.post(() -> {
                try {
                    mSrl.setRefreshing(false);
                } catch (Exception e) {
                }
            });
        }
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
    public void updateAdapter(List<FeedListEntity.FeedInfo> list) {
        setItemData(list, mRv);
    }



    @Override
    public void onRefresh() {
        refreshData();
    }

    private void refreshData() {
        // Marks the request as a refresh and restarts paging at page 1, so a following
        // onLoadMoreRequested asks for page 2.
        mIsRefresh = true;
        mPageNo = 1;
        mPresenter.getFeedBackList(mLoginEntity.employee.orgId, "createTime DESC", mPageNo, 20);
    }

    /**
     * Asks for the page after the last one that arrived; the superclass counts it when it comes.
     */
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // mPageNo is not advanced here. For example, after a refresh mPageNo is 1, so this
        // requests page 2 with 20 rows.
        mPresenter.getFeedBackList(mLoginEntity.employee.orgId, "createTime DESC", mPageNo + 1, 20);
    }

}
