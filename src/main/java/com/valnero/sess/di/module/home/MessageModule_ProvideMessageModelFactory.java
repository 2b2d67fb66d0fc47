/*
 * Produces the MessageContract model for Dagger. get() draws a MessageModel from the supplied
 * provider, lets MessageModule.provideMessageModel return it as a MessageContract.Model, and
 * checks that the answer is not null.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.MessageContract;
import com.valnero.sess.mvp.model.home.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory
    implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(MessageModule module,
      Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // The provider is called on every get(), so whether each call yields a fresh MessageModel
    // depends on that provider's binding. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideMessageModel(MessageModel)}. */
  public static MessageContract.Model proxyProvideMessageModel(
      MessageModule instance, MessageModel model) {
    // Unlike get(), this applies no null check to the return value.
    return instance.provideMessageModel(model);
  }
}
