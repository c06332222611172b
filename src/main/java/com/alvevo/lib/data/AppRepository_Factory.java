/*
 * Provides AppRepository objects to Dagger. create always returns the one shared factory, and
 * every get, provideInstance or newAppRepository call builds a new repository.
 */
package com.alvevo.lib.data;

import dagger.internal.Factory;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private static final AppRepository_Factory INSTANCE = new AppRepository_Factory();

  @Override
  public AppRepository get() {
    return provideInstance();
  }

  public static AppRepository provideInstance() {
    return new AppRepository();
  }

  public static AppRepository_Factory create() {
    return INSTANCE;
  }

  public static AppRepository newAppRepository() {
    return new AppRepository();
  }
}
