/*
 * Declares a view that is handed one ElectCheckEntity through returnElect, and a model that adds
 * nothing to IModel.
 */
package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.ElectCheckEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface ElectricPlanContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void returnElect(ElectCheckEntity electCheckEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
