/*
 * Drives the login screen: it restores the saved company label and last user id from SpUtils, asks
 * the presenter for app info, and shows an update dialog when the returned versionCode is higher
 * than the installed one. Pressing login reads the id and password. If no baseUrl is stored, the
 * presenter fetches candidate URLs, returnUrls opens SelUrlActivity, and onActivityResult sets the
 * chosen URL as the global Retrofit domain before calling dologin. Otherwise the stored baseUrl
 * and company go straight to dologin. mUserName, captured on each attempt, is what
 * returnClientData later saves as loginId.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.di.component.DaggerLoginComponent;
import com.valnero.sess.di.module.home.LoginModule;
import com.valnero.sess.mvp.contract.LoginContract;
import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.valnero.sess.mvp.presenter.home.LoginPresenter;
import com.valnero.sess.mvp.ui.activity.login.SelUrlActivity;
import com.valnero.sess.utils.FileUtil;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.utils.appUpdate.DownLoadApk;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.Serializable;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * @Description 登录界面
 */
public class LoginActivity extends WEActivity<LoginPresenter>
        implements LoginContract.View, CompoundButton.OnCheckedChangeListener, TextWatcher {


    /**
     * Ties the SelUrlActivity launch in returnUrls to its result in onActivityResult; both sides
     * must use this same value or the chosen URL is ignored.
     */
    private static final int REQUEST_URL_CODE = 200;//url选择requestCode
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.et_id)
    EditText mEtId;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.cb_pwd_hide)
    CheckBox mCbHidePwd;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.bt_phone_login)
    Button mBtPhoneLogin;
    private String mUserId;
    /**
     * Id text captured on each login attempt; returnClientData stores this value, not the field's
     * current text, as loginId.
     */
    private String mUserName;
    private String mPassword;
    /**
     * Password text read at the moment of a login attempt and handed to the presenter.
     */
    private String mPwd;
    private long exitTime=0;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a LoginModule wrapping this view and injects this
        // activity; mPresenter is used afterwards by initData and onClick.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        //软键盘弹起，界面自动上移
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        UiUtils.addLayoutListener(mLlRoot, mBtLogin);
    }


    @Override
    protected void initData() {
        String company = SpUtils.get().getString("baseCompany", "");
        // Wraps a non-empty company in dashes, so a stored "X" shows as "- X -"; an empty or
        // missing value leaves the label blank rather than showing bare dashes.
        mTvCompany.setText(TextUtils.isEmpty(company)?"":"- " + company +" -");
        // Attached before the saved id is filled in, so the setText below fires onTextChanged and
        // the clear icon appears for a prefilled id.
        mEtId.addTextChangedListener(this);
        //最近登录用户id
        String loginId = SpUtils.get().getString("loginId", "");
        if (!TextUtils.isEmpty(loginId)) {
            mEtId.setText(loginId);
        }
        // The answer arrives in returnAppInfo, which may show the update dialog.
        mPresenter.getAppInfo("Android");
    }

    @Override
    protected void initListener() {
        mCbHidePwd.setOnCheckedChangeListener(this);
    }


    @Override
    public void showLoading() {
        startProgressDialog("登录中...");
    }

    @Override
    public void hideLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // @NonNull is not enforced at runtime, so a null message is dropped here instead of being
        // shown.
        if (message != null) {
            UiUtils.makeText(message);
        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.bt_login, R.id.bt_phone_login, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mEtId.setText("");
                break;
            case R.id.bt_phone_login:// 短信登录
                startActivity(new Intent(UiUtils.getContext(), PhoneLoginActivity.class));
                // Finishes the login screen after starting phone login, so it is not left behind
                // it in the back stack; the overridden finish also plays the slide transition.
                killMyself();
                break;
            case R.id.bt_login://登录

                mUserName = mEtId.getText().toString();
                mPwd = mEtPwd.getText().toString();
                // A null default lets TextUtils.isEmpty treat a missing and an empty saved URL the
                // same way.
                String baseUrl = SpUtils.get().getString("baseUrl", null);
                if (TextUtils.isEmpty(baseUrl)) {// baseUrl不存在,弹出选中企业的url选择框
                    // The chosen URL comes back through returnUrls and onActivityResult, which
                    // reread both fields before logging in.
                    mPresenter.getUrls(mUserName, mPwd, 0);

                } else {
                    // Rebuilds from the saved baseUrl and baseCompany the same UrlsEntity shape
                    // that onActivityResult reads back from SelUrlActivity, so dologin receives
                    // one type on both paths.
                    UrlsEntity urlsEntity = new UrlsEntity();
                    urlsEntity.url = baseUrl;
                    urlsEntity.companyName = SpUtils.get().getString("baseCompany", "");
                    mPresenter.dologin(mUserName, mPwd, urlsEntity);
                }


                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_pwd_hide:

                if (isChecked) {
                    //显示密码
                    mEtPwd.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    mEtPwd.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                }
                mEtPwd.postInvalidate();
                // Puts the caret at the end of the password after the swap, so with "abc" typed it
                // sits at index 3; the cast happens only when the text is Spannable.
                CharSequence editTextPwd = mEtPwd.getText();
                if (editTextPwd instanceof Spannable) {
                    Spannable spanText = (Spannable) editTextPwd;
                    Selection.setSelection(spanText, editTextPwd.length());
                }
                break;
        }
    }


    /**
     * Does nothing for a null entity or when the installed version code is equal to or above
     * entity.versionCode. The dialog ignores back presses and outside touches, so its two buttons
     * decide the outcome. With entity.upgrade set, update leaves the dialog up and close exits the
     * app, which makes the update mandatory; without it, both buttons just dismiss the dialog.
     */
    private void doUpdate(final AppUpdateEntity entity) throws Exception {
        if (entity == null)
            return;
        if (DeviceUtils.getVersionCode(UiUtils.getContext()) < entity.versionCode) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.dialog_update, null);
            // Built on the activity from getWeakActivity because a dialog window needs an activity
            // context, unlike the inflater above.
            final Dialog dialog = new Dialog(getWeakActivity());
            dialog.setCanceledOnTouchOutside(false);
            // A color value of 0 is fully transparent, so only the inflated layout is drawn
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            TextView tv_new_version = (TextView) view.findViewById(R.id.tv_new_version);
            TextView tv_app_size = (TextView) view.findViewById(R.id.tv_app_size);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_new_version.setText(UiUtils.getString(R.string.new_version) + "v" + entity.versionName);
            // Multiplying by 1024L does the product in long arithmetic, so a fileSize of 3000
            // becomes 3072000 before FormetFileSize formats it.
            tv_app_size.setText(UiUtils.getString(R.string.size) + FileUtil.FormetFileSize((entity.fileSize * 1024L)));
            tv_content.setText(entity.updateMessage);
            view.findViewById(R.id.bt_dialog_update).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownLoadApk.download(UiUtils.getContext(),entity.appFilePath,UiUtils.getString(R.string.app_name)+"更新", DeviceUtils.getAppName(UiUtils.getContext()));
                    UiUtils.makeText("正在后台更新...");
                    if (!entity.upgrade) {
                        dialog.dismiss();
                    }

                }
            });
            view.findViewById(R.id.iv_dialog_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity.upgrade) {
                        UiUtils.exitApp();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so every finish call, including killMyself, uses this slide
        // animation pair.
        overridePendingTransition(R.anim.translate_right_to_center, R.anim.translate_center_to_left);

    }

    /**
     * Runs after a successful login; only mUserName from that attempt is saved, so that initData
     * can prefill it next time.
     */
    @Override
    public void returnClientData(ClientInfoListEntity clientInfoListEntity) {
        // 记录此次登录id
        SpUtils.get().putString("loginId", mUserName);

    }

    @Override
    public void returnAppInfo(AppUpdateEntity entity) {
        // Any exception from building the dialog is printed and swallowed, so a bad update
        // response does not break the login screen.
        try {
            doUpdate(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void returnUrls(List<UrlsEntity> urlsEntityList) {

        Intent intent = new Intent(UiUtils.getContext(), SelUrlActivity.class);
        // The cast lets the list fit putExtra and throws if the presenter delivers a List
        // implementation that is not Serializable.
        intent.putExtra("urlList", (Serializable) urlsEntityList);
        startActivityForResult(intent, REQUEST_URL_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data skips the login entirely; resultCode itself is not checked.
        if (requestCode == REQUEST_URL_CODE && data != null) {
            UrlsEntity entity = (UrlsEntity) data.getSerializableExtra("url");
            //select the domain for request the api server
            RetrofitUrlManager.getInstance().setGlobalDomain(entity.url);
            // Both fields are reread because the user may have edited them while SelUrlActivity
            // was showing.
            mUserName = mEtId.getText().toString();
            mPwd = mEtPwd.getText().toString();
            mPresenter.dologin(mUserName, mPwd, entity);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the clear icon only while the id field holds text: typing one character makes it
        // visible and deleting it hides it again.
        mIvClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
