/*
 * Builds a CurrentProfileAdapter by resolving four providers (context, fragment, ImageManager,
 * VideoManager) and handing the values, with the module, to the module's provideAdapter method.
 * get() delegates to the static provideInstance. That method calls each Provider.get() and passes
 * the values to proxyProvideAdapter, which calls the module and rejects a null result. No adapter
 * is cached here, so each get() call asks the module again, and any reuse of one instance would
 * have to come from outside this class.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import android.content.Context;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.adapter.CurrentProfileAdapter;
import com.sylefen.mobile.libs.exoplayer.VideoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainUserProfileFragmentModule_ProvideAdapterFactory implements Factory<CurrentProfileAdapter> {
    private final MainUserProfileFragmentModule module;

    private final Provider<Context> contextProvider;

    private final Provider<MainUserProfileFragment> fragmentProvider;

    /**
     * ImageManager is the type that MainUserProfileFragmentModule_ProvideImageManagerFactory
     * produces, so that factory can be passed in as this provider.
     */
    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<VideoManager> videoManagerProvider;

    public MainUserProfileFragmentModule_ProvideAdapterFactory(
            MainUserProfileFragmentModule module,
            Provider<Context> contextProvider,
            Provider<MainUserProfileFragment> fragmentProvider,
            Provider<ImageManager> imageManagerProvider,
            Provider<VideoManager> videoManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.fragmentProvider = fragmentProvider;
        this.imageManagerProvider = imageManagerProvider;
        this.videoManagerProvider = videoManagerProvider;
    }

    @Override
    public CurrentProfileAdapter get() {
        return provideInstance(module, contextProvider, fragmentProvider, imageManagerProvider, videoManagerProvider);
    }

    public static CurrentProfileAdapter provideInstance(
            MainUserProfileFragmentModule module,
            Provider<Context> contextProvider,
            Provider<MainUserProfileFragment> fragmentProvider,
            Provider<ImageManager> imageManagerProvider,
            Provider<VideoManager> videoManagerProvider) {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // context, fragment, image manager, video manager, before provideAdapter runs. An
        // exception from any of them stops the build before the later ones are asked.
        return proxyProvideAdapter(module, contextProvider.get(), fragmentProvider.get(), imageManagerProvider.get(), videoManagerProvider.get());
    }

    public static MainUserProfileFragmentModule_ProvideAdapterFactory create(
            MainUserProfileFragmentModule module,
            Provider<Context> contextProvider,
            Provider<MainUserProfileFragment> fragmentProvider,
            Provider<ImageManager> imageManagerProvider,
            Provider<VideoManager> videoManagerProvider) {
        return new MainUserProfileFragmentModule_ProvideAdapterFactory(module, contextProvider, fragmentProvider, imageManagerProvider, videoManagerProvider);
    }

    public static CurrentProfileAdapter proxyProvideAdapter(
            MainUserProfileFragmentModule instance,
            Context mContext,
            MainUserProfileFragment fragment,
            ImageManager imageManager,
            VideoManager videoManager) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // provideAdapter returns null, so get() never hands out a null adapter.
        return Preconditions.checkNotNull(instance.provideAdapter(mContext, fragment, imageManager, videoManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
