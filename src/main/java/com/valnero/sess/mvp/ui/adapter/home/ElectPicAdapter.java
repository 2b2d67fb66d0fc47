/*
 * Shows a list of image paths, and Glide helper code loads each one center-cropped into the row's
 * image view.
 */
package com.valnero.sess.mvp.ui.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.valnero.sess.R;
import com.valnero.sess.utils.GlideHelper;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;

import java.util.List;

public class ElectPicAdapter extends CommonAdapter<String> {

    /**
     * Overwritten on every bind, so it only ever refers to the image view of the most recently
     * bound row.
     */
    private ImageView mIvUpload;

    public ElectPicAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, String imagePath, int position) {
        mIvUpload = (ImageView) holder.getView(R.id.iv_upload);
        GlideHelper.getInstance().displayCenterCrop(imagePath, mIvUpload);
    }
}
