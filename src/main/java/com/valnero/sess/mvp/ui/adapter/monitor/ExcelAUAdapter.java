/*
 * Binds each time-stamped electrical reading to a list row, showing its time to the minute and
 * three phase values picked by a type string fixed at construction. That string selects either the
 * IA/IB/IC fields or the UA/UB/UC fields, and every row of one adapter uses the same selection.
 */
package com.valnero.sess.mvp.ui.adapter.monitor;

import android.content.Context;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.DateUtils;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;

import java.util.List;

/**
 * packing name：com.valnero.sess.mvp.ui.adapter.monitor
 * file name：ExcelAUAdapter
 * description：电流、电压excel展示页面适配器
 */
public class ExcelAUAdapter extends CommonAdapter<MonitorElectEntity.ElectInfo> {
    /**
     * Column-set selector, matched by exact string equality in convert; only "IA,IB,IC" and
     * "UA,UB,UC" fill the value cells.
     */
    private final String mExcelType;

    public ExcelAUAdapter(Context context, int layoutId, List<MonitorElectEntity.ElectInfo> datas,final String excelType) {
        super(context, layoutId, datas);
        this.mExcelType = excelType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MonitorElectEntity.ElectInfo electInfo, int position) {
        holder.setText(R.id.tv_dt, DateUtils.getFormatDay(electInfo.dt,"yyyy-MM-dd HH:mm"));

        // Any other type string leaves the three value cells unset by this call, while the time
        // cell is still written.
        if("IA,IB,IC".equals(mExcelType)){
            // Each phase is null-checked on its own: a null reading shows "--", otherwise it goes
            // through BigDecimalUtil.dfFormat2, so one row can mix numbers and dashes.
            holder.setText(R.id.tv_value_a, electInfo.IA==null?"--":BigDecimalUtil.dfFormat2(electInfo.IA));
            holder.setText(R.id.tv_value_b, electInfo.IB==null?"--":BigDecimalUtil.dfFormat2(electInfo.IB));
            holder.setText(R.id.tv_value_c, electInfo.IC==null?"--":BigDecimalUtil.dfFormat2(electInfo.IC));

        }else if("UA,UB,UC".equals(mExcelType)){
            holder.setText(R.id.tv_value_a, electInfo.UA==null?"--":BigDecimalUtil.dfFormat2(electInfo.UA));
            holder.setText(R.id.tv_value_b, electInfo.UB==null?"--":BigDecimalUtil.dfFormat2(electInfo.UB));
            holder.setText(R.id.tv_value_c, electInfo.UC==null?"--":BigDecimalUtil.dfFormat2(electInfo.UC));
        }

    }
}
