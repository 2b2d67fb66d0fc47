package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.MessageContract;
import com.valnero.sess.mvp.model.home.MessageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Keeps the view passed in at construction and binds it and the injected MessageModel to the
 * MessageContract types.
 */
@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
