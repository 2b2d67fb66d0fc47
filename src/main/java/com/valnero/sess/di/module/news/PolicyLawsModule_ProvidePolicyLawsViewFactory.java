/*
 * Passes the view held by a PolicyLawsModule into injection, and rejects null from the module.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.PolicyLawsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 政策法规模块View的提供工厂
 */
public final class PolicyLawsModule_ProvidePolicyLawsViewFactory implements Factory<PolicyLawsContract.View> {
  private final PolicyLawsModule module;

  public PolicyLawsModule_ProvidePolicyLawsViewFactory(PolicyLawsModule module) {
    this.module = module;
  }

  @Override
  public PolicyLawsContract.View get() {
    // The module is queried on each call, and a null view stored by its constructor surfaces here
    // as a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePolicyLawsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolicyLawsContract.View> create(PolicyLawsModule module) {
    return new PolicyLawsModule_ProvidePolicyLawsViewFactory(module);
  }

  /** Proxies {@link PolicyLawsModule#providePolicyLawsView()}. */
  public static PolicyLawsContract.View proxyProvidePolicyLawsView(PolicyLawsModule instance) {
    // Delegates directly to the module, with no null check.
    return instance.providePolicyLawsView();
  }
}
