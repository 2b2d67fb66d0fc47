/*
 * Binds views from a home fragment's layout to that fragment's fields, sends clicks on five of
 * them to the fragment's onViewClicked, and undoes all of it in unbind. The constructor finds each
 * view by resource id under the source view and casts it to the field's type, so a missing id or a
 * wrong type fails at bind time. The views that take clicks are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind works once: it clears target first, so
 * a second call throws.
 */
package com.valnero.sess.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;
import com.valnero.sess.widget.MarqueeView;
import com.sess.single_calendar.CalendarView;

import lecho.lib.hellocharts.view.ColumnChartView;

public class HomeItemFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It is set to null in unbind, and that is how a repeated
   * unbind is detected.
   */
  private HomeItemFragment target;

  /**
   * The five click views are held here because three of them (bt_modify_declare, ll_settle,
   * bt_declare) have no field on the fragment, and unbind still needs a reference to remove their
   * listeners.
   */
  private View mIvWorkView;
  private View mIvYdTripView;
  private View mBtModifyDeclareView;
  private View mLlSettleView;
  private View mBtDeclareView;

  @UiThread
  public HomeItemFragment_ViewBinding(final HomeItemFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that also gets a click listener.
    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoDeclare = Utils.findRequiredViewAsType(source, R.id.ll_no_declare, "field 'mLlNoDeclare'", RelativeLayout.class);
    target.mTvElectCount = Utils.findRequiredViewAsType(source, R.id.tv_elect_count, "field 'mTvElectCount'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mTvPeople'", TextView.class);
    target.mTvElectName = Utils.findRequiredViewAsType(source, R.id.tv_elect_name, "field 'mTvElectName'", TextView.class);
    target.mTvDeclareDate = Utils.findRequiredViewAsType(source, R.id.tv_declare_date, "field 'mTvDeclareDate'", TextView.class);
    target.mLlHasDeclare = Utils.findRequiredViewAsType(source, R.id.ll_has_declare, "field 'mLlHasDeclare'", RelativeLayout.class);
    // When a view needs both a field and a click, it is looked up as a plain View and then checked
    // with castView. The description names both uses so that an error message says what needed the
    // id.
    view = Utils.findRequiredView(source, R.id.iv_work, "field 'mIvWork' and method 'onViewClicked'");
    target.mIvWork = Utils.castView(view, R.id.iv_work, "field 'mIvWork'", ImageView.class);
    mIvWorkView = view;
    // The debouncing listener drops a second click that arrives before the first one's reset has
    // run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click views share one handler, so the fragment has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.mLlHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
    target.mLlDayElect = Utils.findRequiredViewAsType(source, R.id.ll_day_elect, "field 'mLlDayElect'", LinearLayout.class);
    target.mTvRealElect = Utils.findRequiredViewAsType(source, R.id.tv_real_elect, "field 'mTvRealElect'", TextView.class);
    target.mTvDeclareElect = Utils.findRequiredViewAsType(source, R.id.tv_declare_elect, "field 'mTvDeclareElect'", TextView.class);
    target.mTvSettleState = Utils.findRequiredViewAsType(source, R.id.tv_settle_state, "field 'mTvSettleState'", TextView.class);
    target.mTvFourTitle = Utils.findRequiredViewAsType(source, R.id.tv_four_title, "field 'mTvFourTitle'", TextView.class);
    target.mTvRateOrPro = Utils.findRequiredViewAsType(source, R.id.tvRateOrProgress, "field 'mTvRateOrPro'", TextView.class);
    target.mTvOutRate = Utils.findRequiredViewAsType(source, R.id.tvOutRate, "field 'mTvOutRate'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvDayDate = Utils.findRequiredViewAsType(source, R.id.tv_day_date, "field 'mTvDayDate'", TextView.class);
    target.mTvOneThree = Utils.findRequiredViewAsType(source, R.id.tv_one_three, "field 'mTvOneThree'", TextView.class);
    target.mTvTwoThree = Utils.findRequiredViewAsType(source, R.id.tv_two_three, "field 'mTvTwoThree'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
    target.mIvSettle = Utils.findRequiredViewAsType(source, R.id.iv_settle, "field 'mIvSettle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_yd_trip, "field 'mIvYdTrip' and method 'onViewClicked'");
    target.mIvYdTrip = Utils.castView(view, R.id.iv_yd_trip, "field 'mIvYdTrip'", ImageView.class);
    mIvYdTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_three_title, "field 'mTvThreeTitle'", TextView.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.mChatMon = Utils.findRequiredViewAsType(source, R.id.chat_mon, "field 'mChatMon'", ColumnChartView.class);
    // Click only, with no field, so the description names just the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.bt_modify_declare, "method 'onViewClicked'");
    mBtModifyDeclareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settle, "method 'onViewClicked'");
    mLlSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_declare, "method 'onViewClicked'");
    mBtDeclareView = view;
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
    // The target is read into a local before being cleared, so the field nulling below still
    // reaches the fragment.
    HomeItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is gone.
    // Fragment code that touches them after unbind sees null.
    target.mSrl = null;
    target.mLlNoDeclare = null;
    target.mTvElectCount = null;
    target.mTvPeople = null;
    target.mTvElectName = null;
    target.mTvDeclareDate = null;
    target.mLlHasDeclare = null;
    target.mIvWork = null;
    target.mLlHome = null;
    target.mLlDayElect = null;
    target.mTvRealElect = null;
    target.mTvDeclareElect = null;
    target.mTvSettleState = null;
    target.mTvFourTitle = null;
    target.mTvRateOrPro = null;
    target.mTvOutRate = null;
    target.mProgressBar = null;
    target.mTvMin = null;
    target.mTvDayDate = null;
    target.mTvOneThree = null;
    target.mTvTwoThree = null;
    target.mTvMax = null;
    target.mIvSettle = null;
    target.mIvYdTrip = null;
    target.mTvThreeTitle = null;
    target.mMarqueeView = null;
    target.mCalendarView = null;
    target.mChatMon = null;

    // Each anonymous listener holds the fragment. Removing the listeners keeps a view that
    // outlives this binding from keeping the fragment reachable.
    mIvWorkView.setOnClickListener(null);
    mIvWorkView = null;
    mIvYdTripView.setOnClickListener(null);
    mIvYdTripView = null;
    mBtModifyDeclareView.setOnClickListener(null);
    mBtModifyDeclareView = null;
    mLlSettleView.setOnClickListener(null);
    mLlSettleView = null;
    mBtDeclareView.setOnClickListener(null);
    mBtDeclareView = null;
  }
}
