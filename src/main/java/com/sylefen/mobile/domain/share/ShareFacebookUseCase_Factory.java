/*
 * Builds ShareFacebookUseCase instances for Dagger from five Provider handles held in final
 * fields. The constructor and create only store the handles, and nothing is resolved until get()
 * passes them to provideInstance. provideInstance asks each handle for its value and feeds the
 * results into the use case constructor. newShareFacebookUseCase takes values that are already
 * resolved and skips the providers altogether.
 */
package com.sylefen.mobile.domain.share;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.sdk.J8EventBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFacebookUseCase_Factory implements Factory<ShareFacebookUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<DownloadRequest.Factory> downloadRequestFactoryProvider;

  private final Provider<J8EventBuilder> j8EventBuilderProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShareFacebookUseCase_Factory(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DownloadRequest.Factory> downloadRequestFactoryProvider,
      Provider<J8EventBuilder> j8EventBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.downloadRequestFactoryProvider = downloadRequestFactoryProvider;
    this.j8EventBuilderProvider = j8EventBuilderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call goes through provideInstance and so runs the use case constructor anew, so two get()
   * calls return two distinct ShareFacebookUseCase objects even when the providers hand back
   * shared dependencies.
   */
  @Override
  public ShareFacebookUseCase get() {
    return provideInstance(
        fileRepositoryProvider,
        downloadRequestFactoryProvider,
        j8EventBuilderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static ShareFacebookUseCase provideInstance(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DownloadRequest.Factory> downloadRequestFactoryProvider,
      Provider<J8EventBuilder> j8EventBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, file repository first and post-execution thread last. A null provider field fails
    // here with a NullPointerException rather than when the factory was built.
    return new ShareFacebookUseCase(
        fileRepositoryProvider.get(),
        downloadRequestFactoryProvider.get(),
        j8EventBuilderProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ShareFacebookUseCase_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DownloadRequest.Factory> downloadRequestFactoryProvider,
      Provider<J8EventBuilder> j8EventBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShareFacebookUseCase_Factory(
        fileRepositoryProvider,
        downloadRequestFactoryProvider,
        j8EventBuilderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Hands the five arguments straight to the constructor in the same order provideInstance uses,
   * for callers that already hold the dependencies.
   */
  public static ShareFacebookUseCase newShareFacebookUseCase(FileRepository fileRepository,
      DownloadRequest.Factory downloadRequestFactory, J8EventBuilder j8EventBuilder,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ShareFacebookUseCase(fileRepository, downloadRequestFactory, j8EventBuilder,
        threadExecutor, postExecutionThread);
  }
}
