/*
 * Makes HomeItemModule's model method usable as a Factory. get() obtains a HomeItemModel from the
 * provider, hands it to the module and throws if the result is null. create() stores a module and
 * provider together. The static proxy calls the module directly with a given model and no null
 * check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.HomeItemContract;
import com.valnero.sess.mvp.model.home.HomeItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeItemModule_ProvideHomeItemModelFactory implements Factory<HomeItemContract.Model> {
  private final HomeItemModule module;

  private final Provider<HomeItemModel> modelProvider;

  public HomeItemModule_ProvideHomeItemModelFactory(HomeItemModule module,
      Provider<HomeItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeItemContract.Model get() {
    // The provider is called each time, and a null from the module fails here with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideHomeItemModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeItemContract.Model> create(HomeItemModule module,
      Provider<HomeItemModel> modelProvider) {
    return new HomeItemModule_ProvideHomeItemModelFactory(module, modelProvider);
  }

  public static HomeItemContract.Model proxyProvideHomeItemModel(HomeItemModule instance,
      HomeItemModel model) {
    return instance.provideHomeItemModel(model);
  }
}
