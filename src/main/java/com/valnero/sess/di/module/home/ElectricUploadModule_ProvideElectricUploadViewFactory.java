/*
 * Exposes the view held by an ElectricUploadModule as a Factory. get() returns the stored view,
 * and a module constructed with a null view makes it throw with the message below. create() wraps
 * a module, and the static proxy returns the view without checking.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.ElectricUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElectricUploadModule_ProvideElectricUploadViewFactory implements Factory<ElectricUploadContract.View> {
  private final ElectricUploadModule module;

  public ElectricUploadModule_ProvideElectricUploadViewFactory(ElectricUploadModule module) {
    this.module = module;
  }

  @Override
  public ElectricUploadContract.View get() {
    return Preconditions.checkNotNull(
        module.provideElectricUploadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ElectricUploadContract.View> create(ElectricUploadModule module) {
    return new ElectricUploadModule_ProvideElectricUploadViewFactory(module);
  }

  public static ElectricUploadContract.View proxyProvideElectricUploadView(
      ElectricUploadModule instance) {
    return instance.provideElectricUploadView();
  }
}
