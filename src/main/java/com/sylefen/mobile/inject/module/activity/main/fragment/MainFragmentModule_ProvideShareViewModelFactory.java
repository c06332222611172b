/*
 * Supplies ShareViewModel objects to Dagger by resolving the MainFragment and three share use
 * cases (a general one, an Instagram one and a Facebook one) and passing them to
 * MainFragmentModule.provideShareViewModel. The path is get, then provideInstance, then
 * proxyProvideShareViewModel; create and the constructor just hold the module and providers. The
 * factory keeps no instance, so each get resolves all four providers again and calls the module
 * method again. Its type, ShareViewModel, is also a dependency of
 * MainFragmentModule_ProvideShareContentUtilFactory.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import com.sylefen.mobile.activity.main.fragment.MainFragment;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.presentation.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  private final MainFragmentModule module;

  private final Provider<MainFragment> mainFragmentProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider;

  /**
   * Stores references only; the providers are first used inside get.
   */
  public MainFragmentModule_ProvideShareViewModelFactory(MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider, Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    this.module = module;
    this.mainFragmentProvider = mainFragmentProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.shareFacebookUseCaseProvider = shareFacebookUseCaseProvider;
  }

  @Override
  public final ShareViewModel get() {
    return provideInstance(module, mainFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  /**
   * Resolves the providers in parameter order, fragment first and Facebook use case last; an
   * exception from one provider leaves the later ones unresolved.
   */
  public static ShareViewModel provideInstance(MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider, Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    return proxyProvideShareViewModel(module, mainFragmentProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), shareFacebookUseCaseProvider.get());
  }

  public static MainFragmentModule_ProvideShareViewModelFactory create(MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider, Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    return new MainFragmentModule_ProvideShareViewModelFactory(module, mainFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  /**
   * Direct call into the module with ready values; a null result becomes a NullPointerException
   * carrying the message below, so the graph never holds a null ShareViewModel.
   */
  public static ShareViewModel proxyProvideShareViewModel(MainFragmentModule instance,
      MainFragment mainFragment, ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase, ShareFacebookUseCase shareFacebookUseCase) {
    return Preconditions.checkNotNull(instance.provideShareViewModel(mainFragment, shareUseCase, shareInstagramUseCase, shareFacebookUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
