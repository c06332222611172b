/*
 * Builds StartSessionUseCase instances for Dagger: the factory holds one javax.inject Provider per
 * constructor dependency, and get() hands them to provideInstance, which resolves each provider
 * once and passes the eleven values by position to the use-case constructor. create() builds the
 * factory from providers, while newStartSessionUseCase takes values that are already resolved and
 * skips providers. The only state is the final provider references, so the factory can be asked
 * any number of times and each call builds a new use case. Whether those use cases share
 * dependencies depends on what each provider returns, not on this class.
 */
package com.sylefen.mobile.domain.session;

import android.app.Application;

import androidx.work.WorkManager;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.core.fcm.CoreMessagingManager;
import com.alvevo.lib.libs.preference.CorePreferences;
import com.evernote.android.job.JobManager;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.service.work.FeedPreFetchingWorker;
import com.sylefen.mobile.service.work.PostDataCleaningWorker;
import com.sylefen.mobile.util.BugsnagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is itself a Provider<StartSessionUseCase>, so other factories can take it
 * wherever a provider of the use case is expected.
 */
public final class StartSessionUseCase_Factory implements Factory<StartSessionUseCase> {
  /**
   * Provider fields are only read inside get(), never at construction, so building the factory
   * creates none of the dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<CorePreferences> corePreferenceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoreMessagingManager> coreMessagingManagerProvider;

  private final Provider<BugsnagManager> bugsnagManagerProvider;

  private final Provider<PostDataCleaningWorker.Factory> postDataCleaningWorkerFactoryProvider;

  private final Provider<FeedPreFetchingWorker.Factory> feedPreFetchingWorkerFactoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling or null-checking them. A null provider shows up only
   * later, as a NullPointerException when provideInstance calls its get().
   */
  public StartSessionUseCase_Factory(
      Provider<Application> applicationProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<CorePreferences> corePreferenceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoreMessagingManager> coreMessagingManagerProvider,
      Provider<BugsnagManager> bugsnagManagerProvider,
      Provider<PostDataCleaningWorker.Factory> postDataCleaningWorkerFactoryProvider,
      Provider<FeedPreFetchingWorker.Factory> feedPreFetchingWorkerFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.applicationProvider = applicationProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.corePreferenceProvider = corePreferenceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.coreMessagingManagerProvider = coreMessagingManagerProvider;
    this.bugsnagManagerProvider = bugsnagManagerProvider;
    this.postDataCleaningWorkerFactoryProvider = postDataCleaningWorkerFactoryProvider;
    this.feedPreFetchingWorkerFactoryProvider = feedPreFetchingWorkerFactoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public StartSessionUseCase get() {
    // All eleven provider types are distinct, so passing them in a different order than
    // provideInstance declares would fail to compile rather than wire the wrong dependency.
    return provideInstance(applicationProvider, jobManagerProvider, workManagerProvider,
        corePreferenceProvider, sessionRepositoryProvider, coreMessagingManagerProvider,
        bugsnagManagerProvider, postDataCleaningWorkerFactoryProvider, feedPreFetchingWorkerFactoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static StartSessionUseCase provideInstance(
      Provider<Application> applicationProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<CorePreferences> corePreferenceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoreMessagingManager> coreMessagingManagerProvider,
      Provider<BugsnagManager> bugsnagManagerProvider,
      Provider<PostDataCleaningWorker.Factory> postDataCleaningWorkerFactoryProvider,
      Provider<FeedPreFetchingWorker.Factory> feedPreFetchingWorkerFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates arguments left to right, so the application provider is resolved first and
    // the post-execution thread last. If any provider throws, the earlier ones have already run
    // and no use case is built.
    return new StartSessionUseCase(applicationProvider.get(), jobManagerProvider.get(), workManagerProvider.get(), corePreferenceProvider.get(), sessionRepositoryProvider.get(), coreMessagingManagerProvider.get(), bugsnagManagerProvider.get(), postDataCleaningWorkerFactoryProvider.get(), feedPreFetchingWorkerFactoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that builds the factory. It behaves the same as calling the constructor
   * with the same providers in the same order.
   */
  public static StartSessionUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<CorePreferences> corePreferenceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoreMessagingManager> coreMessagingManagerProvider,
      Provider<BugsnagManager> bugsnagManagerProvider,
      Provider<PostDataCleaningWorker.Factory> postDataCleaningWorkerFactoryProvider,
      Provider<FeedPreFetchingWorker.Factory> feedPreFetchingWorkerFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new StartSessionUseCase_Factory(applicationProvider, jobManagerProvider, workManagerProvider, corePreferenceProvider, sessionRepositoryProvider, coreMessagingManagerProvider, bugsnagManagerProvider, postDataCleaningWorkerFactoryProvider, feedPreFetchingWorkerFactoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes ready instances instead of providers, so no Provider.get() call happens. Each value,
   * null included, goes unchecked to the constructor.
   */
  public static StartSessionUseCase newStartSessionUseCase(Application application,
      JobManager jobManager, WorkManager workManager, CorePreferences corePreferences,
      SessionRepository sessionRepository, CoreMessagingManager coreMessagingManager,
      BugsnagManager bugsnagManager, PostDataCleaningWorker.Factory postDataCleaningWorkerFactory, FeedPreFetchingWorker.Factory feedPreFetchingWorkerFactory, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new StartSessionUseCase(application, jobManager, workManager, corePreferences, sessionRepository, coreMessagingManager, bugsnagManager, postDataCleaningWorkerFactory, feedPreFetchingWorkerFactory, threadExecutor, postExecutionThread);
  }
}
