/*
 * Shows a list of companies where only one can be selected. A tap clears every entry's isSelected
 * flag and sets it on the tapped one. The listener is then told about the new choice and the whole
 * list is redrawn so that colors and backgrounds match the flags.
 */
package com.valnero.sess.mvp.ui.adapter;

import android.content.Context;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.UiUtils;

import java.util.List;

public class UrlsAdapter extends CommonAdapter<UrlsEntity> {

    /**
     * Optional. While it is null, a tap only changes the selection and redraws the list.
     */
    private OnSelUrlListener mOnSelUrlListener;

    public UrlsAdapter(Context context, int layoutId, List<UrlsEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, UrlsEntity urlsEntity, int position) {
        holder.setText(R.id.tv_company, urlsEntity.companyName);
        // The selected row gets c_1296e2 text on the pressed background, and every other row gets
        // c_333333 on the normal background.
        holder.setTextColor(R.id.tv_company, UiUtils.getColor(urlsEntity.isSelected ? R.color.c_1296e2 : R.color.c_333333));
        holder.setBackgroundRes(R.id.tv_company, urlsEntity.isSelected ? R.drawable.bg_sel_url_pressed : R.drawable.bg_sel_url_normal);
        holder.setOnClickListener(R.id.tv_company, v -> {
            // Clearing all flags first means that at most one entry is selected after a tap.
            for (UrlsEntity entity : mDatas) {
                entity.isSelected = false;
            }
            ((UrlsEntity) mDatas.get(position)).isSelected = true;
            if (mOnSelUrlListener != null) {
                mOnSelUrlListener.onSelUrl(mDatas.get(position));
            }
            // A full refresh is needed because the row that was selected before may be anywhere in
            // the list, and it has to be redrawn as well.
            notifyDataSetChanged();
        });
    }

    public void setOnSelUrlListener(OnSelUrlListener onSelUrlListener) {
        this.mOnSelUrlListener = onSelUrlListener;
    }

    public interface OnSelUrlListener {
        void onSelUrl(UrlsEntity urlsEntity);
    }
}
