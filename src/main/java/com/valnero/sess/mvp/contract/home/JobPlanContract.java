/*
 * Declares a job plan view that is told to refresh when its data changes, and an empty model
 * contract.
 */
package com.valnero.sess.mvp.contract.home;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface JobPlanContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void notifyDataChange();
    }


    interface Model extends IModel {

    }
}
