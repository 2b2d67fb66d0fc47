/*
 * Shows one day's meter readings as a full-screen line chart, or one month's for the
 * maximum-demand code. It starts from the series code, ammeter id, begin date and unit passed in
 * the launching Intent. initData turns the passed readings into ChartEntity points through
 * initLineData and draws them. Previous/next taps or a picked date then move mBeginDate and
 * mEndDate and call refreshData, which asks DayElectPresenter for new data; the presenter answers
 * through returnMonitorData, which rebuilds the points and redraws. The data code chosen at launch
 * decides throughout whether navigation steps by month or by day and which chart setup is used.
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
import com.valnero.sess.di.component.monitor.DaggerBigSingleLineChartComponent;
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
import java.util.List;

import lecho.lib.hellocharts.view.HintLineChartView;

/**
 * 日电量 全屏
 */
public class BigSingleLineChartActivity
        extends WEActivity<DayElectPresenter> implements DayElectContract.View
        , SwipeRefreshLayout.OnRefreshListener {

    /**
     * PZ and PPD are compared with mDataCode to pick the reading field, the date step and the
     * chart style; PPD holds two comma-joined codes, so the Intent extra must match that whole
     * string exactly.
     */
    private static final String PZ = "PZ";//15分钟功率
    private static final String PPD = "PPD,PPDT";//最大需量(设备功率最大值)
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.chat_line)
    HintLineChartView mChatLine;
    @BindView(R.id.tv_privious_day)
    TextView mTvPriviousDay;
    @BindView(R.id.tv_crrentday)
    TextView mTvCrrentday;
    @BindView(R.id.tv_next_day)
    TextView mTvNextDay;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;


    /**
     * Overwritten from the Intent in initData, so this default only lasts until then.
     */
    private String mDataCode = PZ;
    /**
     * The list the chart is drawn from; initLineData only appends to it, so it is cleared before
     * each rebuild in returnMonitorData.
     */
    private List<ChartEntity> mLoadList;
    private String mDataAmmeterId;
    /**
     * Sent with each data request; initData sets it to "301" for PPD and "115" for every other
     * code.
     */
    private String mInterval = "115";
    /**
     * Raw readings behind the chart, also what the Excel button hands on, so it is replaced with
     * every response.
     */
    private List<MonitorElectEntity.ElectInfo> mElectInfos;

    private String mBeginDate;
    private String mEndDate;
    /**
     * Set in initData to the start date formatted as a day or a month and never changed
     * afterwards; it labels the chart and caps forward navigation.
     */
    private String mCurrentDay;
    private String mUnit;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBigSingleLineChartComponent
                .builder()
                .appComponent(appComponent)
                .dayElectModule(new DayElectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_big_linechart_view;
    }

    @Override
    public void initView() {
        mTvTitle.setText(SpUtils.get().getString("selMonitorTitle", "--"));
    }

    @Override
    protected void initData() {
        mDataAmmeterId = getIntent().getStringExtra("dataAmmeterId");
        mBeginDate = getIntent().getStringExtra("beginDate");
        mDataCode = getIntent().getStringExtra("dataCode");
        mUnit = getIntent().getStringExtra("unit");

        // Unchecked cast of the serialized extra; if the extra is missing the list stays null and
        // initLineData adds no points.
        mElectInfos = (List<MonitorElectEntity.ElectInfo>) getIntent().getSerializableExtra("dayElectData");

        mLoadList = new ArrayList<>();
        mTvUnit.setText("单位：" + mUnit);
        // initLineData reads mDataCode, so the extras above must be read before this call.
        initLineData();
        if (PPD.equals(mDataCode)) {
            mInterval = "301";

            // In month mode the end date is always derived from the begin date rather than stepped
            // on its own.
            mEndDate = DateUtils.getBefDayLastOrFirst(mBeginDate, 0);
            mCurrentDay = DateUtils.getToMM(mBeginDate);
            mTvCrrentday.setText(mCurrentDay);
            mTvPriviousDay.setText("前一月");
            mTvNextDay.setText("后一月");
            // mCurrentDay was just set from the same begin date, so this always hides the next
            // button at launch: the start period is the latest the user can move to.
            mTvNextDay.setVisibility(DateUtils.getToMM(mBeginDate).equals(mCurrentDay) ? View.GONE : View.VISIBLE);

            ChartUtil.generateInitialLineData(256, mCurrentDay, getString(R.string.unit_kwh), this, mChatLine, "", true, false, false, 5, mLoadList);
        } else {
            mInterval = "115";

            mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);
            mCurrentDay = DateUtils.getToDD(mBeginDate);
            mTvCrrentday.setText(mCurrentDay);
            mTvPriviousDay.setText("前一日");
            mTvNextDay.setText("后一日");
            mTvNextDay.setVisibility(DateUtils.getToDD(mBeginDate).equals(mCurrentDay) ? View.GONE : View.VISIBLE);

            // In day mode PZ gets the same chart setup as PPD except a trailing 4 instead of 5;
            // every other code, such as FZ, goes through generateInitialLineDataUnit with no unit
            // label.
            if (PZ.equals(mDataCode)) {
                ChartUtil.generateInitialLineData(256, mCurrentDay, getString(R.string.unit_kwh), this, mChatLine, "", true, false, false, 4, mLoadList);
            } else {
                ChartUtil.generateInitialLineDataUnit(1, 256, "", this, mChatLine, "", false, false, false, mLoadList);
            }
        }

    }

    /**
     * 将监测数据转换为折线图数据
     */
    private void initLineData() {
        if (mElectInfos != null) {
            for (int i = 0; i < mElectInfos.size(); i++) {
                ChartEntity chartEntity = new ChartEntity();
                MonitorElectEntity.ElectInfo info = mElectInfos.get(i);
                String dt = info.dt;
                // The time label is characters 11 to 15 of dt, the HH:mm part of a "yyyy-MM-dd
                // HH:mm" timestamp; a dt shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                chartEntity.time = new StringBuilder(dt).substring(11, 16);
                chartEntity.rem = dt;
                chartEntity.rem = DateUtils.getFormatDay(dt, "yyyy-MM-dd HH:mm");

                // Each code reads a different ElectInfo field; a null field gives a null value, so
                // the point keeps its time but has no number. PZ and PPD values go through
                // to2DecStr, other codes through toBigDec.
                if (PZ.equals(mDataCode)) {

                    chartEntity.value = info.PZ == null ? null : "" + BigDecimalUtil.to2DecStr(info.PZ);
                } else if (PPD.equals(mDataCode)) {

                    // For PPD the remark is replaced by PPDT instead of the formatted reading
                    // time.
                    chartEntity.rem = info.PPDT;
                    chartEntity.value = info.PPD == null ? null : "" + BigDecimalUtil.to2DecStr(info.PPD);
                } else {
                    chartEntity.value = info.FZ == null ? null : "" + BigDecimalUtil.toBigDec(info.FZ);
                }
                mLoadList.add(chartEntity);
            }
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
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
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void hideLoading() {
        stopProgressDialog();
    }

    @Override
    public void returnMonitorData(MonitorElectEntity monitorElectEntity) {
        // Clearing first keeps points from the previous range out of the new chart, since
        // initLineData only appends.
        mLoadList.clear();
        // If the response list is null, the chart is redrawn with no points and the Excel button
        // then passes null.
        mElectInfos = monitorElectEntity.list;
        initLineData();
        if (PZ.equals(mDataCode)) {
            ChartUtil.generateInitialLineData(256, mCurrentDay, getString(R.string.unit_kwh), this, mChatLine, "", true, false, false, 4, mLoadList);
        } else {
            // Same branching as initData: PPD chart style, PZ chart style, and the unit-less chart
            // for any other code.
            if ("PPD,PPDT".equals(mDataCode)) {
                ChartUtil.generateInitialLineData(256, mCurrentDay, getString(R.string.unit_kwh), this, mChatLine, "", true, false, false, 5, mLoadList);
            } else {
                ChartUtil.generateInitialLineDataUnit(1, 256, "", this, mChatLine, "", false, false, false, mLoadList);
            }
        }
    }

    @Override
    public void returnSelDate(String selDate) {
        // In month mode the picked date is moved to the first of its month before the end date is
        // derived.
        if (PPD.equals(mDataCode)) {
            mBeginDate = DateUtils.getCurMonFirst(selDate);
            mEndDate = DateUtils.getBefDayLastOrFirst(mBeginDate, 0);

            // The next button stays visible only while the selected period differs from
            // mCurrentDay.
            mTvNextDay.setVisibility(DateUtils.getToMM(mBeginDate).equals(mCurrentDay) ? View.GONE : View.VISIBLE);
            mTvCrrentday.setText(DateUtils.getToMM(mBeginDate));
        } else {
            mBeginDate = selDate;
            mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);
            mTvNextDay.setVisibility(DateUtils.getToDD(mBeginDate).equals(mCurrentDay) ? View.GONE : View.VISIBLE);
            mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
        }
        refreshData();
    }

    @OnClick({R.id.iv_small, R.id.tv_crrentday, R.id.tv_next_day, R.id.tv_privious_day, R.id.iv_excel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_small:
                finish();
                break;
            case R.id.iv_excel:

                // FZ is exported with "--" as its unit; every other code is labelled in kWh.
                mPresenter.toExcelDayActicity(mElectInfos, mDataCode, "FZ".equals(mDataCode) ? "--" : getString(R.string.unit_kwh));
                break;
            case R.id.tv_crrentday:
                // Passes true to the date picker for every code but PPD, which gets false;
                // mEndDate is handed over as the current selection.
                mPresenter.queryTimeClick(getWeakActivity(), PPD.equals(mDataCode) ? false : true, mEndDate);
                break;
            case R.id.tv_next_day:
                // Next steps mBeginDate by +1 month or day and hides the button once the display
                // reaches mCurrentDay, so navigation cannot pass the start period.
                if (PPD.equals(mDataCode)) {
                    mBeginDate = DateUtils.getBeforeMon(mBeginDate, 1);
                    mEndDate = DateUtils.getBefDayLastOrFirst(mBeginDate, 0);
                    mTvCrrentday.setText(DateUtils.getToMM(mBeginDate));
                    if (DateUtils.getToMM(mBeginDate).equals(mCurrentDay)) {
                        mTvNextDay.setVisibility(View.GONE);
                    }
                } else {
                    mBeginDate = DateUtils.getBeforeDay(mBeginDate, 1);
                    // In day mode the end date is stepped separately by the same amount, so begin
                    // and end move together.
                    mEndDate = DateUtils.getBeforeDayLast(mEndDate, 1);
                    mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                    if (DateUtils.getToDD(mBeginDate).equals(mCurrentDay)) {
                        mTvNextDay.setVisibility(View.GONE);
                    }
                }
                refreshData();
                break;
            case R.id.tv_privious_day:
                if (PPD.equals(mDataCode)) {
                    mBeginDate = DateUtils.getBeforeMon(mBeginDate, -1);
                    mEndDate = DateUtils.getBefDayLastOrFirst(mBeginDate, 0);
                    mTvCrrentday.setText(DateUtils.getToMM(mBeginDate));
                    // Moving back always leaves a later period to return to, so the next button is
                    // shown again.
                    mTvNextDay.setVisibility(View.VISIBLE);
                } else {
                    mBeginDate = DateUtils.getBeforeDay(mBeginDate, -1);
                    mEndDate = DateUtils.getBeforeDayLast(mEndDate, -1);
                    mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                    mTvNextDay.setVisibility(View.VISIBLE);
                }

                refreshData();
                break;
        }
    }

    private void refreshData() {
        // mOrgId comes from the base activity; the last three arguments are the same for every
        // request from this screen.
        mPresenter.getMonitorElects(mDataCode, mDataAmmeterId, mOrgId, mInterval, mBeginDate, mEndDate, "1", "", "true");
    }

    private void queryTimeClick() {
    }
}
