/*
 * Builds the MainDiscoverFragmentViewModel from the discover fragment, a GetDiscoveryFeedUseCase
 * and a FollowUserUseCase. get() passes the stored providers to provideInstance, which resolves
 * them in that order and forwards the values to proxyProvideViewModel. There the module's
 * provideViewModel does the construction, and a null result is rejected. The factory holds only
 * the module and the providers, so each get() call builds through the module again.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment;
import com.sylefen.mobile.domain.feed.GetDiscoveryFeedUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.presentation.MainDiscoverFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDiscoverFragmentModule_ProvideViewModelFactory
    implements Factory<MainDiscoverFragmentViewModel> {
  private final MainDiscoverFragmentModule module;

  private final Provider<MainDiscoverFragment> fragmentProvider;

  private final Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider;

  /**
   * Resolved once per get(); whether successive calls receive the same use case is decided by the
   * provider, not here.
   */
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public MainDiscoverFragmentModule_ProvideViewModelFactory(
      MainDiscoverFragmentModule module,
      Provider<MainDiscoverFragment> fragmentProvider,
      Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    // Only stores references; nothing is resolved until get(), so creating the factory has no side
    // effects on its dependencies.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.getDiscoveryFeedUseCaseProvider = getDiscoveryFeedUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  @Override
  public MainDiscoverFragmentViewModel get() {
    return provideInstance(
        module, fragmentProvider, getDiscoveryFeedUseCaseProvider, followUserUseCaseProvider);
  }

  public static MainDiscoverFragmentViewModel provideInstance(
      MainDiscoverFragmentModule module,
      Provider<MainDiscoverFragment> fragmentProvider,
      Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    // All three get() calls happen before the module is invoked, so a failure in any provider
    // prevents the view model from being built at all.
    return proxyProvideViewModel(
        module,
        fragmentProvider.get(),
        getDiscoveryFeedUseCaseProvider.get(),
        followUserUseCaseProvider.get());
  }

  public static MainDiscoverFragmentModule_ProvideViewModelFactory create(
      MainDiscoverFragmentModule module,
      Provider<MainDiscoverFragment> fragmentProvider,
      Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new MainDiscoverFragmentModule_ProvideViewModelFactory(
        module, fragmentProvider, getDiscoveryFeedUseCaseProvider, followUserUseCaseProvider);
  }

  public static MainDiscoverFragmentViewModel proxyProvideViewModel(
      MainDiscoverFragmentModule instance,
      MainDiscoverFragment fragment,
      GetDiscoveryFeedUseCase getDiscoveryFeedUseCase,
      FollowUserUseCase followUserUseCase) {
    // A null from provideViewModel becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, getDiscoveryFeedUseCase, followUserUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
