/*
 * Paged list of records for the logged-in user's organisation. The "type" extra chooses between
 * the settlement-result labels and the electricity-charge labels, with 2 meaning electricity. A
 * date string computed once, the type, the sort "dt desc" and a page size of 20 are sent with
 * every request. Swipe-to-refresh reloads page 1, and the load-more footer asks for the next page.
 * returnSettleDatas uses mIsReFrashing to decide whether a result replaces the list or is appended
 * to it. A page of fewer than 20 rows stops further loading.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.mine.DaggerSettleResultComponent;
import com.valnero.sess.di.module.mine.SettleResultModule;
import com.valnero.sess.mvp.contract.mine.SettleResultContract;
import com.valnero.sess.mvp.model.entity.MeListEntity;
import com.valnero.sess.mvp.model.entity.MeRecordEntity;
import com.valnero.sess.mvp.presenter.mine.SettleResultPresenter;
import com.valnero.sess.mvp.ui.adapter.mine.SettleResultAdapter;
import com.valnero.sess.utils.DateUtils;
import com.jess.arms.recyclerview.wrapper.EmptyWrapper;
import com.jess.arms.recyclerview.wrapper.LoadMoreWrapper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算结果 / 电费管理
 */

public class SettleResultActivity extends ToolBarActivity<SettleResultPresenter> implements SettleResultContract.View, LoadMoreWrapper.OnLoadMoreListener {

	@BindView(R.id.srl)
	SwipeRefreshLayout mSrl;
	@BindView(R.id.rv)
	RecyclerView mRv;
	@BindView(R.id.tv_state_name)
	TextView mTvStateName;
	/**
	 * This is the only base adapter used; handleRefresh wraps it in a new load-more or empty
	 * wrapper on each refresh.
	 */
	private SettleResultAdapter mDeclareRecordAdapter;
	private LoadMoreWrapper mLoadMoreWrapper;
	private EmptyWrapper mEmptyWrapper;
	/**
	 * mAdapter is the wrapper currently attached to the list, and returnSettleDatas notifies it.
	 */
	private RecyclerView.Adapter mAdapter;
	private boolean mIsReFrashing;
	private SettleResultAdapter mResultAdapter;
	private List<MeListEntity> mDatas = new ArrayList<>();
	private List<MeRecordEntity> mRecords = new ArrayList<>();
	private String mMonFirst;
	private int mType;
	/**
	 * mPageNo is the last page received; the next request asks for mPageNo + 1.
	 */
	private int mPageNo = 1;

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		DaggerSettleResultComponent
				.builder()
				.appComponent(appComponent)
				.settleResultModule(new SettleResultModule(this))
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
		// The date string is computed once, so a refresh keeps the same filter for as long as the
		// screen lives.
		mMonFirst = DateUtils.getMonFirst(0, "yyyy-MM-dd");
		// mType is the value setToolbarTitle reads from the intent; it stays 0 until that has run.
		mTvStateName.setText(UiUtils.getString(mType == 2 ? R.string.electric_charge_state : R.string.settle_book_state));
		mDeclareRecordAdapter = new SettleResultAdapter(UiUtils.getContext(), R.layout.item_settle_result, mRecords, mType);
		mRv.setAdapter(mDeclareRecordAdapter);
		//加载数据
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
		// A refresh restarts at page 1 and marks the coming result as a replacement.
		mPageNo = 1;
		this.mIsReFrashing = true;
		// The arguments are org id, pm id, date, type, sort order, page, page size of 20 and the
		// refresh flag.
		mPresenter.getSettleList(mLoginEntity.orgId, mLoginEntity.pmId, mMonFirst, mType, "dt desc", mPageNo, 20, mIsReFrashing);
	}

	@Override
	protected int initLayout() {
		return R.layout.activity_settle_result;
	}

	@Override
	protected String setToolbarTitle() {
		mType = getIntent().getIntExtra("type", 0);
		return UiUtils.getString(mType == 2 ? R.string.electric_charge_manage : R.string.settle_result);
	}

	@Override
	public void showLoading() {
		// The call is posted so it runs later on the view's message queue, not during the current
		// call.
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

	private void handleRefresh(List<MeRecordEntity> list) {
		// The old rows are dropped before the new page is added, so a refresh never mixes in rows
		// from earlier pages.
		this.mRecords.clear();
		this.mRecords.addAll(list);
		if (mRecords != null && mRecords.size() != 0) {
			mLoadMoreWrapper = new LoadMoreWrapper(mDeclareRecordAdapter);
			mLoadMoreWrapper.setLoadMoreView(R.layout.footer_loading);
			mAdapter = mLoadMoreWrapper;
			mRv.setAdapter(mAdapter);
			mLoadMoreWrapper.setOnLoadMoreListener(this);
			// A first page of fewer than 20 rows means there is nothing more. For example, 13 rows
			// hide the footer, while exactly 20 rows keep it and a later empty page turns it off.
			if (mRecords.size() < 20) {
				mLoadMoreWrapper.setHasLoadMore(false);
			} else {
				mLoadMoreWrapper.setHasLoadMore(true);
			}
		} else {
			// An empty first page shows the empty layout, and no load-more listener is attached.
			mEmptyWrapper = new EmptyWrapper(mDeclareRecordAdapter);
			mEmptyWrapper.setEmptyView(R.layout.item_empty);
			mAdapter = mEmptyWrapper;
			mRv.setAdapter(mAdapter);
		}
	}

	private void handlerLoadmore(List<MeRecordEntity> list) {
		// The page number advances only when a page actually arrives.
		mPageNo++;
		mRecords.addAll(list);
		// A full page of 20 or more rows keeps the footer. A page of 7, for example, ends loading.
		if (list != null && list.size() >= 20) {
			mLoadMoreWrapper.setHasLoadMore(true);
		} else {
			mLoadMoreWrapper.setHasLoadMore(false);
		}
	}

	@Override
	public void onLoadMoreRequested() {
		this.mIsReFrashing = false;
		// The page advances only when it arrives; the fixed size of 20 must match the checks above.
		mPresenter.getSettleList(mLoginEntity.orgId, mLoginEntity.pmId, mMonFirst, mType, "dt desc", mPageNo + 1, 20, mIsReFrashing);
	}

	@Override
	public void returnSettleDatas(List<MeRecordEntity> mRecords) {
		// A null result changes neither the list nor the page number.
		if (mRecords == null) {
			return;
		}
		if (mIsReFrashing) {
			handleRefresh(mRecords);
		} else {
			handlerLoadmore(mRecords);
		}
		// mAdapter is assigned only in handleRefresh, so a refresh result must arrive before any
		// load-more result.
		mAdapter.notifyDataSetChanged();
	}
}
