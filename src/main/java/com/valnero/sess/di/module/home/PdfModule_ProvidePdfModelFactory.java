/*
 * Supplies the PdfContract model to Dagger. Each get() obtains a PdfModel from the injected
 * provider and passes it through PdfModule.providePdfModel, which returns it as PdfContract.Model.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.PdfContract;
import com.valnero.sess.mvp.model.home.PdfModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfModule_ProvidePdfModelFactory implements Factory<PdfContract.Model> {
  private final PdfModule module;

  private final Provider<PdfModel> modelProvider;

  public PdfModule_ProvidePdfModelFactory(PdfModule module, Provider<PdfModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PdfContract.Model get() {
    // The provider is called first, then the module method. If that yields null,
    // NullPointerException is thrown with this message rather than returning null.
    return Preconditions.checkNotNull(module.providePdfModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PdfContract.Model> create(PdfModule module, Provider<PdfModel> modelProvider) {
    return new PdfModule_ProvidePdfModelFactory(module, modelProvider);
  }

  /** Proxies {@link PdfModule#providePdfModel(PdfModel)}. */
  public static PdfContract.Model proxyProvidePdfModel(PdfModule instance, PdfModel model) {
    return instance.providePdfModel(model);
  }
}
