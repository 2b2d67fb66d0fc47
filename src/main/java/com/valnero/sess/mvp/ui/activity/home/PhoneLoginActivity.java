/*
 * Runs SMS login as an exchange with the presenter. Tapping get-code with a new number asks for
 * its server addresses, and returnUrls opens SelUrlActivity to choose one. onActivityResult then
 * points Retrofit at the chosen URL and requests the code, and getCodeSuccess starts a 60-second
 * resend countdown. Login is allowed only while mUrlsEntity is set and the phone field still holds
 * mUrlPhone. Back and the password button both reopen LoginActivity, and every finish plays the
 * same transition.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.di.component.DaggerPhoneLoginComponent;
import com.valnero.sess.di.module.home.PhoneLoginModule;
import com.valnero.sess.mvp.contract.PhoneLoginContract;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.valnero.sess.mvp.presenter.home.PhoneLoginPresenter;
import com.valnero.sess.mvp.ui.activity.login.SelUrlActivity;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.Serializable;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 短信登录: the phone number is resolved to its server address (getUrls; several addresses go
 * through SelUrlActivity), a verification code is sent to it, and phone + code log in.
 */
public class PhoneLoginActivity extends WEActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {

    /**
     * Matched against the request code in onActivityResult to pick out the SelUrlActivity result.
     */
    private static final int REQUEST_URL_CODE = 200;//url选择requestCode
    private static final int URL_TYPE = 0;//same address lookup as the password login
    /**
     * 60 × 1000 = 60,000 ms. With a 1,000 ms tick, the button counts down from 60s before it is
     * enabled again.
     */
    private static final long CODE_INTERVAL = 60 * 1000L;//验证码重发间隔

    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.bt_login)
    Button mBtLogin;

    /**
     * The server address the code was requested on, and the phone number it belongs to. Login
     * needs both; typing another number asks for the address again.
     */
    private UrlsEntity mUrlsEntity;
    /**
     * The phone number that mUrlsEntity belongs to. It is set before the address lookup, so
     * onActivityResult can request the code for that number.
     */
    private String mUrlPhone;
    /**
     * Only one countdown runs at a time: starting a new one cancels the old one, and onDestroy
     * cancels it as well.
     */
    private CountDownTimer mTimer;

    @Override
    protected int initLayout() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPhoneLoginComponent.builder()
                .appComponent(appComponent)
                .phoneLoginModule(new PhoneLoginModule(this))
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
        // A stored company name is shown as "- name -". If nothing is stored, the label stays
        // empty.
        mTvCompany.setText(TextUtils.isEmpty(company) ? "" : "- " + company + " -");
    }

    @OnClick({R.id.tv_get_code, R.id.bt_login, R.id.bt_pwd_login})
    public void onClick(View view) {
        String phone = mEtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                // If an address is known for the same number, the lookup is skipped. Resending to
                // that number after the countdown goes straight to getVerifyCode, while changing a
                // digit starts a fresh lookup.
                if (mUrlsEntity != null && phone.equals(mUrlPhone)) {
                    mPresenter.getVerifyCode(phone);
                } else {
                    // Clearing the old address first keeps login refused until the new lookup
                    // completes.
                    mUrlsEntity = null;
                    mUrlPhone = phone;
                    mPresenter.getUrls(phone, URL_TYPE);
                }
                break;
            case R.id.bt_login://登录
                // Refuses login if no address is known, or if the number has changed since the
                // code was requested.
                if (mUrlsEntity == null || !phone.equals(mUrlPhone)) {
                    UiUtils.makeText("请先获取验证码");
                    return;
                }
                mPresenter.phoneLogin(phone, mEtCode.getText().toString().trim(), mUrlsEntity);
                break;
            case R.id.bt_pwd_login://账号密码登录
                // Goes through onBackPressed so this button also reopens LoginActivity.
                onBackPressed();
                break;
        }
    }

    @Override
    public void returnUrls(List<UrlsEntity> data) {
        Intent intent = new Intent(UiUtils.getContext(), SelUrlActivity.class);
        // The cast needs a list class that implements Serializable, such as ArrayList; otherwise
        // it throws ClassCastException.
        intent.putExtra("urlList", (Serializable) data);
        startActivityForResult(intent, REQUEST_URL_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, or one without a "url" entry, changes nothing.
        if (requestCode == REQUEST_URL_CODE && data != null) {
            UrlsEntity entity = (UrlsEntity) data.getSerializableExtra("url");
            if (entity == null) return;
            mUrlsEntity = entity;
            mTvCompany.setText("- " + entity.companyName + " -");
            //select the domain for request the api server
            RetrofitUrlManager.getInstance().setGlobalDomain(entity.url);
            // Uses the number stored before the lookup, not the current text of the phone field.
            mPresenter.getVerifyCode(mUrlPhone);
        }
    }

    @Override
    public void getCodeSuccess() {
        // With a single address the presenter stored it as baseUrl/baseCompany before asking for
        // the code.
        if (mUrlsEntity == null) {
            // Built from the stored baseUrl and baseCompany so that the login check in onClick
            // finds an address. If nothing is stored, both become empty strings.
            mUrlsEntity = new UrlsEntity();
            mUrlsEntity.url = SpUtils.get().getString("baseUrl", "");
            mUrlsEntity.companyName = SpUtils.get().getString("baseCompany", "");
            mTvCompany.setText("- " + mUrlsEntity.companyName + " -");
        }
        mEtCode.requestFocus();
        // Moves focus to the code field and locks the resend button until the countdown ends.
        startCountDown();
    }

    private void startCountDown() {
        mTvGetCode.setEnabled(false);
        if (mTimer != null) mTimer.cancel();
        mTimer = new CountDownTimer(CODE_INTERVAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,001 ms left shows 60s, and 58,999 ms shows 59s.
                mTvGetCode.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // The button is re-enabled only here, after getCodeSuccess disabled it.
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void returnClientData(ClientInfoListEntity data) {
        // The presenter stores the user, the companies and the address, then opens MainActivity.
    }

    @Override
    public Activity getActivity() {
        return this;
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
        // A null message is dropped instead of failing, unlike the precondition check in
        // launchActivity.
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

    /** LoginActivity closed itself when it opened this screen, so back returns to it. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(UiUtils.getContext(), LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from updating mTvGetCode after the activity is gone.
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied on every finish call, including the ones from back and killMyself.
        overridePendingTransition(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
    }
}
