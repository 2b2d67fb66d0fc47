// Stand-in for the unserved jess-arms recyclerview library (com.jess.arms.recyclerview): the members this app calls.
package com.jess.arms.recyclerview.treeadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree as a flat list: each root, and below every expanded parent its children, depth
 * first. A node's layout id is its view type. A tap on a parent row that can be toggled expands
 * or collapses it.
 */
public class TreeRecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    private final List<? extends TreeItem> mRoots;
    private final List<TreeItem> mShown = new ArrayList<>();

    public TreeRecyclerViewAdapter(Context context, List<? extends TreeItem> datas) {
        mContext = context;
        mRoots = datas;
        flatten();
        // Any announced change (an expanded or collapsed node, notifyDataSetChanged from the
        // caller) lays the rows out again from the tree.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                flatten();
            }
        });
    }

    private void flatten() {
        mShown.clear();
        if (mRoots != null) {
            for (TreeItem root : mRoots) {
                add(root);
            }
        }
    }

    private void add(TreeItem item) {
        if (item == null) {
            return;
        }
        item.mAdapter = this;
        mShown.add(item);
        if (item instanceof TreeParentItem && ((TreeParentItem) item).isExpand()) {
            for (Object child : ((TreeParentItem) item).getChilds()) {
                add((TreeItem) child);
            }
        }
    }

    /** Lays the rows out again after a node was expanded or collapsed. */
    void refresh() {
        notifyDataSetChanged();
    }

    int positionOf(TreeItem item) {
        return mShown.indexOf(item);
    }

    @Override
    public int getItemViewType(int position) {
        return mShown.get(position).getLayoutId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                TreeItem item = mShown.get(position);
                if (item instanceof TreeParentItem && ((TreeParentItem) item).canExpandOrCollapse()) {
                    TreeParentItem parentItem = (TreeParentItem) item;
                    if (parentItem.isExpand()) {
                        parentItem.onCollapse();
                    } else {
                        parentItem.onExpand();
                    }
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mShown.get(position).onBindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return mShown.size();
    }
}
