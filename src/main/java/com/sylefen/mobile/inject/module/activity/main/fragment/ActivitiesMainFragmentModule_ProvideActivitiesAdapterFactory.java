/*
 * Builds the list adapter for the activities fragment by handing three dependencies to the
 * module's provideActivitiesAdapter method. get() delegates to provideInstance, which resolves the
 * fragment, the image manager and the differ config from their providers in that order. It passes
 * them to proxyProvideActivitiesAdapter, which calls the module and rejects a null result. No
 * instance is kept, so every get() call asks the module for an adapter again; any reuse has to
 * come from a provider or from the module itself.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment;
import com.sylefen.mobile.adapter.ActivitiesAdapter;
import com.sylefen.mobile.model.activities.Activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesMainFragmentModule_ProvideActivitiesAdapterFactory
    implements Factory<ActivitiesAdapter> {
  /**
   * Module whose provideActivitiesAdapter does the actual construction; the same module object
   * serves every get() call on this factory.
   */
  private final ActivitiesMainFragmentModule module;

  private final Provider<ActivitiesMainFragment> activitiesMainFragmentProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Supplies the differ configuration, typed to Activities items, that the adapter is built with.
   */
  private final Provider<AsyncDifferConfig<Activities>> asyncDifferConfigProvider;

  public ActivitiesMainFragmentModule_ProvideActivitiesAdapterFactory(
      ActivitiesMainFragmentModule module,
      Provider<ActivitiesMainFragment> activitiesMainFragmentProvider, Provider<ImageManager> imageManagerProvider, Provider<AsyncDifferConfig<Activities>> asyncDifferConfigProvider) {
    this.module = module;
    this.activitiesMainFragmentProvider = activitiesMainFragmentProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.asyncDifferConfigProvider = asyncDifferConfigProvider;
  }

  @Override
  public ActivitiesAdapter get() {
    return provideInstance(
        module, activitiesMainFragmentProvider, imageManagerProvider, asyncDifferConfigProvider);
  }

  /**
   * Static, so a caller holding only the module and providers can build an adapter without
   * creating a factory; each provider's get() runs once per call.
   */
  public static ActivitiesAdapter provideInstance(
      ActivitiesMainFragmentModule module,
      Provider<ActivitiesMainFragment> activitiesMainFragmentProvider, Provider<ImageManager> imageManagerProvider, Provider<AsyncDifferConfig<Activities>> asyncDifferConfigProvider) {
    return proxyProvideActivitiesAdapter(
        module, activitiesMainFragmentProvider.get(), imageManagerProvider.get(), asyncDifferConfigProvider.get());
  }

  public static ActivitiesMainFragmentModule_ProvideActivitiesAdapterFactory create(
      ActivitiesMainFragmentModule module,
      Provider<ActivitiesMainFragment> activitiesMainFragmentProvider, Provider<ImageManager> imageManagerProvider, Provider<AsyncDifferConfig<Activities>> asyncDifferConfigProvider) {
    return new ActivitiesMainFragmentModule_ProvideActivitiesAdapterFactory(
        module, activitiesMainFragmentProvider, imageManagerProvider, asyncDifferConfigProvider);
  }

  public static ActivitiesAdapter proxyProvideActivitiesAdapter(
      ActivitiesMainFragmentModule instance,
      ActivitiesMainFragment activitiesMainFragment, ImageManager imageManager, AsyncDifferConfig<Activities> asyncDifferConfig) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null adapter fails here rather than later in the fragment.
    return Preconditions.checkNotNull(instance.provideActivitiesAdapter(activitiesMainFragment, imageManager, asyncDifferConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
