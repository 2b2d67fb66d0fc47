/*
 * Builds the top level of a three-level selection tree of meter entries: each OneItem turns its
 * entry's child list into TwoItem rows, and those in turn create ThreeItem rows. Every level shows
 * an icon, a check mark when its entry's isSelected is true, and a divider. Children are marked
 * selected by comparing them with the "selMonitorId" value from SpUtils while the child list is
 * built. Tapping any row posts an OrgInfo on the "org_info" EventBus tag and then true on
 * "sel_close", so subscribers get the chosen organisation before the close signal.
 */
package com.valnero.sess.mvp.ui.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.recyclerview.treeadapter.TreeParentItem;
import com.jess.arms.recyclerview.treeadapter.ViewHolder;
import com.jess.arms.utils.UiUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class OneItem extends TreeParentItem<MeterListEntity.MeterInfo> {
    private final MeterListEntity.MeterInfo mData;

    public OneItem(MeterListEntity.MeterInfo data) {
        super(data);
        mData = data;
    }

    /**
     * Returning false reports that this row cannot be toggled; its children are instead added
     * already expanded in initChildsList.
     */
    @Override
    public boolean canExpandOrCollapse() {
        return false;
    }

    @Override
    protected void initChildsList(MeterListEntity.MeterInfo data) {
        // Children come from the entry's own data list: a null list leaves this item with no rows,
        // and null elements are skipped.
        List<MeterListEntity.MeterInfo> nodes = data.data;
        if (nodes == null) {
            return;
        }
        for (int i = 0; i < nodes.size(); i++) {
            MeterListEntity.MeterInfo node = nodes.get(i);
            if (node != null) {
                String selMonitorId =
                    SpUtils.get().getString("selMonitorId", "");
                node.isSelected = selMonitorId.equals(node.pOrgId);
                // Only the last child gets the divider, and only when it has no children of its
                // own. With three children where the third has none, just the third TwoItem shows
                // the line; if the third has children, its last ThreeItem draws the line instead.
                boolean lineVisible = (i == (nodes.size() - 1) && (node.data == null || node.data.size() == 0));
                TwoItem two = new TwoItem(node, lineVisible);
                two.setExpand(true);
                addView(two);
            }
        }
    }

    @Override
    public void onCollapse() {
        super.onCollapse();
        updateView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_source_list1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_sel_city);
        Drawable packLeft = UiUtils.getResources().getDrawable(R.drawable.ic_sel_list1);
        Drawable selected = UiUtils.getResources().getDrawable(R.drawable.ic_comp_selected);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(packLeft, null,
            !data.isSelected ? null : selected,
            null);
        tvTitle.setCompoundDrawablePadding(UiUtils.dip2px(15));

        // This row shows its own divider only when it has no children, because otherwise its last
        // descendant draws it.
        holder.setVisible(R.id.line, mData == null || mData.data == null || mData.data.size() == 0);
        holder.setText(R.id.tv_sel_city, data.pOrgCode);
        holder.setOnClickListener(R.id.ll_source1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name sent here is pOrgCode, the same field shown as this row's title.
                OrgInfo orgInfo = new OrgInfo();
                orgInfo.orgId = data.pOrgId;
                orgInfo.orgName = data.pOrgCode;
                orgInfo.pOrgType = data.pOrgType;
                orgInfo.dataAmmeterId = data.pDataAmmeterId;
                orgInfo.collectOverall = SpUtils.get().getInt("collectOverall", 0);
                EventBus.getDefault().post(orgInfo, "org_info");
                EventBus.getDefault().post(true, "sel_close");
            }
        });
    }
}
