/*
 * Binds feedback entries with organisation name, creation time and content. The reply line and its
 * separator appear only when replyContent is non-empty. The reply text is parsed as HTML so that
 * its "回复:" prefix is drawn in a colour of its own.
 */
package com.valnero.sess.mvp.ui.adapter.mine;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.FeedListEntity;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;

import java.util.List;

//反馈列表
public class FeedBackAdapter extends CommonAdapter<FeedListEntity.FeedInfo> {
    public FeedBackAdapter(Context context, int layoutId, List<FeedListEntity.FeedInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedListEntity.FeedInfo data, int position) {
        holder.setText(R.id.tv_name,data.getOrgName());
        holder.setText(R.id.tv_date,data.getCreateTime());
        holder.setText(R.id.tv_content,data.getContent());
        holder.setVisible(R.id.v_line1,!TextUtils.isEmpty(data.replyContent));
        holder.setVisible(R.id.tv_reply,!TextUtils.isEmpty(data.replyContent));
        // The text is set even when the view is hidden. Visibility alone decides whether the reply
        // shows.
        holder.setText(R.id.tv_reply, Html.fromHtml("<font color='#1292e0'>回复:</font>"+data.getReplyContent()));
    }
}
