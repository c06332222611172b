/*
 * Assembles the ShareViewModel from MapsPreviewActivityModule.provideShareViewModel using the
 * MapsPreviewActivity and three use cases: ShareUseCase, ShareInstagramUseCase and
 * ShareFacebookUseCase. get() passes the module and the four providers to provideInstance, which
 * takes one value from each and calls proxyProvideShareViewModel. There the module builds the view
 * model, and a null return becomes NullPointerException. The factory holds no view model, so each
 * get() asks the module again, and reuse depends on that method.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.maps.MapsPreviewActivity;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.presentation.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsPreviewActivityModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  private final MapsPreviewActivityModule module;

  /**
   * Providers are stored, not resolved, so none of the four inputs is created until the first
   * get().
   */
  private final Provider<MapsPreviewActivity> mapsPreviewActivityProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider;

  public MapsPreviewActivityModule_ProvideShareViewModelFactory(MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    this.module = module;
    this.mapsPreviewActivityProvider = mapsPreviewActivityProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.shareFacebookUseCaseProvider = shareFacebookUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    return provideInstance(module, mapsPreviewActivityProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  public static ShareViewModel provideInstance(MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    // Arguments resolve left to right: the activity, then the general, Instagram and Facebook use
    // cases. An exception in one provider skips the rest, and no view model is made.
    return proxyProvideShareViewModel(module, mapsPreviewActivityProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), shareFacebookUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments in the same order.
   */
  public static MapsPreviewActivityModule_ProvideShareViewModelFactory create(
      MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    return new MapsPreviewActivityModule_ProvideShareViewModelFactory(module, mapsPreviewActivityProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the activity and the three use cases.
   */
  public static ShareViewModel proxyProvideShareViewModel(MapsPreviewActivityModule instance,
      MapsPreviewActivity mapsPreviewActivity, ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase, ShareFacebookUseCase shareFacebookUseCase) {
    return Preconditions.checkNotNull(instance.provideShareViewModel(mapsPreviewActivity, shareUseCase, shareInstagramUseCase, shareFacebookUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
