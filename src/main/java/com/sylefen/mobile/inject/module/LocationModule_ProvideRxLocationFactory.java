/*
 * Supplies an RxLocation that LocationModule builds from an Android Context. get() goes through
 * provideInstance, which resolves the Context provider and hands the result to
 * proxyProvideRxLocation. Nothing is memoized in this class, so each get() runs the module method
 * once more.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideRxLocationFactory implements Factory<RxLocation> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideRxLocationFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final RxLocation get() {
    return provideInstance(module, contextProvider);
  }

  public static RxLocation provideInstance(LocationModule module, Provider<Context> contextProvider) {
    return proxyProvideRxLocation(module, contextProvider.get());
  }

  public static LocationModule_ProvideRxLocationFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideRxLocationFactory(module, contextProvider);
  }

  public static RxLocation proxyProvideRxLocation(LocationModule instance, Context context) {
    // Throws NullPointerException with this message if provideRxLocation returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.provideRxLocation(context), "Cannot return null from a non-@Nullable @Provides method");
 }
}
