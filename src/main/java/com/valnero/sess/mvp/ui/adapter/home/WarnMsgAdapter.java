/*
 * Binds warning messages into rows with event name, meter name, message text and dt, and shows the
 * handling note only when a reply exists. Ignore taps are passed to an optional listener
 * registered through setOnIgnoreClickListener, which receives the entity and its row position. The
 * deal button starts DealWarnActivity with the whole entity as the "warn_msg_info" extra.
 */
package com.valnero.sess.mvp.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.ui.activity.home.DealWarnActivity;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.UiUtils;

import java.util.List;

public class WarnMsgAdapter extends CommonAdapter<MsgInfoEntity> {
    public WarnMsgAdapter(Context context, int layoutId, List<MsgInfoEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MsgInfoEntity data, final int position) {
        holder.setText(R.id.tv_warn_title, data.eventName);
        holder.setText(R.id.tv_warn_location, data.ammeterName);
        holder.setText(R.id.tv_warn_content, data.message);
        holder.setText(R.id.tv_warn_mon, data.dt);
        // Both branches set visibility because rows are recycled, and a row reused from a handled
        // warning would otherwise keep showing its note.
        if (TextUtils.isEmpty(data.replyContent)){
            holder.setVisible(R.id.tv_deal_content,false);
        }else {
            holder.setText(R.id.tv_deal_content,"处理情况:"+data.replyContent);
            holder.setVisible(R.id.tv_deal_content,true);
        }

        holder.setOnClickListener(R.id.tv_warn_ignore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the ignore tap does nothing.
                if (mOnIgnoreClickListener!=null){
                    // The position is the one captured at bind time, so it refers to the row as it
                    // was last bound.
                    mOnIgnoreClickListener.onIgnore(data,position);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_warn_deal, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity goes to the activity as an extra, so MsgInfoEntity must be
                // Serializable or Parcelable for this call to compile.
                Intent intent = new Intent(UiUtils.getContext(), DealWarnActivity.class);
                intent.putExtra("warn_msg_info",data);
                UiUtils.startActivity(intent);
            }
        });
    }

    /**
     * Stays null until setOnIgnoreClickListener is called, and it can be replaced or cleared at
     * any time.
     */
    private OnIgnoreClickListener mOnIgnoreClickListener;
    public interface OnIgnoreClickListener{
        void onIgnore(MsgInfoEntity info,int position);
    }

    public void setOnIgnoreClickListener(OnIgnoreClickListener listener){
        mOnIgnoreClickListener = listener;
    }
}
