/*
 * Produces the PhoneLoginContract model for Dagger. get() pulls a PhoneLoginModel from the
 * provider given at construction, lets PhoneLoginModule.providePhoneLoginModel return it as
 * PhoneLoginContract.Model, and checks the result for null.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.PhoneLoginContract;
import com.valnero.sess.mvp.model.home.PhoneLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePhoneLoginModelFactory
    implements Factory<PhoneLoginContract.Model> {
  private final PhoneLoginModule module;

  private final Provider<PhoneLoginModel> modelProvider;

  public PhoneLoginModule_ProvidePhoneLoginModelFactory(
      PhoneLoginModule module, Provider<PhoneLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneLoginContract.Model get() {
    // The provider is asked on every call, so whether a new PhoneLoginModel is made each time
    // depends on its binding. A null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePhoneLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneLoginContract.Model> create(
      PhoneLoginModule module, Provider<PhoneLoginModel> modelProvider) {
    return new PhoneLoginModule_ProvidePhoneLoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link PhoneLoginModule#providePhoneLoginModel(PhoneLoginModel)}. */
  public static PhoneLoginContract.Model proxyProvidePhoneLoginModel(
      PhoneLoginModule instance, PhoneLoginModel model) {
    return instance.providePhoneLoginModel(model);
  }
}
