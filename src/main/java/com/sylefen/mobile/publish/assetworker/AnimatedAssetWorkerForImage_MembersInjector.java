/*
 * Fills the injectable fields of an AnimatedAssetWorkerForImage from five javax.inject providers
 * that it holds from construction. injectMembers pulls one value from each provider per call and
 * writes them in a fixed order: first the four publish-worker fields through the static helpers of
 * AbstractPublishWorker_MembersInjector, then the image manager through this class's own helper.
 * Unlike the other asset-worker injectors below, it sets no input field.
 */
package com.sylefen.mobile.publish.assetworker;

import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.service.work.AbstractPublishWorker_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimatedAssetWorkerForImage_MembersInjector implements MembersInjector<AnimatedAssetWorkerForImage> {
  private final Provider<UploadDataDb> uploadDataDbProvider;

  private final Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<PublishScheduler> publishSchedulerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Only stores the providers and queries none of them, so nothing is resolved until injectMembers
   * runs; a null provider goes unnoticed until its get() is called there.
   */
  public AnimatedAssetWorkerForImage_MembersInjector(Provider<UploadDataDb> uploadDataDbProvider,
      Provider<UploadTaskViewModel> uploadTaskViewModelProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<PublishScheduler> publishSchedulerProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.uploadDataDbProvider = uploadDataDbProvider;
    this.uploadTaskViewModelProvider = uploadTaskViewModelProvider;
    this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
    this.publishSchedulerProvider = publishSchedulerProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  /**
   * Returns a new injector on every call, equal to calling the constructor with the same providers
   * in the same order.
   */
  public static MembersInjector<AnimatedAssetWorkerForImage> create(
      Provider<UploadDataDb> uploadDataDbProvider,
      Provider<UploadTaskViewModel> uploadTaskViewModelProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<PublishScheduler> publishSchedulerProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new AnimatedAssetWorkerForImage_MembersInjector(uploadDataDbProvider, uploadTaskViewModelProvider, coreNotificationDispatcherProvider, publishSchedulerProvider, imageManagerProvider);
  }

  /**
   * Each get() runs at injection time, so a provider that makes fresh objects gives each worker
   * its own. If any get() throws, the fields written before it stay set and the ones after it stay
   * unset.
   */
  @Override
  public void injectMembers(AnimatedAssetWorkerForImage instance) {
    AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, uploadDataDbProvider.get());
    AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
    AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, coreNotificationDispatcherProvider.get());
    AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null ImageManager is stored as is, and a
   * null worker throws NullPointerException. The field must be visible from this package for the
   * assignment to compile.
   */
  public static void injectImageManager(AnimatedAssetWorkerForImage instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
