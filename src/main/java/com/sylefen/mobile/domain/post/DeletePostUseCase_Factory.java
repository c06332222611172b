/*
 * Supplies DeletePostUseCase objects to Dagger from four providers: an intent broadcaster, a post
 * repository, the thread executor and the post-execution thread. get() hands the stored providers
 * to provideInstance, which resolves each one and passes the results by position to the
 * constructor. A new use case is produced on every call. create() builds the factory from
 * providers, and newDeletePostUseCase builds the use case directly from resolved instances.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.util.IntentBroadcaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePostUseCase_Factory implements Factory<DeletePostUseCase> {
  private final Provider<IntentBroadcaster> intentBroadcasterProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; none of them is resolved until get() is called, so building the
   * factory has no effect on the dependencies.
   */
  public DeletePostUseCase_Factory(
      Provider<IntentBroadcaster> intentBroadcasterProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.intentBroadcasterProvider = intentBroadcasterProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeletePostUseCase get() {
    return provideInstance(
        intentBroadcasterProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static DeletePostUseCase provideInstance(
      Provider<IntentBroadcaster> intentBroadcasterProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Resolution order follows the argument list left to right, with the broadcaster first; any
    // reordering here must be mirrored in the DeletePostUseCase constructor.
    return new DeletePostUseCase(
        intentBroadcasterProvider.get(),
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static DeletePostUseCase_Factory create(
      Provider<IntentBroadcaster> intentBroadcasterProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeletePostUseCase_Factory(
        intentBroadcasterProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Serves callers that already hold the four dependencies and need no provider lookup.
   */
  public static DeletePostUseCase newDeletePostUseCase(
      IntentBroadcaster intentBroadcaster,
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DeletePostUseCase(
        intentBroadcaster,
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
