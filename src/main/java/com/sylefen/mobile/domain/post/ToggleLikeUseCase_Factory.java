/*
 * Produces ToggleLikeUseCase instances for Dagger from five providers. Unlike the other post use
 * case factories shown, it also needs a Firebase tracker and a RealmManager in addition to the
 * repository and the two threading objects. The get method routes through the static
 * provideInstance, which resolves each provider and calls the five-argument constructor. The
 * static create builds the factory from providers. The static newToggleLikeUseCase constructs
 * directly from resolved objects.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.tracker.Firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleLikeUseCase_Factory implements Factory<ToggleLikeUseCase> {
  private final Provider<PostRepository> postRepositoryProvider;

  /**
   * Tracker dependency resolved per instance; present only in this factory among the post use
   * cases shown.
   */
  private final Provider<Firebase> firebaseProvider;

  /**
   * Storage manager provider, also specific to this use case and passed as the third constructor
   * argument.
   */
  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ToggleLikeUseCase_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<Firebase> firebaseProvider, Provider<RealmManager> realmManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.firebaseProvider = firebaseProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ToggleLikeUseCase get() {
    // The five fields are forwarded in constructor order, and a new ToggleLikeUseCase results from
    // each call.
    return provideInstance(postRepositoryProvider, firebaseProvider, realmManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ToggleLikeUseCase provideInstance(Provider<PostRepository> postRepositoryProvider,
      Provider<Firebase> firebaseProvider, Provider<RealmManager> realmManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are queried left to right: repository, Firebase, RealmManager, executor,
    // post-execution thread. Adding or removing a dependency means updating this call, the fields,
    // the constructor, create and newToggleLikeUseCase together.
    return new ToggleLikeUseCase(postRepositoryProvider.get(), firebaseProvider.get(), realmManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ToggleLikeUseCase_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<Firebase> firebaseProvider, Provider<RealmManager> realmManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ToggleLikeUseCase_Factory(postRepositoryProvider, firebaseProvider, realmManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes the five dependencies as plain objects in the same order, with no provider lookup.
   */
  public static ToggleLikeUseCase newToggleLikeUseCase(PostRepository postRepository,
      Firebase firebase, RealmManager realmManager, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ToggleLikeUseCase(postRepository, firebase, realmManager, threadExecutor, postExecutionThread);
  }
}
