/*
 * Shows the stored company name, waits three seconds on a timer and then, on the main thread,
 * opens the guide, main or login screen depending on two preference flags before finishing itself.
 * The timer subscription is kept so onDestroy can cancel it if the activity goes away first.
 */
package com.valnero.sess.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.utils.SystemUiVisibilityUtil;
import com.jess.arms.utils.UiUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;

public class SplashActivity extends WEActivity {
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    private Subscription mTimerSubscription;


    @Override
    protected void initView() {
        //隐藏状态栏
        SystemUiVisibilityUtil.hideStatusBar(getWindow(), true);
    }

    @Override
    protected void initData() {
        String company = SpUtils.get().getString("baseCompany", "");
        // Shows the name as "- name -", or nothing when none is stored.
        mTvCompany.setText(!TextUtils.isEmpty(company) ? "- " + company + " -" : "");
        // The timer fires once after 3000 ms and its callback is moved to the main thread, where
        // starting activities is allowed.
        mTimerSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // When "is_need_guid" is false or was never stored, the guide opens; only
                        // when it is true does "isLogined" choose between the main and login
                        // screens.
                        if (!SpUtils.get().getBoolean("is_need_guid", false)) {

                            Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                            startActivity(intent);
                        } else {
                            if (SpUtils.get().getBoolean("isLogined", false)) {
                                Intent intent = new Intent(UiUtils.getContext(), MainActivity.class);
                                // Forwards "extra_bundle" to MainActivity only when this activity
                                // was started with one.
                                if (getIntent().getBundleExtra("extra_bundle")!=null){
                                    intent.putExtra("extra_bundle", getIntent().getBundleExtra("extra_bundle"));
                                }
                                UiUtils.startActivity(intent);
                            } else {
                                UiUtils.startActivity(LoginActivity.class);
                            }
                        }
                        // Runs after every branch, so Back from the next screen does not return
                        // here.
                        finish();
                    }
                });
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Cancels the timer if the activity is destroyed before it fires, so the callback cannot
        // start another screen afterwards.
        if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
            mTimerSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
