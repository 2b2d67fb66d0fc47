/*
 * Binds monthly declaration records, showing declared usage SBDL, actual usage SJDL, their
 * percentage deviation, and the month. A year heading appears only on the first record of each
 * year. dt is read as a year, a "-", then a month, so every non-null dt must contain a "-". A
 * missing value shows as "--", and so does a deviation when either usage is null or zero.
 */
package com.valnero.sess.mvp.ui.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.DeclareRecord;
import com.valnero.sess.mvp.model.entity.MeRecordEntity;
import com.valnero.sess.utils.BigDecimalUtil;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.UiUtils;

import java.util.List;

//申报记录
public class DeclareRecordAdapter extends CommonAdapter<MeRecordEntity> {

    public DeclareRecordAdapter(Context context, int layoutId, List<MeRecordEntity> datas) {
        super(context,layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, MeRecordEntity data, int position) {
        DeclareRecord info = new DeclareRecord();
        if (data.SBDL != null) {
            info.sbdl = data.SBDL;
        }
        if (data.dt != null) {
            info.dt = data.dt;
            // A dt of the form year-month yields the year part, which is both displayed and used
            // as the key for grouping.
            String year = data.dt.split("-")[0];
            holder.setText(R.id.tv_declare_year, year);
            // getPositionForMonth scans from the start of the list on every bind. The heading
            // therefore appears on the first record with this year, which assumes records of one
            // year sit next to each other.
            if (position == getPositionForMonth(year)) {
                holder.setVisible(R.id.ll_declare_year, true);
            } else {
                holder.setVisible(R.id.ll_declare_year, false);
            }
        }
        ImageView iv_state = (ImageView) holder.getView(R.id.iv_declare_state);

        holder.setText(R.id.tv_declare_elect, data.SBDL == null ? "--" : "" + BigDecimalUtil.to2DecStr(data.SBDL.doubleValue()));
        // The state icon appears only when both values are present. Its image is chosen below,
        // from the sign of the deviation.
        iv_state.setVisibility(data.SBDL == null || data.SJDL == null ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_sjdl, data.SJDL == null ? "--" : "" + BigDecimalUtil.to2DecStr(data.SJDL.doubleValue()));
        if (data.SBDL != null && data.SJDL != null) {
            // Zero actual or declared usage shows no deviation.
            if (data.SJDL == 0 || data.SBDL == 0){
                holder.setText(R.id.tv_deviation, "--");
                holder.setTextColorRes(R.id.tv_deviation,R.color.c_333333);
            }else {
                // For example, SBDL 100 and SJDL 110 give (110 - 100) / 100 * 100 = 10, shown as a
                // positive deviation. SJDL 90 gives -10.
                double deviation = (data.SJDL-data.SBDL)/data.SBDL*100;
                holder.setText(R.id.tv_deviation,BigDecimalUtil.to2Dec(deviation)+"%");
                // A positive deviation gets c_84c763 and ic_pc_down. A zero or negative one gets
                // c_ff614b and ic_pc_up.
                holder.setTextColor(R.id.tv_deviation, UiUtils.getColor(deviation > 0 ? R.color.c_84c763 : R.color.c_ff614b));
                iv_state.setImageResource(deviation > 0 ? R.drawable.ic_pc_down : R.drawable.ic_pc_up);
            }
        } else {
            holder.setText(R.id.tv_deviation, "--");
            holder.setTextColorRes(R.id.tv_deviation,R.color.c_333333);
        }

        // The part after the first "-" is shown as the month.
        holder.setText(R.id.tv_dt,data.dt == null ? "--" : data.dt.split("-")[1]);
    }


    /**
     * Returns the index of the first record in that year, or -1 if none. A record without dt is
     * in no year.
     */
    private int getPositionForMonth(String year) {
        // The index is into the adapter's current data list, so it matches the position passed to
        // convert.
        for (int i=0; i<mDatas.size(); i++) {
            String dt = mDatas.get(i).dt == null ? null : mDatas.get(i).dt.split("-")[0];
            if (year.equals(dt)) {
                return i;
            }
        }
        return -1;
    }
}
