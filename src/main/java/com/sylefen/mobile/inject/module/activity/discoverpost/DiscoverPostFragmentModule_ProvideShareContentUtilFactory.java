/*
 * Supplies a ShareContentManager to Dagger by passing a DiscoverPostFragment, an IntentFactory, a
 * Facebook CallbackManager and a ShareViewModel to the module's provideShareContentUtil. A get()
 * call goes through provideInstance, which resolves the four providers, and then into
 * proxyProvideShareContentUtil, which invokes the module and rejects a null result. The class
 * keeps only fixed references to the module and providers, so every get() repeats the whole
 * resolution and the module call.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.alvevo.lib.activity.IntentFactory;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.discover.DiscoverPostFragment;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.util.ShareContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostFragmentModule_ProvideShareContentUtilFactory implements Factory<ShareContentManager> {
    /**
     * The module is not null-checked here, so a null module fails only when get() reaches the
     * module call, after all four providers have already run.
     */
    private final DiscoverPostFragmentModule module;

    private final Provider<DiscoverPostFragment> discoverPostFragmentProvider;

    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<CallbackManager> callbackManagerProvider;

    private final Provider<ShareViewModel> shareViewModelProvider;

    public DiscoverPostFragmentModule_ProvideShareContentUtilFactory(DiscoverPostFragmentModule module,
            Provider<DiscoverPostFragment> discoverPostFragmentProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<CallbackManager> callbackManagerProvider,
            Provider<ShareViewModel> shareViewModelProvider) {
        this.module = module;
        this.discoverPostFragmentProvider = discoverPostFragmentProvider;
        this.intentFactoryProvider = intentFactoryProvider;
        this.callbackManagerProvider = callbackManagerProvider;
        this.shareViewModelProvider = shareViewModelProvider;
    }

    @Override
    public ShareContentManager get() {
        return provideInstance(module, discoverPostFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
    }

    public static ShareContentManager provideInstance(DiscoverPostFragmentModule module,
            Provider<DiscoverPostFragment> discoverPostFragmentProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<CallbackManager> callbackManagerProvider,
            Provider<ShareViewModel> shareViewModelProvider) {
        // Java evaluates these arguments left to right, so the fragment provider runs first and
        // the ShareViewModel provider last; if one of them throws, the later providers and the
        // module method are skipped.
        return proxyProvideShareContentUtil(module, discoverPostFragmentProvider.get(), intentFactoryProvider.get(), callbackManagerProvider.get(), shareViewModelProvider.get());
    }

    public static DiscoverPostFragmentModule_ProvideShareContentUtilFactory create(
            DiscoverPostFragmentModule module,
            Provider<DiscoverPostFragment> discoverPostFragmentProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<CallbackManager> callbackManagerProvider,
            Provider<ShareViewModel> shareViewModelProvider) {
        // Wraps the constructor without checking its arguments; a null provider surfaces as a
        // NullPointerException on the first get().
        return new DiscoverPostFragmentModule_ProvideShareContentUtilFactory(module, discoverPostFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
    }

    public static ShareContentManager proxyProvideShareContentUtil(
            DiscoverPostFragmentModule instance, DiscoverPostFragment discoverPostFragment,
            IntentFactory intentFactory, CallbackManager callbackManager,
            ShareViewModel shareViewModel) {
        // Lets callers that already hold resolved values reach the module directly; a null from
        // the module becomes a NullPointerException with this message instead of passing into the
        // graph.
        return Preconditions.checkNotNull(instance.provideShareContentUtil(discoverPostFragment, intentFactory, callbackManager, shareViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
