/*
 * Renders the middle level of the meter selection tree and builds its ThreeItem children from the
 * entry's data list. Before each child row is created, its isSelected is set by comparing its
 * pOrgId with the stored "selMonitorId", so check marks reflect the stored choice as of tree
 * construction. The divider flag comes from OneItem. A tap posts an OrgInfo named by pOrgName on
 * "org_info" and then true on "sel_close".
 */
package com.valnero.sess.mvp.ui.item;

import android.app.Activity;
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

public class TwoItem extends TreeParentItem<MeterListEntity.MeterInfo> {
    private final MeterListEntity.MeterInfo mData;
    /**
     * Set by OneItem, which passes true only for a last child that has no children of its own.
     */
    private boolean mLineVisible;
    Activity mActivity;

    public TwoItem(MeterListEntity.MeterInfo data, boolean lineVisible) {
        super(data);
        mData = data;
        mLineVisible = lineVisible;
    }

    @Override
    public boolean canExpandOrCollapse() {
        // Always false, so this level cannot be toggled; OneItem marks it expanded when adding it.
        return false;
    }

    @Override
    protected void initChildsList(MeterListEntity.MeterInfo data) {
        List<MeterListEntity.MeterInfo> nodes = data.data;
        if (nodes == null) {
            return;
        }
        for (int i = 0; i < nodes.size(); i++) {
            MeterListEntity.MeterInfo node = nodes.get(i);
            if (node != null) {
                // The stored id is read again for each child, and because equals is called on it,
                // a null pOrgId simply gives false.
                String selMonitorId =
                    SpUtils.get().getString("selMonitorId", "");
                node.isSelected = selMonitorId.equals(node.pOrgId);
            }
            // Only the final child gets the divider; with four children, index 3 is the one that
            // shows it.
            boolean lineVisible = (i == (nodes.size() - 1));
            addView(new ThreeItem(node, lineVisible));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_source_list2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_sel_point);
        Drawable packLeft = UiUtils.getResources().getDrawable(R.drawable.ic_sel_list2);
        Drawable selected = UiUtils.getResources().getDrawable(R.drawable.ic_comp_selected);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(packLeft, null,
            !data.isSelected ? null : selected,
            null);
        tvTitle.setCompoundDrawablePadding(UiUtils.dip2px(15));

        holder.setVisible(R.id.line, mLineVisible);
        holder.setText(R.id.tv_sel_point, data.pOrgName);
        holder.setOnClickListener(R.id.ll_source2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrgInfo orgInfo = new OrgInfo();
                orgInfo.orgId = data.pOrgId;
                orgInfo.orgName = data.pOrgName;
                orgInfo.pOrgType = data.pOrgType;
                orgInfo.dataAmmeterId = data.pDataAmmeterId;
                orgInfo.collectOverall = SpUtils.get().getInt("collectOverall", 0);
                EventBus.getDefault().post(orgInfo, "org_info");
                EventBus.getDefault().post(true, "sel_close");
            }
        });
    }
}
