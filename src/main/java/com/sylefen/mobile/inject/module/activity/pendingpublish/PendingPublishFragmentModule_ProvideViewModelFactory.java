/*
 * Builds a PendingPublishFragmentViewModel on request by pulling the fragment and five use cases
 * from their providers and passing them to the module's provideViewModel method. The constructor
 * or create stores the module and the providers. get forwards them to the static provideInstance,
 * which resolves every provider and hands the values to proxyProvideViewModel, which rejects a
 * null result. Nothing is cached here, so each get call runs the whole chain again.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish;

import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment;
import com.sylefen.mobile.domain.feed.GetSocialPendingUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.presentation.PendingPublishFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingPublishFragmentModule_ProvideViewModelFactory implements Factory<PendingPublishFragmentViewModel> {
  /**
   * Module whose provideViewModel method does the construction. It is held by reference and used
   * on every get call.
   */
  private final PendingPublishFragmentModule module;

  /**
   * Providers are kept unresolved and none is called until get, so a dependency that cannot be
   * built yet does not fail while this factory is being set up.
   */
  private final Provider<PendingPublishFragment> fragmentProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<GetSocialPendingUseCase> getSocialPendingUseCaseProvider;

  private final Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider;

  private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

  /**
   * Stores its arguments as given, with no null checks. A null module or provider only surfaces as
   * a NullPointerException once get runs.
   */
  public PendingPublishFragmentModule_ProvideViewModelFactory(PendingPublishFragmentModule module,
      Provider<PendingPublishFragment> fragmentProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetSocialPendingUseCase> getSocialPendingUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.getSocialPendingUseCaseProvider = getSocialPendingUseCaseProvider;
    this.saveFeedsUseCaseProvider = saveFeedsUseCaseProvider;
    this.delistPostUseCaseProvider = delistPostUseCaseProvider;
  }

  @Override
  public final PendingPublishFragmentViewModel get() {
    return provideInstance(module, fragmentProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, getSocialPendingUseCaseProvider, saveFeedsUseCaseProvider, delistPostUseCaseProvider);
  }

  /**
   * Static, so a caller holding the module and providers can obtain a view model without creating
   * a factory. Java evaluates arguments left to right, so the fragment is fetched first and the
   * delist use case last. If any provider throws, the later providers and the module method are
   * never reached.
   */
  public static PendingPublishFragmentViewModel provideInstance(PendingPublishFragmentModule module,
      Provider<PendingPublishFragment> fragmentProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetSocialPendingUseCase> getSocialPendingUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    return proxyProvideViewModel(module, fragmentProvider.get(), followUserUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), getSocialPendingUseCaseProvider.get(), saveFeedsUseCaseProvider.get(), delistPostUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order, returning a fresh factory
   * each call.
   */
  public static PendingPublishFragmentModule_ProvideViewModelFactory create(
      PendingPublishFragmentModule module, Provider<PendingPublishFragment> fragmentProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetSocialPendingUseCase> getSocialPendingUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    return new PendingPublishFragmentModule_ProvideViewModelFactory(module, fragmentProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, getSocialPendingUseCaseProvider, saveFeedsUseCaseProvider, delistPostUseCaseProvider);
  }

  /**
   * Takes values that are already resolved. Preconditions.checkNotNull throws a
   * NullPointerException with the message below when provideViewModel returns null, so get never
   * hands null to its caller.
   */
  public static PendingPublishFragmentViewModel proxyProvideViewModel(
      PendingPublishFragmentModule instance, PendingPublishFragment fragment,
      FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
      GetSocialPendingUseCase getSocialPendingUseCase, SaveFeedsUseCase saveFeedsUseCase,
      DelistPostUseCase delistPostUseCase) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, followUserUseCase, toggleLikeUseCase, getSocialPendingUseCase, saveFeedsUseCase, delistPostUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
