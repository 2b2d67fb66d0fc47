/*
 * Declares a message index view whose retrunMsgData takes a list of MsgIndexEntity, and a model
 * contract that declares nothing.
 */
package com.valnero.sess.mvp.contract.home;

import com.valnero.sess.mvp.model.entity.MsgIndexEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void retrunMsgData(List<MsgIndexEntity> msgs);
    }


    interface Model extends IModel {

    }
}
