/*
 * Fills a list row with a period label and two values, last and current, from each
 * ExcelMonthEntity, showing "--" wherever a value is missing.
 */
package com.valnero.sess.mvp.ui.adapter.monitor;

import android.content.Context;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.ExcelMonthEntity;
import com.valnero.sess.utils.BigDecimalUtil;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;

import java.util.List;

/**
 * packing name：com.valnero.sess.mvp.ui.adapter.monitor
 * file name：ExcelMonthAdapter
 * description：电能量记录
 */
public class ExcelMonthAdapter extends CommonAdapter<ExcelMonthEntity> {

    public ExcelMonthAdapter(Context context, int layoutId, List<ExcelMonthEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExcelMonthEntity monthEntity, int position) {
        // dt is shown as stored, with no formatting and no null placeholder.
        holder.setText(R.id.tv_dt, monthEntity.dt);
        // Each value is null-checked separately, so one row may show a number beside "--".
        holder.setText(R.id.tv_last, monthEntity.lastValue==null?"--":BigDecimalUtil.dfFormat2(monthEntity.lastValue));
        holder.setText(R.id.tv_current, monthEntity.currentValue==null?"--":BigDecimalUtil.dfFormat2(monthEntity.currentValue));

    }
}
