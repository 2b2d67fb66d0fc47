/*
 * Declares a feedback list screen. The model fetches one page of feedback as an rx Observable, and
 * the view takes the page's FeedInfo items to update its adapter.
 */
package com.valnero.sess.mvp.contract.mine;

import com.valnero.sess.mvp.model.entity.FeedListEntity;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface FeedListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void updateAdapter(List<FeedListEntity.FeedInfo> feedInfos);
    }


    interface Model extends IModel {
        /**
         * pgSize is the page length and index picks the page. Both are passed on as given, with no
         * range check in the contract.
         */
        Observable<FeedListEntity> getFeedBackList(String userId, String rollId, int pgSize, int index);
    }
}
