/*
 * Supplies ClearImageUseCase instances by combining a file repository, a thread executor and a
 * post-execution thread. The providers are captured unchanged. Only when get() runs does
 * provideInstance pull one value from each and call the use case constructor, which gives a new
 * object per call. The static create and newClearImageUseCase methods offer the same construction
 * for callers that hold providers or plain values respectively.
 */
package com.sylefen.mobile.domain.file;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearImageUseCase_Factory implements Factory<ClearImageUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No null checks are made here; a null provider only shows up as a NullPointerException when
   * get() later calls it.
   */
  public ClearImageUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ClearImageUseCase get() {
    return provideInstance(fileRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static ClearImageUseCase provideInstance(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ClearImageUseCase(fileRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ClearImageUseCase_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ClearImageUseCase_Factory(fileRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * This method bypasses the providers entirely, so callers must pass the three dependencies
   * themselves in the constructor's order.
   */
  public static ClearImageUseCase newClearImageUseCase(FileRepository fileRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ClearImageUseCase(fileRepository, threadExecutor, postExecutionThread);
  }
}
