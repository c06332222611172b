/*
 * Produces an EmptyCurrentProfileHelper by passing the fragment and an ImageManager to the
 * module's provideStubHelper and rejecting a null result. The ImageManager input has the type made
 * by the image-manager factory in this package, which takes the same fragment. When the two are
 * wired together, one get() here resolves the fragment twice.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.view.stubholder.EmptyCurrentProfileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainUserProfileFragmentModule_ProvideStubHelperFactory implements Factory<EmptyCurrentProfileHelper> {
    private final MainUserProfileFragmentModule module;

    private final Provider<MainUserProfileFragment> fragmentProvider;

    /**
     * This provider is queried only during provideInstance; construction stores it without calling
     * it.
     */
    private final Provider<ImageManager> imageManagerProvider;

    public MainUserProfileFragmentModule_ProvideStubHelperFactory(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> fragmentProvider,
            Provider<ImageManager> imageManagerProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.imageManagerProvider = imageManagerProvider;
    }

    @Override
    public EmptyCurrentProfileHelper get() {
        return provideInstance(module, fragmentProvider, imageManagerProvider);
    }

    public static EmptyCurrentProfileHelper provideInstance(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> fragmentProvider,
            Provider<ImageManager> imageManagerProvider) {
        // The fragment is resolved before the image manager, because Java evaluates arguments left
        // to right.
        return proxyProvideStubHelper(module, fragmentProvider.get(), imageManagerProvider.get());
    }

    public static MainUserProfileFragmentModule_ProvideStubHelperFactory create(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> fragmentProvider,
            Provider<ImageManager> imageManagerProvider) {
        return new MainUserProfileFragmentModule_ProvideStubHelperFactory(module, fragmentProvider, imageManagerProvider);
    }

    public static EmptyCurrentProfileHelper proxyProvideStubHelper(
            MainUserProfileFragmentModule instance,
            MainUserProfileFragment fragment,
            ImageManager imageManager) {
        // A null helper from provideStubHelper throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideStubHelper(fragment, imageManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
