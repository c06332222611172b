/*
 * Fills the fields of an already constructed CombineVideoWorker from six Dagger providers. The
 * constructor or create stores the providers, and injectMembers later pulls one value from each:
 * the four publish-worker dependencies go through the AbstractPublishWorker injector's static
 * methods, then input and assetworkerOutput are written straight into the worker.
 */
package com.sylefen.mobile.publish.contentworker;

import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.publish.WorkerData;
import com.sylefen.mobile.service.work.AbstractPublishWorker_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CombineVideoWorker_MembersInjector implements MembersInjector<CombineVideoWorker> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks each one again;
   * whether that yields a fresh or a shared object depends on how the provider is scoped.
   */
  private final Provider<UploadDataDb> uploadDataDbProvider;

  private final Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<PublishScheduler> publishSchedulerProvider;

  private final Provider<VideoWorker.Input> inputProvider;

  private final Provider<WorkerData.AssetWorkerOutput> assetworkerOutputProvider;

  public CombineVideoWorker_MembersInjector(Provider<UploadDataDb> uploadDataDbProvider, Provider<UploadTaskViewModel> uploadTaskViewModelProvider, Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider, Provider<PublishScheduler> publishSchedulerProvider, Provider<VideoWorker.Input> inputProvider, Provider<WorkerData.AssetWorkerOutput> assetworkerOutputProvider) {
    this.uploadDataDbProvider = uploadDataDbProvider;
    this.uploadTaskViewModelProvider = uploadTaskViewModelProvider;
    this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
    this.publishSchedulerProvider = publishSchedulerProvider;
    this.inputProvider = inputProvider;
    this.assetworkerOutputProvider = assetworkerOutputProvider;
  }

  /**
   * Returns a new injector on every call with nothing cached; the arguments pass through in the
   * same order as the constructor's.
   */
  public static MembersInjector<CombineVideoWorker> create(
      Provider<UploadDataDb> uploadDataDbProvider, Provider<UploadTaskViewModel> uploadTaskViewModelProvider, Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider, Provider<PublishScheduler> publishSchedulerProvider, Provider<VideoWorker.Input> inputProvider, Provider<WorkerData.AssetWorkerOutput> assetworkerOutputProvider) {
    return new CombineVideoWorker_MembersInjector(uploadDataDbProvider, uploadTaskViewModelProvider, coreNotificationDispatcherProvider, publishSchedulerProvider, inputProvider, assetworkerOutputProvider);
  }

  @Override
  public void injectMembers(CombineVideoWorker instance) {
    // Base-class dependencies are set first, then the two fields declared for this worker; each
    // get() runs just before its assignment, so a provider that throws leaves every later field
    // unset.
    AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, uploadDataDbProvider.get());
    AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
    AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, coreNotificationDispatcherProvider.get());
    AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
    injectInput(instance, inputProvider.get());
    injectAssetworkerOutput(instance, assetworkerOutputProvider.get());
  }

  public static void injectInput(CombineVideoWorker instance, VideoWorker.Input input) {
    // A direct field write, so input must stay visible within this package; the value is stored as
    // given, null included.
    instance.input = input;
  }

  public static void injectAssetworkerOutput(CombineVideoWorker instance,
      WorkerData.AssetWorkerOutput assetworkerOutput) {
    // Same direct write as injectInput, needing assetworkerOutput to be package-visible.
    instance.assetworkerOutput = assetworkerOutput;
  }
}
