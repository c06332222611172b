/*
 * Supplies NewPostUploadUseCase objects to Dagger from providers of the Android Application, a
 * post repository, the thread executor and the post-execution thread. The providers sit in final
 * fields until get() runs, which delegates to provideInstance to resolve each one and build a new
 * use case. create() offers provider-based construction, and newNewPostUploadUseCase
 * instance-based construction.
 */
package com.sylefen.mobile.domain.post;

import android.app.Application;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPostUploadUseCase_Factory implements Factory<NewPostUploadUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Assignments only; a null provider is accepted here and fails later at get() with a
   * NullPointerException.
   */
  public NewPostUploadUseCase_Factory(
      Provider<Application> applicationProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.applicationProvider = applicationProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NewPostUploadUseCase get() {
    // Every call produces a distinct NewPostUploadUseCase because provideInstance always uses new.
    return provideInstance(
        applicationProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static NewPostUploadUseCase provideInstance(
      Provider<Application> applicationProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The Application provider is resolved first and the post-execution thread last; if one
    // provider throws, the later providers are not queried.
    return new NewPostUploadUseCase(
        applicationProvider.get(),
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static NewPostUploadUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NewPostUploadUseCase_Factory(
        applicationProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes resolved dependencies in the constructor's order and forwards them unchanged.
   */
  public static NewPostUploadUseCase newNewPostUploadUseCase(
      Application application,
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new NewPostUploadUseCase(
        application,
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
