/*
 * Supplies GetDiscoveryFeedUseCase instances to Dagger, drawing on four repositories (feed, post,
 * session and user) plus a thread executor and a post-execution thread. The six providers are
 * captured once. Each get() passes them to provideInstance, which resolves every one and hands the
 * results to the use case constructor in a fixed order. create builds the factory from providers,
 * while newGetDiscoveryFeedUseCase builds the use case directly from resolved objects.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoveryFeedUseCase_Factory implements Factory<GetDiscoveryFeedUseCase> {
  /**
   * The providers stay unresolved until get() runs, so building this factory touches none of the
   * six dependencies.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDiscoveryFeedUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDiscoveryFeedUseCase get() {
    // Each call resolves all six providers again and constructs a new use case; no instance is
    // cached here.
    return provideInstance(
        feedRepositoryProvider,
        postRepositoryProvider,
        sessionRepositoryProvider,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static GetDiscoveryFeedUseCase provideInstance(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Resolution runs left to right: feed, post, session, user, executor, then post-execution
    // thread. This order must match the use case constructor's parameters.
    return new GetDiscoveryFeedUseCase(
        feedRepositoryProvider.get(),
        postRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        userRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor, for wiring code that prefers a factory method.
   */
  public static GetDiscoveryFeedUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDiscoveryFeedUseCase_Factory(
        feedRepositoryProvider,
        postRepositoryProvider,
        sessionRepositoryProvider,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Any change to the use case constructor must be mirrored here and in provideInstance, since
   * both call it positionally.
   */
  public static GetDiscoveryFeedUseCase newGetDiscoveryFeedUseCase(
      FeedRepository feedRepository,
      PostRepository postRepository,
      SessionRepository sessionRepository,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetDiscoveryFeedUseCase(
        feedRepository,
        postRepository,
        sessionRepository,
        userRepository,
        threadExecutor,
        postExecutionThread);
  }
}
