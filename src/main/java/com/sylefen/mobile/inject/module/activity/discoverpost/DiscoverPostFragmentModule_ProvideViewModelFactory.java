/*
 * Supplies a DiscoverPostFragmentViewModel to Dagger by handing the module's provideViewModel the
 * fragment, a KeyedRequestParams and five use cases: FollowUserUseCase, ToggleLikeUseCase,
 * PullCustomFeedsUseCase, SaveFeedsUseCase and DelistPostUseCase. get() forwards the stored module
 * and seven providers to provideInstance. That method resolves each provider and passes the values
 * to proxyProvideViewModel, which invokes the module and rejects a null result. No state changes
 * after construction and nothing is cached, so each get() resolves all seven providers and calls
 * the module again.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.sylefen.mobile.activity.discover.DiscoverPostFragment;
import com.sylefen.mobile.activity.discover.DiscoverPostFragmentViewModel;
import com.sylefen.mobile.domain.feed.PullCustomFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostFragmentModule_ProvideViewModelFactory implements Factory<DiscoverPostFragmentViewModel> {
    private final DiscoverPostFragmentModule module;

    private final Provider<DiscoverPostFragment> fragmentProvider;

    /**
     * Its type matches what the starting-parameter factory in this package supplies; the value
     * reaches the module as the second argument of provideViewModel.
     */
    private final Provider<KeyedRequestParams> startingParameterProvider;

    private final Provider<FollowUserUseCase> followUserUseCaseProvider;

    private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

    private final Provider<PullCustomFeedsUseCase> pullCustomFeedsUseCaseProvider;

    private final Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider;

    private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

    /**
     * Stores eight references with no null checks; a null provider fails only when get()
     * dereferences it, and a null module fails only after all seven providers have run.
     */
    public DiscoverPostFragmentModule_ProvideViewModelFactory(DiscoverPostFragmentModule module,
            Provider<DiscoverPostFragment> fragmentProvider,
            Provider<KeyedRequestParams> startingParameterProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
            Provider<PullCustomFeedsUseCase> pullCustomFeedsUseCaseProvider,
            Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
            Provider<DelistPostUseCase> delistPostUseCaseProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.startingParameterProvider = startingParameterProvider;
        this.followUserUseCaseProvider = followUserUseCaseProvider;
        this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
        this.pullCustomFeedsUseCaseProvider = pullCustomFeedsUseCaseProvider;
        this.saveFeedsUseCaseProvider = saveFeedsUseCaseProvider;
        this.delistPostUseCaseProvider = delistPostUseCaseProvider;
    }

    @Override
    public DiscoverPostFragmentViewModel get() {
        // Routes through the static method so this path and static callers resolve providers in
        // the same order.
        return provideInstance(module, fragmentProvider, startingParameterProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, pullCustomFeedsUseCaseProvider, saveFeedsUseCaseProvider, delistPostUseCaseProvider);
    }

    public static DiscoverPostFragmentViewModel provideInstance(DiscoverPostFragmentModule module,
            Provider<DiscoverPostFragment> fragmentProvider,
            Provider<KeyedRequestParams> startingParameterProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
            Provider<PullCustomFeedsUseCase> pullCustomFeedsUseCaseProvider,
            Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
            Provider<DelistPostUseCase> delistPostUseCaseProvider) {
        // For one get(), the seven providers run in parameter order, fragment first and
        // delist-post last, each exactly once, followed by one module call. If the third one, the
        // follow-user provider, throws, then the toggle-like, pull, save and delist providers are
        // never touched and no view model is built.
        return proxyProvideViewModel(module, fragmentProvider.get(), startingParameterProvider.get(), followUserUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), pullCustomFeedsUseCaseProvider.get(), saveFeedsUseCaseProvider.get(), delistPostUseCaseProvider.get());
    }

    public static DiscoverPostFragmentModule_ProvideViewModelFactory create(
            DiscoverPostFragmentModule module, Provider<DiscoverPostFragment> fragmentProvider,
            Provider<KeyedRequestParams> startingParameterProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
            Provider<PullCustomFeedsUseCase> pullCustomFeedsUseCaseProvider,
            Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
            Provider<DelistPostUseCase> delistPostUseCaseProvider) {
        // Wraps the constructor and performs no validation.
        return new DiscoverPostFragmentModule_ProvideViewModelFactory(module, fragmentProvider, startingParameterProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, pullCustomFeedsUseCaseProvider, saveFeedsUseCaseProvider, delistPostUseCaseProvider);
    }

    /**
     * Takes values that are already resolved, so a caller that bypasses the providers must supply
     * all seven; any nulls among them reach the module unchecked.
     */
    public static DiscoverPostFragmentViewModel proxyProvideViewModel(
            DiscoverPostFragmentModule instance, DiscoverPostFragment fragment,
            KeyedRequestParams startingParameter, FollowUserUseCase followUserUseCase,
            ToggleLikeUseCase toggleLikeUseCase, PullCustomFeedsUseCase pullCustomFeedsUseCase,
            SaveFeedsUseCase saveFeedsUseCase, DelistPostUseCase delistPostUseCase) {
        // Only the module's return value is null-checked: a null result throws a
        // NullPointerException with this message rather than handing a null view model to the
        // fragment.
        return Preconditions.checkNotNull(instance.provideViewModel(fragment, startingParameter, followUserUseCase, toggleLikeUseCase, pullCustomFeedsUseCase, saveFeedsUseCase, delistPostUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
