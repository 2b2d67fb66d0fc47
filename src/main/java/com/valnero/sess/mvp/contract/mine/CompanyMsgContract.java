/*
 * Declares a company screen view that receives its consumers as MeterListEntity.MeterInfo items,
 * and a model contract with no methods.
 */
package com.valnero.sess.mvp.contract.mine;

import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

public interface CompanyMsgContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnConsumerList(List<MeterListEntity.MeterInfo> consumers);
    }


    interface Model extends IModel {

    }
}
