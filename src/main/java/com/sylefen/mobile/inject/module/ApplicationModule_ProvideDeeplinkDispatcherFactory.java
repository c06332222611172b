/*
 * Builds the DeepLink.Dispatcher binding by resolving six deep-link handler providers and passing
 * them to the module's provideDeeplinkDispatcher. get() delegates to the static provideInstance,
 * which resolves the providers, and then to proxyProvideDeeplinkDispatcher, which calls the module
 * and rejects a null result. The module and the six providers are held in final fields set once by
 * the constructor or create(), and no dispatcher is cached, so each get() asks the module again.
 */
package com.sylefen.mobile.inject.module;

import com.sylefen.mobile.libs.deeplink.DeepLink;
import com.sylefen.mobile.libs.deeplink.DeepLinkCamera;
import com.sylefen.mobile.libs.deeplink.DeepLinkDiscovery;
import com.sylefen.mobile.libs.deeplink.DeepLinkHostName;
import com.sylefen.mobile.libs.deeplink.DeepLinkPost;
import com.sylefen.mobile.libs.deeplink.DeepLinkProfile;
import com.sylefen.mobile.libs.deeplink.DeepLinkUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeeplinkDispatcherFactory implements Factory<DeepLink.Dispatcher> {
  /**
   * Module instance that assembles the dispatcher; reused for every get().
   */
  private final ApplicationModule module;

  /**
   * Each handler provider is stored unresolved and consulted only when a dispatcher is requested.
   */
  private final Provider<DeepLinkDiscovery> deepLinkDiscoveryProvider;

  private final Provider<DeepLinkProfile> deepLinkProfileProvider;

  private final Provider<DeepLinkCamera> deepLinkCameraProvider;

  private final Provider<DeepLinkUser> deepLinkUserProvider;

  private final Provider<DeepLinkPost> deepLinkPostProvider;

  private final Provider<DeepLinkHostName> deepLinkHostNameProvider;

  /**
   * Assigns all seven references without null checks; a null provider surfaces as
   * NullPointerException on the first get().
   */
  public ApplicationModule_ProvideDeeplinkDispatcherFactory(
      ApplicationModule module,
      Provider<DeepLinkDiscovery> deepLinkDiscoveryProvider,
      Provider<DeepLinkProfile> deepLinkProfileProvider,
      Provider<DeepLinkCamera> deepLinkCameraProvider,
      Provider<DeepLinkUser> deepLinkUserProvider,
      Provider<DeepLinkPost> deepLinkPostProvider,
      Provider<DeepLinkHostName> deepLinkHostNameProvider) {
    this.module = module;
    this.deepLinkDiscoveryProvider = deepLinkDiscoveryProvider;
    this.deepLinkProfileProvider = deepLinkProfileProvider;
    this.deepLinkCameraProvider = deepLinkCameraProvider;
    this.deepLinkUserProvider = deepLinkUserProvider;
    this.deepLinkPostProvider = deepLinkPostProvider;
    this.deepLinkHostNameProvider = deepLinkHostNameProvider;
  }

  @Override
  public DeepLink.Dispatcher get() {
    // Passes the fields straight through so the instance path and the static path share one
    // resolution order.
    return provideInstance(
        module,
        deepLinkDiscoveryProvider,
        deepLinkProfileProvider,
        deepLinkCameraProvider,
        deepLinkUserProvider,
        deepLinkPostProvider,
        deepLinkHostNameProvider);
  }

  public static DeepLink.Dispatcher provideInstance(
      ApplicationModule module,
      Provider<DeepLinkDiscovery> deepLinkDiscoveryProvider,
      Provider<DeepLinkProfile> deepLinkProfileProvider,
      Provider<DeepLinkCamera> deepLinkCameraProvider,
      Provider<DeepLinkUser> deepLinkUserProvider,
      Provider<DeepLinkPost> deepLinkPostProvider,
      Provider<DeepLinkHostName> deepLinkHostNameProvider) {
    // Arguments evaluate left to right: discovery, profile, camera, user, post, then host name; if
    // any provider throws, the ones after it are not resolved and no dispatcher is built.
    return proxyProvideDeeplinkDispatcher(
        module,
        deepLinkDiscoveryProvider.get(),
        deepLinkProfileProvider.get(),
        deepLinkCameraProvider.get(),
        deepLinkUserProvider.get(),
        deepLinkPostProvider.get(),
        deepLinkHostNameProvider.get());
  }

  /**
   * Static creator taking arguments in the same order as the constructor; it resolves nothing.
   */
  public static ApplicationModule_ProvideDeeplinkDispatcherFactory create(
      ApplicationModule module,
      Provider<DeepLinkDiscovery> deepLinkDiscoveryProvider,
      Provider<DeepLinkProfile> deepLinkProfileProvider,
      Provider<DeepLinkCamera> deepLinkCameraProvider,
      Provider<DeepLinkUser> deepLinkUserProvider,
      Provider<DeepLinkPost> deepLinkPostProvider,
      Provider<DeepLinkHostName> deepLinkHostNameProvider) {
    // Argument order here must match the constructor parameters, since all six providers share the
    // Provider type and a swap would not fail at compile time only where the generic types differ.
    return new ApplicationModule_ProvideDeeplinkDispatcherFactory(
        module,
        deepLinkDiscoveryProvider,
        deepLinkProfileProvider,
        deepLinkCameraProvider,
        deepLinkUserProvider,
        deepLinkPostProvider,
        deepLinkHostNameProvider);
  }

  /**
   * Accepts already resolved handlers, so callers holding them can skip providers.
   */
  public static DeepLink.Dispatcher proxyProvideDeeplinkDispatcher(
      ApplicationModule instance,
      DeepLinkDiscovery deepLinkDiscovery,
      DeepLinkProfile deepLinkProfile,
      DeepLinkCamera deepLinkCamera,
      DeepLinkUser deepLinkUser,
      DeepLinkPost deepLinkPost,
      DeepLinkHostName deepLinkHostName) {
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // returns null; otherwise the dispatcher is returned as is.
    return Preconditions.checkNotNull(
        instance.provideDeeplinkDispatcher(
            deepLinkDiscovery,
            deepLinkProfile,
            deepLinkCamera,
            deepLinkUser,
            deepLinkPost,
            deepLinkHostName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
