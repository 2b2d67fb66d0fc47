/*
 * Declares a warning message view with the same list, refresh and adapter callbacks as the message
 * list, plus onLoadMoreRequested for fetching further pages. The model declares nothing.
 */
package com.valnero.sess.mvp.contract.home;

import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

public interface WarnMsgContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnMsgInfos(List<MsgInfoEntity> msgInfos);

        void notifyAdapterDataChange();

        void refreshMsgs();

        void onLoadMoreRequested();
    }


    interface Model extends IModel {

    }
}
