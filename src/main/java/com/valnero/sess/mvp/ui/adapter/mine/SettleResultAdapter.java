/*
 * Lists monthly records in one of two modes chosen by the type argument: 2 means electricity
 * uploads, and any other value means settlement results. Each row shows an icon for its mode, dt
 * formatted as yyyy-MM, and a state label that is darker when state is 1. In upload mode, any tap
 * opens ElectricUploadActivity for that dt. In settlement mode, only rows with state 1 react: type
 * 1 opens SettleDetailActivity and type 2 opens PdfActivity.
 */
package com.valnero.sess.mvp.ui.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.MeRecordEntity;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.ui.activity.home.ElectricUploadActivity;
import com.valnero.sess.mvp.ui.activity.home.PdfActivity;
import com.valnero.sess.mvp.ui.activity.home.SettleDetailActivity;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.UiUtils;

import java.util.List;

//结算结果
public class SettleResultAdapter extends CommonAdapter<MeRecordEntity> {
    /**
     * The mode is fixed when the adapter is built, so one adapter never mixes upload rows with
     * settlement rows.
     */
    private final int mType;

    public SettleResultAdapter(Context context, int layoutId, List<MeRecordEntity> datas, int type) {
        super(context, layoutId, datas);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MeRecordEntity data, int position) {
        holder.setImageResource(R.id.iv_type, mType == 2 ? R.drawable.ic_me_elect : R.drawable.ic_me_pdf);
        holder.setText(R.id.tv_dt, DateUtils.getFormatDay(data.dt,"yyyy-MM"));
        holder.setTextColorRes(R.id.tv_state, data.state == 1 ? R.color.c_333333 : R.color.c_999999);
        if (mType == 2) {
            holder.setText(R.id.tv_state, data.state == 1 ? "已上传" : "未上传");
            // Rows are recycled, so a listener is set on every bind and replaces the one left by
            // the previous record.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UiUtils.getContext(), ElectricUploadActivity.class);
                    intent.putExtra("dt",data.dt);
                    UiUtils.startActivity(intent);
                }
            });
        }else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.state == 1){
                        // A settled record whose type is neither 1 nor 2 ignores the tap, just as
                        // an unsettled one does.
                        if (data.type==1){
                            Intent intent = new Intent(UiUtils.getContext(), SettleDetailActivity.class);
                            // Copies the record into a MsgInfoEntity, so SettleDetailActivity
                            // receives the "event_msg" extra in the shape it reads. dt also serves
                            // as the message title.
                            MsgInfoEntity entity = new MsgInfoEntity();
                            entity.url = data.filePath;
                            entity.dt = data.dt;
                            entity.sheetId = data.sheetId;
                            entity.consumerResultId = data.consumerResultId;
                            entity.messageTitle = data.dt;
                            intent.putExtra("event_msg",entity);
                            UiUtils.startActivity(intent);
                        }else if (data.type==2){
                            Intent intent = new Intent(UiUtils.getContext(), PdfActivity.class);
                            intent.putExtra("data",data.filePath);
                            // Here the dt extra is home_orgId followed by the record's dt, whereas
                            // SettleAdapter passes the message title.
                            intent.putExtra("dt",SpUtils.get().getString("home_orgId", "")+data.dt);
                            UiUtils.startActivity(intent);
                        }
                    }
                }
            });
            holder.setText(R.id.tv_state, data.state == 1 ? "已结算" : "未结算");
        }
    }
}
