/*
 * Declares the same view methods as ElectricContract: banner data, a NewInfoEntity list, adapter
 * setup and hooks that disable, start or end loading more; the model adds nothing to IModel.
 */
package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.BannerEntity;
import com.valnero.sess.mvp.model.entity.NewInfoEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

public interface PolicyExplainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        void returnBannerDate(List<BannerEntity.Data> bannerList);
        void returnListDate(List<NewInfoEntity> infoList);
        void setNoLoadMore(boolean isBool);
        void startLoadMore();
        void endLoadMore();
        void setAdapter();
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
