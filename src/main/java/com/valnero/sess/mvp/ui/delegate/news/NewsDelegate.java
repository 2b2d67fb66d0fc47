/*
 * Item delegate for every news row after the first, which opens the news detail screen when the
 * row is tapped.
 */
package com.valnero.sess.mvp.ui.delegate.news;

import android.content.Intent;
import android.view.View;

import com.valnero.sess.R;
import com.valnero.sess.mvp.ui.activity.news.NewsDatailActivity;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.ItemViewDelegate;
import com.jess.arms.utils.UiUtils;

public class NewsDelegate implements ItemViewDelegate {
    @Override
    public boolean isForViewType(Object item, int position) {
        // Position 0 belongs to BannerDelegate, so the two delegates never both claim a row.
        return position > 0;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, int i) {
        // Runs on each bind, so a recycled holder gets a fresh listener that replaces the one from
        // its earlier bind.
        holder.setOnClickListener(R.id.rl_news, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so every row opens the same detail screen.
                Intent newsIntent = new Intent(UiUtils.getContext(), NewsDatailActivity.class);
                UiUtils.startActivity(newsIntent);
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_trade_news;
    }
}
