/*
 * Butter Knife binding that, on construction, looks up each annotated view of the fragment in the
 * inflated layout, assigns it to the matching field, and routes clicks on the enlarge and
 * spreadsheet icons to onViewClicked. unbind reverses this: it clears every field and detaches
 * both click listeners. It can be called only once per binding.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class DayElectFragment_ViewBinding implements Unbinder {
    private DayElectFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131296469;
    private View view2131296477;

    @UiThread
    public DayElectFragment_ViewBinding(final DayElectFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is missing from the layout
        // or the view has another type, so the layout and the fields must stay in step.
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mTvDayElect = Utils.findRequiredViewAsType(source, R.id.tvDayElect, "field 'mTvDayElect'", TextView.class);
        target.mTvAverageElect = Utils.findRequiredViewAsType(source, R.id.tvAverageElect, "field 'mTvAverageElect'", TextView.class);
        target.mTvMinDayElect = Utils.findRequiredViewAsType(source, R.id.tvMinDayElect, "field 'mTvMinDayElect'", TextView.class);
        target.mTvDateMin = Utils.findRequiredViewAsType(source, R.id.tvDateMin, "field 'mTvDateMin'", TextView.class);
        target.mTvMaxDayElect = Utils.findRequiredViewAsType(source, R.id.tvMaxDayElect, "field 'mTvMaxDayElect'", TextView.class);
        target.mTvDateMax = Utils.findRequiredViewAsType(source, R.id.tvDateMax, "field 'mTvDateMax'", TextView.class);
        target.mChatDay = Utils.findRequiredViewAsType(source, R.id.chat_mon, "field 'mChatDay'", ColumnChartView.class);
        // Click targets only need to exist; their type is not checked, since only
        // setOnClickListener is used on them.
        view = Utils.findRequiredView(source, R.id.iv_big, "method 'onViewClicked'");
        view2131296469 = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so one
        // tap cannot open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_excel, "method 'onViewClicked'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DayElectFragment target = this.target;
        // Nulling target first makes a second unbind fail at once instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views held by the fragment.
        target.mSrl = null;
        target.mTvDayElect = null;
        target.mTvAverageElect = null;
        target.mTvMinDayElect = null;
        target.mTvDateMin = null;
        target.mTvMaxDayElect = null;
        target.mTvDateMax = null;
        target.mChatDay = null;

        // Removing the listeners stops the icons from keeping a reference back to the fragment.
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
    }
}
