/*
 * Declares a job calendar view that receives its events as one JobEventEntity, and a model
 * contract with no methods.
 */
package com.valnero.sess.mvp.contract.home;

import com.valnero.sess.mvp.model.entity.JobEventEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface JodCalendarContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnJobEvents(JobEventEntity entity);
    }


    interface Model extends IModel {

    }
}
