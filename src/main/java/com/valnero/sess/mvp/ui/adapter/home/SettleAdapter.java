/*
 * Binds settlement-report messages into list rows, showing the title, the send time, an unread
 * marker while readTime is empty, and a download label chosen by whether the report's PDF already
 * exists in external storage. The download button asks the presenter for the report only when the
 * file is absent. Tapping the row opens PdfActivity, but only once the file exists. refreshData
 * runs the same file check for every record, stores it in isDownload, and redraws all rows. The
 * file path depends on the stored orgName and home_orgId values, so changing either changes which
 * reports count as downloaded.
 */
package com.valnero.sess.mvp.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.valnero.sess.R;
import com.valnero.sess.mvp.model.entity.EventMsgEntity;
import com.valnero.sess.mvp.presenter.home.SettlePresenter;
import com.valnero.sess.mvp.ui.activity.home.PdfActivity;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.jess.arms.utils.UiUtils;

import java.io.File;
import java.util.List;

//结算报告
public class SettleAdapter extends CommonAdapter<EventMsgEntity.Records> {
    /**
     * Same list reference handed to the base adapter, kept so refreshData can walk the records.
     */
    private List<EventMsgEntity.Records> mDatas;
    SettlePresenter mPresenter;
    public SettleAdapter(Context context, int layoutId, List<EventMsgEntity.Records> datas,SettlePresenter presenter) {
        super(context, layoutId, datas);
        mPresenter = presenter;
        mDatas = datas;
    }

    //绑定视图
    @Override
    protected void convert(BaseViewHolder holder, final EventMsgEntity.Records data, int position) {
        holder.setText(R.id.tv_settle_title, data.messageTitle);
        holder.setText(R.id.tv_settle_date, data.sendTime);

        String messageTitle = data.messageTitle;
        // The local copy of a report is orgName, the stored home_orgId and the message title plus
        // .pdf, in the app's external Download folder (where DownLoadPdf and PdfActivity put it).
        File file=localPdf(messageTitle);
        if (file.exists()){
            holder.setText(R.id.bt_download,"已下载");
        }else {
            holder.setText(R.id.bt_download,"立即下载");
        }
        // The marker shows while readTime is null or empty, so a record counts as unread until the
        // server sends a read time.
        holder.setVisible(R.id.iv_read, TextUtils.isEmpty(data.readTime));

        holder.setOnClickListener(R.id.bt_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The File was built when the row was bound, but exists() checks the disk at tap
                // time, so a download that finished after binding is still seen here.
                if (file.exists()){
                    UiUtils.makeText("文件已下载");
                    return;
                }else {
                    // The request carries the stored org id, the record's dt and its title, the
                    // same title that localPdf uses for the file name.
                    mPresenter.getPdfPath(SpUtils.get().getString("home_orgId", ""),data.dt,data.messageTitle);
                }
            }
        });
        holder.setOnClickListener(R.id.ll_settle_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row opens the PDF only once the file exists; PdfActivity names it from the
                // dt extra (the title) and downloads "data" only when the file is missing.
                if (!localPdf(messageTitle).exists()){
                    UiUtils.makeText("文件未下载");
                    return;
                }
                Intent intent = new Intent(UiUtils.getContext(), PdfActivity.class);
                intent.putExtra("data",data.dt);
                intent.putExtra("dt",messageTitle);
                UiUtils.startActivity(intent);
            }
        });
    }

    public void refreshData() {
        if (mDatas==null){
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            // Records whose file is now on disk get true, all others false. The labels drawn by
            // convert come from their own file check, not from this flag.
            mDatas.get(i).isDownload = localPdf(mDatas.get(i).messageTitle).exists();
        }
        notifyDataSetChanged();
    }

    /**
     * Builds the name from orgName, then home_orgId, then the title. For example, "A", "12" and
     * "May report" give "A12May report.pdf". Missing preferences add nothing, so the name can fall
     * back to the title plus ".pdf".
     */
    private File localPdf(String messageTitle) {
        return new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), SpUtils.get().getString("orgName", "")+SpUtils.get().getString("home_orgId", "")+messageTitle+".pdf");
    }
}
