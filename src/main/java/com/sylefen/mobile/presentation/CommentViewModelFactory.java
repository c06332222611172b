/*
 * Holds the Application, seven use cases and a thread executor, and passes them all, in
 * constructor order, to each CommentViewModel it creates. A ViewModelProvider calls create only
 * when its store has no CommentViewModel yet, so these dependencies reach a view model once per
 * scope.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.comment.AddCommentUseCase;
import com.sylefen.mobile.domain.comment.LoadCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadLatestCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadSavedCommentsUseCase;
import com.sylefen.mobile.domain.post.FindPostCacheUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;

final class CommentViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Application-level context, which outlives activities and so can be held by a view model kept
   * across them.
   */
  private final Application application;
  private final FindPostCacheUseCase findPostCacheUseCase;
  private final LoadLatestCommentsUseCase loadLatestCommentsUseCase;
  private final LoadCommentsUseCase loadCommentsUseCase;
  private final LoadSavedCommentsUseCase loadSavedCommentsUseCase;
  private final AddCommentUseCase addCommentUseCase;
  private final CheckSessionUseCase checkSessionUseCase;
  private final CloseRealmUseCase closeRealmUseCase;
  /**
   * Shared executor handed unchanged to the view model; this factory never runs anything on it.
   */
  private final ThreadExecutor executor;

  /**
   * Stores each argument as given; none is checked for null or copied.
   */
  CommentViewModelFactory(Application application,
      FindPostCacheUseCase findPostCacheUseCase,
      LoadLatestCommentsUseCase loadLatestCommentsUseCase,
      LoadCommentsUseCase loadCommentsUseCase,
      LoadSavedCommentsUseCase loadSavedCommentsUseCase,
      AddCommentUseCase addCommentUseCase,
      CheckSessionUseCase checkSessionUseCase, CloseRealmUseCase closeRealmUseCase,
      ThreadExecutor executor) {
    this.application = application;
    this.findPostCacheUseCase = findPostCacheUseCase;
    this.loadLatestCommentsUseCase = loadLatestCommentsUseCase;
    this.loadCommentsUseCase = loadCommentsUseCase;
    this.loadSavedCommentsUseCase = loadSavedCommentsUseCase;
    this.addCommentUseCase = addCommentUseCase;
    this.checkSessionUseCase = checkSessionUseCase;
    this.closeRealmUseCase = closeRealmUseCase;
    this.executor = executor;
  }

  /**
   * modelClass is never read: each call builds a new CommentViewModel from the same nine stored
   * references, whatever T is.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new CommentViewModel(application, findPostCacheUseCase, loadLatestCommentsUseCase,
        loadCommentsUseCase, loadSavedCommentsUseCase, addCommentUseCase, checkSessionUseCase,
        closeRealmUseCase, executor);
  }
}
