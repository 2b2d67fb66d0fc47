/*
 * Serves the view stored in a JobPlanModule as a Factory. get() returns it, throwing with the
 * message below if the module was built with null. create() wraps a module. The static proxy
 * returns the view with no check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.JobPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobPlanModule_ProvideJobPlanViewFactory implements Factory<JobPlanContract.View> {
  private final JobPlanModule module;

  public JobPlanModule_ProvideJobPlanViewFactory(JobPlanModule module) {
    this.module = module;
  }

  @Override
  public JobPlanContract.View get() {
    return Preconditions.checkNotNull(
        module.provideJobPlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobPlanContract.View> create(JobPlanModule module) {
    return new JobPlanModule_ProvideJobPlanViewFactory(module);
  }

  public static JobPlanContract.View proxyProvideJobPlanView(JobPlanModule instance) {
    return instance.provideJobPlanView();
  }
}
