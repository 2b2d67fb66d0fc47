/*
 * Provides one collapsible section of a sectioned RecyclerView: a header row holding the title,
 * and one row per meter point labelled with its pOrgName. The section base class asks
 * getContentItemsTotal how many item rows to create, builds holders through the two factory
 * methods, and binds them through the two bind methods. Divider views are toggled so that only the
 * last item shows the full-width divider. When a section has no items, its header shows that
 * divider instead.
 */
package com.valnero.sess.mvp.ui.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.valnero.sess.widget.sectioned.StatelessSection;

import java.util.List;

//计量点
public class ConsumerSection extends StatelessSection {

    String title;
    List<MeterListEntity.MeterInfo> list;
    /**
     * Setting this to false collapses the section: getContentItemsTotal then reports zero items,
     * and only the header is drawn.
     */
    boolean expanded = true;

    public ConsumerSection(String title, List<MeterListEntity.MeterInfo> list) {
        super(R.layout.item_measure_list1, R.layout.item_measure_list2);
        this.title = title;
        this.list = list;
    }

    @Override
    public int getContentItemsTotal() {
        // list must not be null, because its size is read here and in both bind methods.
        return expanded ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        String item = "计量点："+list.get(position).pOrgName;
        itemHolder.tvItem.setText(item);
        // In a list of three, position 2 hides the inner line, using INVISIBLE so its space is
        // kept, and shows v_divider. Positions 0 and 1 show the inner line and remove the divider.
        if (position == list.size() - 1) {
            itemHolder.line1.setVisibility(View.INVISIBLE);
            itemHolder.line2.setVisibility(View.VISIBLE);
        } else {
            itemHolder.line1.setVisibility(View.VISIBLE);
            itemHolder.line2.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.tvTitle.setText(title);
        // A non-empty section shows the header line above its items. An empty one shows the
        // divider instead, so the section closes directly under its header.
        if (list.size() > 0) {
            headerHolder.headerLine.setVisibility(View.VISIBLE);
            headerHolder.dividerLine.setVisibility(View.GONE);
        } else {
            headerHolder.dividerLine.setVisibility(View.VISIBLE);
            headerHolder.headerLine.setVisibility(View.INVISIBLE);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final TextView tvItem;
        private final View line1;
        private final View line2;
        public ItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.tvItem = (TextView) rootView.findViewById(R.id.tv_sel_point);
            this.line1 = (View) rootView.findViewById(R.id.v_b_line1);
            this.line2 = (View) rootView.findViewById(R.id.v_divider);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final TextView tvTitle;
        private final View headerLine;
        private final View dividerLine;

        public HeaderViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.tvTitle = (TextView) rootView.findViewById(R.id.tv_sel_city);
            this.headerLine = (View) rootView.findViewById(R.id.v_header_line);
            // The header layout uses the same v_divider id as the item layout, and each holder
            // looks it up in its own row view.
            this.dividerLine = (View) rootView.findViewById(R.id.v_divider);

        }
    }
}
