/*
 * Hands Dagger the PhoneLoginContract view by delegating each get() to the PhoneLoginModule it
 * holds.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneLoginModule_ProvidePhoneLoginViewFactory
    implements Factory<PhoneLoginContract.View> {
  private final PhoneLoginModule module;

  public PhoneLoginModule_ProvidePhoneLoginViewFactory(PhoneLoginModule module) {
    this.module = module;
  }

  @Override
  public PhoneLoginContract.View get() {
    // If the module holds a null view, this throws NullPointerException with the given message, so
    // the failure shows up at injection time.
    return Preconditions.checkNotNull(
        module.providePhoneLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneLoginContract.View> create(PhoneLoginModule module) {
    return new PhoneLoginModule_ProvidePhoneLoginViewFactory(module);
  }

  /** Proxies {@link PhoneLoginModule#providePhoneLoginView()}. */
  public static PhoneLoginContract.View proxyProvidePhoneLoginView(PhoneLoginModule instance) {
    // Returns whatever the module holds, null included.
    return instance.providePhoneLoginView();
  }
}
