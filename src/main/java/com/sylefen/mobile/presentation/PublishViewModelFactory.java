/*
 * Holds a Context, the post to publish and six use cases, then hands all eight to a new
 * PublishViewModel when the lifecycle library asks for one. The values are fixed at construction,
 * so every ViewModel built by one factory instance receives the same objects.
 */
package com.sylefen.mobile.presentation;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.arch.usecase.CompletableUseCase;
import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.account.GetAllAccountUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookPublishPermissionUseCase;
import com.sylefen.mobile.entity.PostData;

final class PublishViewModelFactory implements ViewModelProvider.Factory {
  private final Context context;
  private final PostData postData;
  private final GetAllAccountUseCase getAllAccountUseCase;
  private final FacebookPublishPermissionUseCase facebookPublishPermissionUseCase;
  private final AddNewAccountUseCase addNewAccountUseCase;
  private final SearchCurrentLocationUseCase searchCurrentLocationUseCase;
  private final CloseRealmUseCase closeRealmUseCase;
  /**
   * The constructor parameter limits callers to use cases that accept PostData or a supertype of
   * it.
   */
  private final CompletableUseCase publishUseCase;

  /**
   * No value is checked here, so a null argument is passed through to the PublishViewModel
   * constructor.
   */
  PublishViewModelFactory(
      Context context,
      PostData postData,
      GetAllAccountUseCase getAllAccountUseCase,
      FacebookPublishPermissionUseCase facebookPublishPermissionUseCase,
      AddNewAccountUseCase addNewAccountUseCase,
      SearchCurrentLocationUseCase searchCurrentLocationUseCase,
      CloseRealmUseCase closeRealmUseCase,
      CompletableUseCase<? super PostData> publishUseCase) {
    this.context = context;
    this.postData = postData;
    this.getAllAccountUseCase = getAllAccountUseCase;
    this.facebookPublishPermissionUseCase = facebookPublishPermissionUseCase;
    this.addNewAccountUseCase = addNewAccountUseCase;
    this.searchCurrentLocationUseCase = searchCurrentLocationUseCase;
    this.closeRealmUseCase = closeRealmUseCase;
    this.publishUseCase = publishUseCase;
  }

  /**
   * Returns a PublishViewModel whatever modelClass is; the cast is unchecked, so requesting any
   * other class fails with ClassCastException in the caller.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new PublishViewModel(
        context,
        postData,
        getAllAccountUseCase,
        facebookPublishPermissionUseCase,
        addNewAccountUseCase,
        searchCurrentLocationUseCase,
        closeRealmUseCase,
        publishUseCase);
  }
}
