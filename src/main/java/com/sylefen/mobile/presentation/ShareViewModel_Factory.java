/*
 * Dagger Factory for ShareViewModel that keeps one Provider per share use case and turns them into
 * a new model on each get. get delegates to the static provideInstance, which resolves the three
 * providers in constructor order; create wraps providers in a factory, and newShareViewModel skips
 * providers and takes ready use cases.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  /**
   * Providers are stored unresolved so each get asks them again instead of reusing values fixed at
   * construction.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider;

  public ShareViewModel_Factory(
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.shareFacebookUseCaseProvider = shareFacebookUseCaseProvider;
  }

  @Override
  public final ShareViewModel get() {
    return provideInstance(
        shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the share, Instagram and Facebook providers are
   * asked in that order; an exception from one stops construction before the later ones are asked.
   */
  public static ShareViewModel provideInstance(
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    return new ShareViewModel(
        shareUseCaseProvider.get(),
        shareInstagramUseCaseProvider.get(),
        shareFacebookUseCaseProvider.get());
  }

  public static ShareViewModel_Factory create(
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    return new ShareViewModel_Factory(
        shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  public static ShareViewModel newShareViewModel(
      ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase,
      ShareFacebookUseCase shareFacebookUseCase) {
    return new ShareViewModel(shareUseCase, shareInstagramUseCase, shareFacebookUseCase);
  }
}
