/*
 * Builds CommentRepository for Dagger from an ApiClient provider and a CommentDao provider. Each
 * get() resolves both providers anew and constructs a fresh repository, because this factory
 * caches nothing. newCommentRepository takes ready instances instead of providers.
 */
package com.sylefen.mobile.data;

import com.sylefen.mobile.model.comment.CommentDao;
import com.sylefen.mobile.rest.app.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<CommentDao> commentDaoProvider;

  public CommentRepository_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<CommentDao> commentDaoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.commentDaoProvider = commentDaoProvider;
  }

  @Override
  public CommentRepository get() {
    return provideInstance(apiClientProvider, commentDaoProvider);
  }

  public static CommentRepository provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<CommentDao> commentDaoProvider) {
    // Resolution happens in argument order: the API client first, then the DAO. An exception from
    // either provider propagates out of get().
    return new CommentRepository(apiClientProvider.get(), commentDaoProvider.get());
  }

  public static CommentRepository_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<CommentDao> commentDaoProvider) {
    return new CommentRepository_Factory(apiClientProvider, commentDaoProvider);
  }

  public static CommentRepository newCommentRepository(ApiClient apiClient, CommentDao commentDao) {
    return new CommentRepository(apiClient, commentDao);
  }
}
