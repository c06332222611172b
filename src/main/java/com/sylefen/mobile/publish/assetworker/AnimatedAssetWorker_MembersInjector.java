/*
 * Fills the injectable fields of an AnimatedAssetWorker from six providers that it holds from
 * construction. On each injectMembers call it takes one value from every provider and writes them
 * in a fixed order. The four publish-worker fields go through
 * AbstractPublishWorker_MembersInjector's static helpers, then the AssetWorker.Input, and last the
 * image manager, each through a static helper of this class. Callers that already hold the values
 * can use these helpers on their own.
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

public final class AnimatedAssetWorker_MembersInjector implements MembersInjector<AnimatedAssetWorker> {
  private final Provider<UploadDataDb> uploadDataDbProvider;

  private final Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<PublishScheduler> publishSchedulerProvider;

  private final Provider<AssetWorker.Input> inputProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Keeps the providers without calling them, so a missing or null provider only fails once
   * injectMembers reaches it.
   */
  public AnimatedAssetWorker_MembersInjector(Provider<UploadDataDb> uploadDataDbProvider,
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

  /**
   * Builds a new injector on every call. The argument order must match the constructor, because
   * several of the parameters could be mixed up without a compile error only if their types
   * matched, and here each type is distinct.
   */
  public static MembersInjector<AnimatedAssetWorker> create(
      Provider<UploadDataDb> uploadDataDbProvider,
      Provider<UploadTaskViewModel> uploadTaskViewModelProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<PublishScheduler> publishSchedulerProvider,
      Provider<AssetWorker.Input> inputProvider, Provider<ImageManager> imageManagerProvider) {
    return new AnimatedAssetWorker_MembersInjector(uploadDataDbProvider, uploadTaskViewModelProvider, coreNotificationDispatcherProvider, publishSchedulerProvider, inputProvider, imageManagerProvider);
  }

  /**
   * The order is fixed: the shared publish fields first, then input, then imageManager. If a get()
   * throws, for example inputProvider's, the four shared fields are already written while input
   * and imageManager remain unset.
   */
  @Override
  public void injectMembers(AnimatedAssetWorker instance) {
    AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, uploadDataDbProvider.get());
    AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
    AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, coreNotificationDispatcherProvider.get());
    AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
    injectInput(instance, inputProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null Input is stored as is and a null worker throws
   * NullPointerException.
   */
  public static void injectInput(AnimatedAssetWorker instance, AssetWorker.Input input) {
    instance.input = input;
  }

  /**
   * Same direct assignment as injectInput. The imageManager field must be reachable from this
   * package.
   */
  public static void injectImageManager(AnimatedAssetWorker instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
