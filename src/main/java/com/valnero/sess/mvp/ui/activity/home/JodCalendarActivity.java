/*
 * Shows a month calendar of job events and a list of the shown month's events below it. Each
 * month's data is fetched through the presenter, and the reply comes back in returnJobEvents.
 * There it is cached under a "year-month" key, its event days become calendar marks, and it fills
 * the list when it matches the month on screen. mYear and mMonth track that month: initView sets
 * them, and onDateChange and onYearChange update them. The caches, fetch ranges and day lookups
 * all build their keys from these two fields. Picking a day or a list item opens JobPlanActivity
 * for a result, and a RESULT_OK reply reloads the shown month.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerJodCalendarComponent;
import com.valnero.sess.di.module.home.JodCalendarModule;
import com.valnero.sess.mvp.contract.home.JodCalendarContract;
import com.valnero.sess.mvp.model.entity.CalendarEntity;
import com.valnero.sess.mvp.model.entity.CalendarModel;
import com.valnero.sess.mvp.model.entity.JobEventEntity;
import com.valnero.sess.mvp.presenter.home.JodCalendarPresenter;
import com.valnero.sess.mvp.ui.adapter.home.JobEventAdapter;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.LoadingDialog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarEvent;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.recyclerview.base.BaseViewHolder;
import com.jess.arms.recyclerview.base.MultiItemTypeAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JodCalendarActivity extends ToolBarActivity<JodCalendarPresenter> implements JodCalendarContract.View,
        CalendarView.OnDateChangeListener,
        CalendarView.OnDateSelectedListener, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Request code for both JobPlanActivity launches; onActivityResult reloads only when it sees
     * this code together with RESULT_OK.
     */
    private static final int REQUEST_DATA_CHANGE= 1000;

    @BindView(R.id.tv_month_day)
    TextView mTvMonthDay;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @BindView(R.id.tv_current_day)
    TextView mTvCurrentDay;

    @BindView(R.id.iv_commit)
    ImageView mIvCommit;

    @BindView(R.id.rv_event)
    RecyclerView mRvEvent;


    /**
     * Month on screen, kept with mYear; keys are built unpadded from both, e.g. year 2024 and
     * month 3 give "2024-3".
     */
    private int mMonth;
    private int mYear;

    /**
     * Starts as today and is replaced by whatever day onDateSelected receives.
     */
    private Calendar mCalendar;
    /**
     * Marked days of every cached month together, rebuilt on each reply and handed to
     * setSchemeDate.
     */
    private List<Calendar> mSchemes = new ArrayList<>();
    /**
     * Months whose reply has arrived; onDateChange fetches again only when the entry is missing or
     * false.
     */
    private HashMap<String, Boolean> mIsLoadMoths = new HashMap<>();
    private HashMap<String, List<CalendarEntity.Data>> mSelMothDatas = new HashMap<>();
    /**
     * Latest reply per month key; a newer reply for the same key replaces the old one.
     */
    private HashMap<String, JobEventEntity> mSelMothEvents = new HashMap<>();
    /**
     * Per month key, the days whose model entry has event == 1.
     */
    private HashMap<String, List<Calendar>> mSelCalendars =  new HashMap<>();


    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same object.
     */
    private List<CalendarEvent> mJobEvents = new ArrayList<>();
    private JobEventAdapter mAdapter;
    private String mDt;
    /**
     * Optional "jumpDt" extra split on "-" into year, month and day; when set, the calendar opens
     * at that month.
     */
    private String mJumpDt;
    /**
     * Read in initData from the "home_orgId" preference, empty by default, and sent with every
     * fetch.
     */
    private String mOrgId;
    private String mSelDay;


    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module holding this view and injects the presenter into
        // it.
        DaggerJodCalendarComponent
                .builder()
                .appComponent(appComponent)
                .jodCalendarModule(new JodCalendarModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initView() {

        mCalendar = new Calendar();
        mCalendar.setYear(mCalendarView.getCurYear());
        mCalendar.setMonth(mCalendarView.getCurMonth());
        mCalendar.setDay(mCalendarView.getCurDay());
        // Bounds how far the calendar can scroll, using DateUtils.getToDayByMonFirst with offsets
        // -2 and 3.
        mCalendarView.setStartDataAndEndData(DateUtils.getToDayByMonFirst(-2),DateUtils.getToDayByMonFirst(3));
        mJumpDt = getIntent().getStringExtra("jumpDt");
        // Without jumpDt the view shows today's month; with it, e.g. "2024-05-17" gives year 2024
        // and month 5, and day 17 is used for the scroll. A value with fewer than three parts
        // throws.
        if (TextUtils.isEmpty(mJumpDt)){
            mCalendarView.scrollToCurrent();
            mYear = mCalendarView.getCurYear();
            mMonth = mCalendarView.getCurMonth();
        }else {
            String[] tmpSs = mJumpDt.split("-");
            mYear = Integer.valueOf(tmpSs[0]);
            mMonth = Integer.valueOf(tmpSs[1]);
            Calendar c = new Calendar(Integer.valueOf(tmpSs[0]), Integer.valueOf(tmpSs[1]), Integer.valueOf(tmpSs[2]));
            mCalendarView.scrollToMonth(c);
        }
        mDt = getIntent().getStringExtra("dt");
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the calendar to today's month.
                mCalendarView.scrollToCurrent();
            }
        });
        mCalendarView.setOnDateChangeListener(this);
        mCalendarView.setOnDateSelectedListener(this);
        mTvMonthDay.setText(mYear +"年" + mMonth + "月");
        // Shows today's day number even when the calendar opened at a jumpDt month.
        mTvCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        mSchemes = new ArrayList<>();
        mRvEvent.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));
        // The adapter holds mJobEvents itself, so later changes to that list are what it shows.
        mAdapter = new JobEventAdapter(UiUtils.getContext(), R.layout.item_list_note, mJobEvents);
        mRvEvent.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mOrgId = SpUtils.get().getString("home_orgId","");

        if (TextUtils.isEmpty(mJumpDt)){
            // Fetches today's month from day 01 to day 31, e.g. "2024-2-01" to "2024-2-31",
            // passing these strings as they are.
            mPresenter.getJobEvents(mOrgId,mCalendarView.getCurYear()+"-"+mCalendarView.getCurMonth()+"-01",
                    mCalendarView.getCurYear()+"-"+mCalendarView.getCurMonth()+"-31");
        }else {
            // The jumpDt month is fetched from the jumpDt date to the month end that
            // DateUtils.getLastDayOfMonth gives.
            mPresenter.getJobEvents(mOrgId, mJumpDt, DateUtils.getLastDayOfMonth(mJumpDt));
        }
        // The flag is set only when rl_guide is tapped. If the dialog is cancelled another way,
        // the guide shows again next time.
        if (!SpUtils.get().getBoolean("job_calendar_init",false)){
            doGuide();
        }
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(this);
    }
    private void doGuide(){
        View view = View.inflate(this, R.layout.layout_job_plan_guide, null);
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        //设置对话框背景透明
        Window dialogWindow = dialog.getWindow();
        // A transparent background leaves only the guide layout visible. The window is as wide as
        // its parent, half the display height tall, and offset -200 on y.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = getResources().getDisplayMetrics().heightPixels / 2;
        lp.y = -200;
        lp.x = 0;
        dialogWindow.setAttributes(lp);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
        //引导页点击关闭
        view.findViewById(R.id.rl_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SpUtils.get().putBoolean("job_calendar_init",true);
            }
        });
    }


    /**
     * Reads fixed character positions, so it needs a zero-padded "yyyy-MM-dd" start, e.g.
     * "2024-03-07" gives 2024, 3, 7. Shorter input throws.
     */
    private   Calendar str2Calendar(String dt){
        StringBuilder tim = new StringBuilder(dt);
        int year = Integer.valueOf(tim.substring(0, 4));
        int month = Integer.valueOf(tim.substring(5, 7));
        int day = Integer.valueOf(tim.substring(8, 10));
        return new Calendar(year, month, day);
    }


    /**
     * Keys a reply by its first model entry's date, e.g. "2024-03-01" gives "2024-3", which
     * matches the unpadded keys built from mYear and mMonth.
     */
    private String monthKey(JobEventEntity e) {
        if (e != null && e.model != null && !e.model.isEmpty() && e.model.get(0).dt != null) {
            Calendar c = str2Calendar(e.model.get(0).dt);
            return c.getYear() + "-" + c.getMonth();
        }
        return mYear + "-" + mMonth;
    }

    /**
     * Files the reply under the month of its first model entry's date, or under the month current
     * when it arrives (mYear/mMonth) if that date is missing.
     */
    @Override
    public void returnJobEvents(JobEventEntity jobEventEntity) {
        List<Calendar>  tmps;
        String key = monthKey(jobEventEntity);
        if (mSelMothEvents.get(key) != null){
            mSelMothDatas.remove(key);
        }
        mSelMothEvents.put(key, jobEventEntity);
        // Reuses the month's existing list, clears it, and refills it with only the days whose
        // event is 1.
        if (mSelCalendars.get(key)!=null){
            tmps = mSelCalendars.get(key);
        } else {
            tmps  = new ArrayList<>();
        }
        tmps.clear();
        for (int i = 0; i < mSelMothEvents.get(key).model.size(); i++) {
            if(mSelMothEvents.get(key).model.get(i).event == 1){
                tmps.add(str2Calendar(mSelMothEvents.get(key).model.get(i).dt));
            }
        }
        mSelCalendars.remove(key);
        mSelCalendars.put(key,tmps);
        // Marks the month as loaded, so scrolling back to it uses the cache and does not fetch
        // again.
        mIsLoadMoths.put(key, true);
        // Rebuilds the marks from every cached month, so other months' marked days stay visible.
        mSchemes.clear();
        List<Calendar> list = new ArrayList<>();
        for (String sel : mSelCalendars.keySet()) {
            List<Calendar> item = mSelCalendars.get(sel);
            list.addAll(item);
        }
        mSchemes.addAll(list);
        mCalendarView.setSchemeDate(mSchemes);
        // A late reply for a month the user has scrolled away from only updates the cache and
        // marks; it leaves the list alone.
        if (key.equals(mYear + "-" + mMonth)) {
            notifyRvData(jobEventEntity);
        }
    }

    private void notifyRvData(JobEventEntity jobEventEntity) {
        // A null reply or null eventList leaves the list empty.
        mJobEvents.clear();
        if(jobEventEntity!=null&&jobEventEntity.eventList!=null){
            mJobEvents.addAll(jobEventEntity.eventList);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void clearRvData(){
        mJobEvents.clear();
        mAdapter.notifyDataSetChanged();
    }




    @Override
    public void showLoading() {
        LoadingDialog.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on null before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected String setToolbarTitle() {
        return "工作计划";
    }

    @Override
    protected boolean hasRightButton() {
        return true;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_jod_calendar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DATA_CHANGE && resultCode==RESULT_OK){
            // Reloads the shown month after an edit. The reply replaces that month's cache entry
            // and marks.
            mPresenter.getJobEvents(mOrgId, mYear + "-" + mMonth + "-01", mYear + "-" + mMonth + "-31");
        }
    }

    @Override
    public void onDateChange(Calendar calendar) {

        // Runs when the shown month changes: the header and mYear/mMonth follow the calendar.
        mTvMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth()+"月");
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        // The loaded flag is set only when a reply arrives, so scrolling back before then sends
        // another request.
        if (mIsLoadMoths.get(mYear +"-"+mMonth) == null || !mIsLoadMoths.get(mYear +"-"+mMonth)) {
            mPresenter.getJobEvents(mOrgId, mYear + "-" + calendar.getMonth() + "-01", mYear + "-" + calendar.getMonth() + "-31");
        }
        // Cached data shows at once; an uncached month shows an empty list until its reply
        // arrives.
        JobEventEntity jobEventEntity = mSelMothEvents.get(mYear +"-"+mMonth);
        if (jobEventEntity!=null){
            notifyRvData(jobEventEntity);
        }else {
            clearRvData();
        }
    }

    @Override
    public void onYearChange(int year) {
        // Only the year is updated here; mMonth keeps its value.
        mYear=year;
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        mCalendar = calendar;
        Intent intent = new Intent(UiUtils.getContext(), JobPlanActivity.class);
        intent.putExtra("calendar", mCalendar);
        JobEventEntity jobEventEntity = mSelMothEvents.get(mYear +"-"+mMonth);
        // Looks up the tapped day by position in the shown month's model, so entries must be one
        // per day in order: day 15 reads model.get(14). If there is no entry or its holidayId is
        // null, the message shows and no screen opens.
        if (jobEventEntity!=null&&jobEventEntity.model!=null&&jobEventEntity.model.size()>=mCalendar.getDay()&&jobEventEntity.model.get(mCalendar.getDay() - 1)!=null&&jobEventEntity.model.get(mCalendar.getDay() - 1).holidayId!=null){
            CalendarModel calendarModel = jobEventEntity.model.get(mCalendar.getDay() - 1);
            CalendarEvent event = new CalendarEvent();
            event.holidayId = calendarModel.holidayId;
            // An entry without events passes "" for dictCodes and null for rem.
            event.dictCodes = calendarModel.events!=null?calendarModel.events.dictCodes:"";
            event.rem = calendarModel.events!=null?calendarModel.events.rem:null;
            intent.putExtra("jobEvent", event);
            startActivityForResult(intent,REQUEST_DATA_CHANGE);
        }else {
            showMessage("日历数据获取失败");
        }
    }

    @Override
    protected void doCommit() {
        super.doCommit();
    }

    @Override
    public void onItemClick(View view, BaseViewHolder holder, int position) {
        Intent intent = new Intent(UiUtils.getContext(), JobPlanActivity.class);
        CalendarEvent c = mJobEvents.get(position);
        intent.putExtra("jobEvent", c);
        Calendar calendar = new Calendar();
        CalendarModel calendarModel = new CalendarModel();
        calendarModel.holidayId = c.holidayId;
        calendarModel.events = c ;
        String dt = c.dt;
        // The date part before the first space is split on "-", e.g. "2024-03-07 09:00" gives
        // 2024, 3, 7.
        String[] item = dt.split(" ");
        String[] items = item[0].split("-");
        calendar.setYear(Integer.valueOf(items[0]));
        calendar.setMonth(Integer.valueOf(items[1]));
        calendar.setDay(Integer.valueOf(items[2]));
        intent.putExtra("calendar",calendar);
        startActivityForResult(intent, REQUEST_DATA_CHANGE);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }
}
