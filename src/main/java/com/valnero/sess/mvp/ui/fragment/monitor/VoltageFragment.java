/*
 * Shows three voltage series, UA, UB and UC in volts, for a date window as one horizontally
 * scrollable line chart. loadData sets the window from DateUtils, records its day label, creates
 * the three point lists and calls refreshData, which asks the injected DayElectPresenter for all
 * three codes in one request. returnMonitorData splits each reading into three ChartEntity points
 * and redraws the chart. Day stepping, date picking through queryTimeClick and returnSelDate, the
 * "org_info" event and the swipe refresh all change the shared window or org/meter fields and then
 * fetch again.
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
import com.valnero.sess.di.component.monitor.DaggerVoltageComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.ChartUtil;
import com.valnero.sess.utils.DateUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.view.HintLineChartView;

import org.simple.eventbus.Subscriber;

public class VoltageFragment extends WEFragment<DayElectPresenter> implements DayElectContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.chat_vol)
    HintLineChartView mChatVol;
    @BindView(R.id.tv_privious_day)
    TextView mTvPriviousDay;
    @BindView(R.id.tv_crrentday)
    TextView mTvCrrentday;
    @BindView(R.id.tv_next_day)
    TextView mTvNextDay;

    /**
     * Window bounds sent with each request; the day buttons move both, and the picker resets both.
     */
    private String mBeginDate;
    private String mEndDate;
    /**
     * Label of the first day, fixed in loadData; it hides next-day and is also passed to the chart
     * builder.
     */
    private String mCurrentDay;

    /**
     * One list per phase, holding points at the same indices, so the three series stay aligned by
     * reading.
     */
    private ArrayList mIAList;
    private ArrayList mIBList;
    private ArrayList mICList;
    /**
     * Last response list, passed unchanged to the enlarged chart and the spreadsheet screen; null
     * before any response.
     */
    private List<MonitorElectEntity.ElectInfo> mElectInfos;
    //固定为电压dataCode
    private String mDataCode = "UA,UB,UC";
    /**
     * The request names all three codes in one comma-separated value, so one response holds every
     * phase.
     */
    private String mInterval = "115";


    public static VoltageFragment newInstance() {
        VoltageFragment fragment = new VoltageFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

        DaggerVoltageComponent.builder()
                .appComponent(appComponent)
                .dayElectModule(new DayElectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_voltage;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(ViewGroup container) {
        mSrl.setColorSchemeResources(R.color.c_1295e0);
        mSrl.setOnRefreshListener(this);
        mChatVol.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mBeginDate = DateUtils.getToDayByMonFirst(0);
        mEndDate = DateUtils.getToDayByMonLast(0);
        // Derived from the begin bound before any navigation, so it marks the first day shown.
        mCurrentDay = DateUtils.getToDD(mBeginDate);
        mTvCrrentday.setText(mCurrentDay);
        mIAList = new ArrayList();
        mIBList = new ArrayList();
        mICList = new ArrayList();
        refreshData();
    }

    private void refreshData() {
        // Uses the fields as they are at call time, so every caller updates the window or
        // org/meter before calling.
        mPresenter.getMonitorElects(mDataCode, mDataAmmeterId, mOrgId, mInterval, mBeginDate, mEndDate, "1", "", "false");
    }

    @Subscriber(tag = "org_info")
    public void onEvent(OrgInfo info) {
        // Org and meter come from the "org_info" event; a null meter id is stored as "".
        mOrgId = info.orgId;
        mDataAmmeterId = info.dataAmmeterId == null ? "" : info.dataAmmeterId;
        refreshData();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        mSrl.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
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
    public void returnMonitorData(MonitorElectEntity monitorEntity) {
        // All three lists are emptied together so each response fully replaces the previous
        // series.
        mIAList.clear();
        mIBList.clear();
        mICList.clear();
        String unit = "V";
        mElectInfos = monitorEntity.list;
        if (mElectInfos != null) {
            for (int i = 0; i < mElectInfos.size(); i++) {
                ChartEntity iAE = new ChartEntity();
                ChartEntity iBE = new ChartEntity();
                ChartEntity iCE = new ChartEntity();
                MonitorElectEntity.ElectInfo electInfo = mElectInfos.get(i);
                String dt = electInfo.dt;

                // One formatted time is built per reading and reused in all three hover labels.
                String time1 = DateUtils.getFormatDay(dt, "yyyy-MM-dd HH:mm");

                // For dt shaped like yyyy-MM-dd HH:mm..., indices 11 to 15 give the HH:mm axis
                // label; shorter text throws StringIndexOutOfBoundsException.
                iAE.time = new StringBuilder(dt).substring(11, 16);
                iAE.rem = "Ia电压:" + time1;
                // A missing phase value stays null so the point is empty, while present values are
                // rounded by to2DecStr.
                iAE.value = electInfo.UA == null ? null : "" + BigDecimalUtil.to2DecStr(electInfo.UA.doubleValue());
                mIAList.add(iAE);

                iBE.time = new StringBuilder(dt).substring(11, 16);
                iBE.rem = "Ib电压:" + time1;
                iBE.value = electInfo.UB == null ? null : "" + BigDecimalUtil.to2DecStr(electInfo.UB.doubleValue());
                mIBList.add(iBE);

                iCE.time = new StringBuilder(dt).substring(11, 16);
                // UC is passed to to2DecStr directly, while UA and UB go through doubleValue
                // first.
                iCE.value = electInfo.UC == null ? null : "" + BigDecimalUtil.to2DecStr(electInfo.UC);
                iCE.rem = "Ic电压:" + time1;
                mICList.add(iCE);
            }
        }

        // Runs even when the response list is null, so the chart is redrawn from three empty
        // series; the lists are passed in UA, UB, UC order.
        ChartUtil.generateInitialLineData(256,
                mCurrentDay,
                unit,
                getSafeActivity(),
                mChatVol,
                "",
                true,
                false,
                false,
                4,
                mIAList,
                mIBList, mICList);
    }

    @Override
    public void returnSelDate(String selDate) {
        mBeginDate = selDate;
        // The end bound is derived from the picked date with offset 0, and the next-day check
        // compares the picked label with mCurrentDay.
        mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);
        mTvNextDay.setVisibility(DateUtils.getToDD(mBeginDate).equals(mCurrentDay) ? View.GONE : View.VISIBLE);
        mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @OnClick({R.id.iv_big, R.id.iv_excel, R.id.tv_crrentday, R.id.tv_next_day, R.id.tv_privious_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_big:
                // The "V" unit goes to the enlarged chart; mElectInfos is null until the first
                // response.
                mPresenter.toBigAULineChartActivity(mElectInfos, mDataCode, mDataAmmeterId, mBeginDate,"V");
                break;
            case R.id.iv_excel:
                mPresenter.toExcelAUActicity(mElectInfos, mDataCode, "V");
                break;
            case R.id.tv_crrentday:
                // The picker starts from the end bound, and its result arrives through
                // returnSelDate.
                mPresenter.queryTimeClick(getSafeActivity(), true, mEndDate);
                break;
            case R.id.tv_next_day:
                // Offset 1 moves forward and -1 moves back; both bounds shift by the same step, so
                // the window keeps its length.
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, 1);
                mEndDate = DateUtils.getBeforeDayLast(mEndDate, 1);
                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                // next-day is hidden once the shown label matches the first day and stays hidden
                // until previous or the picker shows it.
                if (DateUtils.getToDD(mBeginDate).equals(mCurrentDay)) {
                    mTvNextDay.setVisibility(View.GONE);
                }
                refreshData();
                break;
            case R.id.tv_privious_day:
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, -1);
                mEndDate = DateUtils.getBeforeDayLast(mEndDate, -1);
                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                // Stepping back always leaves a later day, so next-day is shown again.
                mTvNextDay.setVisibility(View.VISIBLE);
                refreshData();
                break;
        }
    }
}
