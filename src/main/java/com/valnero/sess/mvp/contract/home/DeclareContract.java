/*
 * Ties a declare screen to its data. The view takes a success signal, the declare state, month
 * data lists and declare record lists. The model offers one call that delivers the declare state
 * as an rx Observable.
 */
package com.valnero.sess.mvp.contract.home;

import com.valnero.sess.mvp.model.entity.DaclareStateEntity;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface DeclareContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void declareSuccess();

        /**
         * Takes the same entity type that getDeclareState emits, so a presenter can pass the
         * emitted value straight through.
         */
        void returnDeclareState(DaclareStateEntity daclareStateEntity);

        void returnMonthDatas(List<HomeMonthEntity> monthDatas);

        void returnDeclareRecord(List<DeclareRecordEntity> records);
    }


    interface Model extends IModel {
        Observable<DaclareStateEntity> getDeclareState(String orgId, String code);
    }
}
