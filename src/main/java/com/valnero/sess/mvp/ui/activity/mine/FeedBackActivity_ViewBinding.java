/*
 * Connects FeedBackActivity's four view fields and two click handlers to its layout, and undoes
 * both on unbind. Each button gets a DebouncingOnClickListener. The commit button runs both
 * onViewClicked overloads, the no-argument one first, while reload runs only the View overload.
 * The button views are kept in fields so unbind can remove their listeners.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * These two are held only so unbind can detach their listeners; they are not assigned to the
     * activity.
     */
    private View btCommitView;
    private View btLoadView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        target.mTvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'mTvWordCount'", TextView.class);
        target.mEtFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'mEtFeedBack'", EditText.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mClLoadError = Utils.findRequiredViewAsType(source, R.id.cl_load_error, "field 'mClLoadError'", ConstraintLayout.class);
        View view;
        // The description names both handlers, so an error for a missing bt_commit points at each
        // of them.
        view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked' and method 'onViewClicked'");
        btCommitView = view;
        // Debouncing drops a click that arrives before the previous click's reset has run, so a
        // fast double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The no-argument handler has an empty body; the View overload that follows
                // switches on the id and commits.
                target.onViewClicked();
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_load, "method 'onViewClicked'");
        btLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWordCount = null;
        target.mEtFeedBack = null;
        target.mLlContent = null;
        target.mClLoadError = null;

        // Clearing the listeners removes the path from the buttons back to the activity through
        // these anonymous listeners.
        btCommitView.setOnClickListener(null);
        btCommitView = null;
        btLoadView.setOnClickListener(null);
        btLoadView = null;
    }
}
