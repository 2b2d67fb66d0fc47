/*
 * Wraps JobPlanModule's model method as a Factory. get() draws a JobPlanModel from the provider,
 * sends it through the module and fails if the result is null. create() stores a module and its
 * provider. The static proxy calls the module directly with a built model and skips the null
 * check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.JobPlanContract;
import com.valnero.sess.mvp.model.home.JobPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobPlanModule_ProvideJobPlanModelFactory implements Factory<JobPlanContract.Model> {
  private final JobPlanModule module;

  private final Provider<JobPlanModel> modelProvider;

  public JobPlanModule_ProvideJobPlanModelFactory(JobPlanModule module,
      Provider<JobPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JobPlanContract.Model get() {
    // The provider runs on every get(), and a null from the module fails here with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideJobPlanModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobPlanContract.Model> create(JobPlanModule module,
      Provider<JobPlanModel> modelProvider) {
    return new JobPlanModule_ProvideJobPlanModelFactory(module, modelProvider);
  }

  public static JobPlanContract.Model proxyProvideJobPlanModel(JobPlanModule instance,
      JobPlanModel model) {
    return instance.provideJobPlanModel(model);
  }
}
