/*
 * Supplies an ImageManager for the activities fragment: the module's provideImageManager receives
 * the fragment and returns the manager. The call path runs from get() to provideInstance, which
 * resolves the fragment provider, and then to proxyProvideImageManager, which invokes the module
 * and checks the result for null. Each get() call resolves the fragment again and asks the module
 * anew.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesMainFragmentModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final ActivitiesMainFragmentModule module;

  /**
   * Resolved on every get() call, so the module receives whatever fragment the provider returns at
   * that moment.
   */
  private final Provider<ActivitiesMainFragment> activitiesMainFragmentProvider;

  public ActivitiesMainFragmentModule_ProvideImageManagerFactory(
      ActivitiesMainFragmentModule module,
      Provider<ActivitiesMainFragment> activitiesMainFragmentProvider) {
    this.module = module;
    this.activitiesMainFragmentProvider = activitiesMainFragmentProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, activitiesMainFragmentProvider);
  }

  public static ImageManager provideInstance(
      ActivitiesMainFragmentModule module,
      Provider<ActivitiesMainFragment> activitiesMainFragmentProvider) {
    return proxyProvideImageManager(module, activitiesMainFragmentProvider.get());
  }

  public static ActivitiesMainFragmentModule_ProvideImageManagerFactory create(
      ActivitiesMainFragmentModule module,
      Provider<ActivitiesMainFragment> activitiesMainFragmentProvider) {
    return new ActivitiesMainFragmentModule_ProvideImageManagerFactory(module, activitiesMainFragmentProvider);
  }

  public static ImageManager proxyProvideImageManager(
      ActivitiesMainFragmentModule instance, ActivitiesMainFragment activitiesMainFragment) {
    // Throws a NullPointerException with this message if provideImageManager returns null.
    return Preconditions.checkNotNull(instance.provideImageManager(activitiesMainFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
