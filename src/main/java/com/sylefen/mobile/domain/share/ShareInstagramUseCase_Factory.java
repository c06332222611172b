/*
 * Supplies ShareInstagramUseCase objects to Dagger by keeping six Provider handles and resolving
 * them only on demand. create and the constructor merely capture the handles; get() forwards them
 * to provideInstance, which pulls one value from each and passes the six values to the
 * ShareInstagramUseCase constructor. newShareInstagramUseCase builds the same object from ready
 * values and bypasses the providers. Unlike the Facebook factory, this one also needs the Android
 * Application and puts the event builder ahead of the download request factory.
 */
package com.sylefen.mobile.domain.share;

import android.app.Application;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.sdk.J8EventBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInstagramUseCase_Factory implements Factory<ShareInstagramUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<J8EventBuilder> j8EventBuilderProvider;

  private final Provider<DownloadRequest.Factory> downloadRequestFactoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShareInstagramUseCase_Factory(
      Provider<Application> applicationProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<J8EventBuilder> j8EventBuilderProvider,
      Provider<DownloadRequest.Factory> downloadRequestFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // No null checks happen here, so a missing handle only surfaces as a NullPointerException when
    // get() first asks it for a value.
    this.applicationProvider = applicationProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.j8EventBuilderProvider = j8EventBuilderProvider;
    this.downloadRequestFactoryProvider = downloadRequestFactoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a fresh use case each time, because provideInstance ends in a constructor call and
   * nothing is cached in this factory.
   */
  @Override
  public ShareInstagramUseCase get() {
    return provideInstance(
        applicationProvider,
        fileRepositoryProvider,
        j8EventBuilderProvider,
        downloadRequestFactoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Argument order must stay aligned with the ShareInstagramUseCase constructor: application, file
   * repository, event builder, download request factory, then the two threading objects. The get()
   * calls are evaluated left to right, so if one provider throws, the later ones are never asked.
   */
  public static ShareInstagramUseCase provideInstance(
      Provider<Application> applicationProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<J8EventBuilder> j8EventBuilderProvider,
      Provider<DownloadRequest.Factory> downloadRequestFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShareInstagramUseCase(
        applicationProvider.get(),
        fileRepositoryProvider.get(),
        j8EventBuilderProvider.get(),
        downloadRequestFactoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ShareInstagramUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<J8EventBuilder> j8EventBuilderProvider,
      Provider<DownloadRequest.Factory> downloadRequestFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShareInstagramUseCase_Factory(
        applicationProvider,
        fileRepositoryProvider,
        j8EventBuilderProvider,
        downloadRequestFactoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Mirrors provideInstance for callers holding resolved dependencies and keeps the same parameter
   * order, so the two construction paths stay interchangeable.
   */
  public static ShareInstagramUseCase newShareInstagramUseCase(Application application,
      FileRepository fileRepository, J8EventBuilder j8EventBuilder,
      DownloadRequest.Factory downloadRequestFactory, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ShareInstagramUseCase(application, fileRepository, j8EventBuilder,
        downloadRequestFactory, threadExecutor, postExecutionThread);
  }
}
