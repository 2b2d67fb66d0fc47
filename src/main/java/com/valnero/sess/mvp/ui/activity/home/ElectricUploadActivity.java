/*
 * Shows one month's uploaded electricity bill pictures in a three-column grid and lets the user
 * add pictures or remove one. Injection supplies the presenter, and then the grid, the adapter and
 * paging are set up. initData picks the month and asks the presenter for page 1, sorted by
 * createTime desc with 15 items per page. The adapter is built on the shared list
 * BimpListUtil.tempSelectBitmap, so the activity adds no items itself and only notifies the
 * adapter after that list changes. Picked images are uploaded and page 1 is reloaded. Tapping a
 * picture opens PhotoViewActivity, whose result removes one grid item.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerElectricUploadComponent;
import com.valnero.sess.di.module.home.ElectricUploadModule;
import com.valnero.sess.mvp.contract.ElectricUploadContract;
import com.valnero.sess.mvp.model.entity.PicInfoEntity;
import com.valnero.sess.mvp.presenter.home.ElectricUploadPresenter;
import com.valnero.sess.mvp.ui.adapter.home.ElectPicAdapter;
import com.valnero.sess.utils.BimpListUtil;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.widget.LoadingDialog;
import com.valnero.sess.widget.SpacesItemDecoration;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.MultiItemTypeAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yuyh.library.imgsel.common.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ElectricUploadActivity extends ToolBarActivity<ElectricUploadPresenter> implements ElectricUploadContract.View
        , MultiItemTypeAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRv;
    @BindView(R.id.fab)
    FloatingActionButton mFab;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoDate;
    private RxPermissions mRxPermissions;


    /**
     * Returned by Paginate's isLoading callback; the presenter switches it through startLoadMore
     * and endLoadMore, so no second page request starts while one is pending.
     */
    private boolean isLoadingMore; // RecyclerView的Item项是否正在加载中
    private Paginate mPaginate;
    private static final int mPageSize = 15; //page size

    /**
     * The month in yyyy-MM form that every request and upload is made for.
     */
    private String mDt; //日期
    /**
     * A page number that starts at 1. Refresh, a new month and a finished upload reset it to 1,
     * and each load-more adds one.
     */
    private int mPageNo = 1; //页码
    /**
     * True while a full reload is pending. It stops onLoadMore from moving the page, and
     * returnElectList clears it.
     */
    private boolean mIsRefresh; //是否是刷新操作
    private ElectPicAdapter mAdapter;
    private String mPath;
    private static final int REQUEST_CODE = 200; //打开图库的requestCode
    private static final int REQUEST_CODE_DEL = 400; //详情返回的rq
    /**
     * Not read or written anywhere in this class.
     */
    private boolean mIsUploaded; // 是否已上传

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which initData, the click handler and the paging callbacks
        // all call.
        DaggerElectricUploadComponent.builder()
                .appComponent(appComponent)
                .electricUploadModule(new ElectricUploadModule(this))
                .build()
                .inject(this);
        mRv.setLayoutManager(new GridLayoutManager(UiUtils.getContext(), 3));
        // The adapter holds the shared picture list itself, so later changes to that list show up
        // after a notify call.
        mAdapter = new ElectPicAdapter(UiUtils.getContext(), R.layout.item_upload_img, BimpListUtil.tempSelectBitmap);
        // Adds 5dp of spacing, converted to pixels, as the grid's item gaps.
        mRv.addItemDecoration(new SpacesItemDecoration(UiUtils.dip2px(5), UiUtils.dip2px(5)));
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
        initPaginate();
    }

    @Override
    protected boolean hasRightButton() {
        return false;
    }

    @Override
    protected void initView() {
        mSrl.setColorSchemeResources(R.color.c_1296e2, R.color.colorAccent);
        mSrl.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // A "dt" extra, when present, is reformatted to yyyy-MM. Otherwise the month comes from
        // the current time with an offset of -1.
        mDt = getIntent().getStringExtra("dt");
        if (TextUtils.isEmpty(mDt)) {

            mDt = DateUtils.getBeforeMon(DateUtils.getNowTime(), -1, "yyyy-MM");
        } else {
            mDt = DateUtils.getFormatDay(mDt, "yyyy-MM");
        }

        // The page number and page size are sent as strings; the first request asks for items 1 to
        // 15.
        mPresenter.getElectPics(mDt, mOrgId, "createTime desc", "" + mPageNo, "" + mPageSize, true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showLoading() {
        // The same progress dialog, labelled as uploading, is used for every presenter load.
        startProgressDialog("上传中...");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelDialogForLoading();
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

    @OnClick(R.id.fab)
    public void onClick() {
        mPresenter.openImgSelector(this, REQUEST_CODE);
    }


    @Override
    protected String setToolbarTitle() {
        return getString(R.string.upload_elect);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void setNoLoadMore(boolean isLoadAll) {
        // A false argument leaves paging unchanged.
        if (isLoadAll) {
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void upLoadSuccess() {
        // After an upload, page 1 is reloaded with the refresh flag set, so the grid shows the new
        // pictures from the start.
        mPageNo = 1;
        mPresenter.getElectPics(mDt, mOrgId, "createTime desc", "" + mPageNo, "" + mPageSize, true);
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
    public void returnElectList(List<String> paths, List<PicInfoEntity> picInfos) {
        // The passed lists are not read here; the adapter redraws from the shared list it was
        // built with. Clearing the flag lets load-more run again.
        mIsRefresh = false;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefresh() {
        // Posting defers the call to the view's message queue, so the spinner appears even when
        // this runs before the layout is ready.
        mSrl.post(new Runnable() {
            @Override
            public void run() {
                mSrl.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideRefresh() {
        mSrl.setRefreshing(false);
        // The empty-state view is shown exactly when the shared picture list has no entries.
        mLlNoDate.setVisibility(BimpListUtil.tempSelectBitmap.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        mIsRefresh = true;
        // Pull-to-refresh always restarts at page 1 and marks a full reload.
        mPresenter.getElectPics(mDt, mOrgId, "createTime desc", "" + mPageNo, "" + mPageSize, mIsRefresh);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE && data != null) {
                // The image selector returns the chosen file paths under "result", and each path
                // is wrapped as a File for upload.
                List<String> resultPaths = data.getStringArrayListExtra("result");
                //用于上传图片
                List<File> mFiles = new ArrayList<>();
                for (String p : resultPaths) {
                    mFiles.add(new File(p));
                }
                // The upload is tied to the organisation id and the current month. On success the
                // presenter calls upLoadSuccess, which reloads the grid.
                mPresenter.uploadImages(mOrgId, mDt, mFiles);
            } else if (requestCode == REQUEST_CODE_DEL) {
                //预览删除图片返回
                if (data != null) {
                    // -1 is the default when the viewer sent no index, and in that case no item is
                    // removed.
                    int index = data.getIntExtra("index", -1);
                    if (index != -1) {
                        // Only the row is animated away; the entry itself is taken out of the
                        // shared list by the viewer.
                        mAdapter.notifyItemRemoved(index);
                    }
                }
                mLlNoDate.setVisibility(BimpListUtil.tempSelectBitmap.size() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // While a full reload is pending, a load-more is skipped so the page number is
                    // not moved against a list that is being replaced.
                    if (mIsRefresh) {
                        return;
                    }
                    // For example, from page 1 this asks for page 2, which is items 16 to 30. The
                    // false flag appends rather than replaces.
                    mPageNo++;

                    mPresenter.getElectPics(mDt, mOrgId, "createTime desc", "" + mPageNo, "" + mPageSize, false);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            // A threshold of 0 asks for more only when the last item comes into view.
            mPaginate = Paginate.with(mRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();

            // Paging starts switched off.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both lists are static and shared, so they are emptied here; otherwise the next screen
        // would start with this screen's images.
        Constant.imageList.clear(); //回调的图片路径list
        BimpListUtil.initBitmapCache(); //所有bitmap图片
    }

    @Override
    public void onItemClick(View view, BaseViewHolder holder, int position) {
        Intent intent = new Intent(UiUtils.getContext(), PhotoViewActivity.class);
        // The grid position is sent as "index", which the viewer sends back for removal under
        // REQUEST_CODE_DEL.
        intent.putExtra("index", position);
        startActivityForResult(intent, REQUEST_CODE_DEL);
    }


    /**
     * An offset of -1 moves to the previous month, and any other value moves forward. Moving back
     * is refused unless compareNowMonth(mDt, getToDayByMonFirst(-6)) holds. Moving forward is
     * refused when compareNowMonth(mDt, getBeforeMon(now, -2)) holds. Both refusals show a toast
     * saying that only bills from the six months before the current month can be uploaded.
     */
    private void refreshMothData(int offset) {
        if (offset == -1) { //上一个月
            String thatMothFirstOfDay = DateUtils.getToDayByMonFirst(-6, "yyyy-MM");
            if (!DateUtils.compareNowMonth(mDt, thatMothFirstOfDay)) {
                UiUtils.makeText("只能上传当月前6个月的电费单");
                return;
            }
        } else {
            String nowMonthFirstOfDay = DateUtils.getBeforeMon(DateUtils.getNowTime(), -2);
            if (DateUtils.compareNowMonth(mDt, nowMonthFirstOfDay)) {
                UiUtils.makeText("只能上传当月前6个月的电费单");
                return;
            }

        }

        mPageNo = 1;
        mIsRefresh = true;

        mDt = DateUtils.getBeforeMon(mDt, offset, "yyyy-MM");
        // The shared cache is reset and the adapter notified, so the old month's pictures
        // disappear before the new month loads.
        BimpListUtil.initBitmapCache();
        mAdapter.notifyDataSetChanged();
        mPaginate.setHasMoreDataToLoad(false);
        mPresenter.getElectPics(mDt, mOrgId, "createTime desc", "" + mPageNo, "" + mPageSize, mIsRefresh);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_electric_upload;
    }


}
