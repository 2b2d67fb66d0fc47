/*
 * Declares a view that gets image path strings together with their PicInfoEntity records, controls
 * refresh and load-more state and hears of upload success; the model adds nothing to IModel.
 */
package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.PicInfoEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

public interface ElectricUploadContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void returnElectList(List<String> imgList, List<PicInfoEntity> infoList);
        void setNoLoadMore(boolean isBool);
        void startLoadMore();
        void endLoadMore();
        void hideRefresh();
        void showRefresh();
        void upLoadSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
