/*
 * Supplies FeedBackContract.View to Dagger from the view kept in the given FeedBackModule,
 * throwing NullPointerException if that view is null.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory
    implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    // The view is checked per call, so a null passed to the module's constructor only fails when
    // the view is first requested.
    return Preconditions.checkNotNull(
        module.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackContract.View> create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  /** Proxies {@link FeedBackModule#provideFeedBackView()}. */
  public static FeedBackContract.View proxyProvideFeedBackView(FeedBackModule instance) {
    // Skips the null check that get() applies.
    return instance.provideFeedBackView();
  }
}
