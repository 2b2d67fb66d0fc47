/*
 * Loads banner images through Glide and sends the stored "token" preference as a Cookie header, so
 * images that need a login session can load; the path must be a String, because the cast throws on
 * any other type.
 */
package com.valnero.sess.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = (String) path;

        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Cookie", SpUtils.get().getString("token", ""))
                .build());
        imageView.setImageURI(Uri.parse(url));
        Glide.with(context).load(glideUrl).into(imageView);
    }
}
