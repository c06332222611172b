/*
 * Gets the AccountViewModel scoped to an activity or a fragment. The new AccountViewModelFactory
 * is used only when that owner has no AccountViewModel stored yet, so on later calls the
 * LogoutUseCase passed in is ignored.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.session.LogoutUseCase;

public final class AccountViewModelProvider {

  public static AccountViewModel get(FragmentActivity activity, LogoutUseCase luc) {
    return ViewModelProviders.of(activity, new AccountViewModelFactory(luc))
        .get(AccountViewModel.class);
  }

  public static AccountViewModel get(Fragment fragment, LogoutUseCase luc) {
    return ViewModelProviders.of(fragment, new AccountViewModelFactory(luc))
        .get(AccountViewModel.class);
  }

}
