/*
 * Wires LoadFragment's views from an inflated layout into its fields and routes clicks on five
 * views to the fragment's single onViewClicked handler. The constructor looks up every view in
 * source: three day-navigation text views are both stored in a field and given a click listener,
 * while iv_big and iv_excel only get a listener. The five clicked views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind may run only once; it
 * clears the target's fields and those listeners.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

import lecho.lib.hellocharts.view.HintLineChartView;

public class LoadFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value doubles as the "already unbound"
   * marker checked there.
   */
  private LoadFragment target;

  /**
   * These five fields hold the clicked views only so unbind can remove their listeners; for
   * example, this one receives the view found by R.id.tv_privious_day.
   */
  private View view7f090257;

  private View view7f090203;

  private View view7f090244;

  private View view7f0900d5;

  private View view7f0900dd;

  @UiThread
  public LoadFragment_ViewBinding(final LoadFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView, and the quoted text names
    // the field in the error message.
    target.mTvMaxLoad = Utils.findRequiredViewAsType(source, R.id.tvMaxLoad, "field 'mTvMaxLoad'", TextView.class);
    target.mTvDateMax = Utils.findRequiredViewAsType(source, R.id.tvDateMax, "field 'mTvDateMax'", TextView.class);
    target.mTvMinLoad = Utils.findRequiredViewAsType(source, R.id.tvMinLoad, "field 'mTvMinLoad'", TextView.class);
    target.mTvDateMin = Utils.findRequiredViewAsType(source, R.id.tvDateMin, "field 'mTvDateMin'", TextView.class);
    target.mLlUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'mLlUpload'", LinearLayout.class);
    target.mRbFifteen = Utils.findRequiredViewAsType(source, R.id.rbFifteen, "field 'mRbFifteen'", RadioButton.class);
    target.mRbDayNeed = Utils.findRequiredViewAsType(source, R.id.rbDayNeed, "field 'mRbDayNeed'", RadioButton.class);
    target.mRgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'mRgTop'", RadioGroup.class);
    target.mChatLoad = Utils.findRequiredViewAsType(source, R.id.chat_load, "field 'mChatLoad'", HintLineChartView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    // The lookup and the cast are separate steps because the same view is both stored in a field
    // and given a listener, so a missing-view error names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_privious_day, "field 'mTvPriviousDay' and method 'onViewClicked'");
    target.mTvPriviousDay = Utils.castView(view, R.id.tv_privious_day, "field 'mTvPriviousDay'", TextView.class);
    view7f090257 = view;
    // ButterKnife's debouncing listener drops any further click until the current main-thread pass
    // ends, so a fast double tap reaches onViewClicked once; p0 is the clicked view, so the
    // handler must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crrentday, "field 'mTvCrrentday' and method 'onViewClicked'");
    target.mTvCrrentday = Utils.castView(view, R.id.tv_crrentday, "field 'mTvCrrentday'", TextView.class);
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'mTvNextDay' and method 'onViewClicked'");
    target.mTvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'mTvNextDay'", TextView.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMaxTitle = Utils.findRequiredViewAsType(source, R.id.tv_max_title, "field 'mTvMaxTitle'", TextView.class);
    target.mTvMinTitle = Utils.findRequiredViewAsType(source, R.id.tv_min_title, "field 'mTvMinTitle'", TextView.class);
    target.mTvLoadHint = Utils.findRequiredViewAsType(source, R.id.tv_load_hint, "field 'mTvLoadHint'", TextView.class);
    // iv_big has no field on the target; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_big, "method 'onViewClicked'");
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_excel, "method 'onViewClicked'");
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadFragment target = this.target;
    // A second call to unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeat call still hits the
    // check above.
    this.target = null;

    // Nulling every bound field means the fragment no longer keeps views alive; any later use of
    // these fields in LoadFragment sees null.
    target.mTvMaxLoad = null;
    target.mTvDateMax = null;
    target.mTvMinLoad = null;
    target.mTvDateMin = null;
    target.mLlUpload = null;
    target.mRbFifteen = null;
    target.mRbDayNeed = null;
    target.mRgTop = null;
    target.mChatLoad = null;
    target.mSrl = null;
    target.mTvPriviousDay = null;
    target.mTvCrrentday = null;
    target.mTvNextDay = null;
    target.mTvMaxTitle = null;
    target.mTvMinTitle = null;
    target.mTvLoadHint = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captured the fragment.
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
  }
}
