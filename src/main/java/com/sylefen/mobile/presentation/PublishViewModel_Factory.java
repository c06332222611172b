/*
 * Builds PublishViewModel instances from eight javax.inject providers in Dagger's Factory form.
 * The constructor only stores the providers; get() forwards them to the static provideInstance,
 * which resolves each one once and calls the PublishViewModel constructor. The static create wraps
 * providers in a new factory, and newPublishViewModel takes already resolved values, so all three
 * routes end in the same constructor.
 */
package com.sylefen.mobile.presentation;

import android.content.Context;

import com.alvevo.lib.arch.usecase.CompletableUseCase;
import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.account.GetAllAccountUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookPublishPermissionUseCase;
import com.sylefen.mobile.entity.PostData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishViewModel_Factory
    implements Factory<PublishViewModel> {
  /**
   * Resolved on each get(); whether the Context is the same object every time depends on how the
   * provider is bound.
   */
  private final Provider<Context> contextProvider;

  /**
   * The post is pulled afresh for every ViewModel built, so one factory can serve different posts
   * if its provider returns different values.
   */
  private final Provider<PostData> postDataProvider;

  private final Provider<GetAllAccountUseCase> getAllAccountUseCaseProvider;

  private final Provider<FacebookPublishPermissionUseCase> facebookPublishPermissionUseCaseProvider;

  private final Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider;

  private final Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Keeps the wildcard bound, so only use cases that accept PostData or a supertype of it can be
   * supplied.
   */
  private final Provider<CompletableUseCase<? super PostData>> publishUseCaseProvider;

  /**
   * Stores the eight providers without calling them; no dependency is resolved until get().
   */
  public PublishViewModel_Factory(Provider<Context> contextProvider, Provider<PostData> postDataProvider, Provider<GetAllAccountUseCase> getAllAccountUseCaseProvider, Provider<FacebookPublishPermissionUseCase> facebookPublishPermissionUseCaseProvider, Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider, Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider, Provider<CompletableUseCase<? super PostData>> publishUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.postDataProvider = postDataProvider;
    this.getAllAccountUseCaseProvider = getAllAccountUseCaseProvider;
    this.facebookPublishPermissionUseCaseProvider = facebookPublishPermissionUseCaseProvider;
    this.addNewAccountUseCaseProvider = addNewAccountUseCaseProvider;
    this.searchCurrentLocationUseCaseProvider = searchCurrentLocationUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
    this.publishUseCaseProvider = publishUseCaseProvider;
  }

  /**
   * Each call returns a new PublishViewModel and triggers one get() on every provider; for
   * example, three calls make three ViewModels and 24 provider lookups.
   */
  @Override
  public final PublishViewModel get() {
    return provideInstance(contextProvider, postDataProvider, getAllAccountUseCaseProvider, facebookPublishPermissionUseCaseProvider, addNewAccountUseCaseProvider, searchCurrentLocationUseCaseProvider, closeRealmUseCaseProvider, publishUseCaseProvider);
  }

  /**
   * Provider get() calls run in argument order, context first and publish use case last, so a
   * failing provider aborts construction before the providers after it are asked.
   */
  public static PublishViewModel provideInstance(Provider<Context> contextProvider, Provider<PostData> postDataProvider, Provider<GetAllAccountUseCase> getAllAccountUseCaseProvider, Provider<FacebookPublishPermissionUseCase> facebookPublishPermissionUseCaseProvider, Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider, Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider, Provider<CompletableUseCase<? super PostData>> publishUseCaseProvider) {
    return new PublishViewModel(contextProvider.get(), postDataProvider.get(), getAllAccountUseCaseProvider.get(), facebookPublishPermissionUseCaseProvider.get(), addNewAccountUseCaseProvider.get(), searchCurrentLocationUseCaseProvider.get(), closeRealmUseCaseProvider.get(), publishUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same eight providers.
   */
  public static PublishViewModel_Factory create(Provider<Context> contextProvider, Provider<PostData> postDataProvider, Provider<GetAllAccountUseCase> getAllAccountUseCaseProvider, Provider<FacebookPublishPermissionUseCase> facebookPublishPermissionUseCaseProvider, Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider, Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider, Provider<CompletableUseCase<? super PostData>> publishUseCaseProvider) {
    return new PublishViewModel_Factory(contextProvider, postDataProvider, getAllAccountUseCaseProvider, facebookPublishPermissionUseCaseProvider, addNewAccountUseCaseProvider, searchCurrentLocationUseCaseProvider, closeRealmUseCaseProvider, publishUseCaseProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the constructor, with no
   * null checks.
   */
  public static PublishViewModel newPublishViewModel(Context context, PostData postData, GetAllAccountUseCase getAllAccountUseCase, FacebookPublishPermissionUseCase facebookPublishPermissionUseCase, AddNewAccountUseCase addNewAccountUseCase, SearchCurrentLocationUseCase searchCurrentLocationUseCase, CloseRealmUseCase closeRealmUseCase, CompletableUseCase<? super PostData> publishUseCase) {
    return new PublishViewModel(context, postData, getAllAccountUseCase, facebookPublishPermissionUseCase, addNewAccountUseCase, searchCurrentLocationUseCase, closeRealmUseCase, publishUseCase);
  }
}
