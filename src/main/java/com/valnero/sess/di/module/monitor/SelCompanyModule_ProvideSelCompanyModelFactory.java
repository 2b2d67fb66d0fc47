/*
 * Lets Dagger produce SelCompanyContract.Model on demand. get() takes a SelCompanyModel from
 * modelProvider, passes it through SelCompanyModule.provideSelCompanyModel and rejects a null
 * result. create() wires the factory from module and provider, and the static proxy calls the
 * module method directly.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.SelCompanyContract;
import com.valnero.sess.mvp.model.monitor.SelCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelCompanyModule_ProvideSelCompanyModelFactory implements Factory<SelCompanyContract.Model> {
  private final SelCompanyModule module;
  private final Provider<SelCompanyModel> modelProvider;

  public SelCompanyModule_ProvideSelCompanyModelFactory(SelCompanyModule module,
      Provider<SelCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelCompanyContract.Model get() {
    // modelProvider is asked again on each call, so whether callers share one model is decided by
    // that provider. A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideSelCompanyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory every time; nothing is cached.
   */
  public static Factory<SelCompanyContract.Model> create(SelCompanyModule module,
      Provider<SelCompanyModel> modelProvider) {
    return new SelCompanyModule_ProvideSelCompanyModelFactory(module, modelProvider);
  }

  /** Proxies {@link SelCompanyModule#provideSelCompanyModel(SelCompanyModel)}. */
  public static SelCompanyContract.Model proxyProvideSelCompanyModel(SelCompanyModule instance,
      SelCompanyModel model) {
    // Skips the null check that get() performs.
    return instance.provideSelCompanyModel(model);
  }
}
