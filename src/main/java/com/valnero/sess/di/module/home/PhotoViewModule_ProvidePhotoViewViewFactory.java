/*
 * Supplies Dagger with the PhotoViewContract view by asking the held PhotoViewModule for it on
 * each get().
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.PhotoViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoViewModule_ProvidePhotoViewViewFactory
    implements Factory<PhotoViewContract.View> {
  private final PhotoViewModule module;

  public PhotoViewModule_ProvidePhotoViewViewFactory(PhotoViewModule module) {
    this.module = module;
  }

  @Override
  public PhotoViewContract.View get() {
    // A PhotoViewModule holding a null view makes this throw NullPointerException with the shown
    // message rather than return null.
    return Preconditions.checkNotNull(
        module.providePhotoViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoViewContract.View> create(PhotoViewModule module) {
    return new PhotoViewModule_ProvidePhotoViewViewFactory(module);
  }

  /** Proxies {@link PhotoViewModule#providePhotoViewView()}. */
  public static PhotoViewContract.View proxyProvidePhotoViewView(PhotoViewModule instance) {
    // Returns the module's view unchecked, even when it is null.
    return instance.providePhotoViewView();
  }
}
