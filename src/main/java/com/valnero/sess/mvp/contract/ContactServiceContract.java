package com.valnero.sess.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * 联系客服
 */
public interface ContactServiceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
