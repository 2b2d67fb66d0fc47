/*
 * Shows daily electricity figures for a window of days ending today. initData fixes the date range
 * and asks DayElectPresenter for data, and the presenter answers through returnMonitorData, which
 * fills the summary text views and a column chart. Swipe-to-refresh, an "org_info" event-bus
 * message and initData all start requests through refreshData, which reads the organisation and
 * meter ids from static fields of MonitorFragment. The entry list from the last response is kept
 * so the enlarge and spreadsheet buttons can hand it to the presenter.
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
import com.valnero.sess.di.component.monitor.DaggerDayElectComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.valnero.sess.mvp.ui.fragment.MonitorFragment;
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

public class DayElectFragment extends WEFragment<DayElectPresenter> implements DayElectContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.tvDayElect)
    TextView mTvDayElect;
    @BindView(R.id.tvAverageElect)
    TextView mTvAverageElect;
    @BindView(R.id.tvMinDayElect)
    TextView mTvMinDayElect;
    @BindView(R.id.tvDateMin)
    TextView mTvDateMin;
    @BindView(R.id.tvMaxDayElect)
    TextView mTvMaxDayElect;
    @BindView(R.id.tvDateMax)
    TextView mTvDateMax;
    @BindView(R.id.chat_mon)
    ColumnChartView mChatDay;

    /**
     * Data code sent with every request and passed to the chart and spreadsheet screens; nothing
     * in this class changes it from "PP", and the chart values read the PP field of each entry.
     */
    private String mDataCode = "PP";
    private String mBeginDate;
    private String mEndDate;

    /**
     * Chart points, rebuilt on each response; the list is created in initData, so
     * returnMonitorData relies on initData having run first.
     */
    private ArrayList<ChartEntity> mDayCurrent;

    public static DayElectFragment newInstance() {
        DayElectFragment fragment = new DayElectFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module wrapping this view,
        // then injects mPresenter; refreshData dereferences mPresenter, so injection must have
        // happened before any refresh.
        DaggerDayElectComponent
                .builder()
                .appComponent(appComponent)
                .dayElectModule(new DayElectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_day_elect;
    }

    @Override
    protected void initView(ViewGroup container) {
        mSrl.setColorSchemeResources(R.color.c_1295e0);
        mSrl.setOnRefreshListener(this);
        mChatDay.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
    }

    @Override
    protected void initData() {
        mDayCurrent = new ArrayList<>();
        // Range covers the last 90 days up to today
        mBeginDate = DateUtils.getFormatDay(DateUtils.getBeforeDay(DateUtils.getNowTime(),-89), "yyyy-MM-dd");
        // Both ends are yyyy-MM-dd strings, the form in which they are sent with the request.
        mEndDate = DateUtils.getFormatDay(DateUtils.getNowTime(), "yyyy-MM-dd");
        refreshData();
    }

    @Subscriber(tag = "org_info")
    public void onEvent(OrgInfo info) {
        // Takes the ids from the event, turning a null meter id into an empty string, then starts
        // a new request.
        mOrgId = info.orgId;
        mDataAmmeterId = info.dataAmmeterId == null ? "" : info.dataAmmeterId;
        refreshData();
    }

    private void refreshData() {
        // The ids are re-read from MonitorFragment's static fields on every refresh, so the
        // request uses whatever organisation and meter those fields hold at that moment.
        mOrgId = MonitorFragment.mOrgId;
        mDataAmmeterId = MonitorFragment.mDataAmmeterId;
        // The answer arrives later through returnMonitorData; the literal arguments are the same
        // on every call.
        mPresenter.getMonitorElects(mDataCode, mDataAmmeterId, mOrgId, "301", mBeginDate, mEndDate, "1", "", "true");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the swipe spinner; showLoading is empty, so the spinner only appears when the user
        // pulls to refresh.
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
    public void returnSelDate(String clickData) {

    }

    /**
     * Entries from the most recent response; null until the first one arrives, and that null is
     * what the buttons pass on if tapped early.
     */
    private List<MonitorElectEntity.ElectInfo> mElectInfos;

    @OnClick({R.id.iv_big, R.id.iv_excel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_big:
                // Both buttons hand the same raw entry list, data code and unit label to the
                // presenter, which opens the enlarged chart or the spreadsheet screen.
                mPresenter.toBigDayChartActivity(mElectInfos, mDataCode,getString(R.string.unit_kwh));
                break;
            case R.id.iv_excel:
                mPresenter.toExcelDayActicity(mElectInfos, mDataCode,getString(R.string.unit_kwh));
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void returnMonitorData(MonitorElectEntity monitorElect) {
        // Values between -1 and 0 are shown as zero
        if(monitorElect.dayData !=null){
            // For instance, -0.4 shows as "0 " plus the unit, while 3.456 goes through
            // BigDecimalUtil.to2Dec; a null dayData leaves the previous text in place.
            mTvDayElect.setText( (monitorElect.dayData.doubleValue() <= 0 && monitorElect.dayData.doubleValue() >= -1) ?
                    TextUiUtils.getTextSpBuilder("0 ", getString(R.string.unit_kwh)):
                    TextUiUtils.getTextSpBuilder(BigDecimalUtil.to2Dec(monitorElect.dayData.doubleValue()) + " ", getString(R.string.unit_kwh)));
        }
        if(monitorElect.min!=null){
            mTvMinDayElect.setText(TextUiUtils.getTextSpBuilder((monitorElect.min.doubleValue() <= 0 && monitorElect.min.doubleValue() >= -1) ? "0 " :
                    BigDecimalUtil.to2Dec(monitorElect.min.doubleValue()) + " ",getString(R.string.unit_kwh)));
        }
        // Average and maximum fall back to "--" when absent, and unlike day and minimum they are
        // not clamped, so a maximum of -0.5 is shown as its formatted value.
        mTvAverageElect.setText(monitorElect.avg == null ? "--" :
                TextUiUtils.getTextSpBuilder(BigDecimalUtil.to2Dec(monitorElect.avg.doubleValue()) + " ",getString(R.string.unit_kwh)));
        mTvDateMin.setText(DateUtils.getFormatDay(monitorElect.getMinDate(), "yyyy-MM-dd"));
        mTvMaxDayElect.setText(monitorElect.max != null ? TextUiUtils.getTextSpBuilder(BigDecimalUtil.to2Dec(monitorElect.max.doubleValue()) + " ",getString(R.string.unit_kwh)) : "--");
        mTvDateMax.setText(DateUtils.getFormatDay(monitorElect.getMaxDate(), "yyyy-MM-dd"));
        // Clearing first keeps points from an earlier response from being drawn again.
        mDayCurrent.clear();
        mElectInfos = monitorElect.list;
        if (mElectInfos != null) {
            for (int i = 0; i < mElectInfos.size(); i++) {
                ChartEntity chartEntity = new ChartEntity();
                String date = mElectInfos.get(i).dt;
                // Characters 5 to 10 of a timestamp shaped yyyy-MM-dd... are its MM-dd part, used
                // as the column label; a dt shorter than 10 characters throws here.
                chartEntity.time = new StringBuilder(date).substring(5, 10);
                chartEntity.rem = DateUtils.getFormatDay(date, "yyyy-MM-dd");
                // A missing PP leaves the value null rather than zero.
                chartEntity.value = mElectInfos.get(i).PP == null ? null : "" + BigDecimalUtil.to2DecStr(mElectInfos.get(i).PP.doubleValue());
                mDayCurrent.add(chartEntity);
            }
        }
        // The chart is redrawn on every response, with no columns when the response has no list.
        ChartUtil.setOneColumnData(getString(R.string.unit_kwh), R.color.chart_green, mChatDay, mDayCurrent, "", true, 5, 4, false);
    }
}
