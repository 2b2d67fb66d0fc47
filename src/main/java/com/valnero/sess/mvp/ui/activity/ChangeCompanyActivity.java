/*
 * Shows a vertical list filled by TestAdapter with the item_trade_news row layout, and closes the
 * screen when its SildingFinishLayout reports a completed slide gesture or when Back is pressed.
 */
package com.valnero.sess.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.mvp.ui.adapter.TestAdapter;
import com.valnero.sess.widget.SildingFinishLayout;
import com.jess.arms.utils.UiUtils;

public class ChangeCompanyActivity extends WEActivity implements SildingFinishLayout.OnSildingFinishListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sildingFinishLayout)
    SildingFinishLayout mSildingFinishLayout;

    @Override
    protected void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));
        mRv.setAdapter(new TestAdapter(ChangeCompanyActivity.this, R.layout.item_trade_news));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_change_company;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected void initListener() {
        // Registering this activity sends the layout's slide-finish callback to onSildingFinish,
        // which simply calls finish().
        mSildingFinishLayout.setOnSildingFinishListener(this);
    }


    @Override
    public void onSildingFinish() {
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs right after super.onBackPressed so it sets the animation for the closing
        // screen: 0 means no enter animation, and base_slide_left_out is used as the exit
        // animation.
        overridePendingTransition(0, R.anim.base_slide_left_out);
    }

}
