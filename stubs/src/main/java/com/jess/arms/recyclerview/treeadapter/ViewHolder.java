// Stand-in for the unserved jess-arms recyclerview library (com.jess.arms.recyclerview): the members this app calls.
package com.jess.arms.recyclerview.treeadapter;

import android.view.View;

import com.jess.arms.recyclerview.base.BaseViewHolder;

/**
 * The row holder of a {@link TreeRecyclerViewAdapter}, with the view helpers of BaseViewHolder.
 */
public class ViewHolder extends BaseViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
