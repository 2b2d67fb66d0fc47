/*
 * Item delegate that puts an auto-playing image carousel at the head of the news list. On each
 * bind it builds three titles and three image URLs, finds the Banner view in the holder,
 * configures it and starts it.
 */
package com.valnero.sess.mvp.ui.delegate.news;

import com.valnero.sess.R;
import com.valnero.sess.utils.GlideImageLoader;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.ItemViewDelegate;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class BannerDelegate implements ItemViewDelegate {
    /**
     * Reassigned on every bind to the banner of the holder being bound, so it tracks the most
     * recently bound row.
     */
    private Banner mBanner;

    @Override
    public boolean isForViewType(Object item, int position) {
        // Only the first row is the banner; NewsDelegate takes every position above zero.
        return position == 0;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, int i) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        //添加标题
        titles.add("是法国士大夫");
        titles.add("石帆胜丰");
        titles.add("十分士大夫士大夫");
        //添加图片集合
        images.add("https://raw.githubusercontent.com/youth5201314/banner/master/image/1.png");
        images.add("https://raw.githubusercontent.com/youth5201314/banner/master/image/2.png");
        images.add("https://raw.githubusercontent.com/youth5201314/banner/master/image/3.png");
        // Titles and images pair up by index, so both lists need the same length.
        mBanner = holder.getView(R.id.banner);
        //设置banner的样式
        mBanner.setBannerStyle(3);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置banner图片集合
        mBanner.setImages(images);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置标题
        mBanner.setBannerTitles(titles);

        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //开始调用的方法，启动轮播图
        mBanner.start();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_banner;
    }
}
