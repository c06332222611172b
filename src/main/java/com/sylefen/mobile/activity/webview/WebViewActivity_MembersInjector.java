/*
 * Fills a WebViewActivity with a WebUrlViewModel and a CoreNotificationHandler taken from Dagger
 * providers. injectMembers resolves the view model first and then the notification handler. Each
 * value is assigned through a static method that writes one package-visible field of the activity.
 */
package com.sylefen.mobile.activity.webview;

import com.alvevo.lib.core.fcm.CoreNotificationHandler;
import com.sylefen.mobile.presentation.WebUrlViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebUrlViewModel> viewModelProvider;

  private final Provider<CoreNotificationHandler> coreNotificationHandlerProvider;

  public WebViewActivity_MembersInjector(Provider<WebUrlViewModel> viewModelProvider,
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.coreNotificationHandlerProvider = coreNotificationHandlerProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<WebUrlViewModel> viewModelProvider,
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider) {
    return new WebViewActivity_MembersInjector(viewModelProvider, coreNotificationHandlerProvider);
  }

  /**
   * Nothing is cached between calls. Every injection asks both providers again, so scoping decides
   * whether two activities share the same view model or handler.
   */
  @Override public void injectMembers(WebViewActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCoreNotificationHandler(instance, coreNotificationHandlerProvider.get());
  }

  public static void injectViewModel(WebViewActivity instance, WebUrlViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCoreNotificationHandler(WebViewActivity instance,
      CoreNotificationHandler coreNotificationHandler) {
    instance.coreNotificationHandler = coreNotificationHandler;
  }
}
