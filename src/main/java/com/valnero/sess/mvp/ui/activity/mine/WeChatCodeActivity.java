/*
 * Shows a single image on a toolbar screen with a fixed title; no presenter or data request is
 * involved.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.widget.ImageView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.utils.GlideHelper;
import com.valnero.sess.utils.SpUtils;

public class WeChatCodeActivity extends ToolBarActivity {

    @BindView(R.id.iv_wx_code)
    ImageView mIvWxCode;

    @Override
    protected int initLayout() {
        return R.layout.activity_wechat_code;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView() {
        // The image address joins the stored base URL, the fixed "/hny" segment and the wx value
        // from the logged-in organisation config. A null mLoginEntity or orgConfig would throw
        // here.
        GlideHelper.getInstance().displayImage(SpUtils.get().getBaseUrl() + "/hny" + mLoginEntity.orgConfig.wx, mIvWxCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setToolbarTitle() {
        return "微信公众号";
    }

}
