/*
 * Creates a ShareViewModel by giving UserProfileFragmentModule.provideShareViewModel the
 * UserProfileFragment and three share use cases: a general one, one for Instagram and one for
 * Facebook. Every dependency is held as a Provider and resolved on each get(), so the module
 * method runs once per request. get() calls the static provideInstance, which resolves the
 * providers and passes the values to proxyProvideShareViewModel for the null check.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.activity.profile.UserProfileFragment;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.presentation.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  private final UserProfileFragmentModule module;

  /**
   * The fragment is the first argument passed to the module and the first value resolved in
   * provideInstance.
   */
  private final Provider<UserProfileFragment> userProfileFragmentProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  /**
   * This is the last input resolved. It is fetched only after the fragment and the other two use
   * cases have been obtained without error.
   */
  private final Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider;

  public UserProfileFragmentModule_ProvideShareViewModelFactory(UserProfileFragmentModule module,
      Provider<UserProfileFragment> userProfileFragmentProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    this.module = module;
    this.userProfileFragmentProvider = userProfileFragmentProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.shareFacebookUseCaseProvider = shareFacebookUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    return provideInstance(module, userProfileFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  public static ShareViewModel provideInstance(UserProfileFragmentModule module, Provider<UserProfileFragment> userProfileFragmentProvider, Provider<ShareUseCase> shareUseCaseProvider, Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider, Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    // All four values are fetched before the module runs, so a failing use case provider means the
    // module method is never reached.
    return proxyProvideShareViewModel(module, userProfileFragmentProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), shareFacebookUseCaseProvider.get());
  }

  public static UserProfileFragmentModule_ProvideShareViewModelFactory create(UserProfileFragmentModule module, Provider<UserProfileFragment> userProfileFragmentProvider, Provider<ShareUseCase> shareUseCaseProvider, Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider, Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    // Creates a factory that stores the providers as given. Nothing is resolved until get() is
    // called.
    return new UserProfileFragmentModule_ProvideShareViewModelFactory(module, userProfileFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  public static ShareViewModel proxyProvideShareViewModel(UserProfileFragmentModule instance, UserProfileFragment userProfileFragment, ShareUseCase shareUseCase, ShareInstagramUseCase shareInstagramUseCase, ShareFacebookUseCase shareFacebookUseCase) {
    // A null ShareViewModel from the module ends in NullPointerException with this message, so
    // injection sites never receive null.
    return Preconditions.checkNotNull(instance.provideShareViewModel(userProfileFragment, shareUseCase, shareInstagramUseCase, shareFacebookUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
