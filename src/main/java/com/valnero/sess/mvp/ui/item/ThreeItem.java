/*
 * Renders a leaf row of the meter selection tree. The parent fixes its divider flag at
 * construction, and its title is the entry's pOrgName. A tap packs the entry into an OrgInfo, adds
 * the stored "collectOverall" value (0 if absent), and posts it on "org_info" followed by true on
 * "sel_close".
 */
package com.valnero.sess.mvp.ui.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.recyclerview.treeadapter.TreeItem;
import com.jess.arms.recyclerview.treeadapter.ViewHolder;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.EventBus;

public class ThreeItem extends TreeItem<MeterListEntity.MeterInfo> {
    /**
     * True only for the parent's last child, so that one divider closes each group.
     */
    private final boolean mLineVisible;

    public ThreeItem(MeterListEntity.MeterInfo node, boolean lineVisible) {
        super(node);
        mLineVisible = lineVisible;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_source_list3;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_sel_point);
        Drawable packLeft = UiUtils.getResources().getDrawable(R.drawable.ic_sel_list3);
        Drawable selected = UiUtils.getResources().getDrawable(R.drawable.ic_comp_selected);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(packLeft, null,
            !data.isSelected ? null : selected,
            null);
        // The gap between icon and text is 12 dp here, against 15 dp on the two upper levels.
        tvTitle.setCompoundDrawablePadding(UiUtils.dip2px(12));

        holder.setVisible(R.id.line, mLineVisible);
        holder.setText(R.id.tv_sel_point, data.pOrgName);
        holder.setOnClickListener(R.id.ll_source3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrgInfo orgInfo = new OrgInfo();
                orgInfo.orgId = data.pOrgId;
                // Entries with pOrgType 12 are sent with pOrgCode as their name and all others
                // with pOrgName, although the row title always shows pOrgName.
                orgInfo.orgName = data.pOrgType == 12 ? data.pOrgCode : data.pOrgName;
                orgInfo.pOrgType = data.pOrgType;
                orgInfo.dataAmmeterId = data.pDataAmmeterId;
                orgInfo.collectOverall = SpUtils.get().getInt("collectOverall", 0);
                EventBus.getDefault().post(orgInfo, "org_info");
                EventBus.getDefault().post(true, "sel_close");
            }
        });
    }
}
