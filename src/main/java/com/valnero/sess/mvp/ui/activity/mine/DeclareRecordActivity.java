/*
 * Shows a paged list of declaration records with pull-to-refresh and load-more. A refresh, at
 * start and on swipe, resets to page 1 and requests 20 rows sorted "dt desc" from
 * DateUtils.getMonFirst(0); load-more asks for the next page. The presenter answers through
 * returnDeclareRecords, and mIsReFrashing, set just before each request, decides whether the
 * answer replaces the list or is appended. A refresh installs a new wrapper around the same
 * DeclareRecordAdapter: an empty-view wrapper when no rows came back, otherwise a load-more
 * wrapper whose footer is on only for a full page.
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
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.mine.DaggerDeclareRecordComponent;
import com.valnero.sess.di.module.mine.DeclareRecordModule;
import com.valnero.sess.mvp.contract.mine.DeclareRecordContract;
import com.valnero.sess.mvp.model.entity.MeRecordEntity;
import com.valnero.sess.mvp.presenter.mine.DeclareRecordPresenter;
import com.valnero.sess.mvp.ui.adapter.mine.DeclareRecordAdapter;
import com.valnero.sess.utils.DateUtils;
import com.jess.arms.recyclerview.wrapper.EmptyWrapper;
import com.jess.arms.recyclerview.wrapper.LoadMoreWrapper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class DeclareRecordActivity extends ToolBarActivity<DeclareRecordPresenter> implements DeclareRecordContract.View, LoadMoreWrapper.OnLoadMoreListener {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    /**
     * Built over mRecords, which is only ever cleared and refilled, never reassigned.
     */
    private DeclareRecordAdapter mDeclareRecordAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private EmptyWrapper mEmptyWrapper;

    /**
     * The wrapper last installed by handleRefresh; returnDeclareRecords notifies this one, so it
     * stays null until the first non-null refresh result arrives.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Set before each request and read in returnDeclareRecords to choose between replacing and
     * appending.
     */
    private boolean mIsReFrashing;
    /**
     * Number of the last page actually received; reset to 1 by refreshData and advanced in
     * handlerLoadmore.
     */
    private int mPageNo = 1;
    private List<MeRecordEntity> mRecords=new ArrayList<>();

    @Override
    public void showLoading() {
        // post queues the call on the view's message queue rather than running it at once.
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
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeclareRecordComponent
                .builder()
                .appComponent(appComponent)
                .declareRecordModule(new DeclareRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_declare_record;
    }


    @Override
    protected void initView() {
        mSrl.setColorSchemeResources(R.color.c_1296e2, R.color.colorAccent);
        mRv.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));
    }

    @Override
    protected void initData() {
        mDeclareRecordAdapter = new DeclareRecordAdapter(UiUtils.getContext(), R.layout.item_declare_record, mRecords);
        // The bare adapter is set first; handleRefresh swaps in a wrapper once data arrives.
        mRv.setAdapter(mDeclareRecordAdapter);
        refreshData();
    }

    @Override
    protected void initListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        mPageNo=1;
        mIsReFrashing=true;
        // Passes the login's org and pm ids, the month start from getMonFirst(0), a fixed 1, the
        // sort "dt desc", the page, a page size of 20 and the refresh flag.
        mPresenter.getDeclareRecord(mLoginEntity.orgId, mLoginEntity.pmId, DateUtils.getMonFirst(0), 1, "dt desc", mPageNo, 20,mIsReFrashing);
    }

    @Override
    public void onLoadMoreRequested() {
        mIsReFrashing=false;
        // The page advances only when it arrives. After page 1, this asks for page 2, which is rows
        // 21–40.
        mPresenter.getDeclareRecord(mLoginEntity.orgId, mLoginEntity.pmId, DateUtils.getMonFirst(0), 1, "dt desc", mPageNo + 1, 20,mIsReFrashing);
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
    protected String setToolbarTitle() {
        return UiUtils.getString(R.string.declare_record);
    }

    private void handleRefresh(List<MeRecordEntity> data) {
        mRecords.clear();
        mRecords.addAll(data);
        // An empty result, for example a refresh that returns 0 rows, gets the empty-view wrapper
        // and no load-more listener.
        if (mRecords == null || mRecords.size() == 0) {
            mEmptyWrapper = new EmptyWrapper<>(mDeclareRecordAdapter);
            mEmptyWrapper.setEmptyView(R.layout.item_empty);
            mAdapter = mEmptyWrapper;
            mRv.setAdapter(mAdapter);
        } else {
            mLoadMoreWrapper = new LoadMoreWrapper<>(mDeclareRecordAdapter);
            mLoadMoreWrapper.setLoadMoreView(R.layout.footer_loading);
            mAdapter = mLoadMoreWrapper;
            mRv.setAdapter(mAdapter);
            mLoadMoreWrapper.setOnLoadMoreListener(this);
            // Fewer than 20 rows marks the last page: with 15 rows the footer is turned off, while
            // with exactly 20 it stays on and the next scroll asks for page 2.
            if (mRecords.size() < 20) {
                mLoadMoreWrapper.setHasLoadMore(false);
            } else {
                mLoadMoreWrapper.setHasLoadMore(true);
            }
        }
    }

    private void handlerLoadmore(List<MeRecordEntity> data) {
        // The page is counted here, after the data has arrived, even when the page comes back
        // empty.
        mPageNo++;
        mRecords.addAll(data);
        // A short page ends paging: 20 rows keeps load-more on, 7 rows turns it off.
        // mLoadMoreWrapper exists here only because the listener is registered after a non-empty
        // refresh.
        if (data != null && data.size() >= 20) {
            mLoadMoreWrapper.setHasLoadMore(true);
        } else {
            mLoadMoreWrapper.setHasLoadMore(false);
        }
    }
    @Override
    public void returnDeclareRecords(List<MeRecordEntity> meRecordEntities) {
        // A null list is ignored: the flag, page and adapter all stay as they were.
        if(meRecordEntities==null){
            return;
        }
        if(mIsReFrashing){
            handleRefresh(meRecordEntities);
        }else {
            handlerLoadmore(meRecordEntities);
        }

        // Notifies whichever wrapper is current, including one that handleRefresh has just created
        // and set.
        mAdapter.notifyDataSetChanged();
    }
}
