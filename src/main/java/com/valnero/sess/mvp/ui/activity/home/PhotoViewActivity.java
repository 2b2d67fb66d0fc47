/*
 * Previews one photo from the shared BimpListUtil lists and lets the toolbar button delete it
 * through the presenter. mIndex is only assigned in setToolbarTitle, so isValid in initData and
 * doCommit depends on the base activity calling that first. tempSelectBitmap supplies the image
 * and the title count, while tempSelectFile supplies the id sent for deletion. The two lists are
 * indexed together, and both lose the entry only once delSuccess reports the deletion.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ImageView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerPhotoViewComponent;
import com.valnero.sess.di.module.home.PhotoViewModule;
import com.valnero.sess.mvp.contract.PhotoViewContract;
import com.valnero.sess.mvp.model.entity.PicInfoEntity;
import com.valnero.sess.mvp.presenter.home.PhotoViewPresenter;
import com.valnero.sess.utils.BimpListUtil;
import com.valnero.sess.utils.GlideHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 电费单图片预览: shows the uploaded photo at "index" of the shared BimpListUtil lists; the toolbar
 * button deletes it on the server. After a deletion the photo leaves both shared lists and the
 * result (RESULT_OK) carries its "index" so ElectricUploadActivity removes the grid cell.
 */
public class PhotoViewActivity extends ToolBarActivity<PhotoViewPresenter> implements PhotoViewContract.View {

    private ImageView mIvPhoto;
    /**
     * -1 when the "index" extra is absent, which isValid rejects.
     */
    private int mIndex;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPhotoViewComponent.builder()
                .appComponent(appComponent)
                .photoViewModule(new PhotoViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected String setToolbarTitle() {
        mIndex = getIntent().getIntExtra("index", -1);
        int size = BimpListUtil.tempSelectBitmap.size();
        // Example: index 2 with five photos gives the title 3/5; an out-of-range index gives the
        // generic preview title.
        return isValid() ? (mIndex + 1) + "/" + size : "图片预览";
    }

    @Override
    protected boolean hasRightButton() {
        return true;
    }

    @Override
    protected void initView() {
        mIvPhoto = findViewById(R.id.iv_photo);
        // The base toolbar's right button, turned on by hasRightButton, is reused as a delete
        // icon.
        mIvCommit.setImageResource(android.R.drawable.ic_menu_delete);
    }

    @Override
    protected void initData() {
        // An invalid index shows a toast and closes the screen before any image load is attempted.
        if (!isValid()) {
            UiUtils.makeText("图片不存在");
            finish();
            return;
        }
        GlideHelper.getInstance().displayImage(BimpListUtil.tempSelectBitmap.get(mIndex), mIvPhoto);
    }

    private boolean isValid() {
        return mIndex >= 0 && mIndex < BimpListUtil.tempSelectBitmap.size();
    }

    /** The toolbar button: confirm, then delete the shown photo. */
    @Override
    protected void doCommit() {
        // tempSelectFile is checked separately because it can be shorter than tempSelectBitmap;
        // without this check, get(mIndex) could throw.
        if (!isValid() || mIndex >= BimpListUtil.tempSelectFile.size()) {
            UiUtils.makeText("图片不存在");
            return;
        }
        // Captured as final so the dialog callback deletes the entry that was shown when the
        // dialog opened.
        final PicInfoEntity file = BimpListUtil.tempSelectFile.get(mIndex);
        new AlertDialog.Builder(this)
                .setMessage("确定删除这张图片吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends id when it is non-empty and otherwise fileRecordId, so an entry
                        // carrying either one can be deleted.
                        mPresenter.delUpImg(TextUtils.isEmpty(file.id) ? file.fileRecordId : file.id);
                    }
                })
                .show();
    }

    @Override
    public void delSuccess() {
        // Re-checked before removing, so an index that no longer fits the lists does not throw.
        if (isValid()) {
            BimpListUtil.tempSelectBitmap.remove(mIndex);
            if (mIndex < BimpListUtil.tempSelectFile.size()) {
                BimpListUtil.tempSelectFile.remove(mIndex);
            }
        }
        Intent data = new Intent();
        // The caller gets the position before removal; for example, deleting the third photo
        // returns index 2.
        data.putExtra("index", mIndex);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void hideLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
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
