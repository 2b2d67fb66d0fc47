/*
 * Binds the day-electricity screen's contract for Dagger: the View is the instance passed to the
 * constructor and the Model is an injected DayElectModel exposed through its interface.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.monitor.DayElectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DayElectModule {
    private DayElectContract.View view;

    /**
     * 构建DayElectModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideDayElectView()}
     */
    public DayElectModule(DayElectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DayElectContract.View provideDayElectView() {
        return this.view;
    }

    /**
     * Returns the injected DayElectModel unchanged, typed as the contract's Model so consumers see
     * only the interface.
     */
    @ActivityScope
    @Provides
    DayElectContract.Model provideDayElectModel(DayElectModel model) {
        return model;
    }
}
