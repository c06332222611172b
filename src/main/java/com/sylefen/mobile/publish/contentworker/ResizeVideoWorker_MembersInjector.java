/*
 * Completes a ResizeVideoWorker after construction: four publish-worker dependencies go through
 * the AbstractPublishWorker injector, then its VideoWorker.Input field is assigned directly.
 * Unlike the CombineVideoWorker injector, it sets no asset worker output, only the input.
 */
package com.sylefen.mobile.publish.contentworker;

import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.service.work.AbstractPublishWorker_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResizeVideoWorker_MembersInjector implements MembersInjector<ResizeVideoWorker> {
  private final Provider<UploadDataDb> uploadDataDbProvider;

  private final Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<PublishScheduler> publishSchedulerProvider;

  /**
   * The input type is nested in VideoWorker, the same type the CombineVideoWorker injector
   * supplies.
   */
  private final Provider<VideoWorker.Input> inputProvider;

  public ResizeVideoWorker_MembersInjector(Provider<UploadDataDb> uploadDataDbProvider, Provider<UploadTaskViewModel> uploadTaskViewModelProvider, Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider, Provider<PublishScheduler> publishSchedulerProvider, Provider<VideoWorker.Input> inputProvider) {
    this.uploadDataDbProvider = uploadDataDbProvider;
    this.uploadTaskViewModelProvider = uploadTaskViewModelProvider;
    this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
    this.publishSchedulerProvider = publishSchedulerProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Returns a new injector per call; the five providers are passed through in constructor order.
   */
  public static MembersInjector<ResizeVideoWorker> create(
      Provider<UploadDataDb> uploadDataDbProvider, Provider<UploadTaskViewModel> uploadTaskViewModelProvider, Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider, Provider<PublishScheduler> publishSchedulerProvider, Provider<VideoWorker.Input> inputProvider) {
    return new ResizeVideoWorker_MembersInjector(uploadDataDbProvider, uploadTaskViewModelProvider, coreNotificationDispatcherProvider, publishSchedulerProvider, inputProvider);
  }

  @Override
  public void injectMembers(ResizeVideoWorker instance) {
    // Each get() runs just before its assignment, so if a provider throws, the fields after it
    // stay unset; the base fields always come before input.
    AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, uploadDataDbProvider.get());
    AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
    AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, coreNotificationDispatcherProvider.get());
    AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  public static void injectInput(ResizeVideoWorker instance, VideoWorker.Input input) {
    // Direct assignment of the argument, null included; it requires input to be visible within
    // this package.
    instance.input = input;
  }
}
