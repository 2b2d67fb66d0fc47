/*
 * Binds the views of a CompanyMsgActivity layout into its fields and clears them again. The
 * one-argument constructor searches the activity window's decor view and hands off to the
 * two-argument one. That constructor looks up each id in the given source view and assigns it to
 * the matching field, and unbind later nulls those same fields. Only one unbind per instance is
 * allowed, because the stored target is cleared on the first call.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class CompanyMsgActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; it is null once unbind has run, which is how a second
     * unbind is detected.
     */
    private CompanyMsgActivity target;

    @UiThread
    public CompanyMsgActivity_ViewBinding(CompanyMsgActivity target) {
        // Searching the decor view means each id is looked up across the whole window, so the
        // activity's content view has to be in place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyMsgActivity_ViewBinding(CompanyMsgActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent from source or the view is not of the
        // stated class, Utils throws with the quoted field name in the message, so binding stops
        // at the first failure and later fields stay unset.
        target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", Toolbar.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
        target.mNScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNScrollView'", NestedScrollView.class);
        target.mTvCompName = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'mTvCompName'", TextView.class);
        target.mTvClientCode = Utils.findRequiredViewAsType(source, R.id.tv_client_code, "field 'mTvClientCode'", TextView.class);
        target.mTvTabCompany = Utils.findRequiredViewAsType(source, R.id.tv_tab_company, "field 'mTvTabCompany'", TextView.class);
        target.mTvPowerGrid = Utils.findRequiredViewAsType(source, R.id.tv_power_grid, "field 'mTvPowerGrid'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'mTvIndustry'", TextView.class);
        target.mTvYearElect = Utils.findRequiredViewAsType(source, R.id.tv_year_elect, "field 'mTvYearElect'", TextView.class);
        target.mTvCompAddress = Utils.findRequiredViewAsType(source, R.id.tv_comp_address, "field 'mTvCompAddress'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        // Unlike the other fields this one is bound as a plain View with no class check, so any
        // view carrying this id is accepted.
        target.mDynamicWave = Utils.findRequiredView(source, R.id.dynamicWave, "field 'mDynamicWave'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing the field before touching the views makes a repeat call
        // fail with IllegalStateException instead of clearing twice.
        CompanyMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the activity holding no view references after
        // unbinding.
        target.mTb = null;
        target.mLlTop = null;
        target.mNScrollView = null;
        target.mTvCompName = null;
        target.mTvClientCode = null;
        target.mTvTabCompany = null;
        target.mTvPowerGrid = null;
        target.mTvArea = null;
        target.mTvIndustry = null;
        target.mTvYearElect = null;
        target.mTvCompAddress = null;
        target.mRv = null;
        target.mAppBarLayout = null;
        target.mDynamicWave = null;
    }
}
