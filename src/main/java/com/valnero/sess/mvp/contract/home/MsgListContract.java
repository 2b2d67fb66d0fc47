/*
 * Declares a message list view that takes MsgInfoEntity lists. It can be asked to reload its
 * messages or to tell its adapter the data changed. The model contract is empty.
 */
package com.valnero.sess.mvp.contract.home;

import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

public interface MsgListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnMsgInfos(List<MsgInfoEntity> msgInfos);

        void refreshMsgs();

        void notifyAdapterDataChange();
    }


    interface Model extends IModel {

    }
}
