/*
 * Declares a list view that is given a SettleAdapter, load-more hooks, a has-data flag and
 * DictCodeEntity data, and that receives a PDF as a path and name pair; the model adds nothing.
 */
package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.DictCodeEntity;
import com.valnero.sess.mvp.ui.adapter.home.SettleAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * 电费通知
 */
public interface SettleContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void setAdapter(SettleAdapter mAdapter);
        void startLoadMore();
        void endLoadMore();
        void setNoLoadMore(boolean isNoLoadMore);
        void setHasData(boolean isHasData);
        void returnDictCode(DictCodeEntity data);
        void returnPdf(String path, String name);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
