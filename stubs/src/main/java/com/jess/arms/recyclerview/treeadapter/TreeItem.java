// Stand-in for the unserved jess-arms recyclerview library (com.jess.arms.recyclerview): the members this app calls.
package com.jess.arms.recyclerview.treeadapter;

/**
 * One node of a tree list: its data, its row layout and how the row is bound.
 */
public abstract class TreeItem<D> {
    protected D data;
    /** The adapter currently showing this node, set when the adapter lays out its rows. */
    TreeRecyclerViewAdapter mAdapter;

    public TreeItem(D data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder);
}
