/*
 * Declares a settle result view that takes MeRecordEntity lists, the same record type the declare
 * record screen uses, and an empty model.
 */
package com.valnero.sess.mvp.contract.mine;

import com.valnero.sess.mvp.model.entity.MeRecordEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

public interface SettleResultContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnSettleDatas(List<MeRecordEntity> records);
    }


    interface Model extends IModel {

    }
}
