/*
 * Builds the DiscoverPostViewModel for the discover post screen from four inputs: the
 * DiscoverPostActivity, an initial endpoint string, an initial title string and a
 * CloseRealmUseCase, each held as its own provider. get() hands all the providers to
 * provideInstance, which resolves them and passes the values with the module to
 * proxyProvideViewModel. create is the static way to assemble the factory. The two String
 * providers share a type, so their roles are fixed only by their position in the constructor and
 * in create.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.sylefen.mobile.activity.discover.DiscoverPostActivity;
import com.sylefen.mobile.activity.discover.DiscoverPostViewModel;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostActivityModule_ProvideViewModelFactory
    implements Factory<DiscoverPostViewModel> {
  private final DiscoverPostActivityModule module;

  private final Provider<DiscoverPostActivity> discoverPostActivityProvider;

  /**
   * Provider for the endpoint string. It must be passed before the title provider, because both
   * are Provider<String> and the type system cannot catch a swap.
   */
  private final Provider<String> initialEndpointProvider;

  /**
   * Provider for the title string; a swap with the endpoint provider would silently pass the title
   * as the endpoint to provideViewModel.
   */
  private final Provider<String> initialTitleProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  public DiscoverPostActivityModule_ProvideViewModelFactory(
      DiscoverPostActivityModule module,
      Provider<DiscoverPostActivity> discoverPostActivityProvider,
      Provider<String> initialEndpointProvider,
      Provider<String> initialTitleProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    this.module = module;
    this.discoverPostActivityProvider = discoverPostActivityProvider;
    this.initialEndpointProvider = initialEndpointProvider;
    this.initialTitleProvider = initialTitleProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  @Override
  public final DiscoverPostViewModel get() {
    return provideInstance(
        module,
        discoverPostActivityProvider,
        initialEndpointProvider,
        initialTitleProvider,
        closeRealmUseCaseProvider);
  }

  public static DiscoverPostViewModel provideInstance(
      DiscoverPostActivityModule module,
      Provider<DiscoverPostActivity> discoverPostActivityProvider,
      Provider<String> initialEndpointProvider,
      Provider<String> initialTitleProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Providers are resolved in argument order on every call: activity, endpoint, title, then use
    // case. Nothing is cached, so each get() builds the inputs and calls the module anew.
    return proxyProvideViewModel(
        module,
        discoverPostActivityProvider.get(),
        initialEndpointProvider.get(),
        initialTitleProvider.get(),
        closeRealmUseCaseProvider.get());
  }

  public static DiscoverPostActivityModule_ProvideViewModelFactory create(
      DiscoverPostActivityModule module,
      Provider<DiscoverPostActivity> discoverPostActivityProvider,
      Provider<String> initialEndpointProvider,
      Provider<String> initialTitleProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new DiscoverPostActivityModule_ProvideViewModelFactory(
        module,
        discoverPostActivityProvider,
        initialEndpointProvider,
        initialTitleProvider,
        closeRealmUseCaseProvider);
  }

  /**
   * Proxies {@link DiscoverPostActivityModule#provideViewModel(DiscoverPostActivity, String,
   * String, CloseRealmUseCase)}.
   */
  public static DiscoverPostViewModel proxyProvideViewModel(
      DiscoverPostActivityModule instance,
      DiscoverPostActivity discoverPostActivity,
      String initialEndpoint,
      String initialTitle,
      CloseRealmUseCase closeRealmUseCase) {
    // If provideViewModel returns null, checkNotNull throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideViewModel(
            discoverPostActivity, initialEndpoint, initialTitle, closeRealmUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
