/*
 * Connects HeaderViewHolder's mLlHelpCall field to the ll_help_call view in the row, and unbind
 * clears that field again.
 */
package com.valnero.sess.mvp.ui.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class HelpFooterSection$HeaderViewHolder_ViewBinding implements Unbinder {
  private HelpFooterSection.HeaderViewHolder target;

  @UiThread
  public HelpFooterSection$HeaderViewHolder_ViewBinding(HelpFooterSection.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing from the layout or is not a LinearLayout.
    target.mLlHelpCall = Utils.findRequiredViewAsType(source, R.id.ll_help_call, "field 'mLlHelpCall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFooterSection.HeaderViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHelpCall = null;
  }
}
