/*
 * Exposes a JodCalendarModule's stored view as a Factory. get() returns the view, or throws with
 * the message below when the module was constructed with null. create() wraps a module, and the
 * static proxy returns the view without that check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.JodCalendarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JodCalendarModule_ProvideJodCalendarViewFactory implements Factory<JodCalendarContract.View> {
  private final JodCalendarModule module;

  public JodCalendarModule_ProvideJodCalendarViewFactory(JodCalendarModule module) {
    this.module = module;
  }

  @Override
  public JodCalendarContract.View get() {
    return Preconditions.checkNotNull(
        module.provideJodCalendarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JodCalendarContract.View> create(JodCalendarModule module) {
    return new JodCalendarModule_ProvideJodCalendarViewFactory(module);
  }

  public static JodCalendarContract.View proxyProvideJodCalendarView(JodCalendarModule instance) {
    return instance.provideJodCalendarView();
  }
}
