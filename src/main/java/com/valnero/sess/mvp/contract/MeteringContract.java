/*
 * Declares a metering view that gets MeteringEntity data, a raw CommonAdapter whose item type the
 * compiler does not check, and flags for refresh data and paging; the model adds nothing.
 */
package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.MeteringEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.jess.arms.recyclerview.base.CommonAdapter;

public interface MeteringContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void setAdapter(CommonAdapter mAdapter);
        void returnMeterInfo(MeteringEntity data);
        void setNoLoadMore(boolean isNoMore);
        void setIsRefreshHasData(boolean hasData);
        void startLoadMore();
        void endLoadMore();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
