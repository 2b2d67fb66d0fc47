package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.PdfContract;
import com.valnero.sess.mvp.model.home.PdfModel;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Downloads a settlement PDF into a folder of the app and tells the view how far it got and
 * whether it worked; the view shows the file it named.
 */
@ActivityScope
public class PdfPresenter extends BasePresenter<PdfContract.Model, PdfContract.View> {
    private PdfModel mModel;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The model must be a PdfModel. Any other implementation of the contract fails the cast here.
     */
    @Inject
    public PdfPresenter(PdfContract.Model model, PdfContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mModel = (PdfModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The app's own folder of the given type (e.g. Environment.DIRECTORY_DOWNLOADS) on external
     * storage, or under its internal files when there is no external storage; made if missing.
     */
    public String createDir(String type) {
        File dir = mApplication.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(mApplication.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Downloads url into dir/fileName. The bytes go to a ".part" file renamed when complete, so an
     * interrupted download never leaves a file the view would take as downloaded. updateProgress
     * (total, written) is called from the download thread each time the whole percent changes;
     * downloadSuccess or downloadFail ends it.
     */
    public void downloadPDF(String url, final String dir, final String fileName) {
        final PdfContract.View view = mRootView;
        mModel.download(url).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                view.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new Func1<ResponseBody, File>() {
            @Override
            public File call(ResponseBody body) {
                try {
                    return save(body, new File(dir, fileName), view);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.<File>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(mErrorHandler) {
                    @Override
                    public void onNext(File file) {
                        view.downloadSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.downloadFail();
                    }
                });
    }

    private static File save(ResponseBody body, File target, PdfContract.View view) throws IOException {
        File part = new File(target.getPath() + ".part");
        long total = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        try (ResponseBody closed = body; InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                int percent = total > 0 ? (int) (written * 100 / total) : lastPercent;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    view.updateProgress(total, written);
                }
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (total > 0 && written != total) {
            part.delete();
            throw new IOException("incomplete download: " + written + " of " + total + " bytes");
        }
        if ((target.exists() && !target.delete()) || !part.renameTo(target)) {
            part.delete();
            throw new IOException("cannot save " + target);
        }
        return target;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
