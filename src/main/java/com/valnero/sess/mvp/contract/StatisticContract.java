package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.CurrnentElectEntity;
import com.valnero.sess.mvp.model.entity.MonitorEntity;
import com.valnero.sess.mvp.model.entity.MonitorMonthEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * Declares a statistics view fed a CurrnentElectEntity plus day and month data, each day or month
 * call carrying two entities named load and conn; the model adds nothing to IModel.
 */
public interface StatisticContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void returnCurrentElect(CurrnentElectEntity data);
        void returnDayList(MonitorEntity load, MonitorEntity conn);
        void returnMonList(MonitorMonthEntity load, MonitorMonthEntity conn);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
