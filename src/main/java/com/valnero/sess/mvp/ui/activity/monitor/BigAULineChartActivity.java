/*
 * Draws one day of three-phase readings, either currents or voltages, as three lines on one chart,
 * and lets the user step to or pick another day. initData reads the meter id, start date, data
 * code, unit and first readings from the launching intent and draws them at once. A day change
 * updates mBeginDate and mEndDate, and refreshData then asks DayElectPresenter for readings.
 * returnMonitorData swaps in the new list and redraws through initLineData. isA, keyed on
 * mDataCode, chooses the labels, the reading fields that are plotted and the unit letter sent to
 * the Excel screen.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.di.component.monitor.DaggerBigAULineChartComponent;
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
 * Describe: 电参量A|V
 */
public class BigAULineChartActivity extends WEActivity<DayElectPresenter> implements DayElectContract.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_au)
    TextView mTvAu;
    @BindView(R.id.tv_title_a)
    TextView mTvTitleA;
    @BindView(R.id.tv_title_b)
    TextView mTvTitleB;
    @BindView(R.id.tv_title_c)
    TextView mTvTitleC;

    @BindView(R.id.chat_line)
    HintLineChartView mChatLine;

    @BindView(R.id.tv_privious_day)
    TextView mTvPriviousDay;
    @BindView(R.id.tv_crrentday)
    TextView mTvCrrentday;
    @BindView(R.id.tv_next_day)
    TextView mTvNextDay;

    /**
     * Raw lists of ChartEntity points, one list per phase. initLineData adds one point per reading
     * to each, so all three keep the same length and matching indexes.
     */
    private ArrayList mIAList;
    private ArrayList mIBList;
    private ArrayList mICList;
    private String mUnit;
    private String mEndDate;
    /**
     * Replaced in initData by the intent's dataCode. Only the exact string "IA,IB,IC" selects
     * current mode; any other value, including null, means voltage.
     */
    private String mDataCode = "IA,IB,IC";
    private String mInterval = "115";
    private List<MonitorElectEntity.ElectInfo> mElectInfos;
    private String mBeginDate;
    private String mDataAmmeterId;
    /**
     * Holds DateUtils.getToDD of the begin date the screen opened with and is never reassigned.
     * The next-day button hides once the shown day matches it, and it is the day label handed to
     * the chart.
     */
    private String mCurrentDay;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBigAULineChartComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .dayElectModule(new DayElectModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_big_au_linechart;
    }

    @Override
    protected void initView() {
        mTvTitle.setText(SpUtils.get().getString("selMonitorTitle", "--"));
    }

    @Override
    protected void initData() {
        mIAList = new ArrayList<>();
        mIBList = new ArrayList<>();
        mICList = new ArrayList<>();
        mDataAmmeterId = getIntent().getStringExtra("dataAmmeterId");
        mBeginDate = getIntent().getStringExtra("beginDate");
        // mEndDate is derived from mBeginDate here and in returnSelDate, and the day buttons shift
        // both together.
        mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);
        mDataCode = getIntent().getStringExtra("dataCode");
        mUnit = getIntent().getStringExtra("unit");
        // If the extra is absent this is null, and initLineData then draws an empty chart instead
        // of failing.
        mElectInfos = (List<MonitorElectEntity.ElectInfo>) getIntent().getSerializableExtra("dayElectData");
        mCurrentDay = DateUtils.getToDD(mBeginDate);
        mTvCrrentday.setText(mCurrentDay);
        mTvAu.setText(isA() ? "电流（A）" : "电压（V）");
        mTvTitleA.setText(isA() ? "Ia电流" : "Ia电压");
        mTvTitleB.setText(isA() ? "Ib电流" : "Ib电压");
        mTvTitleC.setText(isA() ? "Ic电流" : "Ic电压");
        initLineData();
    }

    private boolean isA() {
        return "IA,IB,IC".equals(mDataCode);
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.iv_excel, R.id.iv_small, R.id.tv_privious_day, R.id.tv_crrentday, R.id.tv_next_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_excel:
                //点击出Excel Activity
                mPresenter.toExcelAUActicity(mElectInfos, mDataCode, isA() ? "A" : "V");
                break;
            case R.id.iv_small:
                finish();
                break;
            case R.id.tv_privious_day:
                // Both bounds shift by -1 so begin and end move together, and the next-day button
                // is made visible again.
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, -1);
                mEndDate = DateUtils.getBeforeDayLast(mEndDate, -1);
                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                mTvNextDay.setVisibility(View.VISIBLE);
                refreshData();
                break;
            case R.id.tv_crrentday:
                mPresenter.queryTimeClick(getWeakActivity(), true, mEndDate);
                break;
            case R.id.tv_next_day:
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, 1);
                mEndDate = DateUtils.getBeforeDayLast(mEndDate, 1);
                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                // Once the shown day's text equals mCurrentDay the button hides, so stepping
                // forward stops at the day the screen opened with. The comparison uses only the
                // getToDD text.
                if (DateUtils.getToDD(mBeginDate).equals(mCurrentDay)) {
                    mTvNextDay.setVisibility(View.GONE);
                }
                refreshData();
                break;
        }
    }

    /**
     * 上一天，下一天时刷新数据界面
     */
    private void refreshData() {
        // Sends the code, meter id, organisation, mInterval (never changed from "115") and the day
        // window. The chart changes only when returnMonitorData later receives a list.
        mPresenter.getMonitorElects(mDataCode, mDataAmmeterId, mOrgId, mInterval, mBeginDate, mEndDate, "1", "", "false");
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

    /**
     * 返回监测数据后重绘折线图
     */
    @Override
    public void returnMonitorData(MonitorElectEntity entity) {
        // This replaces the list that is used both for drawing and for the Excel button, so the
        // export follows the day on screen.
        mElectInfos = entity.list;
        initLineData();
    }

    @Override
    public void returnSelDate(String selDate) {
        mBeginDate = selDate;
        mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);
        // Visibility is recomputed from the picked date rather than left as it was, because a pick
        // can jump straight to the opening day or away from it.
        mTvNextDay.setVisibility(DateUtils.getToDD(mBeginDate).equals(mCurrentDay) ? View.GONE : View.VISIBLE);
        mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
        refreshData();
    }

    private void initLineData() {
        // Clearing first keeps a redraw from appending the new day's points to the previous day's.
        mIAList.clear();
        mIBList.clear();
        mICList.clear();
        if (mElectInfos != null) {
            for (int i = 0; i < mElectInfos.size(); i++) {
                ChartEntity entityA = new ChartEntity();
                ChartEntity entityB = new ChartEntity();
                ChartEntity entityC = new ChartEntity();
                MonitorElectEntity.ElectInfo electInfo = mElectInfos.get(i);
                String rem = electInfo.dt;
                String tem = DateUtils.getFormatDay(rem, "yyyy-MM-dd HH:mm");
                // Takes characters 11 through 15 of the reading's dt string as the x-axis time
                // label. A dt shorter than 16 characters throws StringIndexOutOfBoundsException.
                String substring = new StringBuilder(rem).substring(11, 16);
                entityA.time = substring;
                entityA.rem = (isA() ? "Ia电流" : "Ia电压:") + tem;
                if (isA()) {
                    // A missing reading stays null instead of becoming the text "null", because
                    // the concatenation runs only on the non-null branch. Present values are
                    // formatted by BigDecimalUtil.to2DecStr.
                    entityA.value = electInfo.IA == null ? null : "" + BigDecimalUtil.to2DecStr(electInfo.IA.doubleValue());
                } else {
                    entityA.value = electInfo.UA == null ? null : "" + BigDecimalUtil.to2DecStr(electInfo.UA.doubleValue());
                }
                mIAList.add(entityA);

                entityB.time = substring;
                entityB.rem = (isA() ? "Ib电流" : "Ib电压:") + tem;
                if (isA()) {
                    entityB.value = electInfo.IB == null ? null : "" + BigDecimalUtil.to2DecStr(electInfo.IB.doubleValue());
                } else {
                    entityB.value = electInfo.UB == null ? null : "" + BigDecimalUtil.to2DecStr(electInfo.UB.doubleValue());
                }
                mIBList.add(entityB);

                entityC.time = substring;
                if (isA()) {
                    entityC.value = electInfo.IC == null ? null : "" + BigDecimalUtil.to2DecStr(electInfo.IC);
                } else {
                    entityC.value = electInfo.UC == null ? null : "" + BigDecimalUtil.to2DecStr(electInfo.UC);
                }
                entityC.rem = (isA() ? "Ic电流" : "Ic电压:") + tem;
                mICList.add(entityC);
            }
        }
        // Runs even when mElectInfos is null, in which case three empty lists are drawn.
        ChartUtil.generateInitialLineData(256, mCurrentDay, mUnit, this, mChatLine, "", true, false, false, 4, mIAList, mIBList, mICList);
    }
}
