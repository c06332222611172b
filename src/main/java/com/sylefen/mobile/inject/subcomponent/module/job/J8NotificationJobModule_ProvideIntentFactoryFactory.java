/*
 * Supplies an IntentFactory straight from J8NotificationJobModule.provideIntentFactory, which
 * takes no arguments, so the factory needs nothing but the module; get() runs the module method
 * each time and rejects null.
 */
package com.sylefen.mobile.inject.subcomponent.module.job;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class J8NotificationJobModule_ProvideIntentFactoryFactory implements Factory<IntentFactory> {
  /**
   * The only state; no providers are needed since the module method has no parameters.
   */
  private final J8NotificationJobModule module;
  public J8NotificationJobModule_ProvideIntentFactoryFactory(J8NotificationJobModule module)
  {
    this.module = module;
  }
  
  @Override

  public IntentFactory get() {
      return provideInstance(module
);
    }
  public static IntentFactory provideInstance(J8NotificationJobModule module)
  {
        return proxyProvideIntentFactory(module
);
      }

  public static J8NotificationJobModule_ProvideIntentFactoryFactory create(J8NotificationJobModule module)
  {  
    return new J8NotificationJobModule_ProvideIntentFactoryFactory(module);
  }

  /**
   * A null from provideIntentFactory throws NullPointerException with the message below.
   */
  public static IntentFactory proxyProvideIntentFactory(J8NotificationJobModule instance)
  {
         return Preconditions.checkNotNull(instance.provideIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
       }


}
