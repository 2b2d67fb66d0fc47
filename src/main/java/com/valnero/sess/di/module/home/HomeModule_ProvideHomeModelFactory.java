/*
 * Adapts HomeModule's provideHomeModel to the Factory interface. get() fetches a HomeModel from
 * the provider, passes it through the module and throws if null comes back. create() pairs a
 * module and provider. The static proxy calls the module method with a supplied model and omits
 * the null check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.HomeContract;
import com.valnero.sess.mvp.model.home.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // A null from the module is turned into an immediate failure with the message below, rather
    // than being injected.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Model> create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
    return instance.provideHomeModel(model);
  }
}
