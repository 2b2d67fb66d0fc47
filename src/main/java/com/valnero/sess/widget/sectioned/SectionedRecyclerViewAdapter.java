package com.valnero.sess.widget.sectioned;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter made of {@link StatelessSection}s shown one after another, in the order
 * they were added. Each added section gets view types of its own (header, content), so rows of
 * different sections, also of sections added after removeAllSections, never share a view holder.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_QTY = 2;

    private final List<StatelessSection> sections = new ArrayList<>();
    /** The first view type of each section, in step with sections. */
    private final List<Integer> sectionViewTypes = new ArrayList<>();
    private int viewTypeCount = 0;

    public void addSection(StatelessSection section) {
        sections.add(section);
        sectionViewTypes.add(viewTypeCount);
        viewTypeCount += VIEW_TYPE_QTY;
    }

    public void removeAllSections() {
        sections.clear();
        sectionViewTypes.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int index = sectionViewTypes.indexOf(viewType - viewType % VIEW_TYPE_QTY);
        if (index < 0) {
            throw new IllegalArgumentException("Invalid view type " + viewType);
        }
        StatelessSection section = sections.get(index);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType % VIEW_TYPE_QTY == VIEW_TYPE_HEADER) {
            return section.getHeaderViewHolder(inflater.inflate(section.getHeaderResourceId(), parent, false));
        }
        return section.getItemViewHolder(inflater.inflate(section.getItemResourceId(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = sectionAt(position);
        StatelessSection section = sections.get(index);
        int offset = position - start(index);
        if (section.hasHeader() && offset == 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, offset - (section.hasHeader() ? 1 : 0));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int index = sectionAt(position);
        boolean header = sections.get(index).hasHeader() && position == start(index);
        return sectionViewTypes.get(index) + (header ? VIEW_TYPE_HEADER : 1);
    }

    /** The index of the section showing the row at an adapter position. */
    private int sectionAt(int position) {
        int end = 0;
        for (int i = 0; i < sections.size(); i++) {
            end += sections.get(i).getSectionItemsTotal();
            if (position < end) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /** The adapter position of a section's first row. */
    private int start(int index) {
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += sections.get(i).getSectionItemsTotal();
        }
        return start;
    }
}
