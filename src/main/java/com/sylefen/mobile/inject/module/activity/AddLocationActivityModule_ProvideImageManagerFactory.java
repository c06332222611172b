/*
 * Builds an ImageManager for injection by calling AddLocationActivityModule.provideImageManager
 * with the activity currently supplied by the provider. The instance method get delegates to the
 * static provideInstance, which resolves the activity and hands both pieces to
 * proxyProvideImageManager for the actual call and null check.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.addlocation.AddLocationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLocationActivityModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final AddLocationActivityModule module;

  private final Provider<AddLocationActivity> addLocationActivityProvider;

  public AddLocationActivityModule_ProvideImageManagerFactory(AddLocationActivityModule module,
      Provider<AddLocationActivity> addLocationActivityProvider) {
    this.module = module;
    this.addLocationActivityProvider = addLocationActivityProvider;
  }

  @Override
  public final ImageManager get() {
    return provideInstance(module, addLocationActivityProvider);
  }

  public static ImageManager provideInstance(AddLocationActivityModule module,
      Provider<AddLocationActivity> addLocationActivityProvider) {
    // Nothing is cached here: every get resolves the activity again and runs the module method
    // again, so whether callers share one ImageManager depends on the module method or on whatever
    // holds this factory.
    return proxyProvideImageManager(module, addLocationActivityProvider.get());
  }

  /**
   * Static counterpart of the constructor; it does no checks on its arguments.
   */
  public static AddLocationActivityModule_ProvideImageManagerFactory create(
      AddLocationActivityModule module, Provider<AddLocationActivity> addLocationActivityProvider) {
    return new AddLocationActivityModule_ProvideImageManagerFactory(module, addLocationActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(AddLocationActivityModule instance,
      AddLocationActivity addLocationActivity) {
    return Preconditions.checkNotNull(
        instance.provideImageManager(addLocationActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
