/*
 * Fetches the PublishViewModel for an activity or fragment, passing a new factory that carries the
 * post and use cases in case the scope has no instance yet.
 */
package com.sylefen.mobile.presentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.arch.usecase.CompletableUseCase;
import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.account.GetAllAccountUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookPublishPermissionUseCase;
import com.sylefen.mobile.entity.PostData;

public final class PublishViewModelProvider {
  /**
   * The activity chooses the store, while context is forwarded to the ViewModel, and the two can
   * be different objects. If the store already holds a PublishViewModel, the new postData and use
   * cases are dropped and the existing instance, with its original post, is returned.
   */
  public static PublishViewModel get(FragmentActivity activity,
      Context context,
      PostData postData,
      GetAllAccountUseCase gaauc,
      FacebookPublishPermissionUseCase fppuc,
      AddNewAccountUseCase anauc,
      SearchCurrentLocationUseCase scluc,
      CloseRealmUseCase cruc,
      CompletableUseCase<? super PostData> cuc) {
    return ViewModelProviders.of(
        activity,
        new PublishViewModelFactory(context, postData, gaauc, fppuc, anauc, scluc, cruc, cuc))
        .get(PublishViewModel.class);
  }

  /**
   * Scoped to the fragment's store, separate from any activity-scoped PublishViewModel.
   */
  public static PublishViewModel get(Fragment fragment,
      Context context,
      PostData postData,
      GetAllAccountUseCase gaauc,
      FacebookPublishPermissionUseCase fppuc,
      AddNewAccountUseCase anauc,
      SearchCurrentLocationUseCase scluc,
      CloseRealmUseCase cruc,
      CompletableUseCase<? super PostData> cuc) {
    return ViewModelProviders.of(
        fragment,
        new PublishViewModelFactory(context, postData, gaauc, fppuc, anauc, scluc, cruc, cuc))
        .get(PublishViewModel.class);
  }
}
