/*
 * Shows messages of one type, fixed when the adapter is built. Each row shows the title, content,
 * send time, an unread marker and an action label that depends on the type. A tap opens the screen
 * that matches the type, passing the whole message or just its dt. It then asks the presenter to
 * mark the message read if its state is not 1.
 */
package com.valnero.sess.mvp.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.presenter.home.MsgListPresenter;
import com.valnero.sess.mvp.ui.activity.home.DeclareActivity;
import com.valnero.sess.mvp.ui.activity.home.ElectricUploadActivity;
import com.valnero.sess.mvp.ui.activity.home.MsgDetailActivity;
import com.valnero.sess.mvp.ui.activity.home.SettleDetailActivity;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.UiUtils;

import java.util.List;

public class MsgInfoAdapter extends CommonAdapter<MsgInfoEntity> {

    /**
     * Only five values are handled: ConfirmEnergy, DealInformation, DeclareEnergy, EleBill and
     * Normal. With any other value the row keeps whatever action label the view already had, and a
     * tap opens no screen but still marks the message read.
     */
    private final String mMsgType;
    private final MsgListPresenter mPresenter;

    public MsgInfoAdapter(Context context, int layoutId, List<MsgInfoEntity> datas, String msgType, MsgListPresenter presenter) {
        super(context, layoutId, datas);
        mMsgType = msgType;
        mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgInfoEntity msgInfoEntity, int position) {
        holder.setText(R.id.tv_msg_title, msgInfoEntity.messageTitle);
        holder.setText(R.id.tv_msg_content, msgInfoEntity.content);
        holder.setText(R.id.tv_msg_dt, msgInfoEntity.sendTime);
        // The unread marker is hidden only when state is exactly 1.
        holder.getView(R.id.iv_msg_read).setVisibility(msgInfoEntity.state == 1 ? View.GONE : View.VISIBLE);
        if ("ConfirmEnergy".equals(mMsgType)) {
            holder.setText(R.id.tv_msg_deal, msgInfoEntity.state == 1 ? "已查看" : "立即查看");
        } else if ("DealInformation".equals(mMsgType)) {
            holder.setText(R.id.tv_msg_deal, msgInfoEntity.state == 1 ? "已查看" : "立即查看");
        } else if ("DeclareEnergy".equals(mMsgType)) {
            // For declaration messages the label depends on whether an SBDL amount exists, not on
            // the read state.
            holder.setText(R.id.tv_msg_deal, msgInfoEntity.SBDL != null ? "已申报" : "立即申报");
        } else if ("EleBill".equals(mMsgType)) {
            // Electricity bill messages check isState, a separate field from the read flag state.
            holder.setText(R.id.tv_msg_deal, msgInfoEntity.isState == 1 ? "已上传" : "立即上传");
        } else if ("Normal".equals(mMsgType)) {
            holder.setText(R.id.tv_msg_deal, msgInfoEntity.state == 1 ? "已查看" : "立即查看");
        }
        // A new listener is set on each bind and captures this row's entity, so a recycled row
        // never opens the message it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("DealInformation".equals(mMsgType)) {
                    Intent intent = new Intent(UiUtils.getContext(), SettleDetailActivity.class);
                    // The whole entity goes into the intent, so MsgInfoEntity must be Serializable
                    // or Parcelable for this putExtra to compile.
                    intent.putExtra("event_msg", msgInfoEntity);
                    UiUtils.startActivity(intent);
                } else if ("DeclareEnergy".equals(mMsgType)) {
                    Intent intent = new Intent(UiUtils.getContext(), DeclareActivity.class);
                    // Declaration and bill screens get only the message's dt, not the message
                    // itself.
                    intent.putExtra("dt", msgInfoEntity.dt);
                    UiUtils.startActivity(intent);
                } else if ("EleBill".equals(mMsgType)) {
                    Intent intent = new Intent(UiUtils.getContext(), ElectricUploadActivity.class);
                    intent.putExtra("dt", msgInfoEntity.dt);
                    UiUtils.startActivity(intent);
                } else if ("ConfirmEnergy".equals(mMsgType)
                        ||"Normal".equals(mMsgType)) {
                    Intent intent = new Intent(UiUtils.getContext(), MsgDetailActivity.class);
                    intent.putExtra("event_msg", msgInfoEntity);
                    UiUtils.startActivity(intent);
                }
                // Navigation happens before this check. Only unread messages reach the presenter,
                // and this adapter never changes state itself, so the marker stays until the
                // entity is updated and the row is bound again.
                if (msgInfoEntity.state == 1) return;
                mPresenter.readMsg(msgInfoEntity.messageSendRecordId);
            }
        });
    }
}
