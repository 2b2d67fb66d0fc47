/*
 * Supplies ContactServiceContract.View to Dagger from the view stored in the given
 * ContactServiceModule, throwing NullPointerException if that view is null.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.ContactServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactServiceModule_ProvideContactServiceViewFactory
    implements Factory<ContactServiceContract.View> {
  private final ContactServiceModule module;

  public ContactServiceModule_ProvideContactServiceViewFactory(ContactServiceModule module) {
    this.module = module;
  }

  @Override
  public ContactServiceContract.View get() {
    // The view is checked on each call, so a module built with a null view fails only when the
    // view is first requested, not when the module or factory is built.
    return Preconditions.checkNotNull(
        module.provideContactServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactServiceContract.View> create(ContactServiceModule module) {
    return new ContactServiceModule_ProvideContactServiceViewFactory(module);
  }

  /** Proxies {@link ContactServiceModule#provideContactServiceView()}. */
  public static ContactServiceContract.View proxyProvideContactServiceView(
      ContactServiceModule instance) {
    // Unlike get(), this applies no null check, so a null view passes straight through.
    return instance.provideContactServiceView();
  }
}
