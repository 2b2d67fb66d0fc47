/*
 * Adapts WebViewModule.provideWebViewModel to a Dagger Factory for WebViewContract.Model. Each get
 * pulls a WebViewModel from modelProvider, routes it through the module and throws
 * NullPointerException with the fixed message if the result is null. The static proxy runs the
 * same module call on a caller's model without that check.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.WebViewContract;
import com.valnero.sess.mvp.model.mine.WebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewModelFactory implements Factory<WebViewContract.Model> {
  private final WebViewModule module;

  /**
   * Asked for a value on every get; the factory keeps no copy.
   */
  private final Provider<WebViewModel> modelProvider;

  public WebViewModule_ProvideWebViewModelFactory(WebViewModule module,
      Provider<WebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebViewContract.Model get() {
    return Preconditions.checkNotNull(module.provideWebViewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewContract.Model> create(WebViewModule module,
      Provider<WebViewModel> modelProvider) {
    return new WebViewModule_ProvideWebViewModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WebViewModule#provideWebViewModel(WebViewModel)}.
   */
  public static WebViewContract.Model proxyProvideWebViewModel(WebViewModule instance,
      WebViewModel model) {
    return instance.provideWebViewModel(model);
  }
}
