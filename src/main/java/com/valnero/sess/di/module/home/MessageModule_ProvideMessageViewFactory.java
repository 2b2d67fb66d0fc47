/*
 * Gives Dagger the MessageContract view by asking the held MessageModule for it on each get().
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory
    implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    // Throws NullPointerException with this message if the module returns null, so a missing view
    // fails at injection time rather than later where the view is used.
    return Preconditions.checkNotNull(
        module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.View> create(MessageModule module) {
    return new MessageModule_ProvideMessageViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideMessageView()}. */
  public static MessageContract.View proxyProvideMessageView(MessageModule instance) {
    return instance.provideMessageView();
  }
}
