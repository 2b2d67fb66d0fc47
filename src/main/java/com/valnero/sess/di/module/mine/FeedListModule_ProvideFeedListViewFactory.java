/*
 * Supplies the FeedListContract.View held by a FeedListModule to Dagger as a Factory. get asks the
 * module again on each call and rejects a null result, while the static proxy calls the module
 * directly without that check.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.FeedListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedListModule_ProvideFeedListViewFactory implements Factory<FeedListContract.View> {
  /**
   * Module whose provideFeedListView is called on every get, never cached here.
   */
  private final FeedListModule module;

  public FeedListModule_ProvideFeedListViewFactory(FeedListModule module) {
    this.module = module;
  }

  @Override
  public FeedListContract.View get() {
    return Preconditions.checkNotNull(module.provideFeedListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedListContract.View> create(FeedListModule module) {
    return new FeedListModule_ProvideFeedListViewFactory(module);
  }

  /**
   * Proxies {@link FeedListModule#provideFeedListView()}.
   */
  public static FeedListContract.View proxyProvideFeedListView(FeedListModule instance) {
    return instance.provideFeedListView();
  }
}
