/*
 * Lists news entries as rows of item_trade_news, one for each element of the list given to the
 * constructor. Each bind writes the entry's date and title text into the row. It also loads the
 * entry's photo through GlideHelper, center-cropped into the row's ImageView.
 */
package com.valnero.sess.mvp.ui.section;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.NewInfoEntity;
import com.valnero.sess.utils.GlideHelper;
import com.valnero.sess.widget.sectioned.StatelessSection;

import java.util.List;

public class NewListSection extends StatelessSection {
    /**
     * The section holds the caller's list by reference, so the row count follows later changes to
     * that list.
     */
    List<NewInfoEntity> mDatas;

    public NewListSection(List<NewInfoEntity> datas) {
        super(R.layout.item_trade_news);
        mDatas = datas;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list yields an empty section instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        viewHolder.mTvNewsDate.setText(mDatas.get(position).dt);
        viewHolder.mTvNewsTitle.setText(mDatas.get(position).title);
        // The image address is a fixed host prefix with the entry's imgPath appended.
        GlideHelper.getInstance().displayCenterCrop("https://images.example/" + mDatas.get(position).imgPath, viewHolder.mIvNewsPhoto);
    }

    static class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_news_title)
        TextView mTvNewsTitle;
        @BindView(R.id.tv_news_date)
        TextView mTvNewsDate;
        @BindView(R.id.iv_news_photo)
        ImageView mIvNewsPhoto;

        NewsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
