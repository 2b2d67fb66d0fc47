/*
 * Adapts HelperModule.provideHelperModel to Dagger's Factory. Each get pulls a HelperModel from
 * modelProvider, passes it through the module and returns it as HelperContract.Model. The module
 * and provider are fixed at construction, and create is a static shortcut for the constructor.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.HelperContract;
import com.valnero.sess.mvp.model.mine.HelperModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideHelperModelFactory implements Factory<HelperContract.Model> {
  private final HelperModule module;

  private final Provider<HelperModel> modelProvider;

  public HelperModule_ProvideHelperModelFactory(HelperModule module,
      Provider<HelperModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelperContract.Model get() {
    // A null from the module raises NullPointerException with this message; the proxy below skips
    // this check.
    return Preconditions.checkNotNull(module.provideHelperModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelperContract.Model> create(HelperModule module,
      Provider<HelperModel> modelProvider) {
    return new HelperModule_ProvideHelperModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link HelperModule#provideHelperModel(HelperModel)}.
   */
  public static HelperContract.Model proxyProvideHelperModel(HelperModule instance,
      HelperModel model) {
    return instance.provideHelperModel(model);
  }
}
