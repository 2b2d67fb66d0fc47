/*
 * Declares a view that receives a ServiceEntity list and a list of IssueEntity.Data items and has
 * a showErrorView hook, with a model adding nothing to IModel.
 */
package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.IssueEntity;
import com.valnero.sess.mvp.model.entity.ServiceEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

public interface HelperContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void returnSerList(List<ServiceEntity> servicelist);
        void showErrorView();
        void returnListDate(List<IssueEntity.Data> infoList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
