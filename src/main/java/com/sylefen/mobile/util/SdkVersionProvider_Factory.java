/*
 * Supplies SdkVersionProvider objects to dagger through Factory; both get() and the static helpers
 * construct a fresh SdkVersionProvider on every call.
 */
package com.sylefen.mobile.util;

import dagger.internal.Factory;

public final class SdkVersionProvider_Factory implements Factory<SdkVersionProvider> {
  /**
   * One shared factory that holds no state; create() always returns it.
   */
  private static final SdkVersionProvider_Factory INSTANCE = new SdkVersionProvider_Factory();

  @Override
  public SdkVersionProvider get() {
    return provideInstance();
  }

  public static SdkVersionProvider provideInstance() {
    return new SdkVersionProvider();
  }

  public static SdkVersionProvider_Factory create() {
    return INSTANCE;
  }

  public static SdkVersionProvider newSdkVersionProvider() {
    return new SdkVersionProvider();
  }
}
