/*
 * Declares a view that is handed a TreeRecyclerViewAdapter and a MeterListEntity.MeterInfo through
 * separate setters, with a model adding nothing to IModel.
 */
package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.jess.arms.recyclerview.treeadapter.TreeRecyclerViewAdapter;

public interface SelCompanyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void setAdapter(TreeRecyclerViewAdapter adapter);

        void setCompanyData(MeterListEntity.MeterInfo data);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
