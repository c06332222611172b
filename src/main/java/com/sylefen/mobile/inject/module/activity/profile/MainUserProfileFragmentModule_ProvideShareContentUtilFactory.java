/*
 * Creates a ShareContentManager by resolving the fragment, an IntentFactory, a CallbackManager and
 * a ShareViewModel, then passing them to the module's provideShareContentUtil and null-checking
 * the result. The ShareViewModel input has the type that the share-view-model factory in this
 * package makes, so that factory can feed this one. Every get() resolves all four providers and
 * calls the module again; nothing is cached.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.alvevo.lib.activity.IntentFactory;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.util.ShareContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainUserProfileFragmentModule_ProvideShareContentUtilFactory implements Factory<ShareContentManager> {
    private final MainUserProfileFragmentModule module;

    private final Provider<MainUserProfileFragment> mainUserProfileFragmentProvider;

    private final Provider<IntentFactory> intentFactoryProvider;

    /**
     * CallbackManager comes from the com.facebook SDK. It is resolved like any other dependency
     * and handed to the module as is.
     */
    private final Provider<CallbackManager> callbackManagerProvider;

    /**
     * When this provider is backed by MainUserProfileFragmentModule_ProvideShareViewModelFactory,
     * resolving it builds a ShareViewModel on the spot, so that factory's use-case providers are
     * queried during this factory's get().
     */
    private final Provider<ShareViewModel> shareViewModelProvider;

    public MainUserProfileFragmentModule_ProvideShareContentUtilFactory(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> mainUserProfileFragmentProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<CallbackManager> callbackManagerProvider,
            Provider<ShareViewModel> shareViewModelProvider) {
        this.module = module;
        this.mainUserProfileFragmentProvider = mainUserProfileFragmentProvider;
        this.intentFactoryProvider = intentFactoryProvider;
        this.callbackManagerProvider = callbackManagerProvider;
        this.shareViewModelProvider = shareViewModelProvider;
    }

    @Override
    public ShareContentManager get() {
        return provideInstance(module, mainUserProfileFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
    }

    public static ShareContentManager provideInstance(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> mainUserProfileFragmentProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<CallbackManager> callbackManagerProvider,
            Provider<ShareViewModel> shareViewModelProvider) {
        // Dependencies are resolved in parameter order: fragment, intent factory, callback
        // manager, then share view model. A failure in an earlier one keeps the later ones from
        // being queried.
        return proxyProvideShareContentUtil(module, mainUserProfileFragmentProvider.get(), intentFactoryProvider.get(), callbackManagerProvider.get(), shareViewModelProvider.get());
    }

    public static MainUserProfileFragmentModule_ProvideShareContentUtilFactory create(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> mainUserProfileFragmentProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<CallbackManager> callbackManagerProvider,
            Provider<ShareViewModel> shareViewModelProvider) {
        return new MainUserProfileFragmentModule_ProvideShareContentUtilFactory(module, mainUserProfileFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
    }

    public static ShareContentManager proxyProvideShareContentUtil(
            MainUserProfileFragmentModule instance,
            MainUserProfileFragment mainUserProfileFragment,
            IntentFactory intentFactory,
            CallbackManager callbackManager,
            ShareViewModel shareViewModel) {
        // A null ShareContentManager from provideShareContentUtil throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideShareContentUtil(mainUserProfileFragment, intentFactory, callbackManager, shareViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
