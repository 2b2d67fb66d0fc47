/*
 * Supplies ContactServiceContract.Model to Dagger. On each get() it fetches a ContactServiceModel
 * from the stored provider, hands it to ContactServiceModule.provideContactServiceModel and throws
 * if the result is null. The static create method returns a new factory for the given module and
 * provider, and the proxy calls the module method with a ready model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.ContactServiceContract;
import com.valnero.sess.mvp.model.mine.ContactServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactServiceModule_ProvideContactServiceModelFactory
    implements Factory<ContactServiceContract.Model> {
  private final ContactServiceModule module;

  /**
   * Queried on every get(), so reuse of ContactServiceModel instances is decided by this
   * provider's binding, not by this factory.
   */
  private final Provider<ContactServiceModel> modelProvider;

  public ContactServiceModule_ProvideContactServiceModelFactory(
      ContactServiceModule module, Provider<ContactServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactServiceContract.Model get() {
    // checkNotNull throws NullPointerException carrying this message if the module yields null,
    // because the provide method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideContactServiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactServiceContract.Model> create(
      ContactServiceModule module, Provider<ContactServiceModel> modelProvider) {
    return new ContactServiceModule_ProvideContactServiceModelFactory(module, modelProvider);
  }

  /** Proxies {@link ContactServiceModule#provideContactServiceModel(ContactServiceModel)}. */
  public static ContactServiceContract.Model proxyProvideContactServiceModel(
      ContactServiceModule instance, ContactServiceModel model) {
    return instance.provideContactServiceModel(model);
  }
}
