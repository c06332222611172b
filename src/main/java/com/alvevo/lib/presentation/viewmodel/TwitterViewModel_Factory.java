/*
 * Produces TwitterViewModel for Dagger: it keeps Providers for both use cases, and get resolves
 * them and calls the constructor, giving a new view model on each call. The static create,
 * provideInstance and newTwitterViewModel methods build the factory, build from providers, and
 * build from ready instances.
 */
package com.alvevo.lib.presentation.viewmodel;

import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase;
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterViewModel_Factory implements Factory<TwitterViewModel> {
  private final Provider<GetTwitterAuthUrlUseCase> getTwitterAuthUrlUseCaseProvider;

  private final Provider<GetTwitterAccessTokenUseCase> getTwitterAccessTokenUseCaseProvider;

  public TwitterViewModel_Factory(
      Provider<GetTwitterAuthUrlUseCase> getTwitterAuthUrlUseCaseProvider,
      Provider<GetTwitterAccessTokenUseCase> getTwitterAccessTokenUseCaseProvider) {
    this.getTwitterAuthUrlUseCaseProvider = getTwitterAuthUrlUseCaseProvider;
    this.getTwitterAccessTokenUseCaseProvider = getTwitterAccessTokenUseCaseProvider;
  }

  @Override
  public TwitterViewModel get() {
    return provideInstance(getTwitterAuthUrlUseCaseProvider, getTwitterAccessTokenUseCaseProvider);
  }

  public static TwitterViewModel provideInstance(
      Provider<GetTwitterAuthUrlUseCase> getTwitterAuthUrlUseCaseProvider,
      Provider<GetTwitterAccessTokenUseCase> getTwitterAccessTokenUseCaseProvider) {
    // The auth URL provider is called before the access token one; each get asks both providers
    // again, so sharing follows their bindings' scopes.
    return new TwitterViewModel(
        getTwitterAuthUrlUseCaseProvider.get(), getTwitterAccessTokenUseCaseProvider.get());
  }

  public static TwitterViewModel_Factory create(
      Provider<GetTwitterAuthUrlUseCase> getTwitterAuthUrlUseCaseProvider,
      Provider<GetTwitterAccessTokenUseCase> getTwitterAccessTokenUseCaseProvider) {
    return new TwitterViewModel_Factory(
        getTwitterAuthUrlUseCaseProvider, getTwitterAccessTokenUseCaseProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold both use cases.
   */
  public static TwitterViewModel newTwitterViewModel(
      GetTwitterAuthUrlUseCase getTwitterAuthUrlUseCase,
      GetTwitterAccessTokenUseCase getTwitterAccessTokenUseCase) {
    return new TwitterViewModel(getTwitterAuthUrlUseCase, getTwitterAccessTokenUseCase);
  }
}
