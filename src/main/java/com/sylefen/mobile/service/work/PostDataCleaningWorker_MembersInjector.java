/*
 * Sets the two dependency fields of a PostDataCleaningWorker: the old-post deletion use case and
 * the background realm close use case. Providers stored at construction are resolved once per
 * injectMembers call, and the static inject methods do the field writes.
 */
package com.sylefen.mobile.service.work;

import com.sylefen.mobile.domain.post.DeleteOldPostUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDataCleaningWorker_MembersInjector implements MembersInjector<PostDataCleaningWorker> {
  private final Provider<DeleteOldPostUseCase> deleteOldPostUseCaseProvider;

  private final Provider<CloseRealmBackgroundUseCase> closeRealmBackgroundUseCaseProvider;

  public PostDataCleaningWorker_MembersInjector(
      Provider<DeleteOldPostUseCase> deleteOldPostUseCaseProvider,
      Provider<CloseRealmBackgroundUseCase> closeRealmBackgroundUseCaseProvider) {
    this.deleteOldPostUseCaseProvider = deleteOldPostUseCaseProvider;
    this.closeRealmBackgroundUseCaseProvider = closeRealmBackgroundUseCaseProvider;
  }

  public static MembersInjector<PostDataCleaningWorker> create(
      Provider<DeleteOldPostUseCase> deleteOldPostUseCaseProvider,
      Provider<CloseRealmBackgroundUseCase> closeRealmBackgroundUseCaseProvider) {
    return new PostDataCleaningWorker_MembersInjector(deleteOldPostUseCaseProvider, closeRealmBackgroundUseCaseProvider);
  }

  /**
   * Resolves the deletion use case first and the realm close use case second. If the second get()
   * throws, the first field has already been written.
   */
  @Override
  public void injectMembers(PostDataCleaningWorker instance) {
    injectDeleteOldPostUseCase(instance, deleteOldPostUseCaseProvider.get());
    injectCloseRealmBackgroundUseCase(instance, closeRealmBackgroundUseCaseProvider.get());
  }

  public static void injectDeleteOldPostUseCase(
      PostDataCleaningWorker instance, DeleteOldPostUseCase deleteOldPostUseCase) {
    instance.deleteOldPostUseCase = deleteOldPostUseCase;
  }

  /**
   * Writes the field directly, so it must not be private or final in the worker.
   */
  public static void injectCloseRealmBackgroundUseCase(
      PostDataCleaningWorker instance, CloseRealmBackgroundUseCase closeRealmBackgroundUseCase) {
    instance.closeRealmBackgroundUseCase = closeRealmBackgroundUseCase;
  }
}
