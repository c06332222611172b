package com.sylefen.mobile.publish.assetworker;

import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.service.work.AbstractPublishWorker_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a DefaultAssetWorker: the four base publish-worker fields first, then its own input and
 * image manager.
 */
public final class DefaultAssetWorker_MembersInjector implements MembersInjector<DefaultAssetWorker> {
  private final Provider<UploadDataDb> uploadDataDbProvider;

  private final Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<PublishScheduler> publishSchedulerProvider;

  private final Provider<AssetWorker.Input> inputProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Keeps providers so that each injection pulls current values rather than ones fixed at
   * construction.
   */
  public DefaultAssetWorker_MembersInjector(Provider<UploadDataDb> uploadDataDbProvider,
      Provider<UploadTaskViewModel> uploadTaskViewModelProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<PublishScheduler> publishSchedulerProvider,
      Provider<AssetWorker.Input> inputProvider, Provider<ImageManager> imageManagerProvider) {
    this.uploadDataDbProvider = uploadDataDbProvider;
    this.uploadTaskViewModelProvider = uploadTaskViewModelProvider;
    this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
    this.publishSchedulerProvider = publishSchedulerProvider;
    this.inputProvider = inputProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<DefaultAssetWorker> create(
      Provider<UploadDataDb> uploadDataDbProvider,
      Provider<UploadTaskViewModel> uploadTaskViewModelProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<PublishScheduler> publishSchedulerProvider,
      Provider<AssetWorker.Input> inputProvider, Provider<ImageManager> imageManagerProvider) {
    return new DefaultAssetWorker_MembersInjector(uploadDataDbProvider, uploadTaskViewModelProvider, coreNotificationDispatcherProvider, publishSchedulerProvider, inputProvider, imageManagerProvider);
  }

  @Override
  public void injectMembers(DefaultAssetWorker instance) {
    // Inherited fields go through the abstract publish worker's injector, keeping one place for
    // them.
    AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, uploadDataDbProvider.get());
    AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
    AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, coreNotificationDispatcherProvider.get());
    AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
    // Own fields follow the base ones; a throwing provider leaves the base fields already set.
    injectInput(instance, inputProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  /**
   * Plain field write with no check, so a null input is stored as is.
   */
  public static void injectInput(DefaultAssetWorker instance, AssetWorker.Input input) {
    instance.input = input;
  }

  /**
   * Static so component code can call it with an instance it already holds.
   */
  public static void injectImageManager(DefaultAssetWorker instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
