// Stand-in for the unserved jess-arms recyclerview library (com.jess.arms.recyclerview): shared by its wrappers.
package com.jess.arms.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;

/**
 * Passes every change the inner adapter announces on to the wrapper around it, while the wrapper
 * is attached to a RecyclerView.
 */
class WrapperObserver extends RecyclerView.AdapterDataObserver {
    private final RecyclerView.Adapter mInner;
    private final RecyclerView.Adapter mWrapper;
    private int mAttached;

    WrapperObserver(RecyclerView.Adapter inner, RecyclerView.Adapter wrapper) {
        mInner = inner;
        mWrapper = wrapper;
    }

    void attach() {
        if (mAttached++ == 0) {
            mInner.registerAdapterDataObserver(this);
        }
    }

    void detach() {
        if (mAttached > 0 && --mAttached == 0) {
            mInner.unregisterAdapterDataObserver(this);
        }
    }

    @Override
    public void onChanged() {
        mWrapper.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
