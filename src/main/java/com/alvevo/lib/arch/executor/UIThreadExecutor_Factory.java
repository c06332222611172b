/*
 * Supplies UIThreadExecutor objects to Dagger through one shared factory with no state, returned
 * by create. get, provideInstance and newUIThreadExecutor each construct a separate executor on
 * every call.
 */
package com.alvevo.lib.arch.executor;

import dagger.internal.Factory;

public final class UIThreadExecutor_Factory implements Factory<UIThreadExecutor> {
  private static final UIThreadExecutor_Factory INSTANCE = new UIThreadExecutor_Factory();

  @Override
  public UIThreadExecutor get() {
    return provideInstance();
  }

  public static UIThreadExecutor provideInstance() {
    return new UIThreadExecutor();
  }

  public static UIThreadExecutor_Factory create() {
    return INSTANCE;
  }

  public static UIThreadExecutor newUIThreadExecutor() {
    return new UIThreadExecutor();
  }
}
