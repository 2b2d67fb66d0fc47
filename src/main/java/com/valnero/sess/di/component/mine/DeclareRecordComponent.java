/*
 * Declares the activity-scoped component for DeclareRecordActivity, combining DeclareRecordModule
 * with the services that AppComponent exposes.
 */
package com.valnero.sess.di.component.mine;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.DeclareRecordModule;
import com.valnero.sess.mvp.ui.activity.mine.DeclareRecordActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DeclareRecordModule.class, dependencies = AppComponent.class)
public interface DeclareRecordComponent {
    /**
     * Fills the activity's injected fields from this component's graph.
     */
    void inject(DeclareRecordActivity activity);
}
