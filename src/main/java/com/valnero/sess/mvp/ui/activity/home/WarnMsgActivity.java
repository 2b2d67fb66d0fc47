/*
 * Lists warning messages for the logged-in user's org and pm ids page by page, and lets the user
 * ignore a message through a confirm dialog, after which refreshMsgs removes that row. Requests
 * start from refreshData for page 1 or from onLoadMoreRequested for the next page, and mIsLoading
 * lets only one run at a time; notifyAdapterDataChange clears it and runs any refresh queued
 * meanwhile. returnMsgInfos routes each answer by mIsReFrashing: a refresh replaces the contents
 * of mRecords and wraps WarnMsgAdapter in an empty-view or load-more wrapper, while a later page
 * is appended.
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
import com.valnero.sess.di.component.home.DaggerWarnMsgComponent;
import com.valnero.sess.di.module.home.WarnMsgModule;
import com.valnero.sess.mvp.contract.home.WarnMsgContract;
import com.valnero.sess.mvp.model.entity.DealWarnEntity;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.presenter.home.WarnMsgPresenter;
import com.valnero.sess.mvp.ui.adapter.home.WarnMsgAdapter;
import com.valnero.sess.widget.SelfDialog;
import com.jess.arms.recyclerview.wrapper.EmptyWrapper;
import com.jess.arms.recyclerview.wrapper.LoadMoreWrapper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 告警消息
 */
public class WarnMsgActivity extends ToolBarActivity<WarnMsgPresenter>
        implements WarnMsgContract.View, LoadMoreWrapper.OnLoadMoreListener{

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * True while the request in flight is a page-1 refresh; returnMsgInfos relies on it to replace
     * rather than append, which works because only one request runs at a time.
     */
    private boolean mIsReFrashing;
    private List<MsgInfoEntity> mRecords = new ArrayList<>();
    /**
     * Last page received: it is raised in handlerLoadmore only after a page arrives, so a failed
     * load-more asks for the same page again.
     */
    private int mPageNo = 1;    //页数
    private EmptyWrapper mEmptyWrapper;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * The wrapper currently on the RecyclerView. It stays null until the first refresh answer, and
     * until then notifyAdapterDataChange falls back to mMsgInfoAdapter.
     */
    private RecyclerView.Adapter mAdapter;
    private WarnMsgAdapter mMsgInfoAdapter;
    private String mMsgType;
    private boolean mIsLoading;
    /**
     * Set when a refresh is asked for during a load; notifyAdapterDataChange then starts that
     * refresh.
     */
    private boolean mRefreshQueued;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWarnMsgComponent.builder()
                .appComponent(appComponent)
                .warnMsgModule(new WarnMsgModule(this))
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
        mMsgInfoAdapter = new WarnMsgAdapter(UiUtils.getContext(), R.layout.item_warn_msg, mRecords);
        // The bare adapter is shown until the first refresh answer swaps in a wrapper around it.
        mRv.setAdapter(mMsgInfoAdapter);
        //请求告警消息列表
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

        //告警消息，选项按钮的点击事件
        mMsgInfoAdapter.setOnIgnoreClickListener(new WarnMsgAdapter.OnIgnoreClickListener() {
            @Override
            public void onIgnore(MsgInfoEntity item, int position) {
                UiUtils.makeText(item.message);
                // The item's monitorEventSendId is the id the dialog passes to ignoreWarnMsg.
                ignoreDialog(item.monitorEventSendId);
                // Kept for refreshMsgs, which removes the row at this position; a later tap
                // overwrites it.
                mPosition = position;
            }
        });
    }
    @Subscriber(tag = "refresh_warn_msg")
    public void onEvent(DealWarnEntity data){
        // The payload is not read; any post with this tag reloads from page 1.
        refreshData();  //刷新告警数据
    }
    private void refreshData(){
        // A refresh asked for while a page is loading starts once that page has ended.
        if (mIsLoading) {
            mRefreshQueued = true;
            return;
        }
        mIsLoading = true;
        // Page 1 together with the refresh flag makes the answer replace mRecords. The page size
        // "20" matches the 20-row checks in handleRefresh and handlerLoadmore.
        mPageNo = 1;
        mIsReFrashing = true;
        mPresenter.getMsgList(mLoginEntity.orgId, mLoginEntity.pmId, "WarningMessage", mPageNo + "", "20",mIsReFrashing);
    }
    @Override
    public void onLoadMoreRequested() {
        // Unlike a refresh, a load-more asked for during another request is dropped, not queued.
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        mIsReFrashing = false;
        // The page number is raised only when the next page arrives.
        mPresenter.getMsgList(mLoginEntity.orgId, mLoginEntity.pmId, "WarningMessage", (mPageNo + 1) + "", "20",mIsReFrashing);
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected String setToolbarTitle() {
        return "告警消息";
    }

    @Override
    public void showLoading() {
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
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void returnMsgInfos(List<MsgInfoEntity> list) {
        // On a null list nothing changes: mRecords, mPageNo and the wrappers stay as they were.
        if (list == null){  //错误处理
            return;
        }
        if (mIsReFrashing) {
            handleRefresh(list);
        } else {
            handlerLoadmore(list);
        }
    }

    private void handleRefresh(List<MsgInfoEntity> list) {
        mRecords.clear();
        mRecords.addAll(list);

        // mRecords itself is never null here, so only its size decides between the empty view and
        // the list.
        if (mRecords == null || mRecords.size() == 0) {
            mEmptyWrapper = new EmptyWrapper(mMsgInfoAdapter);
            // Inflating with attachToRoot false takes layout params from mSrl without adding the
            // view to it.
            View inflate = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.layout_no_data, mSrl, false);
            ((TextView) inflate.findViewById(R.id.tv_no_data)).setText("暂无消息");
            mEmptyWrapper.setEmptyView(inflate);
            mAdapter = mEmptyWrapper;
            mRv.setAdapter(mAdapter);
        } else {
            mLoadMoreWrapper = new LoadMoreWrapper(mMsgInfoAdapter);
            mLoadMoreWrapper.setLoadMoreView(R.layout.footer_loading);
            mAdapter = mLoadMoreWrapper;
            mRv.setAdapter(mAdapter);
            // A first page shorter than 20 rows means there are no more pages: 12 rows hide the
            // loading footer. Exactly 20 rows keep the footer, and if page 2 then comes back
            // empty, handlerLoadmore turns it off.
            if (mRecords.size() < 20) {
                mLoadMoreWrapper.setHasLoadMore(false);
            } else {
                mLoadMoreWrapper.setHasLoadMore(true);
            }
            // Only this wrapper calls onLoadMoreRequested, so load-more requests can start only
            // after a refresh that returned rows.
            mLoadMoreWrapper.setOnLoadMoreListener(this);
        }
    }

    private void handlerLoadmore(List<MsgInfoEntity> list) {
        // Counted only on arrival: after page 1, the answer to the request for "2" sets mPageNo to
        // 2.
        mPageNo++;
        mRecords.addAll(list);
        // list is non-null here because returnMsgInfos returns early on null; the same 20-row rule
        // as in handleRefresh decides whether the footer stays.
        if (list == null || list.size() < 20) {
            mLoadMoreWrapper.setHasLoadMore(false);
        } else {
            mLoadMoreWrapper.setHasLoadMore(true);
        }
    }

    @Override
    public void notifyAdapterDataChange() {
        // Called after every list request ends, answered or failed.
        mIsLoading = false;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        } else {
            mMsgInfoAdapter.notifyDataSetChanged();
        }
        if (mRefreshQueued) {
            mRefreshQueued = false;
            refreshData();
        }
    }

    /**
     * 忽略消息确认对话框
     * @param orgId
     */
    private void ignoreDialog(String orgId){
        SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("是否忽略此消息？");
        selfDialog.setBtnColor(UiUtils.getColor(R.color.red_sz), UiUtils.getColor(R.color.c_cccccc));
        selfDialog.setRightOnclickListener("取消", new SelfDialog.onRightOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setLeftOnclickListener("确定", new SelfDialog.onLeftOnclickListener() {
            @Override
            public void onNoClick() {
                mPresenter.ignoreWarnMsg(orgId, 2);
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }
    @Override
    public void refreshMsgs() {
        // Removes the row tapped last, at mPosition; mAdapter must already hold a wrapper, which
        // happens once a refresh answer has arrived.
        mRecords.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        // Rebinds every remaining row, so the positions held by their views match the shortened
        // list.
        mAdapter.notifyItemRangeChanged(0, mRecords.size());
        // Posts true tagged refresh_msg_point for any other subscriber to that tag.
        EventBus.getDefault().post(true, "refresh_msg_point");
    }

    private int mPosition;
}
