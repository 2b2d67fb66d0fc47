/*
 * Shows calendar events, one per row. Each row has a date header with the weekday, and the event's
 * rem text is turned into a row of tags. The dt string is parsed with a time pattern and formatted
 * again as a Chinese-style date.
 */
package com.valnero.sess.mvp.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnero.sess.R;
import com.valnero.sess.utils.CalendarUtil;
import com.haibin.calendarview.CalendarEvent;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.CommonAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JobEventAdapter extends CommonAdapter<CalendarEvent> {

    private ImageView mIvUpload;
    /**
     * Overwritten on every bind, so after binding it refers to the tag layout of the latest row
     * only.
     */
    private TagFlowLayout mFlEvent;

    public JobEventAdapter(Context context, int layoutId, List<CalendarEvent> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalendarEvent calendarEvent, int position) {
        String dt = calendarEvent.dt;
        // dt must match "yyyy-MM-dd HH:mm:ss". The same string is also passed to CalendarUtil to
        // get the weekday.
        holder.setText(R.id.tv_dt,dateToStr(StrToDate(dt)) + " " +  CalendarUtil.getWeekOfDate(dt) );
        // rem is a comma-separated list, and each part becomes one tag view. When rem is null, the
        // tag layout is emptied.
        mFlEvent = (TagFlowLayout) holder.getView(R.id.fl_events);
        // An empty rem still yields one empty tag, because splitting "" gives an array holding one
        // empty string.
        String[] split = calendarEvent.rem != null ? calendarEvent.rem.split(",") : new String[0];
        mFlEvent.setAdapter(new TagAdapter<String>(split) {
            @Override
            public View getView(FlowLayout parent, int splitIndex, String splitRem) {
                // Each tag is inflated from tv_event with attachToRoot false, and the flow layout
                // adds the view it gets back.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.tv_event, parent, false);
                TextView tv_event = (TextView) inflate.findViewById(R.id.tv_event);
                tv_event.setText(splitRem);
                return inflate;
            }
        });
    }

    private String dateToStr(Date date) {
        // A new formatter is made on each call because SimpleDateFormat instances are not safe to
        // share between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    private Date StrToDate(String strDate) {
        // The pattern needs the time part too, so a date-only string does not parse.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
