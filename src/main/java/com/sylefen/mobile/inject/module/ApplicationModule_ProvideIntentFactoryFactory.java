/*
 * Supplies the IntentFactory binding from the module's provideIntentFactory with no dependencies.
 * Each get() asks the module again, and a null result raises an exception.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideIntentFactoryFactory implements Factory<IntentFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIntentFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IntentFactory get() {
    return provideInstance(module);
  }

  public static IntentFactory provideInstance(ApplicationModule module) {
    // Nothing to resolve; delegates straight to the module call.
    return proxyProvideIntentFactory(module);
  }

  public static ApplicationModule_ProvideIntentFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideIntentFactoryFactory(module);
  }

  public static IntentFactory proxyProvideIntentFactory(ApplicationModule instance) {
    // checkNotNull throws NullPointerException with this message if provideIntentFactory returns
    // null, and otherwise returns the factory unchanged.
    return Preconditions.checkNotNull(instance.provideIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
