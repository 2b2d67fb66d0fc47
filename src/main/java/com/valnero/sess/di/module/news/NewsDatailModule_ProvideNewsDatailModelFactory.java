/*
 * Supplies NewsDatailContract.Model by taking a NewsDatailModel from its provider, passing it
 * through NewsDatailModule, and rejecting a null return.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.NewsDatailContract;
import com.valnero.sess.mvp.model.news.NewsDatailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 资讯 -- 详情 模块Model的提供工厂
 */
public final class NewsDatailModule_ProvideNewsDatailModelFactory implements Factory<NewsDatailContract.Model> {
  private final NewsDatailModule module;

  /**
   * Queried anew on every get, so whether the same model is reused is decided by the provider's
   * scoping.
   */
  private final Provider<NewsDatailModel> modelProvider;

  public NewsDatailModule_ProvideNewsDatailModelFactory(
      NewsDatailModule module, Provider<NewsDatailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsDatailContract.Model get() {
    // The model from the provider is passed into the module, and if the module yields null a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideNewsDatailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsDatailContract.Model> create(
      NewsDatailModule module, Provider<NewsDatailModel> modelProvider) {
    return new NewsDatailModule_ProvideNewsDatailModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewsDatailModule#provideNewsDatailModel(NewsDatailModel)}. */
  public static NewsDatailContract.Model proxyProvideNewsDatailModel(
      NewsDatailModule instance, NewsDatailModel model) {
    // Accepts a prepared model directly, so neither the provider nor the null check is involved.
    return instance.provideNewsDatailModel(model);
  }
}
