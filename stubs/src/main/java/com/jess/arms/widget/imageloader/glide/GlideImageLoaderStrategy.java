// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.widget.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.ImageConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Loads an ImageConfig's url into its view with Glide. */
@Singleton
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfig> {

    @Inject
    public GlideImageLoaderStrategy() {
    }

    @Override
    public void loadImage(Context ctx, ImageConfig config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            throw new IllegalArgumentException("context, config and its ImageView are required");
        }
        DrawableRequestBuilder<String> request = Glide.with(ctx).load(config.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade();
        if (config.getPlaceholder() != 0) {
            request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }
}
