/*
 * Declares an empty view and a model whose single call submits a user's phone and mail, together
 * with a token, and emits the server's BaseJson reply.
 */
package com.valnero.sess.mvp.contract.mine;

import com.valnero.sess.mvp.model.entity.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

public interface ModifyDataContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

    }


    interface Model extends IModel {
        Observable<BaseJson> modifyPersonalData(String userId, String phone, String mail, String token);
    }
}
