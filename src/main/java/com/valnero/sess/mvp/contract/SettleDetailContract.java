/*
 * Declares a view whose only method is returnPdf with a path and name, the same signature as in
 * SettleContract.
 */
package com.valnero.sess.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * 结算通知详情
 */
public interface SettleDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void returnPdf(String path, String name);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
