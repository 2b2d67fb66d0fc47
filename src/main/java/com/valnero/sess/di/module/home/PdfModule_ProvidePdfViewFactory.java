/*
 * Gives Dagger the PdfContract view by asking the stored PdfModule for it on every get().
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.PdfContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfModule_ProvidePdfViewFactory
    implements Factory<PdfContract.View> {
  private final PdfModule module;

  public PdfModule_ProvidePdfViewFactory(PdfModule module) {
    this.module = module;
  }

  @Override
  public PdfContract.View get() {
    // Throws NullPointerException with this message when the module's view is null.
    return Preconditions.checkNotNull(module.providePdfView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PdfContract.View> create(PdfModule module) {
    // Each call builds a new factory around the given module, so no factory instance is shared.
    return new PdfModule_ProvidePdfViewFactory(module);
  }

  /** Proxies {@link PdfModule#providePdfView()}. */
  public static PdfContract.View proxyProvidePdfView(PdfModule instance) {
    return instance.providePdfView();
  }
}
