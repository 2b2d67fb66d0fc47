/*
 * Shows an enlarged column chart of electricity data passed in the launching Intent, and lets the
 * user close it or open an Excel activity with the same rows. initView sets the title from
 * SpUtils, and initData reads the extras and builds ChartEntity lists. The dataCode picks the
 * layout of the chart: "PP" gives one daily series, and "SJDL" splits monthly values into a
 * current-year series and a last-year series. The same list, code and unit are reused by
 * toExcelActicity when the excel icon is clicked. No presenter is injected, so all of the work
 * stays in this class.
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
import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.ChartUtil;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 功能描述：电量放大Activity
 */
public class BigColumnChartActivity extends WEActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.chat_mon)
    ColumnChartView mChatDay;

    @BindView(R.id.tvCurYear)
    TextView mTvCurYear;

    @BindView(R.id.tvLastYear)
    TextView mTvLastYear;

    @BindView(R.id.tv_unit)
    TextView mTvUnit;

    /**
     * Daily points for the "PP" chart, one per ElectInfo, in input order.
     */
    private ArrayList<ChartEntity> mDayCurrent = new ArrayList<>();

    /**
     * Raw rows from the "dayElectData" extra, kept so the excel icon can forward them unchanged;
     * null when the extra is absent.
     */
    private List<MonitorElectEntity.ElectInfo> mElectInfos;

    /**
     * Chart mode from the "dataCode" extra; only "PP" and "SJDL" draw a chart or open an excel
     * view.
     */
    private String mDataCode;

    private String mUnit;

    private ArrayList<ChartEntity> mLastMonth = new ArrayList<>();

    private ArrayList<ChartEntity> mCurMonth = new ArrayList<>();

    /**
     * Series list for the two-year chart: the current year at index 0 and the last year at index
     * 1.
     */
    private List<List<ChartEntity>> mListCurrents = new ArrayList<>();

    @Override
    public void initView() {
        mTvTitle.setText(SpUtils.get().getString("selMonitorTitle","--"));
    }

    @Override
    protected void initData() {
        // Unchecked cast: the extra must hold a List of ElectInfo, otherwise reading an element
        // later throws ClassCastException.
        mElectInfos = (List<MonitorElectEntity.ElectInfo>) getIntent().getSerializableExtra("dayElectData");
        mDataCode = getIntent().getStringExtra("dataCode");
        // A station's or metering point's months ("NodeSJDL") are read like "SJDL".
        if ("NodeSJDL".equals(mDataCode)) mDataCode = "SJDL";
        mUnit = getIntent().getStringExtra("unit");
        mTvUnit.setText("单位：" + mUnit );

        if ("PP".equals(mDataCode)) {

            // Year labels apply only to the two-series chart, so here they are hidden but keep
            // their layout space (INVISIBLE, not GONE).
            mTvCurYear.setVisibility(View.INVISIBLE);
            mTvLastYear.setVisibility(View.INVISIBLE);

            if (mElectInfos != null) {
                for (int i = 0; i < mElectInfos.size(); i++) {
                    ChartEntity chartEntity = new ChartEntity();
                    String date = mElectInfos.get(i).dt;

                    // dt is expected in yyyy-MM-dd form; characters 5 to 9 give the "MM-dd" axis
                    // label, and a shorter dt throws StringIndexOutOfBoundsException.
                    chartEntity.time = new StringBuilder(date).substring(5, 10);
                    chartEntity.rem = DateUtils.getFormatDay(date,"yyyy-MM-dd");
                    // A missing PP value stays null rather than zero, so ChartUtil receives a null
                    // value for that day.
                    chartEntity.value = mElectInfos.get(i).PP == null ? null : ""+BigDecimalUtil.to2DecStr(mElectInfos.get(i).PP.doubleValue());
                    mDayCurrent.add(chartEntity);

                }

            }

            // Drawn even when mElectInfos is null, in which case the chart gets an empty list.
            ChartUtil.setOneColumnData(getString(R.string.unit_kwh), R.color.chart_green, mChatDay, mDayCurrent, "", true,3, 4, false);
        }else if ("SJDL".equals(mDataCode)){

            mTvCurYear.setVisibility(View.VISIBLE);
            mTvLastYear.setVisibility(View.VISIBLE);

            // The label texts come from DateUtils with year offsets -1 and 0, which match the
            // last-year and current-year halves of the data.
            mTvLastYear.setText(DateUtils.getToYY(DateUtils.getYeasFirst(-1)));
            mTvCurYear.setText(DateUtils.getToYY(DateUtils.getYeasFirst(0)));

            if (mElectInfos != null) {
                for (int i = 0; i < mElectInfos.size(); i++) {
                    ChartEntity chartEntity = new ChartEntity();
                    String date = mElectInfos.get(i).dt;
                    // Characters 5 and 6 are the month number, which gets 月 appended for the axis
                    // label.
                    chartEntity.time = new StringBuilder(date).substring(5, 7) + "月";
                    chartEntity.rem = DateUtils.getFormatDay(date,"yyyy-MM");
                    // Unlike the PP branch, a missing SJDL value is plotted as "0".
                    chartEntity.value = mElectInfos.get(i).SJDL == null ? "0" : ""+BigDecimalUtil.to2DecStr(mElectInfos.get(i).SJDL.doubleValue());
                    // the first 12 entries belong to last year, the rest to this year
                    if (i < 12) {

                        mLastMonth.add(chartEntity);
                    } else {

                        mCurMonth.add(chartEntity);
                    }
                }
            }

                // The current year is added first, so setColumnData sees it as the first series
                // and last year as the second; with 12 or fewer rows the first list is empty.
                mListCurrents.add(mCurMonth);
                mListCurrents.add(mLastMonth);

                ChartUtil.setColumnData(getString(R.string.unit_wkwh), mChatDay, mListCurrents, "", true, 1, false);
            }



    }

    @Override
    protected int initLayout() {
        return R.layout.activity_big_colum_view;
    }

    /**
     * Left empty because this screen needs no injected presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.iv_excel, R.id.iv_small})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_excel:

                toExcelActicity(mElectInfos, mDataCode, mUnit);
                break;
            case R.id.iv_small:
                finish();
                break;
        }


    }

    /**
     * Chooses ExcelDayActivity for "PP" and ExcelMonthActivity for "SJDL"; any other code leaves
     * intent null and nothing starts, and a null or empty list shows a toast instead.
     */
    public void toExcelActicity(List<MonitorElectEntity.ElectInfo> magData, String electType, String unit) {
        if (magData != null && magData.size() != 0) {
            Intent intent = null;
            if ("PP".equals(electType)) {
                intent = new Intent(UiUtils.getContext(), ExcelDayActivity.class);

            } else if ("SJDL".equals(electType)) {
                intent = new Intent(UiUtils.getContext(), ExcelMonthActivity.class);
            }

            if (intent != null) {
                intent.putExtra("excelType", electType);
                intent.putExtra("excelUnit",unit);
                // The list was read with getSerializableExtra, so the object is Serializable and
                // this cast holds.
                intent.putExtra("excelData", (Serializable) magData);
                UiUtils.startActivity(intent);
            }
        } else {
            UiUtils.makeText("暂无数据");
        }

    }

    }
