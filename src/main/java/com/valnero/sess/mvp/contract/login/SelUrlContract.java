/*
 * Empty view and model contracts that only tie a screen into the base BaseView and IModel types.
 */
package com.valnero.sess.mvp.contract.login;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface SelUrlContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

    }


    interface Model extends IModel {

    }
}
