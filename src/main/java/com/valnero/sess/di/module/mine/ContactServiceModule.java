/*
 * Binds the ContactService screen's view and model for Dagger at ActivityScope, returning the view
 * given to the constructor and exposing the injected ContactServiceModel as
 * ContactServiceContract.Model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.ContactServiceContract;
import com.valnero.sess.mvp.model.mine.ContactServiceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ContactServiceModule {
    /**
     * provideContactServiceView returns this field as is, so a null here only fails at the view
     * factory's null check.
     */
    private ContactServiceContract.View view;

    /**
     * 构建 ContactServiceModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public ContactServiceModule(ContactServiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactServiceContract.View provideContactServiceView() {
        return view;
    }

    @ActivityScope
    @Provides
    ContactServiceContract.Model provideContactServiceModel(ContactServiceModel model) {
        return model;
    }
}
