/*
 * Hands the view stored in a StatisticModule to injection, and throws if the module gives back
 * null.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.StatisticContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 统计模块View的提供工厂
 */
public final class StatisticModule_ProvideStatisticViewFactory implements Factory<StatisticContract.View> {
  private final StatisticModule module;

  public StatisticModule_ProvideStatisticViewFactory(StatisticModule module) {
    this.module = module;
  }

  @Override
  public StatisticContract.View get() {
    // The module returns the view passed to its constructor, so a null given there shows up here
    // as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStatisticView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticContract.View> create(StatisticModule module) {
    return new StatisticModule_ProvideStatisticViewFactory(module);
  }

  /** Proxies {@link StatisticModule#provideStatisticView()}. */
  public static StatisticContract.View proxyProvideStatisticView(StatisticModule instance) {
    // Calls the module directly, with no null check.
    return instance.provideStatisticView();
  }
}
