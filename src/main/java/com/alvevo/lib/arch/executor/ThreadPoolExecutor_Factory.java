/*
 * Supplies ThreadPoolExecutor objects to Dagger through a factory that keeps no state. create
 * always returns the one shared factory. get, provideInstance and newThreadPoolExecutor each build
 * a new executor on every call.
 */
package com.alvevo.lib.arch.executor;

import dagger.internal.Factory;

public final class ThreadPoolExecutor_Factory implements Factory<ThreadPoolExecutor> {
  private static final ThreadPoolExecutor_Factory INSTANCE = new ThreadPoolExecutor_Factory();

  @Override
  public ThreadPoolExecutor get() {
    return provideInstance();
  }

  public static ThreadPoolExecutor provideInstance() {
    return new ThreadPoolExecutor();
  }

  public static ThreadPoolExecutor_Factory create() {
    return INSTANCE;
  }

  public static ThreadPoolExecutor newThreadPoolExecutor() {
    return new ThreadPoolExecutor();
  }
}
