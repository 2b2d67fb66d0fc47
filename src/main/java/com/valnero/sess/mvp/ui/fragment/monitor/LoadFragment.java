/*
 * Shows a load line chart for one organization and meter in two modes, chosen by the rg_top radio
 * group: per-point PZ values over one day, or PPD/PPDT values over one month. mDataCode, mInterval
 * and mType together describe the mode, and mBeginDate and mEndDate describe the shown period.
 * initData, the org event, returnSelDate, pull to refresh, the previous/next clicks and the radio
 * switch all end in refreshData, which asks the presenter for data. The presenter answers through
 * returnMonitorData, which turns the entries into ChartEntity points and fills the summary texts
 * and the chart.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.di.component.monitor.DaggerLoadComponent;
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
import lecho.lib.hellocharts.view.HintLineChartView;

import org.simple.eventbus.Subscriber;

public class LoadFragment extends WEFragment<DayElectPresenter> implements DayElectContract.View,
        SwipeRefreshLayout.OnRefreshListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_top)
    RadioGroup mRgTop;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.tv_load_hint)
    TextView mTvLoadHint;
    @BindView(R.id.tvMaxLoad)
    TextView mTvMaxLoad;
    @BindView(R.id.tvDateMax)
    TextView mTvDateMax;
    @BindView(R.id.tvMinLoad)
    TextView mTvMinLoad;
    @BindView(R.id.tvDateMin)
    TextView mTvDateMin;
    @BindView(R.id.ll_upload)
    LinearLayout mLlUpload;
    @BindView(R.id.tv_privious_day)
    TextView mTvPriviousDay;
    @BindView(R.id.tv_crrentday)
    TextView mTvCrrentday;
    @BindView(R.id.tv_next_day)
    TextView mTvNextDay;
    @BindView(R.id.tv_min_title)
    TextView mTvMinTitle;
    @BindView(R.id.tv_max_title)
    TextView mTvMaxTitle;
    @BindView(R.id.rbDayNeed)
    RadioButton mRbDayNeed;
    @BindView(R.id.rbFifteen)
    RadioButton mRbFifteen;
    @BindView(R.id.chat_load)
    HintLineChartView mChatLoad;

    /**
     * Starts in per-point mode; mDataCode, mInterval and mType must change together, as
     * onCheckedChanged does, because mType chooses the branch in returnMonitorData and the click
     * handlers: 115 means per-point, and any other value means the monthly PPD branch.
     */
    private String mDataCode = PZ;//数据标识
    private String mInterval = "115";//115:15分钟；
    private int mType = 115;
    //查询日常电量用的时间
    private String mBeginDate;
    private String mEndDate;
    /**
     * Label of the period the user is in: the getToDD text in per-point mode, the getToMM text in
     * monthly mode; the next button is hidden when the shown period's label equals it.
     */
    private String mCurrentDay;//当前天
    /**
     * Rebuilt on every response, while mElectInfos keeps the raw entries for the big-chart and
     * export actions.
     */
    private List<ChartEntity> mLoadList;
    private List<MonitorElectEntity.ElectInfo> mElectInfos;

    private static final String PZ = "PZ";

    /**
     * Two codes joined by a comma and sent as one data code; returnSelDate compares mDataCode with
     * it to tell which mode is active.
     */
    private static final String PPD = "PPD,PPDT";//月最大需量

    public static LoadFragment newInstance() {
        return new LoadFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_load;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerLoadComponent
                .builder()
                .appComponent(appComponent)
                .dayElectModule(new DayElectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(ViewGroup group) {
        mSrl.setColorSchemeResources(R.color.c_1295e0);
        mChatLoad.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
    }

    @Override
    protected void initData() {
        //初始化时间
        mBeginDate = DateUtils.getToDayByMonFirst(0);
        mEndDate = DateUtils.getToDayByMonLast(0);
        // Taken from the begin date at start, so later next-day checks compare against this label.
        mCurrentDay = DateUtils.getToDD(mBeginDate);
        mTvCrrentday.setText(mCurrentDay);
        // Created before the first refresh because returnMonitorData calls clear on it.
        mLoadList = new ArrayList<>();
        refreshData();
    }

    @Override
    protected void initListener() {
        mSrl.setOnRefreshListener(this);
        mRgTop.setOnCheckedChangeListener(this);
    }

    @Subscriber(tag = "org_info")
    public void onEvent(OrgInfo orgInfo) {
        // A null meter id becomes an empty string so the request never carries null; the current
        // mode and period are kept and only the data is reloaded.
        mOrgId = orgInfo.orgId;
        mDataAmmeterId = orgInfo.dataAmmeterId != null ? orgInfo.dataAmmeterId : "";
        refreshData();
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
    public void setData(Object data) {

    }

    @Override
    public void returnMonitorData(MonitorElectEntity entity) {
        // Cleared first so points from an earlier response don't remain when the new list is
        // shorter or null.
        mLoadList.clear();
        mElectInfos = entity.list;
        if (mElectInfos != null) {
            for (int i = 0; i < mElectInfos.size(); i++) {
                ChartEntity chartEntity = new ChartEntity();
                MonitorElectEntity.ElectInfo info = mElectInfos.get(i);
                String dt = info.dt;
                // With dt shaped like "yyyy-MM-dd HH:mm:ss", characters 11 to 16 give "HH:mm" in
                // per-point mode and 5 to 10 give "MM-dd" otherwise; dt therefore needs at least
                // 16 or 10 characters, or substring throws.
                chartEntity.time = new StringBuilder(dt).substring(mType == 115 ? 11 : 5,
                        mType == 115 ? 16 : 10);
                if (mType == 115) {
                    chartEntity.rem = DateUtils.getFormatDay(dt, "yyyy-MM-dd HH:mm");
                    // A missing value stays null rather than turning into the text "null"; the
                    // empty-string concatenation only turns the formatted number into a String.
                    chartEntity.value = info.PZ == null ? null : "" + BigDecimalUtil.dfFormat4(info.PZ);
                } else {
                    // In monthly mode the hint text is the PPDT field as received, not a
                    // reformatted date.
                    chartEntity.rem = info.PPDT;
                    chartEntity.value = info.PPD == null ? null : "" + BigDecimalUtil.dfFormat4(info.PPD);
                }
                mLoadList.add(chartEntity);
            }
        }
        // Shows "--" when there is no max, otherwise the value rounded to two decimals, then a
        // space, then the kW unit, built by getTextSpBuilder.
        mTvMaxLoad.setText(entity.max == null ? "--" : TextUiUtils.getTextSpBuilder(
                BigDecimalUtil.to2Dec(entity.max.doubleValue()) + " ",
                getString(R.string.unit_kw)));
        // Per-point mode fills the minimum and both timestamps. Monthly mode hides the date lines
        // and titles the second row happen_date, so it puts the max's date into mTvMinLoad instead
        // of a minimum.
        if (mType == 115) {
            mTvMinLoad.setText(entity.min == null ? "--" : TextUiUtils.getTextSpBuilder(
                    BigDecimalUtil.to2Dec(entity.min.doubleValue()) + " ",
                    getString(R.string.unit_kw)));
            mTvDateMin.setText(DateUtils.getFormatDay(entity.getMinDate(), "yyyy-MM-dd HH:mm"));
            mTvDateMax.setText(DateUtils.getFormatDay(entity.getMaxDate(), "yyyy-MM-dd HH:mm"));
            ChartUtil.generateInitialLineData(256, mCurrentDay,
                    getString(R.string.unit_kw), getSafeActivity(), mChatLoad, "",
                    true,
                    false,
                    false,
                    4,
                    mLoadList);
        } else {
            mTvMinLoad.setText(DateUtils.getFormatDay(entity.getMaxDate(), "yyyy-MM-dd HH:mm"));
            // This branch uses the first entry's dt as the chart label, or the begin date when the
            // list is missing or empty.
            ChartUtil.generateInitialLineData(257,
                    mElectInfos == null || mElectInfos.isEmpty() ? mBeginDate : mElectInfos.get(0).dt,
                    getString(R.string.unit_kw), getSafeActivity(), mChatLoad, "",
                    true,
                    false,
                    false,
                    5,
                    mLoadList);
        }
    }

    @Override
    public void returnSelDate(String begDate) {
        // Handles the picker result: monthly mode snaps begDate to the first day of its month and
        // derives the end from that, while day mode keeps begDate and takes the end of that same
        // day. In both modes the next button is shown only when the picked period is not the
        // current one.
        if (PPD.equals(mDataCode)) {//月最大需量
            mBeginDate = DateUtils.getCurMonFirst(begDate);
            mEndDate = DateUtils.getBefDayLastOrFirst(mBeginDate, 0);
            mTvNextDay.setVisibility(DateUtils.getToMM(mBeginDate).equals(mCurrentDay) ? View.GONE : View.VISIBLE);
            mTvCrrentday.setText(DateUtils.getToMM(mBeginDate));
        } else {
            mBeginDate = begDate;
            mEndDate = DateUtils.getCurrentDayLast(mBeginDate, 0);
            mTvNextDay.setVisibility(DateUtils.getToDD(mBeginDate).equals(mCurrentDay) ? View.GONE : View.VISIBLE);
            mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
        }
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    private void refreshData() {
        // Sends the current mode and period fields; the last three arguments are the same for
        // every request.
        mPresenter.getMonitorElects(mDataCode, mDataAmmeterId, mOrgId, mInterval,
                mBeginDate, mEndDate, "1", "", "true");
    }

    @OnClick({R.id.tv_privious_day, R.id.tv_crrentday, R.id.tv_next_day, R.id.iv_big, R.id.iv_excel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_privious_day:
                // Day mode shifts both ends back one day; monthly mode moves the begin back one
                // month and recomputes the end from it. Moving back always leaves a later period,
                // so the next button is shown.
                if (mType == 115) {
                    mBeginDate = DateUtils.getBeforeDay(mBeginDate, -1);//上一天
                    mEndDate = DateUtils.getBeforeDayLast(mEndDate, -1);
                    mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                    mTvNextDay.setVisibility(View.VISIBLE);
                } else {
                    mBeginDate = DateUtils.getBeforeMon(mBeginDate, -1);//上一月第一天
                    mEndDate = DateUtils.getBefDayLastOrFirst(mBeginDate, 0);
                    mTvCrrentday.setText(DateUtils.getToMM(mBeginDate));
                    mTvNextDay.setVisibility(View.VISIBLE);
                }
                refreshData();
                break;
            case R.id.tv_crrentday:
                // Opens a date picker through the presenter, passing whether day mode is active
                // and the current end date; the choice comes back through returnSelDate.
                mPresenter.queryTimeClick(getSafeActivity(), mType == 115, mEndDate);//截止日期
                break;
            case R.id.tv_next_day:
                if (mType == 115) {
                    mBeginDate = DateUtils.getBeforeDay(mBeginDate, 1);//向后一天
                    mEndDate = DateUtils.getBeforeDayLast(mEndDate, 1);
                    mTvCrrentday.setText(DateUtils.getToDD(mBeginDate));
                    // The next button hides itself once the shown label equals mCurrentDay, so
                    // stepping forward stops at the current period.
                    if (DateUtils.getToDD(mBeginDate).equals(mCurrentDay))
                        mTvNextDay.setVisibility(View.GONE);
                } else {
                    mBeginDate = DateUtils.getBeforeMon(mBeginDate, 1);//向后一月
                    mEndDate = DateUtils.getBefDayLastOrFirst(mBeginDate, 0);
                    mTvCrrentday.setText(DateUtils.getToMM(mBeginDate));
                    if (DateUtils.getToMM(mBeginDate).equals(mCurrentDay))
                        mTvNextDay.setVisibility(View.GONE);
                }
                refreshData();
                break;
            case R.id.iv_big:
                ((DayElectPresenter) mPresenter).
                        toBigSingleLineChartActivity(mElectInfos, mDataCode,
                                mDataAmmeterId, mBeginDate, getString(R.string.unit_kw));
                break;
            case R.id.iv_excel:
                ((DayElectPresenter) mPresenter).
                        toExcelDayActicity(mElectInfos, mDataCode, getString(R.string.unit_kw));
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hidden first because each mode below resets to its own current period, and there is no
        // later period to step to.
        mTvNextDay.setVisibility(View.GONE);
        // Only rg_top is handled; another group id skips the reset but still reaches the refresh
        // below.
        switch (group.getId()) {
            case R.id.rg_top:
                switch (checkedId) {
                    case R.id.rbFifteen:
                        mTvLoadHint.setText(getString(R.string.load_hint));
                        mDataCode = PZ;
                        mInterval = "115";
                        mType = 115;
                        //初始化时间
                        mBeginDate = DateUtils.getToDayByMonFirst(0);
                        mEndDate = DateUtils.getToDayByMonLast(0);
                        mCurrentDay = DateUtils.getToDD(mBeginDate);
                        mTvCrrentday.setText(mCurrentDay);
                        mTvPriviousDay.setText("前一日");
                        mTvNextDay.setText("后一日");
                        mTvMaxTitle.setText(getString(R.string.day_max_load));
                        mTvMinTitle.setText(getString(R.string.day_min_load));
                        mTvDateMax.setVisibility(View.VISIBLE);
                        mTvDateMin.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbDayNeed:
                        // Monthly mode hides the two date lines because the second row shows the
                        // date the max happened instead of a minimum.
                        mTvDateMax.setVisibility(View.GONE);
                        mTvDateMin.setVisibility(View.GONE);
                        mTvLoadHint.setText(getString(R.string.need_hint));
                        mTvMaxTitle.setText(getString(R.string.month_max_need));
                        mTvMinTitle.setText(getString(R.string.happen_date));
                        mDataCode = PPD;
                        mInterval = "301";
                        mType = 301;
                        mBeginDate = DateUtils.getMonFirst(0);
                        mEndDate = DateUtils.getBefDayLastOrFirst(mBeginDate, 0);
                        // In monthly mode the current label is a month text, so the next-button
                        // checks compare month labels.
                        mCurrentDay = DateUtils.getToMM(mBeginDate);
                        mTvCrrentday.setText(mCurrentDay);
                        mTvPriviousDay.setText("前一月");
                        mTvNextDay.setText("后一月");
                        break;
                }
                break;
        }
        refreshData();
    }
}
