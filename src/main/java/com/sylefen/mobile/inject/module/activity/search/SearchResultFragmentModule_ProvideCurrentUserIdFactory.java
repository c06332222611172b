/*
 * Supplies the current user id string by passing a SessionRepository to
 * SearchResultFragmentModule.provideCurrentUserId; get() resolves the repository and then asks the
 * module for the id.
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.sylefen.mobile.data.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultFragmentModule_ProvideCurrentUserIdFactory implements Factory<String> {
  private final SearchResultFragmentModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SearchResultFragmentModule_ProvideCurrentUserIdFactory(SearchResultFragmentModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, sessionRepositoryProvider);
  }

  public static String provideInstance(SearchResultFragmentModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // The repository provider is consulted on each call, so the id reflects the repository state
    // at the time of injection, not at factory creation.
    return proxyProvideCurrentUserId(module, sessionRepositoryProvider.get());
  }

  public static SearchResultFragmentModule_ProvideCurrentUserIdFactory create(SearchResultFragmentModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SearchResultFragmentModule_ProvideCurrentUserIdFactory(module, sessionRepositoryProvider);
  }

  public static String proxyProvideCurrentUserId(SearchResultFragmentModule instance,
      SessionRepository sessionRepository) {
    // Whatever the repository state, a null id from the module throws NullPointerException with
    // this message, so dependents receiving this String never see null from here.
    return Preconditions.checkNotNull(instance.provideCurrentUserId(sessionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
