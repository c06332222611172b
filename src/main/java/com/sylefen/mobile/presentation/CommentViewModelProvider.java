/*
 * Fetches a CommentViewModel from the ViewModel store of an activity or fragment, wrapping the
 * supplied Application, use cases and executor in a CommentViewModelFactory. The factory is built
 * on every call, but the store invokes it only when it holds no CommentViewModel yet, so later
 * calls get the existing instance with its original dependencies.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.comment.AddCommentUseCase;
import com.sylefen.mobile.domain.comment.LoadCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadLatestCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadSavedCommentsUseCase;
import com.sylefen.mobile.domain.post.FindPostCacheUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;

public final class CommentViewModelProvider {

  public static CommentViewModel get(FragmentActivity activity,
      Application application,
      FindPostCacheUseCase findPostCacheUseCase,
      LoadLatestCommentsUseCase loadLatestCommentsUseCase,
      LoadCommentsUseCase loadCommentsUseCase,
      LoadSavedCommentsUseCase loadSavedCommentsUseCase,
      AddCommentUseCase addCommentUseCase,
      CheckSessionUseCase checkSessionUseCase, CloseRealmUseCase closeRealmUsecase, ThreadExecutor executor) {
    // Scoped to the activity: fragments of that activity calling this overload receive the same
    // instance, which is kept across configuration changes until the activity finishes.
    return ViewModelProviders.of(activity, new CommentViewModelFactory(application, findPostCacheUseCase,
        loadLatestCommentsUseCase, loadCommentsUseCase, loadSavedCommentsUseCase, addCommentUseCase,
        checkSessionUseCase, closeRealmUsecase, executor))
        .get(CommentViewModel.class);
  }

  public static CommentViewModel get(Fragment fragment, Application application,
      FindPostCacheUseCase findPostCacheUseCase,
      LoadLatestCommentsUseCase loadLatestCommentsUseCase,
      LoadCommentsUseCase loadCommentsUseCase,
      LoadSavedCommentsUseCase loadSavedCommentsUseCase,
      AddCommentUseCase addCommentUseCase,
      CheckSessionUseCase checkSessionUseCase, CloseRealmUseCase closeRealmUseCase,
      ThreadExecutor executor) {
    // Scoped to the fragment alone, so it is separate from any activity-scoped CommentViewModel
    // and is cleared when the fragment is destroyed for good.
    return ViewModelProviders.of(fragment, new CommentViewModelFactory(application, findPostCacheUseCase,
        loadLatestCommentsUseCase, loadCommentsUseCase, loadSavedCommentsUseCase, addCommentUseCase,
        checkSessionUseCase, closeRealmUseCase, executor))
        .get(CommentViewModel.class);
  }
}
