/*
 * Supplies CleanUpWorker.Mapper objects, which take no arguments, through one shared factory
 * instance that holds no state.
 */
package com.sylefen.mobile.publish.cleanupworker;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CleanUpWorker_Mapper_Factory implements Factory<CleanUpWorker.Mapper> {
  private static final CleanUpWorker_Mapper_Factory INSTANCE = new CleanUpWorker_Mapper_Factory();

  @Override
  public CleanUpWorker.Mapper get() {
    return provideInstance();
  }

  public static CleanUpWorker.Mapper provideInstance() {
    return new CleanUpWorker.Mapper();
  }

  /**
   * Hands out the same INSTANCE on every call, while get() and newMapper still create a new Mapper
   * each time.
   */
  public static CleanUpWorker_Mapper_Factory create() {
    return INSTANCE;
  }

  public static CleanUpWorker.Mapper newMapper() {
    return new CleanUpWorker.Mapper();
  }
}
