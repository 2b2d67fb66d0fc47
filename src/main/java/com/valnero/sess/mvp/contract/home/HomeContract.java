/*
 * Declares a home view that receives app update info as one AppUpdateEntity, and a model contract
 * with no methods of its own.
 */
package com.valnero.sess.mvp.contract.home;

import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnAppInfo(AppUpdateEntity updateEntity);
    }


    interface Model extends IModel {

    }
}
