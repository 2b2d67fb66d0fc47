/*
 * Declares the PhoneLoginContract bindings. The view passed to the constructor is served as
 * PhoneLoginContract.View, and whatever PhoneLoginModel the graph constructs is exposed as
 * PhoneLoginContract.Model. Each binding is kept once by a component carrying ActivityScope.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.PhoneLoginContract;
import com.valnero.sess.mvp.model.home.PhoneLoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PhoneLoginModule {
    private PhoneLoginContract.View view;

    /**
     * 构建PhoneLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public PhoneLoginModule(PhoneLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.View providePhoneLoginView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PhoneLoginContract.Model providePhoneLoginModel(PhoneLoginModel model) {
        return model;
    }
}
