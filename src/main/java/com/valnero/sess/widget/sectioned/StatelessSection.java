package com.valnero.sess.widget.sectioned;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One section of a {@link SectionedRecyclerViewAdapter}: an optional header row, its content rows
 * and an optional footer row, each inflated from its own layout. A section built with a header
 * (or footer) layout shows that row until setHasHeader(false) (setHasFooter(false)).
 */
public abstract class StatelessSection {

    private final Integer headerResourceId;
    private final Integer footerResourceId;
    private final int itemResourceId;
    private boolean hasHeader;
    private boolean hasFooter;

    /** Content rows only. */
    public StatelessSection(int itemResourceId) {
        this(null, null, itemResourceId);
    }

    /** A header row and content rows. */
    public StatelessSection(int headerResourceId, int itemResourceId) {
        this(headerResourceId, null, itemResourceId);
    }

    /** A header row, content rows and a footer row. */
    public StatelessSection(int headerResourceId, int footerResourceId, int itemResourceId) {
        this((Integer) headerResourceId, (Integer) footerResourceId, itemResourceId);
    }

    private StatelessSection(Integer headerResourceId, Integer footerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.footerResourceId = footerResourceId;
        this.itemResourceId = itemResourceId;
        this.hasHeader = headerResourceId != null;
        this.hasFooter = footerResourceId != null;
    }

    public boolean hasHeader() {
        return hasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public boolean hasFooter() {
        return hasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public Integer getHeaderResourceId() {
        return headerResourceId;
    }

    public Integer getFooterResourceId() {
        return footerResourceId;
    }

    public int getItemResourceId() {
        return itemResourceId;
    }

    /** Rows this section takes in the list: header, content rows and footer. */
    public final int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    /** Number of content rows (header and footer not counted). */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /** position counts the content rows of this section from 0. */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }
}
