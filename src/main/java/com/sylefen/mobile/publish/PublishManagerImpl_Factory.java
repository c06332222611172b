/*
 * Creates PublishManagerImpl from a Context, a PublishScheduler and a PublishDataRepository, each
 * obtained through a javax.inject provider. get defers to provideInstance, which resolves all
 * three providers and calls the constructor, so every get returns a new manager. create builds the
 * factory, and newPublishManagerImpl builds a manager from objects that are already resolved.
 */
package com.sylefen.mobile.publish;

import android.content.Context;

import com.sylefen.mobile.data.PublishDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishManagerImpl_Factory implements Factory<PublishManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PublishScheduler> publishSchedulerProvider;

  private final Provider<PublishDataRepository> publishDataRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so a failing provider surfaces then
   * rather than here.
   */
  public PublishManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<PublishScheduler> publishSchedulerProvider,
      Provider<PublishDataRepository> publishDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.publishSchedulerProvider = publishSchedulerProvider;
    this.publishDataRepositoryProvider = publishDataRepositoryProvider;
  }

  @Override
  public PublishManagerImpl get() {
    return provideInstance(contextProvider, publishSchedulerProvider, publishDataRepositoryProvider);
  }

  public static PublishManagerImpl provideInstance(Provider<Context> contextProvider,
      Provider<PublishScheduler> publishSchedulerProvider,
      Provider<PublishDataRepository> publishDataRepositoryProvider) {
    // Providers resolve left to right, so the Context is obtained before the scheduler and the
    // repository; an exception from any of them prevents construction.
    return new PublishManagerImpl(contextProvider.get(), publishSchedulerProvider.get(), publishDataRepositoryProvider.get());
  }

  public static PublishManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<PublishScheduler> publishSchedulerProvider,
      Provider<PublishDataRepository> publishDataRepositoryProvider) {
    return new PublishManagerImpl_Factory(contextProvider, publishSchedulerProvider, publishDataRepositoryProvider);
  }

  public static PublishManagerImpl newPublishManagerImpl(Context context,
      PublishScheduler publishScheduler, PublishDataRepository publishDataRepository) {
    return new PublishManagerImpl(context, publishScheduler, publishDataRepository);
  }
}
