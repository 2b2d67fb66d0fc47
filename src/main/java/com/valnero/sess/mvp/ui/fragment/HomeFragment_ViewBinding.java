/*
 * Butter Knife view binding for HomeFragment. The constructor finds each id in the given root view
 * and assigns the result, cast to the field's type, to the matching field. unbind clears the same
 * fields. findRequiredViewAsType throws when a view is missing or has the wrong type, naming the
 * field in the message, so layout ids and field types have to stay in step with the annotations.
 */
package com.valnero.sess.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;
import com.valnero.sess.widget.MarqueTextView;
import com.valnero.sess.widget.ParentViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.mIvMine = Utils.findRequiredViewAsType(source, R.id.home_iv_mine, "field 'mIvMine'", ImageView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.home_tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_point, "field 'mTvMsgCount'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ParentViewPager.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.slid_tab, "field 'mSlidTab'", SlidingTabLayout.class);
        target.mTvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'mTvTrip'", MarqueTextView.class);
        target.mIvCloseTrip = Utils.findRequiredViewAsType(source, R.id.iv_close_trip, "field 'mIvCloseTrip'", ImageView.class);
        target.mLlTrip = Utils.findRequiredViewAsType(source, R.id.ll_trip, "field 'mLlTrip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind finds target already null and fails instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call hits the check above.
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree.
        target.mIvMine = null;
        target.mTvCompany = null;
        target.mTvMsgCount = null;
        target.mViewPager = null;
        target.mToolbar = null;
        target.mSlidTab = null;
        target.mTvTrip = null;
        target.mIvCloseTrip = null;
        target.mLlTrip = null;
    }
}
