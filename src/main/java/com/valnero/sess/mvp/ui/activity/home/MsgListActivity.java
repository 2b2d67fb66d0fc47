/*
 * Shows a paged list of messages of one type in a pull-to-refresh RecyclerView. initData reads the
 * type and starts a refresh. refreshData and onLoadMoreRequested ask the presenter for pages of 20
 * records, and the presenter answers through returnMsgInfos and then notifyAdapterDataChange.
 * mIsLoading keeps one request in flight at a time. mIsReFrashing, set by whichever request was
 * sent, tells returnMsgInfos whether to replace the list or append to it.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerMsgListComponent;
import com.valnero.sess.di.module.home.MsgListModule;
import com.valnero.sess.mvp.contract.home.MsgListContract;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.presenter.home.MsgListPresenter;
import com.valnero.sess.mvp.ui.adapter.home.MsgInfoAdapter;
import com.jess.arms.recyclerview.wrapper.EmptyWrapper;
import com.jess.arms.recyclerview.wrapper.LoadMoreWrapper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MsgListActivity extends ToolBarActivity<MsgListPresenter> implements MsgListContract.View, LoadMoreWrapper.OnLoadMoreListener {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    private String mMsgType;
    private String mTitle = "";
    private MsgInfoAdapter mMsgInfoAdapter;

    /**
     * The adapter reads this same list instance, so the code only clears and appends to it and
     * never reassigns it. Changes show after notifyAdapterDataChange.
     */
    private List<MsgInfoEntity> mRecords = new ArrayList<>();
    /**
     * Number of the last page received. It is raised only in handlerLoadmore and reset to 1 on
     * refresh.
     */
    private int mPageNo = 1;
    private boolean mIsReFrashing;
    /**
     * True from sending a list request until notifyAdapterDataChange, and blocks overlapping
     * requests.
     */
    private boolean mIsLoading;
    private boolean mRefreshQueued;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * The wrapper currently set on the RecyclerView, or null until the first refresh answer
     * arrives.
     */
    private RecyclerView.Adapter mAdapter;
    private EmptyWrapper mEmptyWrapper;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMsgListComponent
                .builder()
                .appComponent(appComponent)
                .msgListModule(new MsgListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mSrl.setColorSchemeResources(R.color.c_1296e2, R.color.colorAccent);
        mRv.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));

    }

    @Override
    protected void initData() {
        mMsgType = getIntent().getStringExtra("messageType");
        // The adapter is built on the shared mRecords list, so later clear and addAll calls reach
        // it without a new adapter.
        mMsgInfoAdapter = new MsgInfoAdapter(UiUtils.getContext(), R.layout.item_msg_info, mRecords, mMsgType, mPresenter);
        mRv.setAdapter(mMsgInfoAdapter);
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
        // A refresh asked for while a page is loading starts once that page has ended.
        if (mIsLoading) {
            mRefreshQueued = true;
            return;
        }
        mIsLoading = true;
        // A refresh always restarts at page 1 with a page size of 20, both sent as strings.
        mPageNo = 1;
        mIsReFrashing = true;
        mPresenter.getMsgList(mLoginEntity.orgId, mLoginEntity.pmId, mMsgType, mPageNo + "", "20", mIsReFrashing);
    }

    @Override
    public void onLoadMoreRequested() {
        // A load-more that comes during a request is dropped, not queued the way a refresh is.
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        mIsReFrashing = false;
        // The page number is raised only when the next page arrives, so after page 1 the first
        // load-more asks for page 2.
        mPresenter.getMsgList(mLoginEntity.orgId, mLoginEntity.pmId, mMsgType, (mPageNo + 1) + "", "20", mIsReFrashing);
    }

    @Override
    public void showLoading() {
        // The change is posted to the view's queue instead of being applied at once.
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
        mTitle = getIntent().getStringExtra("title");
        return mTitle;
    }

    @Override
    public void returnMsgInfos(List<MsgInfoEntity> msgInfos) {
        // A null answer changes nothing, and mIsLoading is still cleared later by
        // notifyAdapterDataChange.
        if (msgInfos == null) {
            return;
        }
        // Only one request runs at a time, so the flag still matches the request this answer
        // belongs to.
        if (mIsReFrashing) {
            handleRefresh(msgInfos);
        } else {
            handlerLoadmore(msgInfos);
        }
    }

    private void handleRefresh(List<MsgInfoEntity> msgInfos) {
        mRecords.clear();
        mRecords.addAll(msgInfos);
        // An empty first page swaps in an empty-view wrapper whose no-data layout carries a fixed
        // message.
        if (mRecords == null || mRecords.size() == 0) {
            mEmptyWrapper = new EmptyWrapper<>(mMsgInfoAdapter);
            View inflateView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.layout_no_data, mSrl, false);
            TextView textView = (TextView) inflateView.findViewById(R.id.tv_no_data);
            textView.setText("暂无消息");
            mEmptyWrapper.setEmptyView(inflateView);
            mAdapter = mEmptyWrapper;
            mRv.setAdapter(mAdapter);

        } else {
            // A new load-more wrapper is built on each non-empty refresh. A full page of 20 means
            // more may follow: 15 records turn load-more off, and 20 keep it on.
            mLoadMoreWrapper = new LoadMoreWrapper<>(mMsgInfoAdapter);
            mLoadMoreWrapper.setLoadMoreView(R.layout.footer_loading);
            mAdapter = mLoadMoreWrapper;
            mRv.setAdapter(mAdapter);
            if (mRecords.size() < 20) {
                mLoadMoreWrapper.setHasLoadMore(false);
            } else {
                mLoadMoreWrapper.setHasLoadMore(true);
            }
            mLoadMoreWrapper.setOnLoadMoreListener(this);
        }
    }

    private void handlerLoadmore(List<MsgInfoEntity> msgInfos) {
        // The page number rises only on a load-more answer, so a failed request leaves it as it
        // was and the next load-more asks for the same page. For example, after page 2 returns 8
        // records, mPageNo is 2 and load-more stops.
        mPageNo++;
        mRecords.addAll(msgInfos);
        if (msgInfos != null && (msgInfos.size() >= 20)) {
            mLoadMoreWrapper.setHasLoadMore(true);
        } else {
            mLoadMoreWrapper.setHasLoadMore(false);
        }

    }

    @Override
    public void notifyAdapterDataChange() {
        // Called after every list request ends, answered or failed.
        mIsLoading = false;
        // Notifies the wrapper when one is set. Otherwise it notifies the bare adapter, which is
        // the one on the RecyclerView before any answer.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        } else {
            mMsgInfoAdapter.notifyDataSetChanged();
        }
        // A queued refresh starts only now, after the flag is cleared, so refreshData is not
        // blocked by its own guard.
        if (mRefreshQueued) {
            mRefreshQueued = false;
            refreshData();
        }
    }

    @Override
    public void refreshMsgs() {
        refreshData();
        // Posts true under the tag refresh_msg_point for subscribers on the default EventBus.
        EventBus.getDefault().post(true, "refresh_msg_point");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_msg_list;
    }
}
