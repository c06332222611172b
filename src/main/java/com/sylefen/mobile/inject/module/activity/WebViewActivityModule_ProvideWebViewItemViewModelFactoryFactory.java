/*
 * Supplies a WebUrlViewModel for the web view screen by handing the WebViewActivity from its
 * provider to the module method provideWebViewItemViewModelFactory, whose return type here is
 * WebUrlViewModel. get() and provideInstance share one path through
 * proxyProvideWebViewItemViewModelFactory, and create builds the factory from the module and the
 * activity provider.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.webview.WebViewActivity;
import com.sylefen.mobile.presentation.WebUrlViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory
    implements Factory<WebUrlViewModel> {
  private final WebViewActivityModule module;

  private final Provider<WebViewActivity> webViewActivityProvider;

  public WebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory(
      WebViewActivityModule module, Provider<WebViewActivity> webViewActivityProvider) {
    this.module = module;
    this.webViewActivityProvider = webViewActivityProvider;
  }

  @Override
  public final WebUrlViewModel get() {
    return provideInstance(module, webViewActivityProvider);
  }

  public static WebUrlViewModel provideInstance(
      WebViewActivityModule module, Provider<WebViewActivity> webViewActivityProvider) {
    // The activity is resolved on each call, and this factory stores no view model, so each get()
    // asks the module again.
    return proxyProvideWebViewItemViewModelFactory(module, webViewActivityProvider.get());
  }

  public static WebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory create(
      WebViewActivityModule module, Provider<WebViewActivity> webViewActivityProvider) {
    return new WebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory(
        module, webViewActivityProvider);
  }

  /** Proxies {@link WebViewActivityModule#provideWebViewItemViewModelFactory(WebViewActivity)}. */
  public static WebUrlViewModel proxyProvideWebViewItemViewModelFactory(
      WebViewActivityModule instance, WebViewActivity webViewActivity) {
    // A null view model from the module triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideWebViewItemViewModelFactory(webViewActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
