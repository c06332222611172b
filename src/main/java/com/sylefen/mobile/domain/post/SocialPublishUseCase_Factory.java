/*
 * Supplies SocialPublishUseCase instances to Dagger by resolving a PostRepository, a
 * ThreadExecutor and a PostExecutionThread from held providers and handing them to the use case
 * constructor. The create method builds the factory from the three providers. The get method then
 * forwards those providers to the static provideInstance. The newSocialPublishUseCase method
 * offers the same construction from plain objects without any provider lookup.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialPublishUseCase_Factory implements Factory<SocialPublishUseCase> {
  /**
   * The providers are kept as given; resolving them is deferred until an instance is requested.
   */
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SocialPublishUseCase_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SocialPublishUseCase get() {
    // A new SocialPublishUseCase is built on every call, because this method keeps no reference to
    // earlier results.
    return provideInstance(postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SocialPublishUseCase provideInstance(
      Provider<PostRepository> postRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The values are fetched in the same order as the constructor parameters: repository first,
    // then the two threading objects.
    return new SocialPublishUseCase(postRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SocialPublishUseCase_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SocialPublishUseCase_Factory(postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path; the caller is responsible for passing already built dependencies in
   * this order.
   */
  public static SocialPublishUseCase newSocialPublishUseCase(PostRepository postRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SocialPublishUseCase(postRepository, threadExecutor, postExecutionThread);
  }
}
