/*
 * Declares the PhotoViewContract bindings. The view received by the constructor is returned as
 * PhotoViewContract.View, and the PhotoViewModel built by the graph is exposed as
 * PhotoViewContract.Model. Both are ActivityScope bindings, reused within a component of that
 * scope.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.PhotoViewContract;
import com.valnero.sess.mvp.model.home.PhotoViewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PhotoViewModule {
    private PhotoViewContract.View view;

    /**
     * 构建PhotoViewModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public PhotoViewModule(PhotoViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhotoViewContract.View providePhotoViewView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PhotoViewContract.Model providePhotoViewModel(PhotoViewModel model) {
        return model;
    }
}
