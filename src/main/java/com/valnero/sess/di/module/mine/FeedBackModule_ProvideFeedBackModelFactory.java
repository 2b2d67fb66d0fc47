/*
 * Supplies FeedBackContract.Model to Dagger. Each get() pulls a FeedBackModel from the stored
 * provider, passes it through FeedBackModule.provideFeedBackModel and rejects a null result. The
 * static create and proxy methods build the factory or call the module method without holding
 * state.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.FeedBackContract;
import com.valnero.sess.mvp.model.mine.FeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedBackModelFactory
    implements Factory<FeedBackContract.Model> {
  private final FeedBackModule module;

  /**
   * Called anew on every get(), so this provider's binding decides whether FeedBackModel instances
   * are reused.
   */
  private final Provider<FeedBackModel> modelProvider;

  public FeedBackModule_ProvideFeedBackModelFactory(
      FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // provide method carries no @Nullable.
    return Preconditions.checkNotNull(
        module.provideFeedBackModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackContract.Model> create(
      FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    return new FeedBackModule_ProvideFeedBackModelFactory(module, modelProvider);
  }

  /** Proxies {@link FeedBackModule#provideFeedBackModel(FeedBackModel)}. */
  public static FeedBackContract.Model proxyProvideFeedBackModel(
      FeedBackModule instance, FeedBackModel model) {
    return instance.provideFeedBackModel(model);
  }
}
