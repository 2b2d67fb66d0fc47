/*
 * Adapts JodCalendarModule's model method to the Factory interface. Each get() takes a
 * JodCalendarModel from the provider, passes it through the module and throws if the module
 * returns null. create() pairs a module with a provider. The static proxy invokes the module with
 * an already built model and performs no null check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.JodCalendarContract;
import com.valnero.sess.mvp.model.home.JodCalendarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JodCalendarModule_ProvideJodCalendarModelFactory implements Factory<JodCalendarContract.Model> {
  private final JodCalendarModule module;

  private final Provider<JodCalendarModel> modelProvider;

  public JodCalendarModule_ProvideJodCalendarModelFactory(JodCalendarModule module,
      Provider<JodCalendarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JodCalendarContract.Model get() {
    // The provider is consulted every call. A null from the module stops here with the message
    // below instead of reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideJodCalendarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JodCalendarContract.Model> create(JodCalendarModule module,
      Provider<JodCalendarModel> modelProvider) {
    return new JodCalendarModule_ProvideJodCalendarModelFactory(module, modelProvider);
  }

  public static JodCalendarContract.Model proxyProvideJodCalendarModel(JodCalendarModule instance,
      JodCalendarModel model) {
    return instance.provideJodCalendarModel(model);
  }
}
