/*
 * Declares a view with initSuccess and feedBackSuccess callbacks and a model whose two calls
 * return RxJava Observables.
 */
package com.valnero.sess.mvp.contract;

import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.FeedCodeEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import retrofit2.http.Field;

import rx.Observable;

public interface FeedBackContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void initSuccess(boolean isSuccess);
        void feedBackSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<FeedCodeEntity> getFeedBackCode(String fromName, String orgId);
        /**
         * Each parameter carries the form field name it is annotated with, for example content as
         * rem and orgEmployeeId as orgEmployee.orgId.
         */
        Observable<BaseJson> commitFeedBack(@Field("postClassifyId")String feedBackId, @Field("orgId")String orgId, @Field("orgEmployee.orgId")String orgEmployeeId, @Field("rem")String content);
    }
}
