/*
 * Declares the activity-scoped component that builds SettleResultActivity's dependencies from
 * SettleResultModule and AppComponent.
 */
package com.valnero.sess.di.component.mine;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.SettleResultModule;
import com.valnero.sess.mvp.ui.activity.mine.SettleResultActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SettleResultModule.class, dependencies = AppComponent.class)
public interface SettleResultComponent {
    /**
     * Populates the activity's injected members from this component's bindings.
     */
    void inject(SettleResultActivity  activity);
}
