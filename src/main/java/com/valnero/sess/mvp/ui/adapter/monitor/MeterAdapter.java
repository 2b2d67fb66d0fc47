/*
 * Binds each meter entity to a card with a donut gauge, name, voltage level and billing details,
 * and opens ModifyMeterActivity with that entity when the card is tapped. The gauge has three
 * states keyed on loadRatio: -1.0 shows a no-data icon, exactly zero an error icon, and a positive
 * value its whole-number rounding as text. The billing lines switch on billingType: null prompts
 * the user in a highlight colour, 0 shows capacity in kVA, and any other value shows contract
 * demand in kW.
 */
package com.valnero.sess.mvp.ui.adapter.monitor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.MeterInfoEntity;
import com.valnero.sess.mvp.ui.activity.monitor.ModifyMeterActivity;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.widget.DonutProgress;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.UiUtils;

import java.math.BigDecimal;
import java.util.List;

public class MeterAdapter extends CommonAdapter<MeterInfoEntity> {
    /**
     * Holds only the gauge of the row being bound; it is reassigned on each convert call and read
     * nowhere else.
     */
    private DonutProgress mDonutProgress;

    public MeterAdapter(Context context, int layoutId, List<MeterInfoEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MeterInfoEntity meterInfoEntity, int position) {
        mDonutProgress = holder.getView(R.id.donut_progress);
        // loadRatio is compared as a double, so -1.0 and 0.00 act as exact sentinels; a negative
        // value other than -1.0 reaches no branch and the gauge keeps what it was last given.
        if (meterInfoEntity.loadRatio == -1.0) {//-----> 负载率未采集到数据
            mDonutProgress.setShowText(false);
            mDonutProgress.setProgress(0);
            mDonutProgress.setAttributeResourceId(R.drawable.ic_meter_null);

        } else if (meterInfoEntity.loadRatio==0.00) {//-----> 表异常
            mDonutProgress.setShowText(false);
            mDonutProgress.setProgress(0);
            mDonutProgress.setAttributeResourceId(R.drawable.ic_meter_error);

        } else if (meterInfoEntity.loadRatio>0) {//---->  负载率
            mDonutProgress.setAttributeResourceId(0);
            mDonutProgress.setShowText(true);
            // Rounding half up, a loadRatio of 72.5 gives 73 and 72.4 gives 72; that int becomes
            // both the progress and the shown text.
            BigDecimal bigDecimal = new BigDecimal(meterInfoEntity.loadRatio);
            bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);//保留0位小数
            mDonutProgress.setProgress(bigDecimal.intValue());
        }

        holder.setText(R.id.tv_meter_name, meterInfoEntity.orgName);
        // Visibility depends only on volLevel being null, while the next line sets the text
        // regardless, e.g. 10 gives "10kV".
        holder.setVisible(R.id.tv_meter_kva, meterInfoEntity.volLevel == null ? false : true);
        holder.setText(R.id.tv_meter_kva, meterInfoEntity.volLevel + "kV");

        // The null branch recolours tv_meter_ct, so both non-null branches set its colour back,
        // keeping a reused row from carrying the prompt colour.
        if (meterInfoEntity.billingType == null) {
            holder.setText(R.id.tv_meter_ct, "请设置计费方式>>");
            holder.setTextColor(R.id.tv_meter_ct, UiUtils.getColor(R.color.c_1296e2));

        } else {
            if (meterInfoEntity.billingType == 0) {//按容量计费
                holder.setTextColor(R.id.tv_meter_ct, UiUtils.getColor(R.color.c_333333));
                holder.setText(R.id.tv_meter_pt, "按容量计费");
                holder.setText(R.id.tv_meter_ct, "报装容量：" + (meterInfoEntity.capacity == null ? "--" : (BigDecimalUtil.to2Dec(meterInfoEntity.capacity) + "kVA")));

            } else {//按需量计费
                holder.setTextColor(R.id.tv_meter_ct, UiUtils.getColor(R.color.c_333333));
                holder.setText(R.id.tv_meter_pt, "按需量计费");
                holder.setText(R.id.tv_meter_ct, "合同需量：" + (meterInfoEntity.contDemand == null ? "--" : (BigDecimalUtil.to2Dec(meterInfoEntity.contDemand) + "kW")));
            }
        }

        // The listener captures this row's final entity and passes it under the "ammeter" extra,
        // so the entity type must be one Intent.putExtra accepts.
        holder.setOnClickListener(R.id.ll_meter_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UiUtils.getContext(), ModifyMeterActivity.class);
                intent.putExtra("ammeter", meterInfoEntity);
                UiUtils.startActivity(intent);
            }
        });

    }
}
