/*
 * Links the home item screen to the calls that feed it. Each model method returns an rx Observable
 * for one kind of data: the home index, message counts, month data, declare records and day data.
 * Each has a matching view callback that takes the result. The view also exposes its Activity.
 */
package com.valnero.sess.mvp.contract.home;

import android.app.Activity;

import com.valnero.sess.mvp.model.entity.CalendarElectEntity;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.mvp.model.entity.HomeEntity;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.valnero.sess.mvp.model.entity.MsgCountEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import retrofit2.http.Query;

import rx.Observable;

public interface HomeItemContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnHomeIndex(HomeEntity homeEntity);

        /**
         * Gives callers the hosting Activity when they need an Android context.
         */
        Activity getActivity();

        void returnMsgCount(MsgCountEntity msgCountEntity);

        void returnMonthDatas(List<HomeMonthEntity> monthDatas);

        void returnDeclareRecord(List<DeclareRecordEntity> records);

        void returnDayDatas(CalendarElectEntity dayDatas);
    }


    interface Model extends IModel {
        Observable<HomeEntity> getHomeIndexData(String userId, String orgNo, String userType, String type);
        Observable<MsgCountEntity> getMsgCount(String userId, String rollId, String type);

        /**
         * Emits HomeMonthEntity items one at a time, while returnMonthDatas takes a List, so a
         * caller feeding that callback has to gather the emissions into a list first.
         */
        Observable<HomeMonthEntity> getMonthData(String userId, String orgId);

        Observable<DeclareRecordEntity> getDeclareRecord(@Query("orgId") String orgId, @Query("dt") String dt);

        Observable<CalendarElectEntity> getDayData(String userId, String ymd, String settleDate);
    }
}
