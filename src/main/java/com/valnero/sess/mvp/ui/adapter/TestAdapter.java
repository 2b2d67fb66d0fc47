/*
 * Adapter that always shows ten rows inflated from one layout and holds no item data. Tapping a
 * row shows a short text with the position that row was bound at.
 */
package com.valnero.sess.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.utils.UiUtils;

public class TestAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private int mLayoutId;

    public TestAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the adding of the view to RecyclerView.
        NewsHolder newsHolder = new NewsHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        return newsHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is captured when the row is bound, so the text shows the index from the
        // row's latest bind.
        holder.itemView.setOnClickListener(v -> UiUtils.makeText("postion==" + position));
    }

    @Override
    public int getItemCount() {
        // The row count is fixed, so the layout set in the constructor is repeated ten times.
        return 10;
    }

    class NewsHolder extends RecyclerView.ViewHolder {
        public NewsHolder(View itemView) {
            super(itemView);
        }
    }

}
