/*
 * Fills the four dependency fields of an AbstractPublishWorker from Provider objects held by this
 * injector. The constructor or create stores the providers once and resolves none of them. Each
 * injectMembers call then takes one value from every provider and passes it to a static inject
 * method that writes the matching field. Those static methods can also be called alone to set a
 * single field.
 */
package com.sylefen.mobile.service.work;

import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.publish.PublishScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractPublishWorker_MembersInjector implements MembersInjector<AbstractPublishWorker> {
  private final Provider<UploadDataDb> uploadDataDbProvider;

  private final Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<PublishScheduler> publishSchedulerProvider;

  public AbstractPublishWorker_MembersInjector(
      Provider<UploadDataDb> uploadDataDbProvider,
      Provider<UploadTaskViewModel> uploadTaskViewModelProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<PublishScheduler> publishSchedulerProvider) {
    this.uploadDataDbProvider = uploadDataDbProvider;
    this.uploadTaskViewModelProvider = uploadTaskViewModelProvider;
    this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
    this.publishSchedulerProvider = publishSchedulerProvider;
  }

  public static MembersInjector<AbstractPublishWorker> create(
      Provider<UploadDataDb> uploadDataDbProvider,
      Provider<UploadTaskViewModel> uploadTaskViewModelProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<PublishScheduler> publishSchedulerProvider) {
    // Returns a new injector on every call. Only the providers are stored, so no dependency is
    // fetched until injectMembers runs.
    return new AbstractPublishWorker_MembersInjector(uploadDataDbProvider, uploadTaskViewModelProvider, coreNotificationDispatcherProvider, publishSchedulerProvider);
  }

  /**
   * Calls get() on each provider on every run, so whether two workers share an object depends on
   * how that binding is scoped. Fields are set in this order: upload database, view model,
   * notification dispatcher, scheduler. If a get() throws, the fields before it stay set and the
   * ones after it stay untouched.
   */
  @Override
  public void injectMembers(AbstractPublishWorker instance) {
    injectUploadDataDb(instance, uploadDataDbProvider.get());
    injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
    injectCoreNotificationDispatcher(instance, coreNotificationDispatcherProvider.get());
    injectPublishScheduler(instance, publishSchedulerProvider.get());
  }

  /**
   * Assigns the field directly, so uploadDataDb in the worker must stay non-private and non-final
   * for this to compile. The same holds for the other three inject methods below.
   */
  public static void injectUploadDataDb(AbstractPublishWorker instance, UploadDataDb uploadDataDb) {
    instance.uploadDataDb = uploadDataDb;
  }

  public static void injectUploadTaskViewModel(
      AbstractPublishWorker instance, UploadTaskViewModel uploadTaskViewModel) {
    instance.uploadTaskViewModel = uploadTaskViewModel;
  }

  public static void injectCoreNotificationDispatcher(
      AbstractPublishWorker instance, CoreNotificationDispatcher coreNotificationDispatcher) {
    instance.coreNotificationDispatcher = coreNotificationDispatcher;
  }

  public static void injectPublishScheduler(
      AbstractPublishWorker instance, PublishScheduler publishScheduler) {
    instance.publishScheduler = publishScheduler;
  }
}
