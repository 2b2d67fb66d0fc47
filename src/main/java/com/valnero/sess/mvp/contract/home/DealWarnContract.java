/*
 * Declares the screen side of a deal warning view, which redraws its messages from one
 * DealWarnEntity, and an empty model contract.
 */
package com.valnero.sess.mvp.contract.home;

import com.valnero.sess.mvp.model.entity.DealWarnEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface DealWarnContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void refreshMsgs(DealWarnEntity entity);
    }


    interface Model extends IModel {

    }
}
