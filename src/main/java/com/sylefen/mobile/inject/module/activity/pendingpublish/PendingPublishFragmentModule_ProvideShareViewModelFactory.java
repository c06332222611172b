/*
 * Supplies ShareViewModel objects to Dagger by resolving the PendingPublishFragment and three
 * share use cases (a general one, an Instagram one and a Facebook one) and passing them to
 * PendingPublishFragmentModule.provideShareViewModel. Control runs get, provideInstance,
 * proxyProvideShareViewModel, while create and the constructor only hold the module and providers.
 * Since nothing is cached here, each get resolves all four providers and calls the module again.
 * ShareViewModel is also a dependency of
 * PendingPublishFragmentModule_ProvideShareContentUtilFactory.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish;

import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.presentation.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingPublishFragmentModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  private final PendingPublishFragmentModule module;

  private final Provider<PendingPublishFragment> fragmentProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider;

  /**
   * Keeps references only; no provider is resolved during construction.
   */
  public PendingPublishFragmentModule_ProvideShareViewModelFactory(
      PendingPublishFragmentModule module, Provider<PendingPublishFragment> fragmentProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.shareFacebookUseCaseProvider = shareFacebookUseCaseProvider;
  }

  @Override
  public final ShareViewModel get() {
    return provideInstance(module, fragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  /**
   * Resolves in parameter order, fragment first and Facebook use case last; an exception from one
   * provider leaves the later ones unresolved.
   */
  public static ShareViewModel provideInstance(PendingPublishFragmentModule module,
      Provider<PendingPublishFragment> fragmentProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    return proxyProvideShareViewModel(module, fragmentProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), shareFacebookUseCaseProvider.get());
  }

  public static PendingPublishFragmentModule_ProvideShareViewModelFactory create(
      PendingPublishFragmentModule module, Provider<PendingPublishFragment> fragmentProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    return new PendingPublishFragmentModule_ProvideShareViewModelFactory(module, fragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  /**
   * Direct call into the module with ready values; a null result becomes a NullPointerException
   * with the message below, so no null ShareViewModel enters the graph.
   */
  public static ShareViewModel proxyProvideShareViewModel(PendingPublishFragmentModule instance,
      PendingPublishFragment fragment, ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase,
      ShareFacebookUseCase shareFacebookUseCase) {
    return Preconditions.checkNotNull(instance.provideShareViewModel(fragment, shareUseCase, shareInstagramUseCase, shareFacebookUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
