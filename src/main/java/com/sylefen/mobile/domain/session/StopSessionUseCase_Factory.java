/*
 * Supplies StopSessionUseCase objects for Dagger by keeping a Provider for each of its nine
 * constructor dependencies and resolving them all whenever get() is called. get() forwards to the
 * static provideInstance, which calls every provider once and builds the use case from the
 * results. create() wraps the constructor for building the factory, and newStopSessionUseCase
 * builds the use case from instances the caller already holds. The class keeps no state besides
 * its final provider fields, so every get() yields a newly constructed use case.
 */
package com.sylefen.mobile.domain.session;

import android.app.Application;

import androidx.work.WorkManager;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.core.fcm.CoreMessagingManager;
import com.alvevo.lib.sns.instagram.InstagramSessionManager;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.util.BugsnagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Usable anywhere a Provider<StopSessionUseCase> is needed, since Dagger's Factory extends
 * Provider.
 */
public final class StopSessionUseCase_Factory implements Factory<StopSessionUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<InstagramSessionManager> instagramSessionManagerProvider;

  /**
   * Typed to the concrete PublishManagerImpl, so the object graph must be able to supply that
   * exact class, not just an interface it implements.
   */
  private final Provider<PublishManagerImpl> publishManagerProvider;

  private final Provider<CoreMessagingManager> coreMessagingManagerProvider;

  private final Provider<BugsnagManager> bugsnagManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores references. No dependency is created and no argument is checked until get() runs.
   */
  public StopSessionUseCase_Factory(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstagramSessionManager> instagramSessionManagerProvider,
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<CoreMessagingManager> coreMessagingManagerProvider,
      Provider<BugsnagManager> bugsnagManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.instagramSessionManagerProvider = instagramSessionManagerProvider;
    this.publishManagerProvider = publishManagerProvider;
    this.coreMessagingManagerProvider = coreMessagingManagerProvider;
    this.bugsnagManagerProvider = bugsnagManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public StopSessionUseCase get() {
    // The nine provider types differ from one another, so an ordering mistake against
    // provideInstance's parameters is caught at compile time.
    return provideInstance(applicationProvider, sessionRepositoryProvider,
        instagramSessionManagerProvider, publishManagerProvider, coreMessagingManagerProvider, bugsnagManagerProvider, workManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static StopSessionUseCase provideInstance(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstagramSessionManager> instagramSessionManagerProvider,
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<CoreMessagingManager> coreMessagingManagerProvider,
      Provider<BugsnagManager> bugsnagManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are called left to right in constructor order. An exception from one stops the
    // call before later providers run and before the use case exists.
    return new StopSessionUseCase(applicationProvider.get(), sessionRepositoryProvider.get(), instagramSessionManagerProvider.get(), publishManagerProvider.get(), coreMessagingManagerProvider.get(), bugsnagManagerProvider.get(), workManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static StopSessionUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstagramSessionManager> instagramSessionManagerProvider,
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<CoreMessagingManager> coreMessagingManagerProvider,
      Provider<BugsnagManager> bugsnagManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new StopSessionUseCase_Factory(applicationProvider, sessionRepositoryProvider, instagramSessionManagerProvider, publishManagerProvider, coreMessagingManagerProvider, bugsnagManagerProvider, workManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers altogether: the caller passes resolved instances, which go straight to the
   * constructor without any check.
   */
  public static StopSessionUseCase newStopSessionUseCase(Application application,
      SessionRepository sessionRepository,
      InstagramSessionManager instagramSessionManager, PublishManagerImpl publishManager,
      CoreMessagingManager coreMessagingManager, BugsnagManager bugsnagManager,
      WorkManager workManager,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new StopSessionUseCase(application, sessionRepository, instagramSessionManager, publishManager, coreMessagingManager, bugsnagManager, workManager, threadExecutor, postExecutionThread);
  }
}
