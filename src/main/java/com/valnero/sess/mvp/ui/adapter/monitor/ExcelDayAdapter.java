/*
 * Binds electrical reading records to a two-cell row of time and value, where a type string fixed
 * at construction picks the field for the value cell and how the time is shown. Type "PP" shows
 * only the date part of dt; "PZ", "FZ" and "15PP" show dt to the minute; "PPD,PPDT" takes its time
 * from PPDT instead of dt. "PP" and "15PP" read the same PP field and differ only in time format.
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
 * 参数记录adapter
 */
public class ExcelDayAdapter extends CommonAdapter<MonitorElectEntity.ElectInfo> {

    /**
     * Compared with equals on every bind, so it must be non-null; a value matching no branch
     * leaves both cells unset.
     */
    private final String mType;

    public ExcelDayAdapter(Context context, int layoutId, List<MonitorElectEntity.ElectInfo> datas,final String type) {
        super(context, layoutId, datas);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, MonitorElectEntity.ElectInfo electInfo, int position) {
        if(mType.equals("PP")){
            // Splitting on spaces keeps the text before the first space; a dt with no space is
            // shown whole.
            holder.setText(R.id.tv_dt,  electInfo.dt==null?"--":electInfo.dt.split(" ")[0]);//有功功率日最大需量
            holder.setText(R.id.tv_value, electInfo.PP==null?"--":BigDecimalUtil.dfFormat2(electInfo.PP));
        }else if(mType.equals("PZ")){
            holder.setText(R.id.tv_dt, electInfo.dt==null?"--":DateUtils.getFormatDay(electInfo.dt,"yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_value, electInfo.PZ==null?"--":BigDecimalUtil.dfFormat2(electInfo.PZ));

        }else if(mType.equals("PPD,PPDT")){
            // PPDT supplies the time of the PPD value, and the two null checks are independent, so
            // a row can show a time beside "--" or the reverse.
            holder.setText(R.id.tv_dt, electInfo.PPDT==null?"--":DateUtils.getFormatDay(electInfo.PPDT,"yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_value, electInfo.PPD==null?"--":BigDecimalUtil.dfFormat2(electInfo.PPD));

        }else if(mType.equals("FZ")){
            holder.setText(R.id.tv_dt, electInfo.dt==null?"--":DateUtils.getFormatDay(electInfo.dt,"yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_value, electInfo.FZ==null?"--":BigDecimalUtil.dfFormat2(electInfo.FZ));

        }else if(mType.equals("15PP")){
            holder.setText(R.id.tv_dt, electInfo.dt==null?"--":DateUtils.getFormatDay(electInfo.dt,"yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_value, electInfo.PP==null?"--":BigDecimalUtil.dfFormat2(electInfo.PP));
        }
    }
}
