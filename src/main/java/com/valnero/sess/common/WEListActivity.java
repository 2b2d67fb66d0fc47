/*
 * Base activity for paged lists that adds empty-state and load-more wrappers around a subclass's
 * CommonAdapter. Subclasses pass each fetched page to setItemData, which either replaces the list
 * (refresh) or appends to it (load more), then notifies the current adapter. onLoadMoreRequested
 * only switches the mode to load more; the request itself is up to the subclass. For example, a
 * refresh with 20 items shows a load-more footer, the next page of 20 makes mPageNo 2 with 40
 * items, and a page of 7 makes it 3 with 47 items and hides the footer.
 */
package com.valnero.sess.common;

import android.support.v7.widget.RecyclerView;

import com.valnero.sess.R;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.recyclerview.wrapper.EmptyWrapper;
import com.jess.arms.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class WEListActivity<P extends BasePresenter, T, E extends CommonAdapter> extends ToolBarActivity<P> implements LoadMoreWrapper.OnLoadMoreListener {
    /**
     * The adapter currently attached to the RecyclerView: the empty wrapper, the load-more
     * wrapper, or still the previous value when the plain adapter is used.
     */
    protected RecyclerView.Adapter mAdapter;
    protected boolean mIsLoadMore = true;
    protected final static int PAGE_SIZE = 20;
    /**
     * Starts at 1 and grows only as load-more pages arrive; nothing in this class resets it on
     * refresh.
     */
    protected int mPageNo = 1;
    protected List<T> mDatas = new ArrayList<>();
    protected LoadMoreWrapper mLoadMoreWrapper;
    protected EmptyWrapper mEmptyWrapper;
    /**
     * Becomes false in onLoadMoreRequested, and nothing in this class sets it back to true.
     */
    protected boolean mIsRefresh = true;
    protected E mCommonAdapter;
    private RecyclerView mRv;

    public void setItemData(List<T> datas, RecyclerView rv) {
        // The RecyclerView is kept so handleRefresh can swap adapters; it must not be null on a
        // refresh call.
        mRv = rv;
        if (mIsRefresh) {
            handleRefresh(datas);
        } else if (mIsLoadMore) {
            handlerLoadmore(datas);
        }
        notifyAdapterDataChange();
    }

    private void notifyAdapterDataChange() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void handlerLoadmore(List<T> datas) {
        if (datas != null) {
            // A null page leaves the page number and the list unchanged, and it also turns off
            // further loading.
            mPageNo++;
            mDatas.addAll(datas);
        }
        // Only a full page of 20 or more keeps load-more on; this uses mLoadMoreWrapper from an
        // earlier non-empty refresh.
        if (datas != null && datas.size() >= PAGE_SIZE) {
            mLoadMoreWrapper.setHasLoadMore(true);
        } else {
            mLoadMoreWrapper.setHasLoadMore(false);
        }
    }

    private void handleRefresh(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // An empty result shows the layout from initEmptyView through an EmptyWrapper, then calls
        // the initEmptyCompleted hook.
        if (mDatas == null || mDatas.size() == 0) {
            mEmptyWrapper = new EmptyWrapper<>(mCommonAdapter);
            mEmptyWrapper.setEmptyView(initEmptyView());
            mAdapter = mEmptyWrapper;
            mRv.setAdapter(mAdapter);
            initEmptyCompleted();
        } else {
            if (mIsLoadMore) {
                mLoadMoreWrapper = new LoadMoreWrapper<>(mCommonAdapter);
                mLoadMoreWrapper.setLoadMoreView(R.layout.footer_loading);
                mAdapter = mLoadMoreWrapper;
                mRv.setAdapter(mAdapter);
                // Fewer than 20 first-page items means no more pages, so the loading footer is
                // turned off right away.
                if (mDatas.size() < PAGE_SIZE) {
                    mLoadMoreWrapper.setHasLoadMore(false);
                } else {
                    mLoadMoreWrapper.setHasLoadMore(true);
                }
                mLoadMoreWrapper.setOnLoadMoreListener(this);
            } else {
                // In this branch mAdapter is not reassigned, so the notify call that follows
                // targets whatever adapter was stored before.
                mRv.setAdapter(mCommonAdapter);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Only sets the mode flag, so the next setItemData call appends its page instead of
        // replacing the list.
        mIsRefresh = false;
    }

    public void initEmptyCompleted() {
    }

    public int initEmptyView() {
        return R.layout.layout_empty;
    }
}
