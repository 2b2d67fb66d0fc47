/*
 * Shows a list of companies with name, code and a tick on entries whose isPressed is set.
 * getIsSelCompany() scans the same list to return the ticked company.
 */
package com.valnero.sess.mvp.ui.adapter.home;

import android.content.Context;
import android.view.View;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;

import java.util.List;

public class SelCompAdapter extends CommonAdapter<OrgInfo> {

    /**
     * Holds the same list reference the constructor received, so later changes made through that
     * list are seen by getIsSelCompany().
     */
    private final List<OrgInfo> mDatas;

    public SelCompAdapter(Context context, int layoutId, List<OrgInfo> datas) {
        super(context, layoutId, datas);
        this.mDatas = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrgInfo orgInfo, int position) {
        holder.setText(R.id.tv_comp_name, orgInfo.orgName);
        // The code is shown after a fixed label that reads "customer code".
        holder.setText(R.id.tv_comp_code, "客户编码：" + orgInfo.orgCode);
        // Unlike UrlsAdapter, this adapter never changes isPressed; it only shows the flag as it
        // is.
        holder.getView(R.id.iv_is_sel).setVisibility(orgInfo.isPressed ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the first entry with isPressed set, or null if none is set. If several are set, the
     * earliest one in the list wins.
     */
    public OrgInfo getIsSelCompany() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isPressed) {
                return mDatas.get(i);
            }
        }
        return null;
    }
}
