/*
 * Binds the five view fields of JodCalendarActivity to views looked up by id under a source view,
 * and sets them back to null on unbind. findRequiredViewAsType fails when an id is missing or a
 * view has the wrong type, and its message names the field.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;
import com.haibin.calendarview.CalendarView;

public class JodCalendarActivity_ViewBinding implements Unbinder {
  private JodCalendarActivity target;

  @UiThread
  public JodCalendarActivity_ViewBinding(JodCalendarActivity target) {
    // The window's decor view is the source, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JodCalendarActivity_ViewBinding(JodCalendarActivity target, View source) {
    this.target = target;

    target.mTvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTvMonthDay'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTvCurrentDay'", TextView.class);
    target.mIvCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'mIvCommit'", ImageView.class);
    target.mRvEvent = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'mRvEvent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JodCalendarActivity target = this.target;
    // Target is set to null before the fields are cleared, so a second unbind throws
    // IllegalStateException rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonthDay = null;
    target.mCalendarView = null;
    target.mTvCurrentDay = null;
    target.mIvCommit = null;
    target.mRvEvent = null;
  }
}
