/*
 * Provides PolicyLawsContract.Model by taking a PolicyLawsModel from its provider, running it
 * through PolicyLawsModule, and refusing a null result.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.PolicyLawsContract;
import com.valnero.sess.mvp.model.news.PolicyLawsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 政策法规模块Model的提供工厂
 */
public final class PolicyLawsModule_ProvidePolicyLawsModelFactory implements Factory<PolicyLawsContract.Model> {
  private final PolicyLawsModule module;

  /**
   * Asked on every get, so reuse of one model depends on how this provider is scoped.
   */
  private final Provider<PolicyLawsModel> modelProvider;

  public PolicyLawsModule_ProvidePolicyLawsModelFactory(
      PolicyLawsModule module, Provider<PolicyLawsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PolicyLawsContract.Model get() {
    // The provider is called first, then the module, and a null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePolicyLawsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolicyLawsContract.Model> create(
      PolicyLawsModule module, Provider<PolicyLawsModel> modelProvider) {
    return new PolicyLawsModule_ProvidePolicyLawsModelFactory(module, modelProvider);
  }

  /** Proxies {@link PolicyLawsModule#providePolicyLawsModel(PolicyLawsModel)}. */
  public static PolicyLawsContract.Model proxyProvidePolicyLawsModel(
      PolicyLawsModule instance, PolicyLawsModel model) {
    // Takes an existing model, so it skips the provider lookup and the null check.
    return instance.providePolicyLawsModel(model);
  }
}
