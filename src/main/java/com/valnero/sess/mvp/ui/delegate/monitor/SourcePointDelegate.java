/*
 * Item delegate for a multi-type list that claims every position not divisible by five and
 * supplies the second measure-list row layout.
 */
package com.valnero.sess.mvp.ui.delegate.monitor;

import com.valnero.sess.R;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.ItemViewDelegate;

public class SourcePointDelegate implements ItemViewDelegate {
    @Override
    public boolean isForViewType(Object item, int position) {
        // Positions 1 to 4, 6 to 9 and so on match; SourceCityDelegate takes 0, 5, 10.
        return position % 5 != 0;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, int i) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_measure_list2;
    }
}
