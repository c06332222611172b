/*
 * Completes a ResizingImageWorker after construction by pulling one value from each of five
 * providers in injectMembers. The four publish-worker dependencies go through the
 * AbstractPublishWorker injector's static methods, and the ImageManager is assigned directly. Its
 * shape matches the ImageWorker injector field for field.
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

public final class ResizingImageWorker_MembersInjector implements MembersInjector<ResizingImageWorker> {
  /**
   * Providers are held, not their values, so each injection asks them again; their scoping decides
   * whether workers share objects.
   */
  private final Provider<UploadDataDb> uploadDataDbProvider;

  private final Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<PublishScheduler> publishSchedulerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public ResizingImageWorker_MembersInjector(Provider<UploadDataDb> uploadDataDbProvider, Provider<UploadTaskViewModel> uploadTaskViewModelProvider, Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider, Provider<PublishScheduler> publishSchedulerProvider, Provider<ImageManager> imageManagerProvider) {
    this.uploadDataDbProvider = uploadDataDbProvider;
    this.uploadTaskViewModelProvider = uploadTaskViewModelProvider;
    this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
    this.publishSchedulerProvider = publishSchedulerProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  /**
   * Builds a new injector on each call, with no caching.
   */
  public static MembersInjector<ResizingImageWorker> create(
      Provider<UploadDataDb> uploadDataDbProvider, Provider<UploadTaskViewModel> uploadTaskViewModelProvider, Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider, Provider<PublishScheduler> publishSchedulerProvider, Provider<ImageManager> imageManagerProvider) {
    return new ResizingImageWorker_MembersInjector(uploadDataDbProvider, uploadTaskViewModelProvider, coreNotificationDispatcherProvider, publishSchedulerProvider, imageManagerProvider);
  }

  @Override
  public void injectMembers(ResizingImageWorker instance) {
    // Base-class dependencies come first, then imageManager; an exception from any get() stops
    // injection and leaves the later fields unset.
    AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, uploadDataDbProvider.get());
    AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
    AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, coreNotificationDispatcherProvider.get());
    AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  public static void injectImageManager(ResizingImageWorker instance, ImageManager imageManager) {
    // Stores the argument as is, null included; the field must remain accessible from this
    // package.
    instance.imageManager = imageManager;
  }
}
