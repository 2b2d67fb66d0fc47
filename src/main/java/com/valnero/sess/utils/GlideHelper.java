package com.valnero.sess.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

/**
 * 图片加载 (Glide). Like GlideImageLoader, each request carries the stored session cookie, so
 * images behind the login load too.
 */
public class GlideHelper {

    private static GlideHelper sInstance;

    private GlideHelper() {
    }

    public static synchronized GlideHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GlideHelper();
        }
        return sInstance;
    }

    private static GlideUrl model(String url) {
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Cookie", SpUtils.get().getString("token", ""))
                .build());
    }

    /** Loads url into imageView as its own scale type shows it; an empty url clears the view. */
    public void displayImage(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(imageView);
            return;
        }
        Glide.with(imageView.getContext()).load(model(url)).into(imageView);
    }

    /** Loads url into imageView, scaled to fill it and cropped at the centre. */
    public void displayCenterCrop(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(imageView);
            return;
        }
        Glide.with(imageView.getContext()).load(model(url)).centerCrop().into(imageView);
    }
}
