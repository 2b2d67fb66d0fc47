/*
 * Changes the user's password using three fields: old, new and confirmation. Each field has a
 * checkbox that switches its text between shown and masked. initData shows the account's phone
 * number in the prompt, and initListener registers the activity as the single listener for all
 * three checkboxes. The submit button passes the org id and the trimmed inputs to the presenter.
 * The progress dialog and toast methods let the presenter show loading and messages.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerModifyPwdComponent;
import com.valnero.sess.di.module.mine.ModifyPwdModule;
import com.valnero.sess.mvp.contract.ModifyPwdContract;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.presenter.mine.MotifyPwdPresenter;
import com.valnero.sess.widget.LoadingDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * ================================================
 * Description:修改密码
 * <p>
 * ================================================
 */
public class ModifyPwdActivity extends ToolBarActivity<MotifyPwdPresenter> implements ModifyPwdContract.View,
        CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.cb_old_pwd)
    CheckBox mCbOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.cb_new_pwd)
    CheckBox mCbNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;
    @BindView(R.id.cb_confirm_pwd)
    CheckBox mCbConfirmPwd;

    @Override
    protected int initLayout() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPwdComponent
                .builder()
                .appComponent(appComponent)
                .modifyPwdModule(new ModifyPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String setToolbarTitle() {
        return "修改密码";
    }

    @Override
    protected void initView() {
        // All three fields start with their text visible. Only onCheckedChanged applies
        // PasswordTransformationMethod, so a field is masked only after its box is toggled off.
        mEtOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        mEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        mEtConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    protected void initData() {
        // Reads the phone through mLoginEntity.data cast to LoginEntity, while the other methods
        // use mLoginEntity.employee directly. The cast throws ClassCastException if data holds
        // another type.
        mTvPhone.setText("请为您的账号：" + ((LoginEntity) mLoginEntity.data).employee.telephone +
                ",");
    }

    @Override
    protected void initListener() {
        // One listener serves all three boxes, and onCheckedChanged tells them apart by view id.
        mCbConfirmPwd.setOnCheckedChangeListener(this);
        mCbNewPwd.setOnCheckedChangeListener(this);
        mCbOldPwd.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Spannable spn;
        // Each case runs the same steps on its own field: checked shows plain text, unchecked
        // masks it, then the field is redrawn and the cursor moved to the end.
        switch (buttonView.getId()) {
            case R.id.cb_old_pwd:
                if (isChecked) {
                    mEtOldPwd.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtOldPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // postInvalidate schedules a redraw so the field repaints with the new masking.
                mEtOldPwd.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = mEtOldPwd.getText();
                // EditText.getText returns an Editable, which is Spannable, so this branch
                // normally runs. For example, with 6 characters the cursor goes to index 6.
                if (charSequence instanceof Spannable) {
                    spn = (Spannable) charSequence;
                    Selection.setSelection(spn, charSequence.length());
                }
                break;
            case R.id.cb_new_pwd:
                if (isChecked) {
                    mEtNewPwd.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtNewPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                mEtNewPwd.postInvalidate();
                CharSequence charSequence1 = mEtNewPwd.getText();
                if (charSequence1 instanceof Spannable) {
                    spn = (Spannable) charSequence1;
                    Selection.setSelection(spn, charSequence1.length());
                }
                break;
            case R.id.cb_confirm_pwd:
                if (isChecked) {
                    mEtConfirmPwd.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtConfirmPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                mEtConfirmPwd.postInvalidate();
                CharSequence charSequence2 = mEtConfirmPwd.getText();
                if (charSequence2 instanceof Spannable) {
                    spn = (Spannable) charSequence2;
                    Selection.setSelection(spn, charSequence2.length());
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // The label names the operation; hideLoading closes the dialog through LoadingDialog's
        // static cancel.
        startProgressDialog("修改密码");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelDialogForLoading();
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

    @OnClick(R.id.bt_modify_pwd)
    public void onViewClicked() {
        // All three values are trimmed, so leading or trailing spaces in a password are dropped
        // before the presenter sees them. This method does not itself compare the new and
        // confirmation values; both go to the presenter.
        mPresenter.modifyPwd(mLoginEntity.employee.orgId,
                mEtOldPwd.getText().toString().trim(),
                mEtNewPwd.getText().toString().trim(),
                mEtConfirmPwd.getText().toString().trim());
    }
}
