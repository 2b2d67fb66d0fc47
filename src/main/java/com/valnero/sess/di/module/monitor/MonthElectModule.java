/*
 * Binds the month-electricity screen's contract for Dagger: the View is the instance passed to the
 * constructor and the Model is an injected MonthElectModel exposed through its interface.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.MonthElectContract;
import com.valnero.sess.mvp.model.monitor.MonthElectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MonthElectModule {
    private MonthElectContract.View view;

    /**
     * 构建MonthElectModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideMonthElectView()}
     */
    public MonthElectModule(MonthElectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MonthElectContract.View provideMonthElectView() {
        return this.view;
    }

    /**
     * Passes the injected MonthElectModel through unchanged, typed as the contract's Model so
     * consumers depend only on the interface.
     */
    @ActivityScope
    @Provides
    MonthElectContract.Model provideMonthElectModel(MonthElectModel model) {
        return model;
    }
}
