/*
 * Hands the view kept by a NewsDatailModule to injection, and fails fast if the module returns
 * null.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.NewsDatailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 资讯 -- 详情 模块View的提供工厂
 */
public final class NewsDatailModule_ProvideNewsDatailViewFactory implements Factory<NewsDatailContract.View> {
  private final NewsDatailModule module;

  public NewsDatailModule_ProvideNewsDatailViewFactory(NewsDatailModule module) {
    this.module = module;
  }

  @Override
  public NewsDatailContract.View get() {
    // The module is consulted on each call, and because it returns the constructor's view
    // unchanged, a null view ends in a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideNewsDatailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsDatailContract.View> create(NewsDatailModule module) {
    return new NewsDatailModule_ProvideNewsDatailViewFactory(module);
  }

  /** Proxies {@link NewsDatailModule#provideNewsDatailView()}. */
  public static NewsDatailContract.View proxyProvideNewsDatailView(NewsDatailModule instance) {
    // Calls the module directly, and no null check is applied.
    return instance.provideNewsDatailView();
  }
}
