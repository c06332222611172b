/*
 * Produces an ImageManager for the fragment: get() resolves the fragment provider, passes the
 * fragment to the module's provideImageManager and fails on a null result. The adapter and
 * stub-helper factories in this package take the same ImageManager type. Nothing is cached here,
 * so each get() returns whatever the module gives for that call.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainUserProfileFragmentModule_ProvideImageManagerFactory implements Factory<ImageManager> {
    private final MainUserProfileFragmentModule module;

    private final Provider<MainUserProfileFragment> fragmentProvider;

    public MainUserProfileFragmentModule_ProvideImageManagerFactory(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ImageManager get() {
        return provideInstance(module, fragmentProvider);
    }

    public static ImageManager provideInstance(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> fragmentProvider) {
        // The fragment is resolved before the module method runs, so if the fragment provider
        // throws, provideImageManager is never called.
        return proxyProvideImageManager(module, fragmentProvider.get());
    }

    public static MainUserProfileFragmentModule_ProvideImageManagerFactory create(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> fragmentProvider) {
        return new MainUserProfileFragmentModule_ProvideImageManagerFactory(module, fragmentProvider);
    }

    public static ImageManager proxyProvideImageManager(
            MainUserProfileFragmentModule instance,
            MainUserProfileFragment fragment) {
        // Throws NullPointerException with this message when provideImageManager returns null, so
        // no null ImageManager reaches its consumers.
        return Preconditions.checkNotNull(instance.provideImageManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
