/*
 * Yields PolicyExplainContract.Model by fetching a PolicyExplainModel from its provider and
 * handing it to PolicyExplainModule, and throws when the module returns null.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.PolicyExplainContract;
import com.valnero.sess.mvp.model.news.PolicyExplainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 政策解读模块Model的提供工厂
 */
public final class PolicyExplainModule_ProvidePolicyExplainModelFactory implements Factory<PolicyExplainContract.Model> {
  private final PolicyExplainModule module;

  /**
   * Read on every get, so the provider's own scoping decides whether successive models are the
   * same instance.
   */
  private final Provider<PolicyExplainModel> modelProvider;

  public PolicyExplainModule_ProvidePolicyExplainModelFactory(
      PolicyExplainModule module, Provider<PolicyExplainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PolicyExplainContract.Model get() {
    // The provider's value becomes the module's argument, and a null result from the module throws
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePolicyExplainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolicyExplainContract.Model> create(
      PolicyExplainModule module, Provider<PolicyExplainModel> modelProvider) {
    return new PolicyExplainModule_ProvidePolicyExplainModelFactory(module, modelProvider);
  }

  /** Proxies {@link PolicyExplainModule#providePolicyExplainModel(PolicyExplainModel)}. */
  public static PolicyExplainContract.Model proxyProvidePolicyExplainModel(
      PolicyExplainModule instance, PolicyExplainModel model) {
    // Takes a model supplied by the caller, and bypasses both the provider and the null check.
    return instance.providePolicyExplainModel(model);
  }
}
