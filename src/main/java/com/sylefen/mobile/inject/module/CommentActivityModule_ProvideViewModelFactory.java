/*
 * Supplies a CommentViewModel by resolving nine inputs (the CommentActivity, seven use cases and a
 * ThreadExecutor) and passing them to the CommentActivityModule's provideViewModel method. get()
 * hands all ten stored references, module included, to the static provideInstance. That method
 * calls get() on each of the nine providers and forwards the values to the proxy, where the module
 * runs and a null result is refused. No view model is kept between calls, so each get() resolves
 * every provider again and calls the module again.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.activity.comment.CommentActivity;
import com.sylefen.mobile.domain.comment.AddCommentUseCase;
import com.sylefen.mobile.domain.comment.LoadCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadLatestCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadSavedCommentsUseCase;
import com.sylefen.mobile.domain.post.FindPostCacheUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.presentation.CommentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentActivityModule_ProvideViewModelFactory implements Factory<CommentViewModel> {
  private final CommentActivityModule module;

  private final Provider<CommentActivity> commentActivityProvider;

  /**
   * Its value arrives in the proxy under the name postCacheUseCase and is the second argument to
   * provideViewModel.
   */
  private final Provider<FindPostCacheUseCase> findPostCacheUseCaseProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<LoadLatestCommentsUseCase> loadLatestCommentsUseCaseProvider;

  private final Provider<LoadCommentsUseCase> loadCommentsUseCaseProvider;

  private final Provider<LoadSavedCommentsUseCase> loadSavedCommentsUseCaseProvider;

  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  /**
   * Supplies the CloseRealmUseCase type, which is distinct from the CloseRealmBackgroundUseCase
   * that the BaseWorkerModule factory produces.
   */
  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Typed as the general ThreadExecutor; its value lands in the proxy's threadExecutor parameter
   * and is the last argument to the module.
   */
  private final Provider<ThreadExecutor> networkExecutorProvider;

  public CommentActivityModule_ProvideViewModelFactory(CommentActivityModule module,
      Provider<CommentActivity> commentActivityProvider,
      Provider<FindPostCacheUseCase> findPostCacheUseCaseProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<LoadLatestCommentsUseCase> loadLatestCommentsUseCaseProvider,
      Provider<LoadCommentsUseCase> loadCommentsUseCaseProvider,
      Provider<LoadSavedCommentsUseCase> loadSavedCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    // Every reference is stored as given and none is resolved here, so building the factory
    // creates no use case and does not touch the activity.
    this.module = module;
    this.commentActivityProvider = commentActivityProvider;
    this.findPostCacheUseCaseProvider = findPostCacheUseCaseProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.loadLatestCommentsUseCaseProvider = loadLatestCommentsUseCaseProvider;
    this.loadCommentsUseCaseProvider = loadCommentsUseCaseProvider;
    this.loadSavedCommentsUseCaseProvider = loadSavedCommentsUseCaseProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public CommentViewModel get() {
    // Forwards the stored module and providers in the order provideInstance declares them.
    return provideInstance(module, commentActivityProvider, findPostCacheUseCaseProvider, checkSessionUseCaseProvider, loadLatestCommentsUseCaseProvider, loadCommentsUseCaseProvider, loadSavedCommentsUseCaseProvider, addCommentUseCaseProvider, closeRealmUseCaseProvider, networkExecutorProvider);
  }

  public static CommentViewModel provideInstance(CommentActivityModule module,
      Provider<CommentActivity> commentActivityProvider,
      Provider<FindPostCacheUseCase> findPostCacheUseCaseProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<LoadLatestCommentsUseCase> loadLatestCommentsUseCaseProvider,
      Provider<LoadCommentsUseCase> loadCommentsUseCaseProvider,
      Provider<LoadSavedCommentsUseCase> loadSavedCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    // Arguments evaluate left to right: the activity first, then the seven use cases in
    // declaration order, then the executor. If any provider throws, the providers after it are not
    // asked and the module is not called. For example, a failure in the session check leaves the
    // later use cases unresolved.
    return proxyProvideViewModel(module, commentActivityProvider.get(), findPostCacheUseCaseProvider.get(), checkSessionUseCaseProvider.get(), loadLatestCommentsUseCaseProvider.get(), loadCommentsUseCaseProvider.get(), loadSavedCommentsUseCaseProvider.get(), addCommentUseCaseProvider.get(), closeRealmUseCaseProvider.get(), networkExecutorProvider.get());
  }

  public static CommentActivityModule_ProvideViewModelFactory create(
      CommentActivityModule module, Provider<CommentActivity> commentActivityProvider,
      Provider<FindPostCacheUseCase> findPostCacheUseCaseProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<LoadLatestCommentsUseCase> loadLatestCommentsUseCaseProvider,
      Provider<LoadCommentsUseCase> loadCommentsUseCaseProvider,
      Provider<LoadSavedCommentsUseCase> loadSavedCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    // This has the same effect as the constructor and keeps its argument order.
    return new CommentActivityModule_ProvideViewModelFactory(module, commentActivityProvider, findPostCacheUseCaseProvider, checkSessionUseCaseProvider, loadLatestCommentsUseCaseProvider, loadCommentsUseCaseProvider, loadSavedCommentsUseCaseProvider, addCommentUseCaseProvider, closeRealmUseCaseProvider, networkExecutorProvider);
  }

  public static CommentViewModel proxyProvideViewModel(CommentActivityModule instance,
      CommentActivity commentActivity, FindPostCacheUseCase postCacheUseCase,
      CheckSessionUseCase checkSessionUseCase,
      LoadLatestCommentsUseCase loadLatestCommentsUseCase,
      LoadCommentsUseCase loadCommentsUseCase,
      LoadSavedCommentsUseCase loadSavedCommentsUseCase, AddCommentUseCase addCommentUseCase,
      CloseRealmUseCase closeRealmUseCase, ThreadExecutor threadExecutor) {
    // A null view model from the module becomes a NullPointerException with this message, so get()
    // either returns a value or throws.
    return Preconditions.checkNotNull(instance.provideViewModel(commentActivity, postCacheUseCase, checkSessionUseCase, loadLatestCommentsUseCase, loadCommentsUseCase, loadSavedCommentsUseCase, addCommentUseCase, closeRealmUseCase, threadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
