/*
 * Fills the six dependency fields of a SplashActivity for Dagger. The constructor or create()
 * captures one Provider per dependency. injectMembers then asks each Provider for a value and
 * hands it to a matching static injector, which assigns the activity field directly. The activity
 * must already be constructed, and its fields must be reachable from this package, because the
 * injectors write them without setters.
 */
package com.sylefen.mobile.activity;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.core.fcm.CoreNotificationHandler;
import com.sylefen.mobile.libs.deeplink.DeepLink;
import com.sylefen.mobile.presentation.SessionViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.util.DeviceContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each Provider is stored, not resolved, so values are fetched only when injectMembers runs,
   * once per Provider per call.
   */
  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SessionViewModel> viewModelProvider;

  private final Provider<CoreNotificationHandler> coreNotificationHandlerProvider;

  private final Provider<DeepLink.Dispatcher> deepLinkDispatcherProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<DeviceContext> deviceContextProvider, Provider<IntentFactory> intentFactoryProvider, Provider<SessionViewModel> viewModelProvider, Provider<CoreNotificationHandler> coreNotificationHandlerProvider, Provider<DeepLink.Dispatcher> deepLinkDispatcherProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.deviceContextProvider = deviceContextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.coreNotificationHandlerProvider = coreNotificationHandlerProvider;
    this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as MembersInjector so callers
   * depend only on the interface.
   */
  public static MembersInjector<SplashActivity> create(Provider<DeviceContext> deviceContextProvider, Provider<IntentFactory> intentFactoryProvider, Provider<SessionViewModel> viewModelProvider, Provider<CoreNotificationHandler> coreNotificationHandlerProvider, Provider<DeepLink.Dispatcher> deepLinkDispatcherProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(deviceContextProvider, intentFactoryProvider, viewModelProvider, coreNotificationHandlerProvider, deepLinkDispatcherProvider, viewModelFactoryProvider);
  }

  /**
   * Pulls a value from every Provider in declaration order and assigns it. Calling it twice on one
   * activity fetches and assigns again, overwriting the earlier values.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectDeviceContext(instance, deviceContextProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCoreNotificationHandler(instance, coreNotificationHandlerProvider.get());
    injectDeepLinkDispatcher(instance, deepLinkDispatcherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static injectors let code that already holds a value set a single field without going
   * through a Provider.
   */
  public static void injectDeviceContext(SplashActivity instance, DeviceContext deviceContext) {
    instance.deviceContext = deviceContext;
  }

  public static void injectIntentFactory(SplashActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * The SessionViewModel arrives ready-made here, separately from the ViewModelFactory injected
   * below, so the activity receives both.
   */
  public static void injectViewModel(SplashActivity instance, SessionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCoreNotificationHandler(SplashActivity instance,
      CoreNotificationHandler coreNotificationHandler) {
    instance.coreNotificationHandler = coreNotificationHandler;
  }

  public static void injectDeepLinkDispatcher(SplashActivity instance,
      DeepLink.Dispatcher deepLinkDispatcher) {
    instance.deepLinkDispatcher = deepLinkDispatcher;
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
