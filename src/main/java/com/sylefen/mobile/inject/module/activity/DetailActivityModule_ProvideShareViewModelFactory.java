/*
 * Creates a ShareViewModel from a DetailActivity and three share use cases via
 * DetailActivityModule.provideShareViewModel. The constructor stores the module and four
 * providers. get() passes them to provideInstance, which resolves the activity and the three use
 * cases and forwards them to proxyProvideShareViewModel. That method calls the module and turns a
 * null result into an exception. No view model is retained, so every get() reaches the module
 * again.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.detail.DetailActivity;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.presentation.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailActivityModule_ProvideShareViewModelFactory
    implements Factory<ShareViewModel> {
  private final DetailActivityModule module;

  private final Provider<DetailActivity> detailActivityProvider;

  /**
   * This and the Instagram and Facebook use case providers are queried only when get() runs, never
   * during construction.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider;

  /**
   * Construction stores references only; a provider that would fail does not fail here.
   */
  public DetailActivityModule_ProvideShareViewModelFactory(
      DetailActivityModule module,
      Provider<DetailActivity> detailActivityProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    this.module = module;
    this.detailActivityProvider = detailActivityProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.shareFacebookUseCaseProvider = shareFacebookUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    return provideInstance(
        module,
        detailActivityProvider,
        shareUseCaseProvider,
        shareInstagramUseCaseProvider,
        shareFacebookUseCaseProvider);
  }

  public static ShareViewModel provideInstance(
      DetailActivityModule module,
      Provider<DetailActivity> detailActivityProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    // Arguments evaluate left to right, so the activity is resolved first, then the plain,
    // Instagram and Facebook use cases; an exception from any stops the remaining lookups.
    return proxyProvideShareViewModel(
        module,
        detailActivityProvider.get(),
        shareUseCaseProvider.get(),
        shareInstagramUseCaseProvider.get(),
        shareFacebookUseCaseProvider.get());
  }

  public static DetailActivityModule_ProvideShareViewModelFactory create(
      DetailActivityModule module,
      Provider<DetailActivity> detailActivityProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    return new DetailActivityModule_ProvideShareViewModelFactory(
        module,
        detailActivityProvider,
        shareUseCaseProvider,
        shareInstagramUseCaseProvider,
        shareFacebookUseCaseProvider);
  }

  /**
   * Static and provider-free, so a caller with already resolved values can build the view model
   * without creating a factory.
   */
  public static ShareViewModel proxyProvideShareViewModel(
      DetailActivityModule instance,
      DetailActivity detailActivity,
      ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase,
      ShareFacebookUseCase shareFacebookUseCase) {
    // The module gets the values in the order resolved above; a null ShareViewModel raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideShareViewModel(
            detailActivity, shareUseCase, shareInstagramUseCase, shareFacebookUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
