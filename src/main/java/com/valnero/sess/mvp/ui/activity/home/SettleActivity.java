/*
 * Shows settlement messages for the org id kept in preferences, as a pull-to-refresh list that
 * loads more pages while scrolling. initData and the refresh listener request page 1, and the
 * Paginate callback requests each later page; all of them share mPageNo, mMessageType and mOrgId.
 * Results arrive through the contract's view methods: setAdapter installs the list and builds the
 * Paginate, setHasData swaps in the no-data view, setNoLoadMore turns paging on or off, and
 * startLoadMore/endLoadMore mark a page in flight. setAdapter must run before setNoLoadMore,
 * because mPaginate is created only there.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerSettleComponent;
import com.valnero.sess.di.module.home.SettleModule;
import com.valnero.sess.mvp.contract.SettleContract;
import com.valnero.sess.mvp.model.entity.DictCodeEntity;
import com.valnero.sess.mvp.presenter.home.SettlePresenter;
import com.valnero.sess.mvp.ui.adapter.home.SettleAdapter;
import com.valnero.sess.utils.DownLoadPdf;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.paginate.Paginate;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 结算通知书
 */
public class SettleActivity extends ToolBarActivity<SettlePresenter> implements SettleContract.View{

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    /**
     * Set only by setAdapter, so it stays null until the first answer arrives; onEvent checks for
     * that.
     */
    private SettleAdapter mAdapter;
    /**
     * Last page requested, sent as a string together with a fixed page size of "20".
     */
    private int mPageNo = 1;    //页数
    private Paginate mPaginate;
    /**
     * Set by startLoadMore and cleared by endLoadMore; Paginate reads it through isLoading and
     * starts no further page while it is true.
     */
    private boolean isLoadingMore;
    private String mOrgId;
    /**
     * Replaced by returnDictCode with the returned dictId; every later request, refresh or
     * load-more, uses the new value.
     */
    private String mMessageType = "DealInformation";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSettleComponent
                .builder()
                .appComponent(appComponent)
                .settleModule(new SettleModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mSrl.setColorSchemeResources(R.color.c_1296e2, R.color.colorAccent);
    }

    @Override
    protected void initData() {
        // Falls back to an empty string when no org id is stored, and the request still goes out
        // with it. The last argument is true for page-1 requests, here and on refresh, and false
        // for load-more.
        mOrgId = SpUtils.get().getString("home_orgId", "");
        //请求结算消息
        mPresenter.getSettleMsg(mMessageType, mOrgId,mPageNo+"","20",true);
    }

    @Override
    protected void initListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1, so the next load-more asks for page 2 again.
                mPageNo = 1;
                mPresenter.getSettleMsg(mMessageType, mOrgId,mPageNo+"","20",true);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_home_settle;
    }

    @Override
    protected String setToolbarTitle() {
        return getString(R.string.settle_earnings);
    }
    /**
     * 设置没有更多数据
     */
    @Override
    public void setNoLoadMore(boolean isNoLoadMore) {
        // mPaginate exists only after setAdapter has run.
        if (isNoLoadMore){
            mPaginate.setHasMoreDataToLoad(false);
        } else {
            mPaginate.setHasMoreDataToLoad(true);
        }
    }

    /**
     * The Boolean payload is not read; any post with this tag makes the adapter reload its rows.
     */
    @Subscriber(tag = "isDownload")
    public void onEvent(Boolean isLoad) {
        //刷新列表
        if (mAdapter != null){
            mAdapter.refreshData();
        }
    }

    @Override
    public void showLoading() {
        // Posted so that setRefreshing runs after the view is laid out; a direct call before
        // layout may not show the spinner.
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
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void setAdapter(SettleAdapter adapter) {
        // Each call adds one more divider decoration, while initPaginate's null check keeps a
        // single Paginate on the list.
        mRv.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));
        DividerItemDecoration dd = new DividerItemDecoration(UiUtils.getContext(), DividerItemDecoration.VERTICAL);
        dd.setDrawable(UiUtils.getDrawablebyResource(R.drawable.shape_line));
        mRv.addItemDecoration(dd);
        mRv.setAdapter(adapter);
        initPaginate();
        mAdapter = adapter;
    }

    @Override
    public void setHasData(boolean hasData) {
        // Exactly one of the list and the no-data view is visible.
        mRv.setVisibility(hasData ? View.VISIBLE:View.GONE);
        mLlNoData.setVisibility(hasData? View.GONE:View.VISIBLE);
    }

    @Override
    public void returnDictCode(DictCodeEntity entity) {
        // The value is only stored; the list on screen is not reloaded here.
        mMessageType = entity.data.dictId;
    }

    @Override
    public void returnPdf(String dt, String url) {
        //文件路径
        UiUtils.makeText(url);
        // The saved file name is orgName and the org id from preferences followed by dt, the name
        // SettleAdapter and PdfActivity look for.
        DownLoadPdf.download(UiUtils.getContext(), url, dt, mLoginEntity.orgName + SpUtils.get().getString("home_orgId", "") + dt);
        UiUtils.makeText("正在后台下载...");
    }

    /**
     * 初始化分页插件
     */
    private void initPaginate(){
        if (mPaginate == null){
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Raised before the request, so from page 1 the first call asks for "2".
                    mPageNo ++;
                    mPresenter.getSettleMsg(mMessageType, mOrgId,mPageNo+"","20",false);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so paging is switched on and off only through
                    // setHasMoreDataToLoad.
                    return false;
                }
            };
            // A trigger threshold of 0 asks for the next page only when the last row comes into
            // view.
            mPaginate = Paginate.with(mRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Paging starts off and stays off until setNoLoadMore(false) arrives, so no load-more
            // fires before the first page is handled.
            mPaginate.setHasMoreDataToLoad(false);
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
}
