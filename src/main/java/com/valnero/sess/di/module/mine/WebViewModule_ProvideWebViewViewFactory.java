/*
 * Exposes the WebViewContract.View held by a WebViewModule as a Dagger Factory, calling
 * provideWebViewView on each get and rejecting null.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModule_ProvideWebViewViewFactory implements Factory<WebViewContract.View> {
  private final WebViewModule module;

  public WebViewModule_ProvideWebViewViewFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.View get() {
    // A module built with a null view makes this throw NullPointerException carrying the fixed
    // message.
    return Preconditions.checkNotNull(module.provideWebViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewContract.View> create(WebViewModule module) {
    return new WebViewModule_ProvideWebViewViewFactory(module);
  }

  /**
   * Proxies {@link WebViewModule#provideWebViewView()}.
   */
  public static WebViewContract.View proxyProvideWebViewView(WebViewModule instance) {
    // Bypasses the null check applied in get.
    return instance.provideWebViewView();
  }
}
