/*
 * Connects NewsViewHolder's title, date and photo fields to their views in a news row, and unbind
 * sets them back to null.
 */
package com.valnero.sess.mvp.ui.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class NewListSection$NewsViewHolder_ViewBinding implements Unbinder {
  private NewListSection.NewsViewHolder target;

  @UiThread
  public NewListSection$NewsViewHolder_ViewBinding(NewListSection.NewsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so a mismatched
    // layout shows up as soon as the row is bound.
    target.mTvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'mTvNewsTitle'", TextView.class);
    target.mTvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'mTvNewsDate'", TextView.class);
    target.mIvNewsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_news_photo, "field 'mIvNewsPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewListSection.NewsViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNewsTitle = null;
    target.mTvNewsDate = null;
    target.mIvNewsPhoto = null;
  }
}
