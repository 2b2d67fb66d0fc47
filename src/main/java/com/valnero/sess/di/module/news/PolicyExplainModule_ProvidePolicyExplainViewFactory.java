/*
 * Supplies the view held by a PolicyExplainModule to injection, and throws if the module gives
 * back null.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.PolicyExplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 政策解读模块View的提供工厂
 */
public final class PolicyExplainModule_ProvidePolicyExplainViewFactory implements Factory<PolicyExplainContract.View> {
  private final PolicyExplainModule module;

  public PolicyExplainModule_ProvidePolicyExplainViewFactory(PolicyExplainModule module) {
    this.module = module;
  }

  @Override
  public PolicyExplainContract.View get() {
    // Each call re-asks the module, which returns the view from its constructor, so a null there
    // becomes a NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.providePolicyExplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolicyExplainContract.View> create(PolicyExplainModule module) {
    return new PolicyExplainModule_ProvidePolicyExplainViewFactory(module);
  }

  /** Proxies {@link PolicyExplainModule#providePolicyExplainView()}. */
  public static PolicyExplainContract.View proxyProvidePolicyExplainView(
      PolicyExplainModule instance) {
    // Forwards to the module as is, without any null check.
    return instance.providePolicyExplainView();
  }
}
