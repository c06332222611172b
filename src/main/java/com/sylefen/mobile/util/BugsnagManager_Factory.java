/*
 * Supplies BugsnagManager objects, which need no dependencies. A single static factory instance is
 * shared.
 */
package com.sylefen.mobile.util;

import dagger.internal.Factory;

public final class BugsnagManager_Factory implements Factory<BugsnagManager> {
  private static final BugsnagManager_Factory INSTANCE = new BugsnagManager_Factory();

  @Override
  public BugsnagManager get() {
    // Creates a new BugsnagManager on each request.
    return provideInstance();
  }

  public static BugsnagManager provideInstance() {
    return new BugsnagManager();
  }

  public static BugsnagManager_Factory create() {
    return INSTANCE;
  }

  public static BugsnagManager newBugsnagManager() {
    return new BugsnagManager();
  }
}
