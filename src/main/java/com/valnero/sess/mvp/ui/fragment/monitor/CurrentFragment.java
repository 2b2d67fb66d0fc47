/*
 * Shows one day of three current series (IA, IB, IC) in a line chart that scrolls sideways, and
 * lets the user step between days or pick a day. loadData sets the range from today and calls
 * refreshData, which asks the presenter for readings. The presenter answers through
 * returnMonitorData, which rebuilds three point lists and redraws the chart, and through
 * returnSelDate, which applies a picked day. mBeginDate, mEndDate and mCurrentDay are shared
 * state: day navigation changes them before each refresh. The organization and meter ids come from
 * an "org_info" event.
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
import com.valnero.sess.di.component.monitor.DaggerCurrentComponent;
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

/**
 * Implements the presenter's view contract for data, loading and messages. It also implements the
 * pull-to-refresh listener, so pulling down repeats the current query.
 */
public class CurrentFragment extends WEFragment<DayElectPresenter> implements DayElectContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_privious_day)
    TextView mTvPriviousDay;
    @BindView(R.id.tv_crrentday)
    TextView mTvCrrentday;
    @BindView(R.id.tv_next_day)
    TextView mTvNextDay;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.chat_cur)
    HintLineChartView mChatCur;
    /**
     * Start of the shown range. It is sent to the presenter with mEndDate, and day navigation
     * moves the two together.
     */
    private String mBeginDate;

    //表格数据code
    private String mDataCode = "IA,IB,IC";
    //间隔时间
    private String mInterval = "115";
    /**
     * Raw lists of ChartEntity points, one per series. They are created in loadData and cleared on
     * each response, so returnMonitorData relies on loadData having run first.
     */
    private ArrayList mIAList;
    private ArrayList mIBList;
    private ArrayList mICList;
    private String mEndDate;
    /**
     * Day label of the starting range, set once in loadData. It is compared with the shown day's
     * label to decide whether the next-day button is visible.
     */
    private String mCurrentDay;
    /**
     * Rows from the last response, kept for the big-chart and export clicks. It is null before the
     * first response, or when a response carries no list.
     */
    private List<MonitorElectEntity.ElectInfo> mElectInfos;

    public static CurrentFragment newInstance() {
        CurrentFragment fragment = new CurrentFragment();
        return fragment;
    }

    /**
     * Builds the component with a module that holds this view, and inject sets mPresenter. This
     * has to happen before refreshData or any click uses the presenter.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerCurrentComponent
                .builder()
                .appComponent(appComponent)
                .dayElectModule(new DayElectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(ViewGroup view) {
        mSrl.setColorSchemeResources(R.color.c_1295e0);
        mSrl.setOnRefreshListener(this);
        // Lets the chart scroll horizontally inside its container.
        mChatCur.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Both bounds come from DateUtils with offset 0. mCurrentDay is derived from the begin
        // date and stays the reference label afterwards.
        mBeginDate = DateUtils.getToDayByMonFirst(0);
        mEndDate = DateUtils.getToDayByMonLast(0);
        mCurrentDay = DateUtils.getToDD(mBeginDate);
        mTvCrrentday.setText(mCurrentDay);
        // The lists are created before the first query so that the response has somewhere to put
        // its points.
        mIAList = new ArrayList();
        mIBList = new ArrayList();
        mICList = new ArrayList();
        refreshData();
    }

    private void refreshData() {
        // Sends the codes, the inherited meter and org ids, the interval and the range. The last
        // three arguments are fixed strings.
        mPresenter.getMonitorElects(mDataCode, mDataAmmeterId, mOrgId, mInterval, mBeginDate, mEndDate, "1", "", "false");
    }

    @Subscriber(tag = "org_info")
    public void onEvent(OrgInfo orgInfo) {
        // The org id is taken as given, while a null meter id becomes an empty string. The query
        // then reruns with the range already shown.
        mOrgId = orgInfo.orgId;
        mDataAmmeterId = orgInfo.dataAmmeterId == null ? "" : orgInfo.dataAmmeterId;
        refreshData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_current;
    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void showLoading() {
        // The refresh spinner also serves as the loading indicator, so a query started by code
        // shows the same spinner as a pull.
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
    public void returnMonitorData(MonitorElectEntity Entity) {
        // Clearing first makes each response replace the previous points instead of adding to
        // them.
        mIAList.clear();
        mIBList.clear();
        mICList.clear();
        mElectInfos = Entity.list;
        if (mElectInfos != null) {
            // Each row yields one point per series, all sharing a time and a label. A null reading
            // gives a null value but still adds a point, so the three lists stay the same length
            // and aligned by index.
            for (int i = 0; i < mElectInfos.size(); i++) {
                ChartEntity chartEntityA = new ChartEntity();
                ChartEntity chartEntityB = new ChartEntity();
                ChartEntity chartEntityC = new ChartEntity();
                MonitorElectEntity.ElectInfo electInfo = mElectInfos.get(i);
                String dt = electInfo.dt;
                StringBuilder stringBuilder = new StringBuilder(dt);
                String formatDay = DateUtils.getFormatDay(dt, "yyyy-MM-dd HH:mm");
                // Characters 11 to 15 are the HH:mm part when dt is laid out as yyyy-MM-dd HH:mm.
                // They become the axis time. A dt shorter than 16 characters makes substring
                // throw.
                String substring = stringBuilder.substring(11, 16);
                chartEntityA.time = substring;
                chartEntityA.rem = "Ia电流：" + formatDay;
                chartEntityA.value = electInfo.IA != null ? "" + BigDecimalUtil.toBigDec(electInfo.IA.doubleValue()) : null;
                mIAList.add(chartEntityA);

                chartEntityB.time = substring;
                chartEntityB.rem = "Ib电流：" + formatDay;
                chartEntityB.value = electInfo.IB != null ? "" + BigDecimalUtil.toBigDec(electInfo.IB.doubleValue()) : null;
                mIBList.add(chartEntityB);

                chartEntityC.time = substring;
                chartEntityC.rem = "Ic电流：" + formatDay;
                // IA and IB are converted through doubleValue before toBigDec, while IC is passed
                // to toBigDec as it is.
                chartEntityC.value = electInfo.IC != null ? "" + BigDecimalUtil.toBigDec(electInfo.IC) : null;
                mICList.add(chartEntityC);
            }
        }
        // The chart is redrawn even when the response list is null, which leaves three empty
        // series.
        ChartUtil.generateInitialLineData(256, mCurrentDay, "A",
                getSafeActivity(), mChatCur, "", true, false, false, 4, mIAList, mIBList, mICList);

    }

    @Override
    public void returnSelDate(String selDate) {
        // The picked day becomes the begin date and the end date is computed from it. The next-day
        // button is hidden exactly when the picked day's label matches mCurrentDay.
        mBeginDate = selDate;
        mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);
        mTvNextDay.setVisibility(DateUtils.getToDD(mBeginDate).equals(mCurrentDay) ? View.GONE : View.VISIBLE);
        mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
        refreshData();
    }

    @OnClick({R.id.iv_big, R.id.iv_excel, R.id.tv_privious_day, R.id.tv_next_day, R.id.tv_crrentday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_big:
                mPresenter.toBigAULineChartActivity(mElectInfos, mDataCode, mDataAmmeterId, mBeginDate, "A");
                break;
            case R.id.iv_excel:
                mPresenter.toExcelAUActicity(mElectInfos, mDataCode, "A");
                break;
            case R.id.tv_crrentday:
                mPresenter.queryTimeClick(getSafeActivity(), true, mEndDate);
                break;
            case R.id.tv_next_day:
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, 1);
                mEndDate = DateUtils.getBeforeDayLast(mEndDate, 1);
                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));

                // 最后一页则不显示下一页
                boolean isLastPage = DateUtils.getToDD(mBeginDate).equals(mCurrentDay);
                // The button only hides here. Showing it again is left to the previous-day case,
                // which always makes it visible.
                if (isLastPage) {
                    mTvNextDay.setVisibility(View.GONE);
                }
                refreshData();
                break;
            case R.id.tv_privious_day:
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, -1);
                mEndDate = DateUtils.getBeforeDayLast(mEndDate, -1);
                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                mTvNextDay.setVisibility(View.VISIBLE);
                refreshData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the same range without changing any dates.
        refreshData();
    }
}
