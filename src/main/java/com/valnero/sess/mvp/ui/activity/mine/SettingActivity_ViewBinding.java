/*
 * Attaches SettingActivity's cache-size and version TextViews and sends clicks from six views to
 * its single onClick method: own info, change password, clear cache, check update, about us and
 * the logout button. Each lookup is required, so a missing id fails when binding runs, not on
 * first use. Each click goes through a DebouncingOnClickListener, so quick repeat taps are
 * dropped. unbind reverses every assignment so the views no longer reach the activity.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

/**
 * Instances come into use once per binding; after unbind, target is null and the object cannot be
 * rebound.
 */
public class SettingActivity_ViewBinding implements Unbinder {
	private SettingActivity target;

	/**
	 * One field is kept for each clickable view, so unbind can remove exactly the listeners set
	 * here.
	 */
	private View view2131296542;
	private View view2131296535;
	private View view2131296518;
	private View view2131296517;
	private View view2131296515;
	private View view2131296323;

	@UiThread
	public SettingActivity_ViewBinding(SettingActivity target) {
		// This form searches the whole window's decor view for the ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SettingActivity_ViewBinding(final SettingActivity target, View source) {
		this.target = target;

		View view;
		// Both text fields are set here, before the listeners, and onClick reads neither of them.
		target.mTvNowVersion = Utils.findRequiredViewAsType(source, R.id.tv_now_version, "field 'mTvNowVersion'", TextView.class);
		target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
		// All six listeners forward to the same onClick, which chooses its action by view id, so a
		// new row needs both an entry here and a case there.
		view = Utils.findRequiredView(source, R.id.ll_own_info, "method 'onClick'");
		view2131296542 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_modify_pwd, "method 'onClick'");
		view2131296535 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'onClick'");
		view2131296518 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_check_update, "method 'onClick'");
		view2131296517 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
		view2131296515 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_logout, "method 'onClick'");
		view2131296323 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SettingActivity target = this.target;
		// A second unbind throws instead of quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The activity's view fields are cleared so later code sees null rather than detached
		// views.
		target.mTvNowVersion = null;
		target.mTvCacheSize = null;

		// Each listener is removed before its field is cleared, because the listener holds the
		// activity.
		view2131296542.setOnClickListener(null);
		view2131296542 = null;
		view2131296535.setOnClickListener(null);
		view2131296535 = null;
		view2131296518.setOnClickListener(null);
		view2131296518 = null;
		view2131296517.setOnClickListener(null);
		view2131296517 = null;
		view2131296515.setOnClickListener(null);
		view2131296515 = null;
		view2131296323.setOnClickListener(null);
		view2131296323 = null;
	}
}
