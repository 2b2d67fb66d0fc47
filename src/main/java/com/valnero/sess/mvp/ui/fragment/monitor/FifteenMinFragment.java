/*
 * Shows the readings of a single day as a column chart labelled by hour and minute, with the day's
 * maximum and minimum and the times they occurred. It reuses DayElectPresenter and
 * DayElectContract.View: refreshData sends the current begin and end of the range, and
 * returnMonitorData fills the views. The day is changed by the previous and next arrows, which
 * shift both ends of the range by one day, or by a date picker whose choice comes back in
 * returnSelDate. The next arrow is hidden when the shown day equals the starting day. Swipes and
 * "org_info" events also start a refresh.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.di.component.monitor.DaggerFifteenMinComponent;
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

public class FifteenMinFragment extends WEFragment<DayElectPresenter> implements DayElectContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.chat_fifteen)
    ColumnChartView mChatFifteen;
    @BindView(R.id.iv_big)
    ImageView mIvBig;
    @BindView(R.id.iv_excel)
    ImageView mIvExcel;
    @BindView(R.id.ll_settle)
    LinearLayout mLlSettle;
    @BindView(R.id.ll_upload)
    LinearLayout mLlUpload;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.tv_max_title)
    TextView mTvMaxTitle;
    @BindView(R.id.tvMaxLoad)
    TextView mTvMaxLoad;
    @BindView(R.id.tv_min_title)
    TextView mTvMinTitle;
    @BindView(R.id.tvMinLoad)
    TextView mTvMinLoad;
    Unbinder unbinder;
    @BindView(R.id.tv_privious_day)
    TextView mTvPriviousDay;
    @BindView(R.id.tv_crrentday)
    TextView mTvCrrentday;
    @BindView(R.id.tv_next_day)
    TextView mTvNextDay;
    @BindView(R.id.tvDateMin)
    TextView mTvDateMin;
    @BindView(R.id.tvDateMax)
    TextView mTvDateMax;
    @BindView(R.id.rlay_top_selection)
    RelativeLayout mRlayTopSelection;

    /**
     * Data code used for requests and the enlarged chart; the spreadsheet button sends "15PP"
     * instead.
     */
    private String mDataCode = "PP";
    /**
     * Day label of the starting range, set once in initData and used as the upper bound for
     * forward navigation.
     */
    private String mCurrentDay;



    /**
     * Current range; the arrows move start and end with separate DateUtils helpers, and the picker
     * derives the end from the picked start.
     */
    private String mBeginDate;
    private String mEndDate;
    private String mInterval = "115";
    /**
     * Never reassigned here, so the picker is always opened with true.
     */
    private int mType = 115;
    /**
     * Entries from the last response, reused by the enlarge and spreadsheet buttons.
     */
    private List<MonitorElectEntity.ElectInfo> mElectInfos;
    private List<ChartEntity> mLoadList;


    public static FifteenMinFragment newInstance() {
        FifteenMinFragment fragment = new FifteenMinFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Uses the same module type as the daily fragment, with this fragment as the view, but
        // built through its own component.
        DaggerFifteenMinComponent
                .builder()
                .appComponent(appComponent)
                .dayElectModule(new DayElectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fifteen_min;
    }

    @Override
    protected void initView(ViewGroup container) {
        mSrl.setColorSchemeResources(R.color.c_1295e0);
        mChatFifteen.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
    }

    @Override
    protected void initData() {
        mBeginDate = DateUtils.getToDayByMonFirst(0);
        mEndDate = DateUtils.getToDayByMonLast(0);
        // mCurrentDay and every later navigation check use the same DateUtils.getToDD call, so
        // labels are compared in one format.
        mCurrentDay = DateUtils.getToDD(mBeginDate);
        mTvCrrentday.setText(mCurrentDay);
        mLoadList = new ArrayList<>();
        refreshData();
    }

    @Override
    protected void initListener() {
        // The swipe listener is attached here rather than in initView.
        mSrl.setOnRefreshListener(this);
    }

    @Subscriber(tag = "org_info")
    public void onEvent(OrgInfo info) {
        mOrgId = info.orgId;
        mDataAmmeterId = info.dataAmmeterId == null ? "" : info.dataAmmeterId;
        refreshData();
    }

    private void refreshData() {
        // Unlike the daily fragment, this does not re-read the ids from MonitorFragment; it uses
        // mOrgId and mDataAmmeterId as they stand, which onEvent updates.
        mPresenter.getMonitorElects(mDataCode, mDataAmmeterId, mOrgId, mInterval, mBeginDate, mEndDate, "1", "", "true");
    }

    @Override
    public void showLoading() {
        // The spinner shows for every request, including those started by the arrows, the picker
        // and events.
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
    public void setData(Object data) {

    }

    @Override
    public void returnMonitorData(MonitorElectEntity monitorElect) {
        // Values between -1 and 0 are shown as zero
        if(monitorElect.max!=null){
            // Both maximum and minimum are clamped, so -0.7 displays as "0 " plus the unit, and a
            // null value displays as "--".
            mTvMaxLoad.setText((monitorElect.max.doubleValue() <= 0 && monitorElect.max.doubleValue() >= -1) ?
                    TextUiUtils.getTextSpBuilder("0 ", getString(R.string.unit_kwh)):
                    TextUiUtils.getTextSpBuilder(BigDecimalUtil.to2Dec(monitorElect.max.doubleValue()) + " ", getString(R.string.unit_kwh)));
        }else{
            mTvMaxLoad.setText("--");
        }
        if(monitorElect.min!=null){
            mTvMinLoad.setText(TextUiUtils.getTextSpBuilder((monitorElect.min.doubleValue() <= 0 && monitorElect.min.doubleValue() >= -1) ? "0 " :
                    BigDecimalUtil.to2Dec(monitorElect.min.doubleValue()) + " ",getString(R.string.unit_kwh)));
        }else{
            mTvMinLoad.setText("--");
        }
        // The times of the extremes are shown with hour and minute.
        mTvDateMin.setText(DateUtils.getFormatDay(monitorElect.getMinDate(),"yyyy-MM-dd HH:mm"));
        mTvDateMax.setText(DateUtils.getFormatDay(monitorElect.getMaxDate(), "yyyy-MM-dd HH:mm"));
        mLoadList.clear();
        mElectInfos = monitorElect.list;
        if (mElectInfos != null) {
            for (int i = 0; i < mElectInfos.size(); i++) {
                ChartEntity chartEntity = new ChartEntity();
                String date = mElectInfos.get(i).dt;
                // Characters 11 to 16 of a timestamp shaped yyyy-MM-dd HH:mm... give the HH:mm
                // column label, so dt must have at least 16 characters.
                chartEntity.time = new StringBuilder(date).substring(11, 16);
                chartEntity.rem = DateUtils.getFormatDay(date, "yyyy-MM-dd HH:mm");
                // A null PP stays null instead of becoming zero.
                chartEntity.value = mElectInfos.get(i).PP == null ? null : "" + BigDecimalUtil.to2DecStr(mElectInfos.get(i).PP.doubleValue());
                mLoadList.add(chartEntity);
            }
        }
        // The chart is redrawn from the rebuilt list, which is empty when the response has no
        // list.
        ChartUtil.setOneColumnData(getString(R.string.unit_kwh), R.color.chart_green, mChatFifteen, mLoadList, "", true, 5, 4, false);
    }

    @Override
    public void returnSelDate(String clickData) {
        // The picked day becomes the start and the end comes from DateUtils.getCurrentDayLast for
        // it; both are set before refreshData sends them.
        mBeginDate = clickData;
        mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);
        // The next arrow is hidden only when the picked day is the starting day, and shown
        // otherwise.
        mTvNextDay.setVisibility(DateUtils.getToDD(mBeginDate).equals(mCurrentDay) ?View.GONE:View.VISIBLE);
        mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
        refreshData();
    }

    @OnClick({R.id.tv_crrentday, R.id.tv_privious_day, R.id.tv_next_day, R.id.iv_big, R.id.iv_excel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_crrentday:
                // Opens the picker through the presenter with the current end date; the choice
                // comes back through returnSelDate.
                mPresenter.queryTimeClick(getSafeActivity(), mType == 115, mEndDate);
                break;
            case R.id.tv_privious_day:
                // An offset of -1 moves both ends back one day; the result is always earlier than
                // the starting day, so the next arrow is shown unconditionally.
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, -1);
                mEndDate = DateUtils.getBeforeDayLast(mEndDate, -1);
                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                mTvNextDay.setVisibility(View.VISIBLE);
                refreshData();
                break;
            case R.id.tv_next_day:
                // An offset of +1 moves both ends forward one day.
                mBeginDate = DateUtils.getBeforeDay(mBeginDate, 1);
                mEndDate = DateUtils.getBeforeDayLast(mEndDate, 1);
                mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                // No navigation past the current day
                if(DateUtils.getToDD(mBeginDate).equals(mCurrentDay)){
                    mTvNextDay.setVisibility(View.GONE);
                }
                refreshData();
                break;
            case R.id.iv_big:
                // Besides the entries, the enlarged chart receives the meter id and the begin date
                // of the shown day.
                mPresenter.toBigBigFifteenMinChartActivity(mElectInfos, mDataCode, mDataAmmeterId, mBeginDate,getString(R.string.unit_kwh));
                break;
            case R.id.iv_excel:
                // The spreadsheet uses the fixed code "15PP" in place of mDataCode.
                mPresenter.toExcelDayActicity(mElectInfos, "15PP",getString(R.string.unit_kwh));
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }
}
