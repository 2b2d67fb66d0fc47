/*
 * Binds the job-plan contract for one screen. The view handed to the constructor is returned
 * unchanged, and the model interface resolves to a JobPlanModel that the graph builds.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.JobPlanContract;
import com.valnero.sess.mvp.model.home.JobPlanModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class JobPlanModule {
    private JobPlanContract.View view;

    /**
     * 构建JobPlanModule时,将View的实现类传进来,这样就可以提供Contact.View的实现类给其他的地方用
     *
     * @param view
     */
    public JobPlanModule(JobPlanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    JobPlanContract.View provideJobPlanView() {
        return this.view;
    }


    /**
     * The concrete model is returned under its interface. The scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    JobPlanContract.Model provideJobPlanModel(JobPlanModel model) {
        return model;
    }
}
