// Stand-in for the unserved jess-arms recyclerview library (com.jess.arms.recyclerview): the members this app calls.
package com.jess.arms.recyclerview.treeadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree node with children. The children are built by initChildsList the first time they are
 * needed; they are shown below this node while it is expanded.
 */
public abstract class TreeParentItem<D> extends TreeItem<D> {
    private List<TreeItem> mChilds;
    private boolean mExpand;

    public TreeParentItem(D data) {
        super(data);
    }

    protected abstract void initChildsList(D data);

    public void addView(TreeItem item) {
        if (mChilds == null) {
            mChilds = new ArrayList<>();
        }
        mChilds.add(item);
    }

    List<TreeItem> getChilds() {
        if (mChilds == null) {
            mChilds = new ArrayList<>();
            initChildsList(data);
        }
        return mChilds;
    }

    /** Whether a tap on the row toggles it. */
    public boolean canExpandOrCollapse() {
        return true;
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void setExpand(boolean expand) {
        mExpand = expand;
    }

    public void onExpand() {
        mExpand = true;
        if (mAdapter != null) {
            mAdapter.refresh();
        }
    }

    public void onCollapse() {
        mExpand = false;
        if (mAdapter != null) {
            mAdapter.refresh();
        }
    }

    /** Binds this node's row again. */
    public void updateView() {
        if (mAdapter != null) {
            int position = mAdapter.positionOf(this);
            if (position >= 0) {
                mAdapter.notifyItemChanged(position);
            }
        }
    }
}
