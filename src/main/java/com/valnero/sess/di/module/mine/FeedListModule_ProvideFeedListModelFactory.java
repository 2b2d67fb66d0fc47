/*
 * Supplies FeedListContract.Model to Dagger. Each get() fetches a FeedListModel from the stored
 * provider, hands it to FeedListModule.provideFeedListModel and throws if the result is null. The
 * static create method builds the factory from a module and provider, and the proxy calls the
 * module method directly.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.FeedListContract;
import com.valnero.sess.mvp.model.mine.FeedListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedListModule_ProvideFeedListModelFactory
    implements Factory<FeedListContract.Model> {
  private final FeedListModule module;

  /**
   * Asked again on every get(), so whether the same FeedListModel is returned each time depends on
   * this provider's binding.
   */
  private final Provider<FeedListModel> modelProvider;

  public FeedListModule_ProvideFeedListModelFactory(
      FeedListModule module, Provider<FeedListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedListContract.Model get() {
    // checkNotNull throws NullPointerException with this message if the module yields null, since
    // the provide method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideFeedListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedListContract.Model> create(
      FeedListModule module, Provider<FeedListModel> modelProvider) {
    return new FeedListModule_ProvideFeedListModelFactory(module, modelProvider);
  }

  /** Proxies {@link FeedListModule#provideFeedListModel(FeedListModel)}. */
  public static FeedListContract.Model proxyProvideFeedListModel(
      FeedListModule instance, FeedListModel model) {
    // Returns the module's result without the null check that get() performs.
    return instance.provideFeedListModel(model);
  }
}
