/*
 * Supplies a one-row section that shows the fixed layout_help_top layout with no bound data, so
 * its holder and bind step only hold the view.
 */
package com.valnero.sess.mvp.ui.section;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valnero.sess.R;
import com.valnero.sess.widget.sectioned.StatelessSection;

/**
 *头部
 */
public class HelpHeaderSection extends StatelessSection {

    public HelpHeaderSection() {
        super(R.layout.layout_help_top);
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new BannerViewHolder(view);
    }

    /**
     * Nothing is bound here, because the layout's content is fixed.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }


    static class BannerViewHolder extends RecyclerView.ViewHolder {

        BannerViewHolder(View view) {
            super(view);
        }
    }
}
