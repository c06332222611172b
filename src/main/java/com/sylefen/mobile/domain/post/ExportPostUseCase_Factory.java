/*
 * Supplies ExportPostUseCase objects to Dagger from six providers: the Android Application, a file
 * repository, a post repository, a DownloadRequest.Factory, the thread executor and the
 * post-execution thread. The factory stores the providers, and get() resolves them through
 * provideInstance to build a new use case on every call. create() wraps providers without
 * resolving any of them, while newExportPostUseCase skips providers and takes ready instances.
 */
package com.sylefen.mobile.domain.post;

import android.app.Application;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.model.DownloadRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportPostUseCase_Factory implements Factory<ExportPostUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  /**
   * Supplies an instance of the nested DownloadRequest.Factory type, not a DownloadRequest itself.
   */
  private final Provider<DownloadRequest.Factory> downloadRequestFactoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The two repository providers have distinct types, so swapping them in a call would not
   * compile; the executor and post-execution thread providers are likewise distinct types.
   */
  public ExportPostUseCase_Factory(
      Provider<Application> applicationProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<DownloadRequest.Factory> downloadRequestFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.applicationProvider = applicationProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.downloadRequestFactoryProvider = downloadRequestFactoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ExportPostUseCase get() {
    // Forwards all six providers in declaration order; each call constructs a separate
    // ExportPostUseCase.
    return provideInstance(
        applicationProvider,
        fileRepositoryProvider,
        postRepositoryProvider,
        downloadRequestFactoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static ExportPostUseCase provideInstance(
      Provider<Application> applicationProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<DownloadRequest.Factory> downloadRequestFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With six dependencies resolved left to right, the file repository is obtained before the
    // post repository, and the download request factory after both; an exception from any provider
    // aborts construction.
    return new ExportPostUseCase(
        applicationProvider.get(),
        fileRepositoryProvider.get(),
        postRepositoryProvider.get(),
        downloadRequestFactoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ExportPostUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<DownloadRequest.Factory> downloadRequestFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ExportPostUseCase_Factory(
        applicationProvider,
        fileRepositoryProvider,
        postRepositoryProvider,
        downloadRequestFactoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static ExportPostUseCase newExportPostUseCase(
      Application application,
      FileRepository fileRepository,
      PostRepository postRepository,
      DownloadRequest.Factory downloadRequestFactory,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Arguments go to the constructor unchanged and in the same order provideInstance uses.
    return new ExportPostUseCase(
        application,
        fileRepository,
        postRepository,
        downloadRequestFactory,
        threadExecutor,
        postExecutionThread);
  }
}
