// Stand-in for the unserved FlowLayout library: the members this app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/** Supplies the tag views of a TagFlowLayout, one per item. */
public abstract class TagAdapter<T> {
    private final List<T> mItems;

    public TagAdapter(T[] items) {
        mItems = Arrays.asList(items);
    }

    public int getCount() {
        return mItems.size();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
