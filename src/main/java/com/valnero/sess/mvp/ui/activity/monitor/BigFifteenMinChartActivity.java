/*
 * Shows one day of electricity readings as an enlarged column chart, and lets the user step to the
 * previous or next day or pick a date. initData takes the first day's rows, dates and unit from
 * the Intent and draws them at once. Later days are fetched through DayElectPresenter, and the
 * results arrive in returnMonitorData, which rebuilds the same point list. Each click or date pick
 * that changes mBeginDate and mEndDate also updates the day label and the next-day button, and
 * then calls refreshData. mPresenter is set by setupActivityComponent, and every fetch, export and
 * date pick goes through it.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.di.component.monitor.DaggerBigFifteenMinChartComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.ChartUtil;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 功能描述：电量放大Activity
 */
public class BigFifteenMinChartActivity extends WEActivity<DayElectPresenter> implements DayElectContract.View,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.chat_line)
    ColumnChartView mChatFifteen;

    @BindView(R.id.tv_crrentday)
    TextView mTvCrrentday;

    @BindView(R.id.tv_unit)
    TextView mTvUnit;

    @BindView(R.id.tv_privious_day)
    TextView mTvPriviousDay;

    @BindView(R.id.tv_next_day)
    TextView mTvNextDay;

    private List<MonitorElectEntity.ElectInfo> mElectInfos;

    private String mBeginDate;
    private String mEndDate;
    private String mCurrentDay;
    /**
     * The default "PP" is replaced in initData by the "dataCode" extra, and that value is sent
     * with each fetch.
     */
    private String mDataCode = "PP";
    /**
     * Interval code sent with every fetch; initData assigns the same value again.
     */
    private String mInterval = "115";
    private String mDataAmmeterId;

    /**
     * Chart points, cleared and rebuilt in place for each fetch result.
     */
    private List<ChartEntity> mLoadList ;

    private String mUnit;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a DayElectModule bound to this view, and inject fills
        // mPresenter.
        DaggerBigFifteenMinChartComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .dayElectModule(new DayElectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTvTitle.setText(SpUtils.get().getString("selMonitorTitle","--"));
    }

    @Override
    protected void initData() {
        mDataAmmeterId = getIntent().getStringExtra("dataAmmeterId");
        mBeginDate = getIntent().getStringExtra("beginDate");
        mDataCode = getIntent().getStringExtra("dataCode");
        mUnit = getIntent().getStringExtra("unit");
        // Unchecked cast; when the extra is missing, mElectInfos stays null and initChartData
        // draws nothing.
        mElectInfos = (List<MonitorElectEntity.ElectInfo>) getIntent().getSerializableExtra("dayElectData");
        mLoadList = new ArrayList<>();


        mTvUnit.setText("单位：" + mUnit );

        // Runs before the date fields are set, because it uses only the rows that were already
        // passed in.
        initChartData();

        mInterval = "115";

        mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);

        mCurrentDay = DateUtils.getToDD(mBeginDate);
        mTvCrrentday.setText(mCurrentDay);

        String nextDay = DateUtils.getToDD(mBeginDate);
        String currentDay = DateUtils.getFormatDate(new Date(), "yyyy-MM-dd");

        // getToDD must give the same yyyy-MM-dd form as today's date string, otherwise the
        // next-day button stays visible on the current day.
        mTvNextDay.setVisibility(nextDay.equals(currentDay) ? View.GONE : View.VISIBLE);
    }

    private void initChartData() {

        if (mElectInfos != null) {
            if (mElectInfos != null) {
                for (int i = 0; i < mElectInfos.size(); i++) {
                    ChartEntity chartEntity = new ChartEntity();
                    String date = mElectInfos.get(i).dt;

                    // dt is expected as "yyyy-MM-dd HH:mm..."; characters 11 to 15 give the HH:mm
                    // label of each column.
                    chartEntity.time = new StringBuilder(date).substring(11, 16);
                    chartEntity.rem = DateUtils.getFormatDay(date, "yyyy-MM-dd HH:mm");
                    // Null PP values stay null; this first draw formats values with to2DecStr,
                    // while fetched data uses dfFormat2.
                    chartEntity.value = mElectInfos.get(i).PP == null ? null : "" + BigDecimalUtil.to2DecStr(mElectInfos.get(i).PP.doubleValue());
                    mLoadList.add(chartEntity);

                }

            }

            ChartUtil.setOneColumnData(getString(R.string.unit_kwh), R.color.chart_green, mChatFifteen, mLoadList, "", true,2, 4, false);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the current range with the same parameters that the day buttons
        // use.
        refreshData();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_big_fifteen_min;
    }


    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void hideLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void returnMonitorData(MonitorElectEntity dayElectEntity) {
        // Cleared first so that a new day replaces the previous columns instead of adding to them;
        // unlike initChartData, the chart is redrawn even when the list is null, which leaves it
        // empty.
        mLoadList.clear();
        mElectInfos = dayElectEntity.list;
        mElectInfos = dayElectEntity.list;
        if (mElectInfos != null) {
            for (int i = 0; i < mElectInfos.size(); i++) {
                ChartEntity chartEntity = new ChartEntity();
                String date = mElectInfos.get(i).dt;

                chartEntity.time = new StringBuilder(date).substring(11, 16);
                chartEntity.rem = DateUtils.getFormatDay(date,"yyyy-MM-dd HH:mm");
                chartEntity.value = mElectInfos.get(i).PP == null ? null : ""+ BigDecimalUtil.dfFormat2(mElectInfos.get(i).PP.doubleValue());
                mLoadList.add(chartEntity);

            }

        }

        ChartUtil.setOneColumnData(getString(R.string.unit_kwh), R.color.chart_green, mChatFifteen, mLoadList, "", true,5, 4, false);
    }

    @Override
    public void returnSelDate(String beginDate) {
        mBeginDate = beginDate;
        mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);

        String nextDay = DateUtils.getToDD(mBeginDate);
        String currentDay = DateUtils.getFormatDate(new Date(), "yyyy-MM-dd");

        mTvNextDay.setVisibility(nextDay.equals(currentDay) ? View.GONE : View.VISIBLE);
        mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));

        refreshData();
    }

    @OnClick({R.id.iv_excel, R.id.iv_small,R.id.tv_crrentday, R.id.tv_next_day, R.id.tv_privious_day })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_excel:
                // The export goes through the presenter with the fixed type "15PP" and the unit_kw
                // string, not the unit from the Intent.
                mPresenter.toExcelDayActicity(mElectInfos,"15PP",getString(R.string.unit_kw));
                break;
            case R.id.iv_small:
                finish();
                break;
            case R.id.tv_crrentday:

                // Opens the presenter's date selection, starting from the current end date;
                // returnSelDate is the callback that takes the chosen date.
                mPresenter.queryTimeClick(BigFifteenMinChartActivity.this, true, mEndDate);
                break;
            case R.id.tv_next_day:

                // Moves both bounds by +1 through DateUtils, then hides the next-day button once
                // the begin day equals today's date string.
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, 1);

                mEndDate = DateUtils.getBeforeDayLast(mEndDate, 1);

                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));

                String nextDay = DateUtils.getToDD(mBeginDate);
                String currentDay = DateUtils.getFormatDate(new Date(), "yyyy-MM-dd");

                if (nextDay.equals(currentDay)) {
                    mTvNextDay.setVisibility(View.GONE);

                }

                refreshData();
                break;
            case R.id.tv_privious_day:

                // Moves both bounds by -1, so the next-day button is made visible again before
                // reloading.
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, -1);

                mEndDate = DateUtils.getBeforeDayLast(mEndDate, -1);

                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));

                mTvNextDay.setVisibility(View.VISIBLE);
                refreshData();
                break;
        }

    }

    private void refreshData() {
        // mOrgId is an inherited field; the trailing "1", "" and "true" are passed to the
        // presenter as fixed values.
        mPresenter.getMonitorElects(mDataCode, mDataAmmeterId, mOrgId, mInterval, mBeginDate, mEndDate, "1", "", "true");
    }

}
