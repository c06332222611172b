/*
 * Sets the four dependency fields of a FeedPreFetchingWorker: the session check, the
 * following-post use case, the background realm close use case and the image manager. The
 * providers are captured at construction. Each injectMembers call resolves every one of them once
 * and writes the results through the static inject methods, which can also be used alone.
 */
package com.sylefen.mobile.service.work;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPreFetchingWorker_MembersInjector implements MembersInjector<FeedPreFetchingWorker> {
  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider;

  /**
   * Holds a provider of CloseRealmBackgroundUseCase. It feeds the worker's closeRealmUseCase
   * field, not a field named after the background type.
   */
  private final Provider<CloseRealmBackgroundUseCase> closeRealmUseCaseProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public FeedPreFetchingWorker_MembersInjector(
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider,
      Provider<CloseRealmBackgroundUseCase> closeRealmUseCaseProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.getFollowingPostUseCaseProvider = getFollowingPostUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<FeedPreFetchingWorker> create(
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider,
      Provider<CloseRealmBackgroundUseCase> closeRealmUseCaseProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new FeedPreFetchingWorker_MembersInjector(checkSessionUseCaseProvider, getFollowingPostUseCaseProvider, closeRealmUseCaseProvider, imageManagerProvider);
  }

  /**
   * Resolves the providers in declaration order, one get() each, and writes each result straight
   * away. An exception from a later provider therefore leaves the earlier fields already assigned.
   * Calling this twice on one worker replaces all four fields with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(FeedPreFetchingWorker instance) {
    injectCheckSessionUseCase(instance, checkSessionUseCaseProvider.get());
    injectGetFollowingPostUseCase(instance, getFollowingPostUseCaseProvider.get());
    injectCloseRealmUseCase(instance, closeRealmUseCaseProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  public static void injectCheckSessionUseCase(
      FeedPreFetchingWorker instance, CheckSessionUseCase checkSessionUseCase) {
    instance.checkSessionUseCase = checkSessionUseCase;
  }

  public static void injectGetFollowingPostUseCase(
      FeedPreFetchingWorker instance, GetFollowingPostUseCase getFollowingPostUseCase) {
    instance.getFollowingPostUseCase = getFollowingPostUseCase;
  }

  public static void injectCloseRealmUseCase(
      FeedPreFetchingWorker instance, CloseRealmBackgroundUseCase closeRealmUseCase) {
    instance.closeRealmUseCase = closeRealmUseCase;
  }

  /**
   * Like the other inject methods, this writes the worker's field directly, so that field must
   * stay visible from this package and assignable.
   */
  public static void injectImageManager(FeedPreFetchingWorker instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
