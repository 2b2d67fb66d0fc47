/*
 * Attaches PersonalDataActivity's three TextView fields to views found under a root view, and
 * sends clicks on the name, email and phone rows to onViewClicked. unbind undoes both steps. The
 * required lookups fail straight away if a view id is missing from the layout. Each listener is a
 * DebouncingOnClickListener, which drops rapid repeat clicks before they reach the activity.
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

public class PersonalDataActivity_ViewBinding implements Unbinder {
	private PersonalDataActivity target;

	/**
	 * The clickable rows are kept so that unbind can detach their listeners later.
	 */
	private View view2131296537;
	private View view2131296526;
	private View view2131296543;

	@UiThread
	public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
		// The window's decor view is used as the root, so ids are searched across the whole
		// activity window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
		this.target = target;

		View view;
		target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
		target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
		target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
		view2131296537 = view;
		// Every row uses the same target method, which tells the rows apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_email, "method 'onViewClicked'");
		view2131296526 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
		view2131296543 = view;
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
		PersonalDataActivity target = this.target;
		// Bindings can be cleared only once; a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvName = null;
		target.mTvEmail = null;
		target.mTvPhone = null;

		// Removing the listeners drops the anonymous classes that hold the activity.
		view2131296537.setOnClickListener(null);
		view2131296537 = null;
		view2131296526.setOnClickListener(null);
		view2131296526 = null;
		view2131296543.setOnClickListener(null);
		view2131296543 = null;
	}
}
