/*
 * Binds LoginContract.Model for injection: get() obtains a LoginModel from its provider and passes
 * it through LoginModule.provideLoginModel, which hands it back as the contract type. create
 * builds the factory. proxyProvideLoginModel makes the same call with a model already in hand.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.LoginContract;
import com.valnero.sess.mvp.model.home.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // The null check makes a missing model fail here with a NullPointerException rather than later
    // inside the presenter.
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
    return instance.provideLoginModel(model);
  }
}
