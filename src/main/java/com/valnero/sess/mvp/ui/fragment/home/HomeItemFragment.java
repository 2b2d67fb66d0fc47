/*
 * Drives one tab of the home screen: mIndex, read from the arguments, picks among three layouts.
 * Tab 2 shows only the latest declaration record, tab 0 shows actual consumption with settlement
 * state, and any other index shows collected consumption with a usage-progress bar. loadData reads
 * the arguments and fires presenter requests. The presenter answers through the return* callbacks,
 * which fill the views and the calendar and chart lists that initView creates. Pull-to-refresh and
 * the EventBus subscribers call refreshData, which reuses mIndex, mDate and mFirstDay, so loadData
 * must have run first; hideLoading ends the spinner.
 */
package com.valnero.sess.mvp.ui.fragment.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEFragment;
import com.valnero.sess.di.component.DaggerHomeItemComponent;
import com.valnero.sess.di.module.home.HomeItemModule;
import com.valnero.sess.mvp.contract.home.HomeItemContract;
import com.valnero.sess.mvp.model.entity.CalendarElectEntity;
import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.valnero.sess.mvp.model.entity.DeclareRecord;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.mvp.model.entity.HomeDayElect;
import com.valnero.sess.mvp.model.entity.HomeEntity;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.valnero.sess.mvp.model.entity.MonthData;
import com.valnero.sess.mvp.model.entity.MsgCountEntity;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.model.entity.NoticeList;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.model.entity.TopMessage;
import com.valnero.sess.mvp.presenter.home.HomeItemPresenter;
import com.valnero.sess.mvp.ui.activity.WebViewActivity;
import com.valnero.sess.mvp.ui.activity.home.DeclareActivity;
import com.valnero.sess.mvp.ui.activity.home.JodCalendarActivity;
import com.valnero.sess.mvp.ui.activity.home.SettleDetailActivity;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.ChartUtil;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.utils.TextUiUtils;
import com.valnero.sess.widget.MarqueeView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.sess.single_calendar.Calendar;
import com.sess.single_calendar.CalendarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeItemFragment extends WEFragment<HomeItemPresenter> implements HomeItemContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_min)
    TextView mTvMin;
    @BindView(R.id.tv_one_three)
    TextView mTvOneThree;
    @BindView(R.id.tv_two_three)
    TextView mTvTwoThree;
    @BindView(R.id.tv_max)
    TextView mTvMax;
    @BindView(R.id.ll_day_elect)
    LinearLayout mLlDayElect;
    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;
    @BindView(R.id.chat_mon)
    ColumnChartView mChatMon;
    @BindView(R.id.tv_day_date)
    TextView mTvDayDate;
    @BindView(R.id.tv_real_elect)
    TextView mTvRealElect;
    @BindView(R.id.tv_declare_elect)
    TextView mTvDeclareElect;
    @BindView(R.id.tv_elect_name)
    TextView mTvElectName;
    @BindView(R.id.iv_settle)
    ImageView mIvSettle;
    @BindView(R.id.tv_settle_state)
    TextView mTvSettleState;
    @BindView(R.id.ll_home)
    LinearLayout mLlHome;
    @BindView(R.id.iv_work)
    ImageView mIvWork;
    @BindView(R.id.iv_yd_trip)
    ImageView mIvYdTrip;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.tvRateOrProgress)
    TextView mTvRateOrPro;
    @BindView(R.id.tv_four_title)
    TextView mTvFourTitle;
    @BindView(R.id.tv_three_title)
    TextView mTvThreeTitle;
    @BindView(R.id.ll_no_declare)
    RelativeLayout mLlNoDeclare;
    @BindView(R.id.ll_has_declare)
    RelativeLayout mLlHasDeclare;
    @BindView(R.id.tv_elect_count)
    TextView mTvElectCount;
    @BindView(R.id.tv_declare_date)
    TextView mTvDeclareDate;
    @BindView(R.id.tv_people)
    TextView mTvPeople;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tvOutRate)
    TextView mTvOutRate;

    /**
     * Layout mode from the "index" argument: 2 is the declaration-record tab, 0 the
     * actual-consumption tab, and any other value takes the collected-consumption branch.
     */
    private int mIndex;
    private String mDate;
    private String mMonth;
    /**
     * First day of mDate's month, built by keeping mDate's year and month parts and appending
     * "01", so "yyyy-MM-dd" becomes "yyyy-MM-01"; used as the month key for every presenter
     * request and for the activities launched on click.
     */
    private String mFirstDay;
    private ArrayList<Calendar> mCalendars;
    private List<ChartEntity> monCurrent;
    private List<ChartEntity> monPre;
    private List<List<ChartEntity>> listMon;
    /**
     * Settlement sheet state copied from MonthData; 1 shows the settled label, and 0 (also the
     * value before any data arrives) makes a settlement click do nothing.
     */
    private int mSheetState;
    private final String unit = "万kW·h";
    private int year_c;
    private int month_c;
    private int day_c;
    private String currentDate;
    /**
     * Taken from the last MonthData received and handed to the settlement detail screen on click.
     */
    private String mConsumerResultId;
    private DeclareRecord mDeclareRecord;

    public static HomeItemFragment newInstance() {
        HomeItemFragment fragment = new HomeItemFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_day;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeItemComponent
                .builder()
                .appComponent(appComponent)
                .homeItemModule(new HomeItemModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void loadData() {
        super.loadData();
        // The daily-consumption block is shown only when the current organisation has
        // collectOverall equal to 1; onEvent reapplies this after an organisation switch.
        mLlDayElect.setVisibility(mLoginEntity.collectOverall == 1 ? View.VISIBLE : View.GONE);
        // Posted to the view's queue instead of called directly, so the indicator change runs
        // after the current layout work.
        mSrl.post(new Runnable() {
            @Override
            public void run() {
                mSrl.setRefreshing(true);
            }
        });
        // The arguments must hold "index", "dt" and "month"; without them getArguments() or the
        // split below fails.
        mIndex = getArguments().getInt("index");
        mDate = getArguments().getString("dt");
        mMonth = getArguments().getString("month");
        // mDate needs at least two hyphen-separated parts, or the array index throws.
        mFirstDay = mDate.split("-")[0] + "-" + mDate.split("-")[1] + "-" + "01";
        // Integer.valueOf drops a leading zero, so a month part of "05" is shown as 5.
        mTvDayDate.setText(mDate.split("-")[0] + "年" + Integer.valueOf(mDate.split("-")[1]) + "月");
        /*消息数量*/
        mPresenter.getMsgCount(mLoginEntity.employee.orgId, mLoginEntity.orgId, mLoginEntity.pmId);
        // Every tab asks for the message count here, while tab 2 asks for nothing else but the
        // declaration record.
        if (mIndex == 2) {
            mLlHome.setVisibility(View.GONE);
            /*申报纪录*/
            mPresenter.getDeclareRecord(mLoginEntity.orgId, mFirstDay);
        } else {
            // Tab 0 labels the consumption, rate and settlement cells for actual data, and the
            // other branch relabels the same views for collected data and a day counter.
            mTvElectName.setText(mIndex == 0 ? "实际用电量" : "采集电量");
            mTvFourTitle.setText(mIndex == 0 ? "偏差率" : "用电进度");
            mTvThreeTitle.setText(mIndex == 0 ? "结算通知" : "累计天数");
            if (mIndex == 1) {
                // Same counter text that returnHomeIndex writes for non-zero tabs, so the cell is
                // filled before data arrives.
                mTvSettleState.setText(DateUtils.getNowDay() + "/" + DateUtils.getDayOfMonth());
            }
            // The annual-trade reminder icon, handled in onViewClicked, is offered on every tab
            // except 0.
            mIvYdTrip.setVisibility(mIndex == 0 ? View.GONE : View.VISIBLE);
            mLlHome.setVisibility(View.VISIBLE);
            /* 首页界面 */
            mPresenter.getHomeIndexDate(mLoginEntity.employee.orgId,
                    mLoginEntity.orgId, mLoginEntity.pmId, mDate);
            /*日历 ,调用每日的用电量数据*/
            mPresenter.getDayData(mLoginEntity.orgId, mFirstDay,DateUtils.getBefDayLastOrFirst(mDate,0));
            /*曲线图*/
            mPresenter.getMonthData(mLoginEntity.orgId, mFirstDay);
        }

    }

    @Override
    protected void initView(@NonNull ViewGroup container) {
        mSrl.setColorSchemeResources(R.color.c_1296e2, R.color.colorAccent);
        // The calendar is built from the same "dt" argument, which must have three numeric
        // hyphen-separated parts, or parseInt or the array index throws.
        mDate = getArguments().getString("dt");

        // Lets the chart scroll horizontally inside its scrolling container.
        mChatMon.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        /*设置日历*/
        year_c = Integer.parseInt(mDate.split("-")[0]);
        month_c = Integer.parseInt(mDate.split("-")[1]);
        day_c = Integer.parseInt(mDate.split("-")[2]);

        mCalendars = new ArrayList<>();

        // returnDayDatas later clears and refills this same list instance, never replacing it, and
        // then calls notifyDataSetChanged on the view.
        mCalendarView.initDate(getResources(), year_c, month_c, day_c, mCalendars);

        monCurrent = new ArrayList<>();
        monPre = new ArrayList<>();
        listMon = new ArrayList<>();

        mSrl.setOnRefreshListener(this);
    }

    /**
     * Switching organisation overwrites the shared login entity's organisation fields before
     * refreshing, so every later request and message-count call uses the new ids.
     */
    @Subscriber(tag = "HOME_COMPANY")
    public void onEvent(OrgInfo orgInfo) {
        mLoginEntity.orgId = orgInfo.orgId;
        mLoginEntity.orgName = orgInfo.orgName;
        mLoginEntity.orgCode = orgInfo.orgCode;
        mLoginEntity.pmId = orgInfo.pmId;
        mLoginEntity.collectOverall = orgInfo.collectOverall;
        mLlDayElect.setVisibility(mLoginEntity.collectOverall == 1 ? View.VISIBLE : View.GONE);
        refreshData();
    }

    @Subscriber(tag = "refresh_declare")
    public void onEventDeclare(boolean b) {
        // The posted boolean is ignored; any event with this tag reloads the tab.
        refreshData();
    }

    @Subscriber(tag = "refresh_msg_point")
    public void onEventMSG(boolean b) {
        mPresenter.getMsgCount(mLoginEntity.employee.orgId, mLoginEntity.orgId, mLoginEntity.pmId);
    }

    @Override
    protected void initData() {

    }



    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * Repeats loadData's requests without rereading the arguments. Unlike loadData, tab 2 does not
     * ask for the message count here.
     */
    private void refreshData() {
        mSrl.post(new Runnable() {
            @Override
            public void run() {
                mSrl.setRefreshing(true);
            }
        });
        if (mIndex == 2) {
            /*申报纪录*/
            mPresenter.getDeclareRecord(mLoginEntity.orgId, mFirstDay);
        } else {
            /* 首页界面 */
            mPresenter.getHomeIndexDate(mLoginEntity.employee.orgId,
                    mLoginEntity.orgId, mLoginEntity.pmId, mDate);
            /*日历 ,调用每日的用电量数据*/
            mPresenter.getDayData(mLoginEntity.orgId, mFirstDay,DateUtils.getBefDayLastOrFirst(mDate,0));
            /*曲线图*/
            mPresenter.getMonthData(mLoginEntity.orgId, mFirstDay);
            /*消息数*/
            mPresenter.getMsgCount(mLoginEntity.employee.orgId, mLoginEntity.orgId, mLoginEntity.pmId);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The only place the spinner is turned off, so every request path needs the presenter to
        // call this when it finishes.
        mSrl.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {

        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Both declare buttons open DeclareActivity for mFirstDay; the settlement row opens details
     * only on tab 0 after a sheet state other than 0 has been received.
     */
    @OnClick({R.id.bt_modify_declare, R.id.iv_work, R.id.ll_settle, R.id.bt_declare, R.id.iv_yd_trip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_modify_declare:
            case R.id.bt_declare:
                Intent intent = new Intent(UiUtils.getContext(), DeclareActivity.class);
                intent.putExtra("dt", mFirstDay);
                startActivity(intent);
                break;
            case R.id.iv_work:
                Intent workIntent = new Intent(UiUtils.getContext(), JodCalendarActivity.class);
                workIntent.putExtra("jumpDt", DateUtils.getCurMonFirst(1));
                startActivity(workIntent);
                break;
            case R.id.ll_settle:
                // Ignored while nothing is settled (mSheetState 0) or on tab 1, where the row is a
                // day counter.
                if (mSheetState == 0 || mIndex == 1) {
                    break;
                }
                Intent settleIntent = new Intent(UiUtils.getContext(), SettleDetailActivity.class);
                // A MsgInfoEntity carries the month and result id; putExtra with an object needs
                // it to be Serializable or Parcelable.
                MsgInfoEntity msgInfoEntity = new MsgInfoEntity();
                msgInfoEntity.dt = mFirstDay;
                msgInfoEntity.consumerResultId = mConsumerResultId;
                settleIntent.putExtra("event_msg", msgInfoEntity);

                startActivity(settleIntent);
                break;
            case R.id.iv_yd_trip://年度交易提醒
                mPresenter.openTripDialog();
                break;
        }
    }

    /**
     * Fills the summary cells from one HomeEntity; a null entity returns at once and leaves every
     * view as it was.
     */
    @Override
    public void returnHomeIndex(HomeEntity homeEntity) {
        if (homeEntity == null) {
            return;
        }
        // Subscribers on "topMsg" always get an object: an empty TopMessage replaces a missing
        // one.
        TopMessage topMessage = homeEntity.topMessage == null ? new TopMessage() : homeEntity.topMessage;
        EventBus.getDefault().post(topMessage,"topMsg");

        MonthData monthData = homeEntity.monthData;
        if (monthData != null) {
            mConsumerResultId = monthData.consumerResultId;
            if (mIndex == 0) {
                // A null value shows placeholder text instead of a number; the same pattern
                // applies to CJDL and SBDL below.
                if (monthData.SJDL==null){
                    mTvRealElect.setText("下月初公布");
                }else {
                    TextUiUtils.setStyleText(BigDecimalUtil.to2Dec(monthData.SJDL), " 万kW·h", mTvRealElect);
                }
            } else {
                if (monthData.CJDL == null) {
                    mTvRealElect.setText("暂无数据");
                } else {
                    TextUiUtils.setStyleText(BigDecimalUtil.to2Dec(monthData.CJDL), " 万kW·h", mTvRealElect);
                }
            }
            if (monthData.SBDL == null) {
                mTvDeclareElect.setText("还未申报");
            } else {
                TextUiUtils.setStyleText(BigDecimalUtil.to2Dec(monthData.SBDL), " 万kW·h", mTvDeclareElect);
            }
            // Hidden by default and shown again only when the collected rate passes 100.
            mTvOutRate.setVisibility(View.GONE);
            if (mIndex == 0) {
                mTvRateOrPro.setText(monthData.sjdlRate != null ? monthData.sjdlRate.toString() + "%" : "下月初公布");
            } else {
                mTvRateOrPro.setText(monthData.cjdlRate == null ? "暂无用电进度" : monthData.cjdlRate + "%");
                if (monthData.cjdlRate == null) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    // For cjdlRate 112.5, d is 12.5 and the label gets "12.5". The ".0" pattern
                    // requires no integer digit, so an excess of 0.4 prints as ".4".
                    if (monthData.cjdlRate > 100) {
                        mTvOutRate.setVisibility(View.VISIBLE);
                        DecimalFormat df = new DecimalFormat(".0");//格式化小数
                        double d = monthData.cjdlRate - 100.0;
                        String s = df.format(d);//返回的是String类型的
                        mTvOutRate.setText("已超" + s + "%");
                    }
                    mProgressBar.setVisibility(View.VISIBLE);
                    // The cast truncates, so 112.5 sets 112; ProgressBar clamps values above its
                    // max.
                    mProgressBar.setProgress((int) monthData.cjdlRate.doubleValue());
                }
            }
        } else {
            mTvRealElect.setText(mIndex == 0 ? "下月初公布" : "暂无数据");
            mTvDeclareElect.setText("还未申报");
            mTvRateOrPro.setText("下月初公布");
            mTvOutRate.setVisibility(View.GONE);
            if (mIndex == 1) {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        // When MonthData is missing, mSheetState keeps its previous value, and that value still
        // gates the settlement click.
        if (monthData != null) {
            mSheetState = monthData.sheetState;
        }

        Drawable imgRight = UiUtils.getDrawablebyResource(R.drawable.ic_item_right);
        imgRight.setBounds(0, 0, imgRight.getMinimumWidth(), imgRight.getMinimumHeight());

        // Tab 0 shows "settled" and its arrow only when data exists with sheetState 1; other tabs
        // always hide the arrow and show the day counter.
        if (mIndex == 0) {
            if (monthData == null || mSheetState !=1) {
                mTvSettleState.setText("等待结算");
                mIvSettle.setVisibility(View.INVISIBLE);
            } else {
                mTvSettleState.setText("已结算");
                mIvSettle.setVisibility(View.VISIBLE);
            }
        } else {
            mIvSettle.setVisibility(View.INVISIBLE);
            mTvSettleState.setText(DateUtils.getNowDay() + "/" + DateUtils.getDayOfMonth());
        }

        // Final so the click listener can read it. The marquee is restarted only for a non-empty
        // list, so an empty reply leaves the old notices running.
        final List<NoticeList> noticeList = homeEntity.noticeList;
        if (noticeList != null && noticeList.size() != 0) {
            List<String> notices = new ArrayList<>();
            for (int i = 0; i < noticeList.size(); i++) {
                String title = noticeList.get(i).title;
                notices.add(title);
            }

            mMarqueeView.startWithList(notices);
            mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    // The marquee position indexes noticeList directly, which works because titles
                    // were added in the same order.
                    Intent intent = new Intent(UiUtils.getContext(), WebViewActivity.class);
                    intent.putExtra("URL", SpUtils.get().getBaseUrl()
                            + "/hny/hnyApp/index.html?viewName=6&customerNoticeId=" + noticeList.get(position).noticeId);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Clears the calendar entries first, so a null entity still empties the calendar before the
     * redraw.
     */
    @Override
    public void returnDayDatas(CalendarElectEntity entity) {
        mCalendars.clear();
        if (entity != null) {
            List<HomeDayElect> list = entity.list;

            // The legend shows min, one third, two thirds and max. With min 10 and max 100 the
            // step is 30, giving 40 and 70 as whole numbers. With min -30 and max 60 the step is
            // also 30, but the min <= 0 branch formats 0 and 30 through to2Dec.
            mTvMin.setText((int) entity.min + "");
            if (entity.min <= 0) {
                double v = entity.min + (entity.max - entity.min) / 3;
                mTvOneThree.setText(BigDecimalUtil.to2Dec(v));
                double v1 = entity.min + ((entity.max - entity.min) / 3) * 2;
                mTvTwoThree.setText(BigDecimalUtil.to2Dec(v1));
            } else {
                int v = (int)(entity.min + (entity.max - entity.min) / 3);
                mTvOneThree.setText(v + "");
                int v1 = (int)(entity.min + ((entity.max - entity.min) / 3) * 2);
                mTvTwoThree.setText(v1 + "");
            }
            mTvMax.setText((int) entity.max + "");
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    HomeDayElect dayElect = list.get(i);
                    String dt = dayElect.dt;
                    // Each dt must be three hyphen-separated numbers, or parseInt or the array
                    // index throws.
                    int year = Integer.parseInt(dt.split("-")[0]);
                    int month = Integer.parseInt(dt.split("-")[1]);
                    int day = Integer.parseInt(dt.split("-")[2]);

                    Calendar calendar = new Calendar(year, month, day);
                    // The day's value (pp) is attached for colouring, and setMinAndMax below gives
                    // the scale as truncated ints.
                    calendar.setElect(dayElect.pp);
                    mCalendars.add(calendar);
                }

            }
            mCalendarView.setMinAndMax((int) entity.min, (int) entity.max);
        }
        mCalendarView.notifyDataSetChanged();

    }

    /**
     * Builds two parallel series of equal length, one bar pair per month. monCurrent holds
     * declared values (SBDL) and monPre holds actual values (SJDL), both labelled with the month
     * as "yyyy-MM".
     */
    @Override
    public void returnMonthDatas(List<HomeMonthEntity> entities) {
        monCurrent.clear();
        monPre.clear();
        listMon.clear();

        for (int i = 0; i < entities.size(); i++) {
            HomeMonthEntity monthEntity = entities.get(i);

            ChartEntity chartEntityCurrent = new ChartEntity();
            ChartEntity chartEntityPre = new ChartEntity();

            String time = DateUtils.getFormatDay(monthEntity.dt, "yyyy-MM");
            chartEntityCurrent.time = time;
            chartEntityCurrent.rem = "申报电量：";
            chartEntityPre.time = time;
            chartEntityPre.rem = "实际用电量：";
            // String concatenation turns a null amount into the text "null".
            chartEntityCurrent.value = monthEntity.SBDL + "";
            chartEntityPre.value = monthEntity.SJDL + "";

            monCurrent.add(chartEntityCurrent);
            monPre.add(chartEntityPre);
        }
        // Declared values form the first series and actual values the second, and ChartUtil
        // receives them in that order.
        listMon = new ArrayList<>();
        listMon.add(monCurrent);
        listMon.add(monPre);
        ChartUtil.setColumnData(unit, mChatMon, listMon, "", false, 7, false);
    }

    @Override
    public void returnMsgCount(MsgCountEntity msgCountEntity) {
        // Forwards only the count, under the "msgCount" tag, for other screens to show.
        EventBus.getDefault().post(msgCountEntity.cnt,"msgCount");
    }

    /**
     * Switches between the empty and filled layouts. Only the first record is shown, and a null
     * first record leaves the old texts in place.
     */
    @Override
    public void returnDeclareRecord(List<DeclareRecordEntity> declareRecordEntities) {
        if (declareRecordEntities == null || declareRecordEntities.size() == 0) {
            mLlHasDeclare.setVisibility(View.GONE);
            mLlNoDeclare.setVisibility(View.VISIBLE);
        } else {
            mLlHasDeclare.setVisibility(View.VISIBLE);
            mLlNoDeclare.setVisibility(View.GONE);
            DeclareRecordEntity declareRecordEntity = declareRecordEntities.get(0);
            if (declareRecordEntity != null) {
                // A missing sbdl shows "--" instead of a number.
                mTvElectCount.setText(declareRecordEntity.sbdl == null? "--" : BigDecimalUtil.to2Dec(declareRecordEntity.sbdl.doubleValue()));
                mTvPeople.setText(declareRecordEntity.getOrgName());
                mTvDeclareDate.setText(declareRecordEntity.getcHandleTime());
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Marquee scrolling runs only while the fragment is started and stops again in onStop.
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopFlipping();
    }


}
