package com.sylefen.mobile.data;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.sylefen.mobile.model.reactions.ReactionDao;
import com.sylefen.mobile.rest.app.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ReactionRepository for Dagger from providers of an ApiClient, a ReactionDao and a
 * PostExecutionThread. The factory keeps the providers unresolved until get(), which delegates to
 * provideInstance to fetch all three and construct a fresh repository each time.
 * newReactionRepository is the direct path for callers that already hold the three instances.
 */
public final class ReactionRepository_Factory implements Factory<ReactionRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ReactionDao> reactionDaoProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReactionRepository_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<ReactionDao> reactionDaoProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.apiClientProvider = apiClientProvider;
    this.reactionDaoProvider = reactionDaoProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ReactionRepository get() {
    return provideInstance(apiClientProvider, reactionDaoProvider, postExecutionThreadProvider);
  }

  public static ReactionRepository provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<ReactionDao> reactionDaoProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The providers are resolved in constructor order: client, DAO, then execution thread. If one
    // of them throws, the later ones are never asked.
    return new ReactionRepository(apiClientProvider.get(), reactionDaoProvider.get(), postExecutionThreadProvider.get());
  }

  public static ReactionRepository_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<ReactionDao> reactionDaoProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the providers as given; a null provider surfaces only later, when get() dereferences
    // it.
    return new ReactionRepository_Factory(apiClientProvider, reactionDaoProvider, postExecutionThreadProvider);
  }

  public static ReactionRepository newReactionRepository(ApiClient apiClient, ReactionDao reactionDao, PostExecutionThread postExecutionThread) {
    return new ReactionRepository(apiClient, reactionDao, postExecutionThread);
  }
}
