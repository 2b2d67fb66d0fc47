/*
 * Declares a daily electricity monitor screen. The view receives a selected date value and the
 * monitor data. The model fetches that data as an rx Observable from nine string filters.
 */
package com.valnero.sess.mvp.contract.monitor;

import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

public interface DayElectContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        void returnSelDate(String paramValues);

        void returnMonitorData(MonitorElectEntity entity);
    }


    interface Model extends IModel {
        /**
         * All filters are plain strings, so any list such as srcIds or termIds has to be encoded
         * into one string by the caller.
         */
        Observable<MonitorElectEntity> getMonitorElects(String userId, String orgNo, String useType, String srcIds, String termIds, String termStatus, String orgIds, String intType, String dt);

    }
}
