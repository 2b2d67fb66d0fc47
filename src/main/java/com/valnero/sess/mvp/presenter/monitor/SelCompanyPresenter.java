/*
 * Requests the MeterListEntity list for an organisation code through the model and turns its
 * entries into an expandable tree for the view. getSelSource decides whether the cache may be
 * evicted, runs the request on an IO thread and delivers the result on the main thread. There it
 * refills the shared entry list, marks the entry matching the stored selection, and hands a newly
 * built tree adapter to the view. The list fields and the adapter are rewritten on each successful
 * response.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.SelCompanyContract;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.valnero.sess.mvp.model.monitor.SelCompanyModel;
import com.valnero.sess.mvp.ui.item.OneItem;
import com.valnero.sess.utils.NetWorkUtil;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.recyclerview.treeadapter.TreeRecyclerViewAdapter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

//单位查询
@ActivityScope
public class SelCompanyPresenter extends BasePresenter<SelCompanyContract.Model, SelCompanyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Same object as the base model, kept under its concrete type; the constructor cast throws
     * ClassCastException if the injected model is any other implementation.
     */
    private SelCompanyModel mModel;


    /**
     * Working copy of the latest successful response's entries; it is cleared before refilling, so
     * it never mixes two responses.
     */
    private List<MeterListEntity.MeterInfo> mDatas = new ArrayList<>();
    private boolean isFirst = true;

    @Inject
    public SelCompanyPresenter(SelCompanyContract.Model model, SelCompanyContract.View rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mModel = (SelCompanyModel) model;
        mTreeBeen1 = new ArrayList<>();
    }


    /**
     * Trace of isEvictCache with network available: the first call with true gives false and
     * clears isFirst, a second call with true gives true, and any call with false gives false and
     * leaves isFirst alone. Without network it is false in every case.
     */
    public void getSelSource(String pOrgCode, final boolean pullToRefresh) {
        //下拉刷新默认只请求一次
        boolean isEvictCache = pullToRefresh;
        if (pullToRefresh && isFirst) {
            isFirst = false;
            isEvictCache = false;
        }

        //无网络时不清除缓存
        if (!NetWorkUtil.isNetworkAvailable(UiUtils.getContext())) {
            isEvictCache = false;
        }

        // The first subscribeOn sets the IO thread for the request itself; the second, placed
        // below doOnSubscribe, makes showLoading run on the main thread.
        mModel.getSelSource(pOrgCode, isEvictCache)
                .subscribeOn(Schedulers.io())
                //subscrib()语句执行在主线程
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        //显示进度条
                        if (pullToRefresh) {
                            mRootView.showLoading();//显示下拉刷新的进度条
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                // 上面调用的方法是设置subscribe()执行在哪一个线程
                //告诉调用者(消费者)线程调度器在哪
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    //doAfterTerminate 无论成功与否都会执行
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.hideLoading();//请求完成隐藏loading
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView)) //框架中需要让当前Presenter和View的生命周期绑定，避免请求未完成时，View已经销毁， 造成内存泄漏
                .subscribe(new ErrorHandleSubscriber<MeterListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MeterListEntity entity) {

                        // An unsuccessful response changes nothing, so the previous list and
                        // adapter stay as they were.
                        if (entity.isSuccess()) {
                            mDatas.clear();

                            if (entity.data != null) {
                                mRootView.setCompanyData(entity.data);
                            }

                            // The wrapper and its inner list may each be null; either way the list
                            // ends up empty and the view gets an empty tree, though setCompanyData
                            // is skipped when the wrapper is null.
                            List<MeterListEntity.MeterInfo> datas = entity.data != null ? entity.data.data : null;
                            if (datas != null) {
                                mDatas.addAll(datas);
                            }
                            mTreeBeen1.clear();
                            //当前选中的id
                            for (int i = 0; i < mDatas.size(); i++) {
                                // The stored selection is read again for every entry; an entry is
                                // marked only when its pOrgId equals that stored id exactly, and
                                // every other entry is reset to unselected.
                                mDatas.get(i).isSelected = SpUtils.get()
                                        .getString("selMonitorId", "")
                                        .equals(mDatas.get(i).pOrgId);
                            }

                            for (int i = 0; i < mDatas.size(); i++) {
                                // Each entry becomes one top-level tree item, expanded by default,
                                // in response order.
                                OneItem bean = new OneItem(mDatas.get(i));
                                bean.setExpand(true);
                                mTreeBeen1.add(bean);
                            }
                            // A new adapter over the same reused item list replaces the previous
                            // one on every success.
                            mAdapter = new TreeRecyclerViewAdapter(UiUtils.getContext(), mTreeBeen1);
                            mAdapter.notifyDataSetChanged();
                            mRootView.setAdapter(mAdapter);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports first; the loading indicator is then hidden
                        // even for calls that never showed it.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    TreeRecyclerViewAdapter mAdapter;
    private final ArrayList<OneItem> mTreeBeen1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
