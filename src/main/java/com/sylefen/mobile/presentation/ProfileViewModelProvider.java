/*
 * Returns the ProfileViewModel scoped to an activity or a fragment, giving the library a factory
 * for the case where no instance exists yet.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;

public final class ProfileViewModelProvider {
  /**
   * The factory runs only when the activity's store lacks a ProfileViewModel, so after a call with
   * user id A, a later call with user id B still returns the A instance.
   */
  public static ProfileViewModel get(FragmentActivity activity, String userId,
      CheckSessionUseCase csuc, CloseRealmUseCase cruc) {
    return ViewModelProviders.of(activity, new ProfileViewModelFactory(userId, csuc, cruc))
        .get(ProfileViewModel.class);
  }

  /**
   * Uses the fragment's own store, which is separate from the activity's.
   */
  public static ProfileViewModel get(Fragment fragment, String userId,
      CheckSessionUseCase csuc, CloseRealmUseCase cruc) {
    return ViewModelProviders.of(fragment, new ProfileViewModelFactory(userId, csuc, cruc))
        .get(ProfileViewModel.class);
  }
}
