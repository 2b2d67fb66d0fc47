/*
 * Serves a view supplied through the constructor as the contract View. It satisfies the contract
 * Model by passing an injected ElectricPlanModel straight through.
 */
package com.valnero.sess.di.module;

import com.valnero.sess.mvp.contract.ElectricPlanContract;
import com.valnero.sess.mvp.model.ElectricPlanModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ElectricPlanModule {
    private ElectricPlanContract.View view;

    public ElectricPlanModule(ElectricPlanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ElectricPlanContract.View provideElectricPlanView() {
        // Returns the constructor argument unchanged, so a null view only fails later at the
        // factory's null check.
        return view;
    }

    @ActivityScope
    @Provides
    ElectricPlanContract.Model provideElectricPlanModel(ElectricPlanModel model) {
        return model;
    }
}
