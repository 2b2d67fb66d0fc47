/*
 * Fills a static about screen in initData: the app icon, the app name, the package's version name,
 * and the company stored under "baseCompany" in SpUtils. setupActivityComponent is empty because
 * this screen injects nothing.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

/**
 * 关于我们: the app's icon, name and version, and the service company it is connected to. No
 * presenter.
 */
public class AboutUsActivity extends ToolBarActivity {

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String setToolbarTitle() {
        return "关于我们";
    }

    @Override
    protected void initData() {
        ImageView ivLogo = findViewById(R.id.iv_logo);
        // An icon id of 0 means the application declares no icon, so the layout's own image is
        // kept.
        if (getApplicationInfo().icon != 0) {
            ivLogo.setImageResource(getApplicationInfo().icon);
        }
        ((TextView) findViewById(R.id.tv_app_name)).setText(UiUtils.getString(R.string.app_name));
        ((TextView) findViewById(R.id.tv_version)).setText(
                UiUtils.getString(R.string.now_version) + DeviceUtils.getVersionName(UiUtils.getContext()));
        // Defaults to empty, so a missing key leaves the company line blank.
        String company = SpUtils.get().getString("baseCompany", "");
        ((TextView) findViewById(R.id.tv_company)).setText(TextUtils.isEmpty(company) ? "" : company);
    }
}
