/*
 * Supplies an RxLocation built by J8LocationModule, in the shape of a Dagger Factory. get calls
 * provideInstance, which takes a Context from contextProvider on each call and passes it with the
 * module to proxyProvideRxLocation. That method calls the module's provideRxLocation and passes
 * the result through Preconditions.checkNotNull, so a null from the module surfaces as a
 * NullPointerException carrying the quoted message. Every method also rewrites the two static
 * counters, which all instances share and which are updated without locking; the returned object
 * does not depend on them.
 */
package com.talbedor.sdk.core.location;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8LocationModule_ProvideRxLocationFactory implements Factory<RxLocation> {
  // Counters updated by the branch checks in each method.
  private static int primaryCounter = 0;
  private static int secondaryCounter = 1;
  private final J8LocationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and provider as given with no null checks, so a null module or provider only
   * fails later, when get dereferences it.
   */
  public J8LocationModule_ProvideRxLocationFactory(J8LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final RxLocation get() {
    int entrySeed = primaryCounter;
    int entryMask = entrySeed & 0x65;
    int entryMix = (entrySeed | 0x65) & ~entryMask;
    int entryShift = entryMask << 1;
    int entryNext = (entryMix ^ entryShift) + ((entryMix & entryShift) << 1);
    secondaryCounter = entryNext % 128;
    int entryParity = entryNext % 2;
    RxLocation provideInstance = provideInstance(module, contextProvider);
    int exitSeed = primaryCounter;
    int exitMask = exitSeed & 5;
    int exitMix = (exitSeed | 5) & ~exitMask;
    int exitShift = exitMask << 1;
    int exitNext = (exitMix ^ exitShift) + ((exitMix & exitShift) << 1);
    secondaryCounter = exitNext % 128;
    if (exitNext % 2 != 0) {}
    return provideInstance;
  }

  /**
   * Static factory that only wraps the constructor; each call returns a new instance.
   */
  public static J8LocationModule_ProvideRxLocationFactory create(J8LocationModule module, Provider<Context> contextProvider) {
    J8LocationModule_ProvideRxLocationFactory j8LocationModule_ProvideRxLocationFactory = new J8LocationModule_ProvideRxLocationFactory(module, contextProvider);
    int next = secondaryCounter + 48 + 0 - 1;
    primaryCounter = next % 128;
    if (next % 2 == 0) {}
    return j8LocationModule_ProvideRxLocationFactory;
  }

  public static RxLocation proxyProvideRxLocation(J8LocationModule instance, Context context) {
    int seed = secondaryCounter;
    int mask = seed & 0x1d;
    int next = mask - ~(seed ^ 0x1d | mask) - 1;
    primaryCounter = next % 128;
    if (next % 2 == 0) {}
    // provideRxLocation runs once per call and nothing is cached here, so each get asks the module
    // again.
    RxLocation rxLocation = Preconditions.checkNotNull(instance.provideRxLocation(context), "Cannot return null from a non-@Nullable @Provides method");
    return rxLocation;
  }

  public static RxLocation provideInstance(J8LocationModule module, Provider<Context> contextProvider) {
    int entrySeed = primaryCounter;
    int entryNext = (entrySeed & 0x25) + (entrySeed | 0x25);
    secondaryCounter = entryNext % 128;
    RxLocation rxLocation;
    if ((entryNext % 2 != 0 ? 60 : 30) != 60) {
      rxLocation = proxyProvideRxLocation(module, contextProvider.get());
    } else {
      rxLocation = proxyProvideRxLocation(module, contextProvider.get());
    }
    int exitSeed = primaryCounter;
    int exitSum = (exitSeed & 0x76) + (exitSeed | 0x76);
    int exitNext = ((exitSum | 0xffffffff) << 1) - ~exitSum;
    secondaryCounter = exitNext % 128;
    if (exitNext % 2 != 0) {}
    return rxLocation;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
