/*
 * Declares the activity-scoped component that joins ModifyDataModule with AppComponent's services
 * for ModifyDataActivity.
 */
package com.valnero.sess.di.component.mine;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.ModifyDataModule;
import com.valnero.sess.mvp.ui.activity.mine.ModifyDataActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ModifyDataModule.class, dependencies = AppComponent.class)
public interface ModifyDataComponent {
    /**
     * Supplies the activity's injected fields, including its presenter.
     */
    void inject(ModifyDataActivity activity);
}
