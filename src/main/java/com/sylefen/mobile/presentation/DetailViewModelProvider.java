/*
 * Obtains a DetailViewModel from an activity's or fragment's ViewModel store, creating it through
 * a DetailViewModelFactory on the first request in that scope.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.post.GetPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

public final class DetailViewModelProvider {

  public static DetailViewModel get(FragmentActivity activity, String postId,
      FollowUserUseCase followUserUseCase, GetPostUseCase getPostUseCase,
      ToggleLikeUseCase toggleLikeUseCase, CloseRealmUseCase closeRealmUseCase) {
    // The store keys by class, so one activity holds a single DetailViewModel: calling again with
    // postId "b" after "a" returns the instance built for "a".
    return ViewModelProviders.of(activity, new DetailViewModelFactory(postId, followUserUseCase,
        getPostUseCase, toggleLikeUseCase, closeRealmUseCase))
        .get(DetailViewModel.class);
  }

  public static DetailViewModel get(Fragment fragment, String postId,
      FollowUserUseCase followUserUseCase, GetPostUseCase getPostUseCase,
      ToggleLikeUseCase toggleLikeUseCase, CloseRealmUseCase closeRealmUseCase) {
    // Fragment scope gives each fragment its own instance, independent of the activity's.
    return ViewModelProviders.of(fragment, new DetailViewModelFactory(postId, followUserUseCase,
        getPostUseCase, toggleLikeUseCase, closeRealmUseCase))
        .get(DetailViewModel.class);
  }
}
