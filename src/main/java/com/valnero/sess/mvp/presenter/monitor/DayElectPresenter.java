/*
 * Drives a daily electricity monitoring screen. getMonitorElects fetches readings on IO and hands
 * non-null data to the view on the main thread, with the loading indicator around the call. Two
 * helpers turn ChartEntity lists into ordered label-to-value maps, one keyed by day of month and
 * one by minute. They start from a prefilled map from DateUtils and overwrite the slots that have
 * readings. The to* methods open table or enlarged chart screens with the list passed as a
 * Serializable extra, or show a message when the list is empty. queryTimeClick opens a date picker
 * whose choice returns to the view as a midnight timestamp string.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.ui.activity.monitor.BigAULineChartActivity;
import com.valnero.sess.mvp.ui.activity.monitor.BigColumnChartActivity;
import com.valnero.sess.mvp.ui.activity.monitor.BigFifteenMinChartActivity;
import com.valnero.sess.mvp.ui.activity.monitor.BigSingleLineChartActivity;
import com.valnero.sess.mvp.ui.activity.monitor.ExcelAUActivity;
import com.valnero.sess.mvp.ui.activity.monitor.ExcelDayActivity;
import com.valnero.sess.mvp.ui.activity.monitor.ExcelMonthActivity;
import com.valnero.sess.utils.DataFormatUtil;
import com.valnero.sess.utils.DateUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class DayElectPresenter extends BasePresenter<DayElectContract.Model, DayElectContract.View> {

    /**
     * Holds the most recently built picker; each queryTimeClick replaces it with a new one.
     */
    private TimePickerView mPickerView;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public DayElectPresenter(DayElectContract.Model model, DayElectContract.View rootView, RxErrorHandler handler,
                             Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 请求电量监测数据，参数原样交给 Model
     */
    public void getMonitorElects(String url, String dataAmmeterId, String beginDate,
                                 String endDate, String dataType, String dataUnit, String simpleDataType,
                                 String filterPort, String queryTarget) {
        // All nine arguments go to the model untouched; unlike a pull-to-refresh screen, the
        // loading indicator is shown on every call.
        mModel.getMonitorElects(url, dataAmmeterId,
                beginDate, endDate, dataType, dataUnit,
                simpleDataType, filterPort, queryTarget)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // Runs on the main thread because the nearest subscribeOn after doOnSubscribe
                    // is the main-thread one.
                    mRootView.showLoading();//显示上拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();//隐藏上拉刷新的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用RXlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<MonitorElectEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MonitorElectEntity entity) {
                        // A null entity or null data is skipped silently, so the view is not
                        // called and keeps its previous data.
                        if (entity != null && entity.data != null) {
                            mRootView.returnMonitorData(entity.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is called first so the RxErrorHandler still handles the
                        // failure; the warning log is extra.
                        super.onError(t);
                        Timber.tag(TAG).w("------------>" + t.getMessage());
                    }
                });
    }




    /**
     * Empty or null input gives an empty map, not the prefilled month, so the caller can tell
     * there is no data.
     */
    public LinkedHashMap<String, String> getNewListToW(String s, List<ChartEntity> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (!datas.isEmpty()) {

            // The month skeleton comes from s, and the readings fill it in. A key the map already
            // has keeps its position and only its value changes. A new key is appended at the end.
            Map<String, String> newMaps = DateUtils.getCurrentMonTotalDays(s);

            for (ChartEntity chartEntity : datas) {
                String axisLabels = DateUtils.getDayAmont(chartEntity.time);
                // Each reading's time becomes a day label with the suffix 日, and its value is
                // formatted by doubleTo2pRTstr100. Two readings on the same day leave the later
                // one's value.
                newMaps.put(axisLabels + "日", DataFormatUtil.doubleTo2pRTstr100(chartEntity.value));
            }
            // The cast works only if DateUtils returned a LinkedHashMap; otherwise
            // ClassCastException is thrown here.
            return (LinkedHashMap<String, String>) newMaps;
        } else {
            return new LinkedHashMap<String, String>();
        }
    }

    /**
     * 获取每分钟数据
     *
     * @param chartEntities
     * @return
     */
    public synchronized LinkedHashMap<String, String> getNewListNoTo(List<ChartEntity> chartEntities) {
        // Synchronized, so two threads building per-minute maps on the same presenter run one
        // after the other.
        if (chartEntities == null) {
            chartEntities = new ArrayList<>();
        }
        if (!chartEntities.isEmpty()) {
            // The skeleton is built with an empty argument, unlike the month version, which passes
            // its date string.
            Map<String, String> newMaps = DateUtils.getCurrentDayTotalMins("");
            for (ChartEntity chartEntity : chartEntities) {
                newMaps.put(DateUtils.getMinFormart(chartEntity.time),
                        chartEntity.value==null?null:DataFormatUtil.doubleTo2pRTstr(chartEntity.value, false));
            }
            return (LinkedHashMap<String, String>) newMaps;
        } else {
            return new LinkedHashMap<String, String>();
        }
    }


    /**
     * Null and empty lists both lead to the 暂无数据 message, so no screen opens without data. The
     * list must really be Serializable, or the cast fails.
     */
    public void toExcelDayActicity(List<MonitorElectEntity.ElectInfo> datas, String dataType, String dataUnit) {
        if (datas != null && datas.size() != 0) {
            Intent intent = new Intent(UiUtils.getContext(), ExcelDayActivity.class);
            intent.putExtra("excelType", dataType);
            intent.putExtra("excelUnit", dataUnit);
            intent.putExtra("excelData", (Serializable) datas);
            UiUtils.startActivity(intent);
        } else {
            mRootView.showMessage("暂无数据");
        }
    }

    /**
     * Same pattern as the day table, but only the unit is passed; there is no excelType extra.
     */
    public void toExcelMonthActicity(List<MonitorElectEntity.ElectInfo> datas, String dataUnit) {
        if (datas != null && datas.size() != 0) {
            Intent intent = new Intent(UiUtils.getContext(), ExcelMonthActivity.class);
            intent.putExtra("excelUnit", dataUnit);
            intent.putExtra("excelData", (Serializable) datas);
            UiUtils.startActivity(intent);
        } else {
            mRootView.showMessage("暂无数据");
        }
    }

    public void toExcelAUActicity(List<MonitorElectEntity.ElectInfo> datas, String dataType, String dataUnit) {
        if (datas != null && datas.size() != 0) {
            Intent intent = new Intent(UiUtils.getContext(), ExcelAUActivity.class);
            intent.putExtra("excelType", dataType);
            intent.putExtra("excelUnit", dataUnit);
            intent.putExtra("excelData", (Serializable) datas);
            UiUtils.startActivity(intent);
        } else {
            mRootView.showMessage("暂无数据");
        }
    }

    /**
     * Chart screens read the list under dayElectData and the type under dataCode, not the excel
     * keys used by the table screens.
     */
    public void toBigDayChartActivity(List<MonitorElectEntity.ElectInfo> datas, String type, String unit) {
        if (datas != null && datas.size() != 0) {
            Intent intent = new Intent(UiUtils.getContext(), BigColumnChartActivity.class);
            intent.putExtra("dayElectData", (Serializable) datas);
            intent.putExtra("dataCode", type);
            intent.putExtra("unit", unit);
            UiUtils.startActivity(intent);
        } else {
            mRootView.showMessage("暂无数据");
        }
    }

    public void toBigSingleLineChartActivity(List<MonitorElectEntity.ElectInfo> datas, String type, String id, String sonType, String dataUnit) {
        if (datas != null && datas.size() != 0) {
            Intent intent = new Intent(UiUtils.getContext(), BigSingleLineChartActivity.class);
            intent.putExtra("dayElectData", (Serializable) datas);
            intent.putExtra("dataAmmeterId", id);
            // sonType is stored under the beginDate key, so the chart screen reads it as its begin
            // date.
            intent.putExtra("beginDate", sonType);
            intent.putExtra("dataCode", type);
            intent.putExtra("unit", dataUnit);
            UiUtils.startActivity(intent);
        } else {
            mRootView.showMessage("暂无数据");
        }
    }

    public void toBigBigFifteenMinChartActivity(List<MonitorElectEntity.ElectInfo> datas, String type, String id, String sonType, String dataUnit) {
        if (datas != null && datas.size() != 0) {
            // Same extras as the single-line chart, sent to the fifteen-minute chart screen.
            Intent intent = new Intent(UiUtils.getContext(), BigFifteenMinChartActivity.class);
            intent.putExtra("dayElectData", (Serializable) datas);
            intent.putExtra("dataAmmeterId", id);
            intent.putExtra("beginDate", sonType);
            intent.putExtra("dataCode", type);
            intent.putExtra("unit", dataUnit);
            UiUtils.startActivity(intent);
        } else {
            mRootView.showMessage("暂无数据");
        }
    }

    public void toBigAULineChartActivity(List<MonitorElectEntity.ElectInfo> datas, String type, String id, String sonType, String dataUnit) {
        if (datas != null && datas.size() != 0) {
            // Same extras again, sent to the AU line chart screen.
            Intent intent = new Intent(UiUtils.getContext(), BigAULineChartActivity.class);
            intent.putExtra("dayElectData", (Serializable) datas);
            intent.putExtra("dataAmmeterId", id);
            intent.putExtra("beginDate", sonType);
            intent.putExtra("dataCode", type);
            intent.putExtra("unit", dataUnit);
            UiUtils.startActivity(intent);
        } else {
            mRootView.showMessage("暂无数据");
        }
    }

    /**
     * M decides whether the picker shows a day column; the year and month columns are always on,
     * and hour, minute and second are always off.
     */
    public void queryTimeClick(Activity activity, boolean M, String timeText) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the earliest selectable date is 2015-01-01. The latest is the
        // moment the picker is built.
        startDate.set(2015, 0, 1);

        Calendar selectedDate = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // DateFormat.parse reads from the start and ignores trailing text, so 2021-06-18
            // 12:00:00 parses as 2021-06-18.
            Date date = format.parse(timeText);
            if (M == false)//按月选择时定位到当月1日
            {
                // With M false, 2021-06-18 moves to 2021-06-01, so the picker opens on the first
                // of the month.
                date.setDate(1);
            }
            selectedDate.setTime(date);
        } catch (ParseException e) {
            // On a parse failure selectedDate keeps the current time, and the picker still opens.
            e.printStackTrace();
        }

        Calendar endDate = Calendar.getInstance();
        Date date = new Date();
        endDate.setTime(date);
        mPickerView = new TimePickerBuilder(activity, (date1, v) -> {//选中事件回调
            // The chosen date is formatted by getTime before it reaches the view, so picking
            // 2021-06-18 sends 2021-06-18 00:00:00.
            mRootView.returnSelDate(getTime(date1));
        }).setTimeSelectChangeListener(date1 -> {
        }).setDate(selectedDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, M, false, false, false}).build();
        mPickerView.show();
    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示
        // The time part is literal text in the pattern, so every result ends in 00:00:00 whatever
        // time the Date holds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        return format.format(date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker field is left set. Only the four injected helpers are cleared, after the base
        // teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
