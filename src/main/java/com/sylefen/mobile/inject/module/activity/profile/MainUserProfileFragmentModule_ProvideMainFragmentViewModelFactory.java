/*
 * Assembles a MainUserProfileViewModel from ten inputs: the fragment, a current user id String, a
 * starting KeyedRequestParams and seven use-case objects. get() passes all of its providers to the
 * static provideInstance, which resolves each one and hands the values to
 * proxyProvideMainFragmentViewModel. That method is the only place that calls the module, and it
 * null-checks the result. The user id and request params have the types produced by the
 * current-user-id and starting-parameter factories in this package, so those can sit upstream of
 * this one. No view model is cached here, and every get() asks the module for one again.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase;
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUserUseCase;
import com.sylefen.mobile.presentation.MainUserProfileViewModel;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory implements Factory<MainUserProfileViewModel> {
    private final MainUserProfileFragmentModule module;

    private final Provider<MainUserProfileFragment> fragmentProvider;

    /**
     * This input is typed as a bare String, the same type the current-user-id factory in this
     * package produces.
     */
    private final Provider<String> currentUserIdProvider;

    /**
     * This is the same type as the value
     * MainUserProfileFragmentModule_ProvideStartingParameterFactory builds from a current user id.
     */
    private final Provider<KeyedRequestParams> startingParameterProvider;

    private final Provider<FollowUserUseCase> followUserUseCaseProvider;

    private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

    private final Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider;

    private final Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider;

    private final Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider;

    private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

    private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

    /**
     * The constructor only stores the module and the ten providers. No provider is queried until
     * get() is called, so building this factory creates none of the view model's dependencies.
     */
    public MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> fragmentProvider,
            Provider<String> currentUserIdProvider,
            Provider<KeyedRequestParams> startingParameterProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
            Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
            Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
            Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
            Provider<SaveUserUseCase> saveUserUseCaseProvider,
            Provider<DelistPostUseCase> delistPostUseCaseProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.currentUserIdProvider = currentUserIdProvider;
        this.startingParameterProvider = startingParameterProvider;
        this.followUserUseCaseProvider = followUserUseCaseProvider;
        this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
        this.getUserFeedsUseCaseProvider = getUserFeedsUseCaseProvider;
        this.getCacheUserProfileUseCaseProvider = getCacheUserProfileUseCaseProvider;
        this.saveFeedsUseCaseProvider = saveFeedsUseCaseProvider;
        this.saveUserUseCaseProvider = saveUserUseCaseProvider;
        this.delistPostUseCaseProvider = delistPostUseCaseProvider;
    }

    @Override
    public MainUserProfileViewModel get() {
        // Delegates to the static path, so get() and any direct use of provideInstance build the
        // view model in the same way.
        return provideInstance(module, fragmentProvider, currentUserIdProvider, startingParameterProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, getUserFeedsUseCaseProvider, getCacheUserProfileUseCaseProvider, saveFeedsUseCaseProvider, saveUserUseCaseProvider, delistPostUseCaseProvider);
    }

    public static MainUserProfileViewModel provideInstance(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> fragmentProvider,
            Provider<String> currentUserIdProvider,
            Provider<KeyedRequestParams> startingParameterProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
            Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
            Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
            Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
            Provider<SaveUserUseCase> saveUserUseCaseProvider,
            Provider<DelistPostUseCase> delistPostUseCaseProvider) {
        // Each provider is resolved once per call, left to right, from fragmentProvider through
        // delistPostUseCaseProvider. If currentUserIdProvider and the provider behind
        // startingParameterProvider share one id source, that source is asked once for each of
        // them in a single build.
        return proxyProvideMainFragmentViewModel(module, fragmentProvider.get(), currentUserIdProvider.get(), startingParameterProvider.get(), followUserUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), getUserFeedsUseCaseProvider.get(), getCacheUserProfileUseCaseProvider.get(), saveFeedsUseCaseProvider.get(), saveUserUseCaseProvider.get(), delistPostUseCaseProvider.get());
    }

    /**
     * Static entry point that only forwards its arguments to the constructor, in the same order.
     */
    public static MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory create(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> fragmentProvider,
            Provider<String> currentUserIdProvider,
            Provider<KeyedRequestParams> startingParameterProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
            Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
            Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
            Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
            Provider<SaveUserUseCase> saveUserUseCaseProvider,
            Provider<DelistPostUseCase> delistPostUseCaseProvider) {
        return new MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory(module, fragmentProvider, currentUserIdProvider, startingParameterProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, getUserFeedsUseCaseProvider, getCacheUserProfileUseCaseProvider, saveFeedsUseCaseProvider, saveUserUseCaseProvider, delistPostUseCaseProvider);
    }

    /**
     * Takes values that are already resolved, so it can be called with directly built objects and
     * needs no Provider wrappers.
     */
    public static MainUserProfileViewModel proxyProvideMainFragmentViewModel(
            MainUserProfileFragmentModule instance,
            MainUserProfileFragment fragment,
            String currentUserId,
            KeyedRequestParams startingParameter,
            FollowUserUseCase followUserUseCase,
            ToggleLikeUseCase toggleLikeUseCase,
            GetUserFeedsUseCase getUserFeedsUseCase,
            GetCacheUserProfileUseCase getCacheUserProfileUseCase,
            SaveFeedsUseCase saveFeedsUseCase,
            SaveUserUseCase saveUserUseCase,
            DelistPostUseCase delistPostUseCase) {
        // The ten values go to provideMainFragmentViewModel in the order received. If that method
        // returns null, a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(instance.provideMainFragmentViewModel(fragment, currentUserId, startingParameter, followUserUseCase, toggleLikeUseCase, getUserFeedsUseCase, getCacheUserProfileUseCase, saveFeedsUseCase, saveUserUseCase, delistPostUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
