/*
 * Shows one PDF in a PDFView and downloads it first when it is not already on disk. initData
 * builds a local file name from the login organisation name, a stored organisation id and the dt
 * extra. An existing file is displayed at once; otherwise the presenter downloads it from the base
 * URL to that same name. The presenter then reports through updateProgress and finally through
 * downloadSuccess or downloadFail, which hide the progress bar and either display the file or show
 * an error.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerPdfComponent;
import com.valnero.sess.di.module.home.PdfModule;
import com.valnero.sess.mvp.contract.PdfContract;
import com.valnero.sess.mvp.presenter.home.PdfPresenter;
import com.valnero.sess.utils.SpUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Title :  描述：pdf 显示<p>
 */

public class PdfActivity extends ToolBarActivity<PdfPresenter> implements PdfContract.View {


    @BindView(R.id.pdf_view)
    PDFView mPdfView;
    @BindView(R.id.pb_pdf)
    ProgressBar mPbPdf;
    private String mPdfPath = "";
    /**
     * The target file. It is set only when the data extra is non-empty, and downloadSuccess reuses
     * it because the download writes to the same path.
     */
    private File mFile;
    private String mDownUrl = "";
    private String mDt;
    private boolean mRead;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPdfComponent
                .builder()
                .appComponent(appComponent)
                .pdfModule(new PdfModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        mPbPdf.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPbPdf.setVisibility(View.GONE);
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
    protected void initView() {
        // A maximum of 100 lets updateProgress pass a whole percentage.
        mPbPdf.setMax(100);
    }


    @Override
    protected void initData() {
        mDownUrl = getIntent().getStringExtra("data");
        mDt = getIntent().getStringExtra("dt");
        // Without the data extra, nothing is loaded or downloaded.
        if (!TextUtils.isEmpty(mDownUrl)) {
            // The path is the downloads directory from the presenter, a slash, then orgName, the
            // home_orgId preference value, dt and .pdf. The download call below rebuilds the same
            // name, so the two agree.
            mPdfPath = mPresenter.createDir(Environment.DIRECTORY_DOWNLOADS) +"/"+ mLoginEntity.orgName + SpUtils.get().getString("home_orgId","") + mDt + ".pdf";
            mFile = new File(mPdfPath);
            if (mFile.exists()) {
                display(mFile);
            } else {
                // The data extra is a path appended to the stored base URL after /hny/.
                mPresenter.downloadPDF(SpUtils.get().getBaseUrl() + "/hny/" + mDownUrl, mPresenter.createDir(Environment.DIRECTORY_DOWNLOADS), mLoginEntity.orgName + SpUtils.get().getString("home_orgId","") + mDt + ".pdf");
            }
        }
    }

    @Override
    protected String setToolbarTitle() {
        // Falls back to a fixed title when no dt extra was read.
        return mDt == null ? "结算收益PDF" : mDt;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void display(File file) {
        try {
            // Page and load errors are shown as toasts with the throwable's message. Exceptions
            // thrown while building the load are only printed.
            mPdfView.fromFile(file).onLoad(new OnLoadCompleteListener() {
                @Override
                public void loadComplete(int nbPages) {
                }
            }).onPageError(new OnPageErrorListener() {
                @Override
                public void onPageError(int page, Throwable t) {
                    UiUtils.makeText(t.getMessage());
                }
            }).onError(new OnErrorListener() {
                @Override
                public void onError(Throwable t) {
                    UiUtils.makeText(t.getMessage());
                }
            }).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloadSuccess() {
        // Emitting one item observed on the main thread moves the UI work there, whatever thread
        // reported success.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                mPbPdf.setVisibility(View.GONE);
                display(mFile);
                UiUtils.SnackbarText("下载完成");
            }
        });
    }

    @Override
    public void updateProgress(long total, long progress) {
        // Progress as a whole percent, truncated: total 2000 and progress 500 give 0.25 * 100 =
        // 25.
        int progress2 = (int) (progress / (double) total * 100);
        System.out.println("progress=====" + progress + "---------total=====" + total);
        System.out.println("progress=====" + progress2);
        mPbPdf.setProgress(progress2);
    }

    @Override
    public void downloadFail() {
        // Makes the same main-thread hop as downloadSuccess before hiding the bar and showing the
        // failure toast.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                mPbPdf.setVisibility(View.GONE);
                UiUtils.makeText("下载失败");
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pdf;
    }
}
