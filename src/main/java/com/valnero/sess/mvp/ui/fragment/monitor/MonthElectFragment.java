/*
 * Shows monthly electricity figures for the selected organisation: four summary text views and a
 * column chart that compares two yearly series month by month. initData chooses a data code from
 * mOrgType and requests data, and org_info events and pull-to-refresh request again through
 * refreshData. The presenter answers through returnMonitorData, which fills the texts and splits
 * the monthly list into two chart series. The two icons pass the last received list to the
 * presenter to open the large-chart or spreadsheet screens.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.di.component.monitor.DaggerMonthElectComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.ChartUtil;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.utils.TextUiUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.simple.eventbus.Subscriber;

/**
 * 月电量
 */
public class MonthElectFragment extends WEFragment<DayElectPresenter> implements DayElectContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tvMaxLoad)
    TextView mTvMaxLoad;
    @BindView(R.id.tvMonthElect)
    TextView mTvMonthElect;
    @BindView(R.id.tvLastMonthElect)
    TextView mTvLastMonthElect;
    @BindView(R.id.tvLastYearElect)
    TextView mTvLastYearElect;
    @BindView(R.id.tvCurYear)
    TextView mTvCurYear;
    @BindView(R.id.tvLastYear)
    TextView mTvLastYear;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.chat_mon)
    ColumnChartView mChatMon;

    /**
     * The list from the latest response, kept so the click handler can forward it; it is null
     * before the first response.
     */
    private List<MonitorElectEntity.ElectInfo> mElectInfos;
    /**
     * mCurMonth and mLastMonth are reused for every response and cleared before being refilled.
     */
    private List<ChartEntity> mCurMonth ;
    private List<ChartEntity> mLastMonth ;
    private List<List<ChartEntity>> mListCurrents;
    /**
     * Read only in initData; org_info events choose the data code from orgInfo.pOrgType and never
     * update this field.
     */
    public int mOrgType;
    /**
     * Becomes "NodeSJDL" for organisation types 13 and 14 and stays "SJDL" otherwise.
     */
    private String mDataCode = "SJDL";

    public static MonthElectFragment newInstance() {
        return new MonthElectFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMonthElectComponent.builder()
                .appComponent(appComponent)
                .dayElectModule(new DayElectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_month_elect;
    }

    @Override
    protected void initView(ViewGroup mContainer) {
        mSrl.setColorSchemeResources(R.color.c_1295e0);
        mSrl.setOnRefreshListener(this);
        mChatMon.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // Labels the two series: offset -1 for the earlier year and 0 for the current one,
        // matching the range refreshData requests.
        mTvLastYear.setText(DateUtils.getToYY(DateUtils.getYeasFirst(-1)));
        mTvCurYear.setText(DateUtils.getToYY(DateUtils.getYeasFirst(0)));
    }

    @Override
    protected void initData() {
        // Created before refreshData, because returnMonitorData clears these lists and would fail
        // on null.
        mCurMonth = new ArrayList<>();
        mLastMonth = new ArrayList<>();
        mListCurrents = new ArrayList<>();

        if(mOrgType == 13 || mOrgType == 14){
            mDataCode = "NodeSJDL";
        } else {
            mDataCode = "SJDL";
        }
        refreshData();
    }

    /**
     * 切换组织后重新请求数据
     * @param orgInfo
     */
    @Subscriber(tag = "org_info")
    public void onEvent(OrgInfo orgInfo) {
        mOrgId = orgInfo.orgId;
        // A null ammeter id is sent as an empty string.
        mDataAmmeterId = orgInfo.dataAmmeterId ==null ? "" : orgInfo.dataAmmeterId;
        if(orgInfo.pOrgType == 13 || orgInfo.pOrgType == 14){
            mDataCode = "NodeSJDL";
        } else {
            mDataCode = "SJDL";
        }
        refreshData();
    }

    /**
     * Always asks for the span from getYeasFirst(-1) to getYeasLast(0), whatever the trigger.
     */
    private void refreshData() {
        mPresenter.getMonitorElects(mDataCode,mDataAmmeterId,mOrgId,
                "501", DateUtils.getYeasFirst(-1), DateUtils.getYeasLast(0), "1", "", "true");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // showLoading does nothing, so the spinner only appears from a user pull, and it stops
        // here.
        mSrl.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    }

    @Override
    public void setData(Object data) {

    }
    @Override
    public void returnSelDate(String selDate) {

    }

    @Override
    public void returnMonitorData(MonitorElectEntity entities) {
        // Clearing first stops a repeat response from appending to the previous series.
        mListCurrents.clear();
        mCurMonth.clear();
        mLastMonth.clear();
        // A null total shows "--"; otherwise it shows two decimals followed by the unit.
        mTvMonthElect.setText(entities.CJDL == null ? "--" : TextUiUtils.getTextSpBuilder(BigDecimalUtil.to2Dec(entities.CJDL.doubleValue()) + " " ,getString(R.string.unit_wkwh)));
        mTvLastMonthElect.setText(entities.qmSJDL == null ? "--" : TextUiUtils.getTextSpBuilder(BigDecimalUtil.to2Dec(entities.qmSJDL.doubleValue()) + " ",getString(R.string.unit_wkwh)));
        mTvLastYearElect.setText(entities.qySJDL == null ? "--" : TextUiUtils.getTextSpBuilder(BigDecimalUtil.to2Dec(entities.qySJDL.doubleValue()) + " ",getString(R.string.unit_wkwh)));
        mTvMaxLoad.setText(entities.maxPZ != null ? TextUiUtils.getTextSpBuilder(BigDecimalUtil.to2Dec(entities.maxPZ.doubleValue()) + " ",getString(R.string.unit_kw)) : "--");
        mElectInfos = entities.list;
        if(mElectInfos != null) {
            for (int i = 0; i < mElectInfos.size(); i++) {
                ChartEntity chartEntity = new ChartEntity();
                String time = mElectInfos.get(i).dt;
                // For a dt such as "yyyy-04-...", characters 5 to 7 give "04", followed by the
                // month string; a dt shorter than 7 characters throws here.
                chartEntity.time = new StringBuilder(time).substring(5,7) + getString(R.string.month);
                chartEntity.rem = DateUtils.getFormatDay(time,"yyyy-MM");
                // A missing SJDL value is charted as "0".
                chartEntity.value = mElectInfos.get(i).SJDL == null ? "0" : ""+BigDecimalUtil.to2DecStr(mElectInfos.get(i).SJDL.doubleValue());
                // With 24 entries, indices 0–11 go to mLastMonth and 12–23 to mCurMonth; 12 or
                // fewer entries leave mCurMonth empty.
                if(i<12){
                    mLastMonth.add(chartEntity);
                } else {
                    mCurMonth.add(chartEntity);
                }
            }
        }

        // mCurMonth is added first, so it is always index 0; with a null list, two empty series
        // still reach the chart.
        mListCurrents.add(mCurMonth);
        mListCurrents.add(mLastMonth);
        ChartUtil.setColumnData(getString(R.string.unit_wkwh),mChatMon,mListCurrents, "",true,1,false);
    }

    @OnClick({R.id.iv_big, R.id.iv_excel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_big:
                mPresenter.toBigDayChartActivity(mElectInfos,mDataCode,getString(R.string.unit_wkwh));
                break;
            case R.id.iv_excel:
                mPresenter.toExcelMonthActicity(mElectInfos,getString(R.string.unit_wkwh));
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }
}
