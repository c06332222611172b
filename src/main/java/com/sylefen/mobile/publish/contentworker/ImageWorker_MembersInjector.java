/*
 * Completes an ImageWorker after construction: four publish-worker dependencies go through the
 * AbstractPublishWorker injector, then the ImageManager field is written directly. Providers are
 * stored by the constructor or create and are read only inside injectMembers.
 */
package com.sylefen.mobile.publish.contentworker;

import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.service.work.AbstractPublishWorker_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageWorker_MembersInjector implements MembersInjector<ImageWorker> {
  private final Provider<UploadDataDb> uploadDataDbProvider;

  private final Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<PublishScheduler> publishSchedulerProvider;

  /**
   * The only dependency specific to this worker; the other four providers mirror those in the
   * other publish-worker injectors here.
   */
  private final Provider<ImageManager> imageManagerProvider;

  public ImageWorker_MembersInjector(Provider<UploadDataDb> uploadDataDbProvider, Provider<UploadTaskViewModel> uploadTaskViewModelProvider, Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider, Provider<PublishScheduler> publishSchedulerProvider, Provider<ImageManager> imageManagerProvider) {
    this.uploadDataDbProvider = uploadDataDbProvider;
    this.uploadTaskViewModelProvider = uploadTaskViewModelProvider;
    this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
    this.publishSchedulerProvider = publishSchedulerProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<ImageWorker> create(
      Provider<UploadDataDb> uploadDataDbProvider, Provider<UploadTaskViewModel> uploadTaskViewModelProvider, Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider, Provider<PublishScheduler> publishSchedulerProvider, Provider<ImageManager> imageManagerProvider) {
    return new ImageWorker_MembersInjector(uploadDataDbProvider, uploadTaskViewModelProvider, coreNotificationDispatcherProvider, publishSchedulerProvider, imageManagerProvider);
  }

  @Override
  public void injectMembers(ImageWorker instance) {
    // Base fields are written before imageManager, and each provider's get() is called once per
    // injection, so calling injectMembers twice on one worker overwrites every field with newly
    // provided values.
    AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, uploadDataDbProvider.get());
    AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
    AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, coreNotificationDispatcherProvider.get());
    AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  public static void injectImageManager(ImageWorker instance, ImageManager imageManager) {
    // Writes the package-visible field directly with whatever is passed, including null, so the
    // field cannot be made private without changing this method.
    instance.imageManager = imageManager;
  }
}
