/*
 * Supplies GetCacheUserProfileUseCase instances to Dagger; they need both a user repository and a
 * post repository, along with a thread executor and a post-execution thread. The four providers
 * are stored at construction and forwarded by get() to provideInstance, which resolves each in
 * turn and passes the results to the use case constructor. newGetCacheUserProfileUseCase offers
 * the same construction for callers that already hold the four instances.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCacheUserProfileUseCase_Factory implements Factory<GetCacheUserProfileUseCase> {
  /**
   * None of the four providers is checked for null here; a missing one surfaces as a
   * NullPointerException on the first get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCacheUserProfileUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCacheUserProfileUseCase get() {
    // Every call produces a fresh use case rather than a cached one.
    return provideInstance(
        userRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static GetCacheUserProfileUseCase provideInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The user repository is resolved before the post repository; the two are distinct types, so
    // swapped arguments would not compile.
    return new GetCacheUserProfileUseCase(
        userRepositoryProvider.get(),
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetCacheUserProfileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetCacheUserProfileUseCase_Factory(
        userRepositoryProvider,
        postRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes resolved instances in the same order as the use case constructor.
   */
  public static GetCacheUserProfileUseCase newGetCacheUserProfileUseCase(
      UserRepository userRepository,
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetCacheUserProfileUseCase(
        userRepository, postRepository, threadExecutor, postExecutionThread);
  }
}
