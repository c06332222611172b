/*
 * Calls get() to resolve the application from its provider, then proxyProvideImageManager() to run
 * the module method and turn a null result into NullPointerException; no instance is stored
 * between calls.
 */
package com.sylefen.mobile.inject.subcomponent.module.job;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.SylefenApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ImageManager, created by BaseJobModule from the SylefenApplication instance.
 */
public final class BaseJobModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final BaseJobModule module;
  /**
   * Resolved on every get(); the factory keeps no application reference of its own.
   */
  private final Provider<SylefenApplication> sylefenApplicationProvider;
  public BaseJobModule_ProvideImageManagerFactory(BaseJobModule module, Provider<SylefenApplication> sylefenApplicationProvider)
  {
    this.module = module;
    this.sylefenApplicationProvider = sylefenApplicationProvider;
  }
  
  @Override

  public ImageManager get() {
      return provideInstance(module,
            sylefenApplicationProvider);
    }
  /**
   * Static path for callers that hold the module and provider but no factory object.
   */
  public static ImageManager provideInstance(BaseJobModule module, Provider<SylefenApplication> sylefenApplicationProvider)
  {
        return proxyProvideImageManager(module, sylefenApplicationProvider
        .get());
      }

  public static BaseJobModule_ProvideImageManagerFactory create(BaseJobModule module, Provider<SylefenApplication> sylefenApplicationProvider)
  {  
    return new BaseJobModule_ProvideImageManagerFactory(module, sylefenApplicationProvider);
  }

  /**
   * Accepts the application already resolved and throws NullPointerException with the message
   * below if provideImageManager returns null.
   */
  public static ImageManager proxyProvideImageManager(BaseJobModule instance, SylefenApplication sylefenApplication)
  {
         return Preconditions.checkNotNull(instance.provideImageManager(sylefenApplication), "Cannot return null from a non-@Nullable @Provides method");
       }


}
