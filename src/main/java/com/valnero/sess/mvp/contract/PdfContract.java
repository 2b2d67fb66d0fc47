/*
 * Declares a download view that receives progress as two long values and a success or failure
 * signal; the model adds nothing.
 */
package com.valnero.sess.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface PdfContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void updateProgress(long contentLenght, long total);
        void downloadSuccess();
        void downloadFail();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
