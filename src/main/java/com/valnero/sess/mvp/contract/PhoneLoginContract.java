/*
 * Mirrors the URL and client-data view callbacks and the getUrls model method of LoginContract,
 * but has getCodeSuccess instead of the app update callback; getUrls again emits single entities
 * while returnUrls takes a list.
 */
package com.valnero.sess.mvp.contract;

import android.app.Activity;

import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface PhoneLoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void returnUrls(List<UrlsEntity> data);
        void returnClientData(ClientInfoListEntity data);
        void getCodeSuccess();
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<UrlsEntity> getUrls(String urlType, int site);
    }
}
