/*
 * Lists the declaration history for an amount. Each row shows an action label, the handling time,
 * the organization name, the amount with two decimals and a remark.
 */
package com.valnero.sess.mvp.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.utils.BigDecimalUtil;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;

import java.util.List;

public class DeclareRecordAdapter extends CommonAdapter<DeclareRecordEntity> {

    private static final float IMAGEVIEW_MAX_HEIGHT = 100;

    public DeclareRecordAdapter(Context context, int layoutId, List<DeclareRecordEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeclareRecordEntity declareRecordEntity, int position) {
        // The row at the last position gets the first-filing text and every other row gets the
        // modification text, so the list order decides which entry counts as the original filing.
        holder.setText(R.id.tv_modify_name, position == mDatas.size() - 1 ? "填报了申报电量" : "修改了申报电量");
        holder.setText(R.id.tv_dt, declareRecordEntity.cHandleTime);
        holder.setText(R.id.tv_user, declareRecordEntity.orgName);
        // A missing amount shows as "--" instead of being converted, which avoids calling
        // doubleValue() on null.
        holder.setText(R.id.tv_sbdl, declareRecordEntity.sbdl == null ? "--" : BigDecimalUtil.to2Dec(declareRecordEntity.sbdl.doubleValue()));
        // A null or empty remark is replaced by placeholder text.
        holder.setText(R.id.tv_rem, TextUtils.isEmpty(declareRecordEntity.cHandleRem) ? "无备注" : declareRecordEntity.cHandleRem);
    }

}
