/*
 * Wires DealWarnActivity to its layout. Five views are looked up by id and stored in the
 * activity's fields, and the commit button gets a click listener that calls onViewClicked. unbind
 * undoes both: it nulls the fields, detaches the listener, and throws IllegalStateException if it
 * is run a second time.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class DealWarnActivity_ViewBinding implements Unbinder {
    private DealWarnActivity target;

    /**
     * Kept only so that unbind can remove the click listener set here.
     */
    private View btCommitView;

    @UiThread
    public DealWarnActivity_ViewBinding(DealWarnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealWarnActivity_ViewBinding(final DealWarnActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.mTvWarnTitle = Utils.findRequiredViewAsType(source, R.id.tv_warn_title, "field 'mTvWarnTitle'", TextView.class);
        target.mTvWarnLocation = Utils.findRequiredViewAsType(source, R.id.tv_warn_location, "field 'mTvWarnLocation'", TextView.class);
        target.mTvWarnContent = Utils.findRequiredViewAsType(source, R.id.tv_warn_content, "field 'mTvWarnContent'", TextView.class);
        target.mTvWarnMon = Utils.findRequiredViewAsType(source, R.id.tv_warn_mon, "field 'mTvWarnMon'", TextView.class);
        target.mEtDealContent = Utils.findRequiredViewAsType(source, R.id.et_deal_content, "field 'mEtDealContent'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
        btCommitView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run once more,
        // so a fast double tap sends one commit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DealWarnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWarnTitle = null;
        target.mTvWarnLocation = null;
        target.mTvWarnContent = null;
        target.mTvWarnMon = null;
        target.mEtDealContent = null;

        // Detaching the listener releases the anonymous class that holds the target activity.
        btCommitView.setOnClickListener(null);
        btCommitView = null;
    }
}
