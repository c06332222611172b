/*
 * Creates PublishScheduler from a PublishDataRepository, a TaskComposer and a FileManager supplied
 * by javax.inject providers. The factory holds just the providers. get resolves them through
 * provideInstance and builds a new scheduler each time, create wraps providers in a factory, and
 * newPublishScheduler takes dependencies that are already built.
 */
package com.sylefen.mobile.publish;

import com.sylefen.mobile.data.PublishDataRepository;
import com.sylefen.mobile.data.storage.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishScheduler_Factory implements Factory<PublishScheduler> {
  private final Provider<PublishDataRepository> publishDataRepositoryProvider;

  private final Provider<TaskComposer> taskComposerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Stores the providers unresolved, so their bindings are consulted afresh on every get.
   */
  public PublishScheduler_Factory(Provider<PublishDataRepository> publishDataRepositoryProvider,
      Provider<TaskComposer> taskComposerProvider, Provider<FileManager> fileManagerProvider) {
    this.publishDataRepositoryProvider = publishDataRepositoryProvider;
    this.taskComposerProvider = taskComposerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public PublishScheduler get() {
    return provideInstance(publishDataRepositoryProvider, taskComposerProvider, fileManagerProvider);
  }

  public static PublishScheduler provideInstance(
      Provider<PublishDataRepository> publishDataRepositoryProvider,
      Provider<TaskComposer> taskComposerProvider, Provider<FileManager> fileManagerProvider) {
    // Arguments are resolved left to right, repository first; if one throws, the remaining
    // providers are not called and no scheduler is built.
    return new PublishScheduler(publishDataRepositoryProvider.get(), taskComposerProvider.get(), fileManagerProvider.get());
  }

  public static PublishScheduler_Factory create(
      Provider<PublishDataRepository> publishDataRepositoryProvider,
      Provider<TaskComposer> taskComposerProvider, Provider<FileManager> fileManagerProvider) {
    return new PublishScheduler_Factory(publishDataRepositoryProvider, taskComposerProvider, fileManagerProvider);
  }

  /**
   * Takes dependencies directly and bypasses providers, for callers that already hold them.
   */
  public static PublishScheduler newPublishScheduler(
      PublishDataRepository publishDataRepository, TaskComposer taskComposer,
      FileManager fileManager) {
    return new PublishScheduler(publishDataRepository, taskComposer, fileManager);
  }
}
