/*
 * Item delegate for a multi-type list that claims every fifth position, starting at zero, and
 * supplies the first measure-list row layout for it.
 */
package com.valnero.sess.mvp.ui.delegate.monitor;

import com.valnero.sess.R;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.ItemViewDelegate;

public class SourceCityDelegate implements ItemViewDelegate {
    @Override
    public boolean isForViewType(Object item, int position) {
        // Positions 0, 5, 10 and so on match; SourcePointDelegate tests the exact complement.
        return position % 5 == 0;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, int i) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_measure_list1;
    }


}
