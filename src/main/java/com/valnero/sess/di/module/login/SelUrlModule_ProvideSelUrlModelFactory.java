/*
 * Supplies SelUrlContract.Model to Dagger. Each get() takes a SelUrlModel from the stored
 * provider, routes it through SelUrlModule.provideSelUrlModel and rejects null. The static create
 * and proxy methods build the factory or call the module method without holding state.
 */
package com.valnero.sess.di.module.login;

import com.valnero.sess.mvp.contract.login.SelUrlContract;
import com.valnero.sess.mvp.model.login.SelUrlModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelUrlModule_ProvideSelUrlModelFactory implements Factory<SelUrlContract.Model> {
  private final SelUrlModule module;

  /**
   * Called anew on every get(), so this provider's binding decides whether SelUrlModel instances
   * are shared.
   */
  private final Provider<SelUrlModel> modelProvider;

  public SelUrlModule_ProvideSelUrlModelFactory(
      SelUrlModule module, Provider<SelUrlModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelUrlContract.Model get() {
    // checkNotNull throws NullPointerException with this message if the module yields null, as the
    // provide method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideSelUrlModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelUrlContract.Model> create(
      SelUrlModule module, Provider<SelUrlModel> modelProvider) {
    return new SelUrlModule_ProvideSelUrlModelFactory(module, modelProvider);
  }

  /** Proxies {@link SelUrlModule#provideSelUrlModel(SelUrlModel)}. */
  public static SelUrlContract.Model proxyProvideSelUrlModel(
      SelUrlModule instance, SelUrlModel model) {
    return instance.provideSelUrlModel(model);
  }
}
