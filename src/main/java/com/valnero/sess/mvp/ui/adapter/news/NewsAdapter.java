/*
 * Sets up a multi-type list whose rows are rendered by a banner delegate or a news delegate, both
 * registered in the constructor before any binding.
 */
package com.valnero.sess.mvp.ui.adapter.news;

import android.content.Context;

import com.valnero.sess.mvp.ui.delegate.news.BannerDelegate;
import com.valnero.sess.mvp.ui.delegate.news.NewsDelegate;
import com.jess.arms.recyclerview.base.MultiItemTypeAdapter;

import java.util.List;

public class NewsAdapter extends MultiItemTypeAdapter {

    public NewsAdapter( Context context,  List datas) {
        super(context, datas);

        addItemViewDelegate(new BannerDelegate());
        addItemViewDelegate(new NewsDelegate());
    }
}
