/*
 * Edits one profile field, chosen by the "title" intent extra, and submits it to the presenter.
 * setToolbarTitle stores the extra in mTitle. initView reads mTitle to pick the starting value,
 * the hint and the length cap, so those are wrong if setToolbarTitle has not run first. The
 * toolbar's right button shows a save icon, and doCommit sends the trimmed text.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.mine.DaggerModifyDataComponent;
import com.valnero.sess.di.module.mine.ModifyDataModule;
import com.valnero.sess.mvp.contract.mine.ModifyDataContract;
import com.valnero.sess.mvp.presenter.mine.ModifyDataPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * ================================================
 * Description:修改个人资料
 */
public class ModifyDataActivity extends ToolBarActivity<ModifyDataPresenter> implements ModifyDataContract.View {

    @BindView(R.id.et_content)
    EditText mEtContent;
    /**
     * Title passed in by the caller. It is compared with the R.string.name text to choose between
     * the name and email branches.
     */
    private String mTitle;

    @Override
    protected int initLayout() {
        return R.layout.activity_modify_data;
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyDataComponent.builder()
                .appComponent(appComponent)
                .modifyDataModule(new ModifyDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mEtContent.setHint("请填写"+ mTitle);
        // If the title equals the name string, the field starts with the employee's orgName and is
        // capped at 10 characters. Any other title starts with the email and allows 50.
        mEtContent.setText(getString(R.string.name).equals(mTitle)?mLoginEntity.employee.orgName:
                mLoginEntity.employee.email);
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                getString(R.string.name).equals(mTitle)? 10:50)});
        mIvCommit.setImageResource(R.drawable.ic_save);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    protected void initData() {

    }

    @Override
    protected String setToolbarTitle() {
        mTitle = getIntent().getStringExtra("title");
        return mTitle;
    }

    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        mEtContent.setText("");
    }

    @Override
    protected boolean hasRightButton() {
        // Enables the toolbar's right-hand button, which initView sets to the save icon.
        return true;
    }

    @Override
    protected void doCommit() {
      // Passes the title as the field key and the trimmed text as its value, along with an empty
      // string and the login entity.
      mPresenter.modifyPersonalData(
              mLoginEntity.employee.orgId, mTitle,
              mEtContent.getText().toString().trim(), "", mLoginEntity);
    }
}
