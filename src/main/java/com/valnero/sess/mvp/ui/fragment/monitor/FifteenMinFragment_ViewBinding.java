/*
 * Binds the views of a fifteen-minute load layout to a FifteenMinFragment and sends clicks from
 * five of them to its onViewClicked method. The constructor finds each view by id in the source
 * view, casts it and stores it in the target's field. For each clickable view it also keeps the
 * view in a field of this class, so that unbind can later detach the listener. unbind is meant to
 * run once after the constructor: it clears the target's fields and the listeners, and a second
 * call throws.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class FifteenMinFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
     */
    private FifteenMinFragment target;

    /**
     * These five fields keep the clickable views so unbind can remove their listeners; each is
     * assigned in the constructor right after its view is found.
     */
    private View view2131296469;
    private View view2131296477;
    private View view2131296855;
    private View view2131296771;
    private View view2131296836;

    @UiThread
    public FifteenMinFragment_ViewBinding(final FifteenMinFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view has a different
        // type, and the quoted text names the field in that error message.
        target.mTvMaxTitle = Utils.findRequiredViewAsType(source, R.id.tv_max_title, "field 'mTvMaxTitle'", TextView.class);
        target.mTvMaxLoad = Utils.findRequiredViewAsType(source, R.id.tvMaxLoad, "field 'mTvMaxLoad'", TextView.class);
        target.mTvDateMax = Utils.findRequiredViewAsType(source, R.id.tvDateMax, "field 'mTvDateMax'", TextView.class);
        target.mLlSettle = Utils.findRequiredViewAsType(source, R.id.ll_settle, "field 'mLlSettle'", LinearLayout.class);
        target.mTvMinTitle = Utils.findRequiredViewAsType(source, R.id.tv_min_title, "field 'mTvMinTitle'", TextView.class);
        target.mTvMinLoad = Utils.findRequiredViewAsType(source, R.id.tvMinLoad, "field 'mTvMinLoad'", TextView.class);
        target.mTvDateMin = Utils.findRequiredViewAsType(source, R.id.tvDateMin, "field 'mTvDateMin'", TextView.class);
        target.mLlUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'mLlUpload'", LinearLayout.class);
        target.mChatFifteen = Utils.findRequiredViewAsType(source, R.id.chat_fifteen, "field 'mChatFifteen'", ColumnChartView.class);
        // For a clickable view the lookup is split in two: the raw view is found once and then
        // cast for the field, so the same View object can be stored, typed and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_big, "field 'mIvBig' and method 'onViewClicked'");
        target.mIvBig = Utils.castView(view, R.id.iv_big, "field 'mIvBig'", ImageView.class);
        view2131296469 = view;
        // The debouncing listener drops clicks that come too soon after an accepted one, so a
        // quick double tap calls onViewClicked once; the listener captures target, which is why
        // unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_excel, "field 'mIvExcel' and method 'onViewClicked'");
        target.mIvExcel = Utils.castView(view, R.id.iv_excel, "field 'mIvExcel'", ImageView.class);
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privious_day, "field 'mTvPriviousDay' and method 'onViewClicked'");
        target.mTvPriviousDay = Utils.castView(view, R.id.tv_privious_day, "field 'mTvPriviousDay'", TextView.class);
        view2131296855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_crrentday, "field 'mTvCrrentday' and method 'onViewClicked'");
        target.mTvCrrentday = Utils.castView(view, R.id.tv_crrentday, "field 'mTvCrrentday'", TextView.class);
        view2131296771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'mTvNextDay' and method 'onViewClicked'");
        target.mTvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'mTvNextDay'", TextView.class);
        view2131296836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlayTopSelection = Utils.findRequiredViewAsType(source, R.id.rlay_top_selection, "field 'mRlayTopSelection'", RelativeLayout.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared before any view is touched, so a second call reaches the
        // IllegalStateException instead of nulling the fields again.
        FifteenMinFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMaxTitle = null;
        target.mTvMaxLoad = null;
        target.mTvDateMax = null;
        target.mLlSettle = null;
        target.mTvMinTitle = null;
        target.mTvMinLoad = null;
        target.mTvDateMin = null;
        target.mLlUpload = null;
        target.mChatFifteen = null;
        target.mIvBig = null;
        target.mIvExcel = null;
        target.mTvPriviousDay = null;
        target.mTvCrrentday = null;
        target.mTvNextDay = null;
        target.mRlayTopSelection = null;
        target.mSrl = null;

        // Removing each listener drops the anonymous class holding the fragment, so the views no
        // longer reference it once unbound.
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
        view2131296855.setOnClickListener(null);
        view2131296855 = null;
        view2131296771.setOnClickListener(null);
        view2131296771 = null;
        view2131296836.setOnClickListener(null);
        view2131296836 = null;
    }
}
