/*
 * Supplies FetchContentUseCase objects to a Dagger graph from providers of an ImageManager, a
 * ThreadExecutor and a PostExecutionThread. create or the constructor stores the three providers.
 * get hands them to provideInstance, which calls each and passes the results to the use case
 * constructor. newFetchContentUseCase builds the same object from already resolved values.
 */
package com.sylefen.mobile.domain.content;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No result is cached, so every get call constructs a separate FetchContentUseCase.
 */
public final class FetchContentUseCase_Factory implements Factory<FetchContentUseCase> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, which keeps resolution lazy until get.
   */
  public FetchContentUseCase_Factory(
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchContentUseCase get() {
    return provideInstance(
        imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the image manager provider first, then the executor and thread providers. A throwing
   * provider prevents the use case from being built.
   */
  public static FetchContentUseCase provideInstance(
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FetchContentUseCase(
        imageManagerProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static FetchContentUseCase_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FetchContentUseCase_Factory(
        imageManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path without providers. The dependency order must match the
   * FetchContentUseCase constructor.
   */
  public static FetchContentUseCase newFetchContentUseCase(
      ImageManager imageManager,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FetchContentUseCase(
        imageManager,
        threadExecutor,
        postExecutionThread);
  }
}
