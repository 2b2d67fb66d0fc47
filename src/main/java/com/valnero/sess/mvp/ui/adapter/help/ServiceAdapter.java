/*
 * Shows each service entry's nickname in a list row. The four-argument constructor also stores an
 * issue string on the adapter.
 */
package com.valnero.sess.mvp.ui.adapter.help;

import android.content.Context;
import android.view.View;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.ServiceEntity;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;

import java.util.List;

public class ServiceAdapter extends CommonAdapter<ServiceEntity> {

    /**
     * Stays null when the three-argument constructor is used.
     */
    private String mIssue;

    public ServiceAdapter(Context context, int layoutId, List<ServiceEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Delegates to the three-argument constructor and then stores the issue string.
     */
    public ServiceAdapter(Context context, int layoutId, List<ServiceEntity> datas, String issue) {
        this(context, layoutId, datas);
        this.mIssue = issue;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceEntity helpSer, int position) {

        // A null nickname is passed straight to setText.
        holder.setText(R.id.tv_service_name, helpSer.nickname);
        holder.setOnClickListener(R.id.ser_ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

}
