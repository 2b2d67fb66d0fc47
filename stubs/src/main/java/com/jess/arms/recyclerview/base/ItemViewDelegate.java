// Stand-in for the unserved jess-arms recyclerview library (com.jess.arms.recyclerview): the members this app calls.
package com.jess.arms.recyclerview.base;

/**
 * One row type of a {@link MultiItemTypeAdapter}: its layout, which items it takes, and how it
 * binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(BaseViewHolder holder, T t, int position);
}
