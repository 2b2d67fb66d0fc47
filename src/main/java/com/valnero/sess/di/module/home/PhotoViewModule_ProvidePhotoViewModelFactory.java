/*
 * Builds the PhotoViewContract model for Dagger. Each get() takes a PhotoViewModel from the
 * injected provider, runs it through PhotoViewModule.providePhotoViewModel, and returns it as
 * PhotoViewContract.Model after a null check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.PhotoViewContract;
import com.valnero.sess.mvp.model.home.PhotoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoViewModule_ProvidePhotoViewModelFactory
    implements Factory<PhotoViewContract.Model> {
  private final PhotoViewModule module;

  private final Provider<PhotoViewModel> modelProvider;

  public PhotoViewModule_ProvidePhotoViewModelFactory(
      PhotoViewModule module, Provider<PhotoViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoViewContract.Model get() {
    // The provider runs before the module method on every call. A null result from the module
    // throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.providePhotoViewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoViewContract.Model> create(
      PhotoViewModule module, Provider<PhotoViewModel> modelProvider) {
    return new PhotoViewModule_ProvidePhotoViewModelFactory(module, modelProvider);
  }

  /** Proxies {@link PhotoViewModule#providePhotoViewModel(PhotoViewModel)}. */
  public static PhotoViewContract.Model proxyProvidePhotoViewModel(
      PhotoViewModule instance, PhotoViewModel model) {
    // Bypasses the null check that get() applies.
    return instance.providePhotoViewModel(model);
  }
}
