/*
 * Returns the WorkManager that BackgroundModule.provideWorkManager gives, calling it anew on each
 * get, and rejects a null result.
 */
package com.sylefen.mobile.inject.subcomponent;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final BackgroundModule module;

  public BackgroundModule_ProvideWorkManagerFactory(BackgroundModule module) {
    this.module = module;
  }

  @Override
  public WorkManager get() {
    return provideInstance(module);
  }

  public static WorkManager provideInstance(BackgroundModule module) {
    return proxyProvideWorkManager(module);
  }

  public static BackgroundModule_ProvideWorkManagerFactory create(BackgroundModule module) {
    return new BackgroundModule_ProvideWorkManagerFactory(module);
  }

  public static WorkManager proxyProvideWorkManager(BackgroundModule instance) {
    // The module method takes no arguments. A null return becomes a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideWorkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
