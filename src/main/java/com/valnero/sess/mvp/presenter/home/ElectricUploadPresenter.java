/*
 * Drives the electricity picture upload screen: it opens a multi-select image picker, pages
 * through pictures already on the server, and uploads one or several files. Each request comes
 * from the concrete ElectricUploadModel and runs on an io thread. Its start and end view actions
 * run on the main thread, it is tied to the view's lifecycle, and failures are reported through
 * the injected RxErrorHandler. Loaded pictures build up in static lists on BimpListUtil, and the
 * view receives those whole lists after every page.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valnero.sess.R;
import com.valnero.sess.mvp.contract.ElectricUploadContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.ElectPicEntity;
import com.valnero.sess.mvp.model.home.ElectricUploadModel;
import com.valnero.sess.utils.BimpListUtil;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class ElectricUploadPresenter extends BasePresenter<ElectricUploadContract.Model, ElectricUploadContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Typed as the concrete model so getElectPics, uploadFile and uploadFiles can be called; the
     * cast in the constructor throws ClassCastException during injection if any other Model
     * implementation is bound.
     */
    private ElectricUploadModel mModel;

    @Inject
    public ElectricUploadPresenter(ElectricUploadContract.Model model, ElectricUploadContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        mModel = (ElectricUploadModel) model;
    }

    /**
     * 打开图片选择库
     */
    public void openImgSelector(Activity activity, int number) {
        // Adapts the picker's own ImageLoader interface to Glide, so every thumbnail in the picker
        // is loaded from its path by Glide.
        com.yuyh.library.imgsel.ImageLoader loader = new com.yuyh.library.imgsel.ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };

        // Multi-select with at most 9 pictures, a camera entry, no cropping, and rememberSelected
        // off, so earlier picks are not carried into the next opening.
        ImgSelConfig config = new ImgSelConfig.Builder(UiUtils.getContext(), loader)
                .multiSelect(true)
                .rememberSelected(false)
                .btnBgColor(UiUtils.getColor(R.color.white))
                .btnTextColor(UiUtils.getColor(R.color.c_333333))
                .statusBarColor(UiUtils.getColor(R.color.white))
                .backResId(R.drawable.ic_item_right)
                .title("图片")
                .titleColor(UiUtils.getColor(R.color.c_333333))
                .titleBgColor(UiUtils.getColor(R.color.white))
                .needCrop(false)
                .needCamera(true)
                .maxNum(9)
                .build();

        // number is passed through unchanged as the third argument of
        // ImgSelActivity.startActivity.
        ImgSelActivity.startActivity(activity, config, number);
    }

    /**
     * 取电配图片列表
     */
    public void getElectPics(String dt, String orgId, String orderBy, String pageNo, String pageSize, final boolean isRefresh) {
        // All parameters go to the model as strings, but pageSize must also parse as an int,
        // because the last-page check below calls Integer.parseInt on it.
        mModel.getElectPics(dt, orgId, orderBy, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh) {
                            mRootView.showRefresh();
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh) {
                            mRootView.hideRefresh();
                        } else {
                            mRootView.endLoadMore();
                        }
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ElectPicEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ElectPicEntity entity) {
                        // A response that is not successful changes neither the lists nor the
                        // view.
                        if (entity.isSuccess()) {
                            if (isRefresh) {
                                // Only a refresh calls initBitmapCache before adding; a load-more
                                // appends to whatever the lists already hold from earlier pages.
                                BimpListUtil.initBitmapCache();
                            }

                            for (int i = 0; i < entity.data.data.size(); i++) {
                                // Each URL is the stored base URL, then "/hny/", then the item's
                                // filePath. URLs are added in page order, matching the order in
                                // which the entities are added to tempSelectFile just after.
                                BimpListUtil.tempSelectBitmap.add(SpUtils.get().getBaseUrl() + "/hny/" + entity.data.data.get(i).filePath);
                            }
                            //刚打开的时候需要绑定数据，在结束上拉加载后也要绑定数据
                            BimpListUtil.tempSelectFile.addAll(entity.data.data);
                            // The view gets the whole accumulated lists, not only this page, so
                            // after page 2 it receives pages 1 and 2 together.
                            mRootView.returnElectList(BimpListUtil.tempSelectBitmap, BimpListUtil.tempSelectFile);

                            // A page shorter than pageSize counts as the last one. An empty page
                            // still reaches returnElectList and turns load-more off; a full final
                            // page needs one more request.
                            if (entity.data.data.size() < Integer.parseInt(pageSize)) {
                                // For pageSize "20", a page of 13 items turns load-more off, while
                                // a page of exactly 20 leaves it on.
                                mRootView.setNoLoadMore(true);
                            }
                        }
                    }
                });
    }

    /**
     * 上传单张图片
     */
    public void uploadImage(String orgId, String date, File file) {
        // Same threading as the picture list: the upload runs on io, showLoading runs on the main
        // thread at subscribe, and hideLoading runs after success or error.
        mModel.uploadFile(orgId, date, file).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseResponse) {
                        // A reply the server marks unsuccessful still arrives in onNext, so it
                        // gets its own failure toast here; upLoadSuccess is reached only on
                        // success.
                        if (baseResponse.isSuccess()) {
                            mRootView.upLoadSuccess();
                            UiUtils.makeText("上传成功");
                        } else {
                            UiUtils.makeText("上传失败，请重新上传");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorHandleSubscriber handles the throwable first; the toast then tells
                        // the user the upload failed.
                        super.onError(e);
                        UiUtils.makeText("上传失败，请重新上传");
                    }
                });
    }

    /**
     * 多图上传用这个
     */
    public void uploadImages(String orgId, String date, List<File> photos) {
        // Same flow as uploadImage, but the model receives the whole list in one call, and the
        // view callbacks and toasts are identical.
        mModel.uploadFiles(orgId, date, photos).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.upLoadSuccess();
                            UiUtils.makeText("上传成功");
                        } else {
                            UiUtils.makeText("上传失败，请重新上传");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        UiUtils.makeText("上传失败，请重新上传");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
