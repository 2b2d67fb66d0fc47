/*
 * Declares a view that takes the declare records of the mine section as MeRecordEntity items, and
 * a model contract with no methods.
 */
package com.valnero.sess.mvp.contract.mine;

import com.valnero.sess.mvp.model.entity.MeRecordEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

public interface DeclareRecordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnDeclareRecords(List<MeRecordEntity> records);
    }


    interface Model extends IModel {

    }
}
