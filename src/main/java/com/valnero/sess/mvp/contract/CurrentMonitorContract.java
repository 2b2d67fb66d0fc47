/*
 * Declares a view fed monitor data in two shapes, a single MonitorEntity or an ArrayList of them,
 * and a model adding nothing to IModel.
 */
package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.MonitorEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.ArrayList;

public interface CurrentMonitorContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void returnIEList(MonitorEntity monitorEntity);
        void returnLoadList(ArrayList<MonitorEntity> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
