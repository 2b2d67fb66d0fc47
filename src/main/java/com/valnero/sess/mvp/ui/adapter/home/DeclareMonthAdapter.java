/*
 * Draws one row per month with the declared (SBDL) and actual (SJDL) amounts as two vertical bars.
 * The larger amount gets a 100 dp bar and the smaller one is scaled to match. Both bars then
 * animate their progress from 0 to 100 over 1.5 seconds.
 */
package com.valnero.sess.mvp.ui.adapter.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.valnero.sess.utils.BigDecimalUtil;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.VerticalProgressBar;

import java.util.List;

public class DeclareMonthAdapter extends CommonAdapter<HomeMonthEntity> {

    private static final float IMAGEVIEW_MAX_HEIGHT = 100;

    public DeclareMonthAdapter(Context context, int layoutId, List<HomeMonthEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeMonthEntity homeMonthEntity, int position) {
        VerticalProgressBar vp_sbdl = (VerticalProgressBar) holder.getView(R.id.vp_sbdl);
        VerticalProgressBar vp_sjdl = (VerticalProgressBar) holder.getView(R.id.vp_sjdl);

        ViewGroup.LayoutParams layoutParams_sbdl = vp_sbdl.getLayoutParams();
        ViewGroup.LayoutParams layoutParams_sjdl = vp_sjdl.getLayoutParams();

        double sbdl = homeMonthEntity.SBDL;   //申报电量
        double sjdl = homeMonthEntity.SJDL;   //实际电量

        // Uses the second dash-separated part of dt as the month, so "a-07-b" gives "07月". A dt
        // with no dash throws an index error here.
        holder.setText(R.id.tv_month, homeMonthEntity.dt.split("-")[1] + "月");
        holder.setText(R.id.tv_sbdl, BigDecimalUtil.toZeroDec(sbdl));
        holder.setText(R.id.tv_sjdl, BigDecimalUtil.toZeroDec(sjdl));

        int vp_sbdl_height;
        int vp_sjdl_height;
        if (sbdl > sjdl) {
            vp_sbdl_height = 100;
            // Example: with sbdl 200 and sjdl 150, 150/200*100 gives 75, so the bars are 100 dp
            // and 75 dp. The cast drops any fraction.
            vp_sjdl_height = (int) (sjdl / sbdl * 100);
        } else if (sbdl < sjdl) {
            vp_sjdl_height = 100;
            vp_sbdl_height = (int) (sbdl / sjdl * 100);
        } else {
            // NaN values compare unequal and get empty bars
            if (sbdl == 0 || sbdl != sjdl) {
                vp_sjdl_height = 0;
                vp_sbdl_height = 0;
            } else {
                vp_sjdl_height = 100;
                vp_sbdl_height = 100;
            }
        }
        // The heights are in dp and are converted to pixels before being applied.
        layoutParams_sbdl.height = UiUtils.dip2px(vp_sbdl_height);
        vp_sbdl.setLayoutParams(layoutParams_sbdl);
        layoutParams_sjdl.height = UiUtils.dip2px(vp_sjdl_height);
        vp_sjdl.setLayoutParams(layoutParams_sjdl);

        // A new animator is started on every bind, so a recycled row plays the fill animation
        // again. The "progress" property needs a matching setter on VerticalProgressBar.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.getView(R.id.vp_sbdl), "progress", 0, 100);
        objectAnimator.setDuration(1500);
        objectAnimator.start();
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(holder.getView(R.id.vp_sjdl), "progress", 0, 100);
        objectAnimator2.setDuration(1500);
        objectAnimator2.start();
    }
}
