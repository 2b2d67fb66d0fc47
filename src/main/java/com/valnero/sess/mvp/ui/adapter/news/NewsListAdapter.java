/*
 * Binds each news entity to a row with a remote image, title, date and author, and on tap opens
 * WebViewActivity with a preview URL built from the item's newsId. The image address joins the
 * base URL stored in SpUtils, a fixed "/hny/" segment and the entity's imgPath, so changing the
 * stored base URL changes where every image loads from.
 */
package com.valnero.sess.mvp.ui.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.api.Api;
import com.valnero.sess.mvp.model.entity.NewInfoEntity;
import com.valnero.sess.mvp.ui.activity.WebViewActivity;
import com.valnero.sess.utils.GlideHelper;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.UiUtils;

import java.util.List;

/**
 * packing name：com.valnero.sess.mvp.ui.adapter.news
 * file name：NewsListAdapter
 * description： 资讯列表适配器
 */
public class NewsListAdapter extends CommonAdapter<NewInfoEntity> {
    /**
     * Reassigned on every bind and used only within that call.
     */
    private ImageView mIvPhoto;

    public NewsListAdapter(Context context, int layoutId, List<NewInfoEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final NewInfoEntity newInfoEntity, int position) {

        mIvPhoto = holder.getView(R.id.iv_news_photo);//图片
        // The base URL is read from SpUtils on each bind, so a changed value applies to rows bound
        // afterwards.
        GlideHelper.getInstance().displayImage(SpUtils.get().getBaseUrl() + "/hny/" + newInfoEntity.imgPath, mIvPhoto);
        holder.setText(R.id.tv_news_title, newInfoEntity.title);//标题
        holder.setText(R.id.tv_news_date, newInfoEntity.dt);
        holder.setText(R.id.tv_news_author, newInfoEntity.author);


        holder.setOnClickListener(R.id.rl_news, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UiUtils.getContext(), WebViewActivity.class);
                // newsId is appended directly to Api.NEWS_PREVIEW, so any separator must already
                // end that constant; the page title is passed alongside under "title".
                intent.putExtra("URL", Api.NEWS_PREVIEW + newInfoEntity.newsId);
                intent.putExtra("title", "资讯详情");
                UiUtils.startActivity(intent);
            }
        });

    }
}
